/*
 * A reply extending ReturnFMBean whose body wraps a list of content items, each with title,
 * description, adSrc and createTime strings. The items are reached through getBody().getData(),
 * where body and data may each be null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnContentListBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Null until set; getData returns the list itself, so callers see later changes to it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String title;
            private String description;
            /**
             * Stored as given; nothing here checks its form.
             */
            private String adSrc;
            /**
             * Kept as text without date parsing, so any ordering or display formatting is left to
             * callers.
             */
            private String createTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAdSrc() {
                return adSrc;
            }

            public void setAdSrc(String adSrc) {
                this.adSrc = adSrc;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
