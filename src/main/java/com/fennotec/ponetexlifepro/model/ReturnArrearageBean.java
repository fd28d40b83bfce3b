package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnArrearageBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private UserInfoBean userInfo;
            private String fee;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public static class UserInfoBean {
            }
        }
    }
}
