/*
 * Holds a list of rows in a BodyBean under a ReturnFMBean subclass. Each row pairs a house, given
 * by id and houseNum, with a user, given by userId, userName and phone. The same id, houseNum,
 * userId, userName and phone fields reappear in ReturnOwnerWXCJBean.
 */
package com.fennotec.ponetexlifepro.model.wxcj;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnHouseUserWXCJBean extends ReturnFMBean {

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

        public static class DataBean {

            /**
             * Every field is a string and starts null, so a row with only the house fields set
             * reads back null for userId, userName and phone.
             */
            private String id;
            private String houseNum;
            private String userId;
            private String userName;
            /**
             * One phone string per row, unlike BuildBus, which carries both a phone and a phones
             * list.
             */
            private String phone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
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
