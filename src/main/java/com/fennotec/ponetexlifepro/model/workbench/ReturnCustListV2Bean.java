/*
 * Holds one page of a customer list: the body pairs a total with a list of rows, and each row ties
 * a houseId and userId to a customer's name, phone, type, hobbies and flags. Setters assign what
 * they are given and getters return it, so the list a caller passes in is the one the bean keeps.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnCustListV2Bean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * total is not kept in step with data: setting one leaves the other alone, and total reads
         * 0 until set.
         */
        private int total;
        /**
         * Null until setData runs; test before looping.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String houseId;
            private String userId;
            private String name;
            private String phone;
            /**
             * userType and userTypeName are set separately, so keeping them matched is up to
             * whoever fills the row.
             */
            private String userType;
            private String userTypeName;
            /**
             * hobby and otherHobby are two independent strings; neither is parsed or joined here.
             */
            private String hobby;
            private String otherHobby;
            /**
             * isYr is text, not a boolean, and isYrName sits beside it as its own field; a change
             * to one does not touch the other.
             */
            private String isYr;
            private String isYrName;
            /**
             * dataComplete is also a String, so testing it means comparing text, and a missing
             * value comes through as null.
             */
            private String dataComplete;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUserTypeName() {
                return userTypeName;
            }

            public void setUserTypeName(String userTypeName) {
                this.userTypeName = userTypeName;
            }

            public String getHobby() {
                return hobby;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public String getOtherHobby() {
                return otherHobby;
            }

            public void setOtherHobby(String otherHobby) {
                this.otherHobby = otherHobby;
            }

            public String getIsYr() {
                return isYr;
            }

            public void setIsYr(String isYr) {
                this.isYr = isYr;
            }

            public String getIsYrName() {
                return isYrName;
            }

            public void setIsYrName(String isYrName) {
                this.isYrName = isYrName;
            }

            public String getDataComplete() {
                return dataComplete;
            }

            public void setDataComplete(String dataComplete) {
                this.dataComplete = dataComplete;
            }
        }
    }
}
