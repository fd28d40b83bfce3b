/*
 * Holds a list of entries with content, a time string, a jump value, a type and urlData, on top of
 * ReturnMessageBean; nothing here parses the time or interprets type.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnConSuitBean extends ReturnMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the row classes in ReturnBoardBean and ReturnChooseBean, this one does not implement
     * Serializable.
     */
    public static class DataBean {

        private String content;
        private String time;
        private String mJump;
        private String type;
        private String urlData;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The accessors spell the name MJump while the field is mJump, so a lookup by field name
         * and one by getter name see different casings; keep both in step when renaming.
         */
        public String getMJump() {
            return mJump;
        }

        public void setMJump(String mJump) {
            this.mJump = mJump;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrlData() {
            return urlData;
        }

        public void setUrlData(String urlData) {
            this.urlData = urlData;
        }
    }
}
