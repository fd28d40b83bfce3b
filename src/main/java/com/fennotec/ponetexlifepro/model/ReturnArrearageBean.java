/*
 * Models a reply nested three levels deep: the outer object extends ReturnFMBean and holds a body,
 * the body holds data, and data holds a fee string plus one user-info record. Reading the fee
 * means going through getBody().getData().getFee(). That chain throws NullPointerException if body
 * or data is null, so each level needs a check. UserInfoBean groups seven string fields: four ids,
 * two names and a house number.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnArrearageBean extends ReturnFMBean {

    /**
     * Null until set; it shadows no field of ReturnFMBean unless the base declares one with the
     * same name.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be built on its own without an outer ReturnArrearageBean.
     */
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
            /**
             * Kept as a string, so no rounding or number parsing happens here; callers that
             * compute with it must parse it themselves.
             */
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

            /**
             * 与 ReturnBillDetailBean.BodyBean.UserinfoBean 字段相同，经Gson复制过去
             */
            public static class UserInfoBean {

                /**
                 * Field names must stay the same as in the bean the Gson copy targets, because
                 * that copy matches by name; a renamed field is silently left null after copying.
                 */
                private String userId;
                private String accountId;
                private String id;
                private String partnerName;
                private String partnerId;
                private String houseNum;
                private String userName;

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getAccountId() {
                    return accountId;
                }

                public void setAccountId(String accountId) {
                    this.accountId = accountId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPartnerName() {
                    return partnerName;
                }

                public void setPartnerName(String partnerName) {
                    this.partnerName = partnerName;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public String getHouseNum() {
                    return houseNum;
                }

                public void setHouseNum(String houseNum) {
                    this.houseNum = houseNum;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
