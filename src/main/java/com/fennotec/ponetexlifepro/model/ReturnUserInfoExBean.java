/*
 * Wraps a user list two levels deep: body is a BodyBean whose data list holds DataBean entries of
 * userId, name, userTypeName and phone. Readers go through getBody().getData() and must handle
 * either step being null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnUserInfoExBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Unlike ReturnUserInfoBean.BodyBean, this entry has one phone and no phones list, and
         * names its id userId rather than custId.
         */
        public static class DataBean {

            private String userId;
            private String name;
            /**
             * userTypeName is text only; no type code is stored beside it.
             */
            private String userTypeName;
            private String phone;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserTypeName() {
                return userTypeName;
            }

            public void setUserTypeName(String userTypeName) {
                this.userTypeName = userTypeName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
