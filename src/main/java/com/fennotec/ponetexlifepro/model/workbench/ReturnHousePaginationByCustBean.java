/*
 * Holds one page of houses found for customers: the body has a total and a list of rows, and each
 * row links a project, a house and one user, with that user's name, hobbies, phone and flags. All
 * row values are strings stored by direct assignment, so the list a setter receives is the same
 * list the getter returns.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnHousePaginationByCustBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * total is independent of data; setData does not update it, so any page math uses the
         * count as received. Defaults to 0.
         */
        private int total;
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

            private String projectId;
            private String projectName;
            /**
             * Each row carries houseId and userId side by side, so the same house can appear in
             * more than one row with different users, and nothing here merges such rows.
             */
            private String houseId;
            private String houseNbr;
            private String userId;
            private String name;
            /**
             * hobby and otherHobby are separate strings; neither is split or merged here.
             */
            private String hobby;
            private String otherHobby;
            private String phone;
            /**
             * This row's flag is named ifYr, with accessors getIfYr and setIfYr, so any mapping by
             * field name must use that spelling.
             */
            private String ifYr;
            private String dataComplete;
            /**
             * houseUsers is one string, not a list, so any per-user breakdown has to be parsed
             * from it by the reader.
             */
            private String houseUsers;

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getHouseNbr() {
                return houseNbr;
            }

            public void setHouseNbr(String houseNbr) {
                this.houseNbr = houseNbr;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIfYr() {
                return ifYr;
            }

            public void setIfYr(String ifYr) {
                this.ifYr = ifYr;
            }

            public String getDataComplete() {
                return dataComplete;
            }

            public void setDataComplete(String dataComplete) {
                this.dataComplete = dataComplete;
            }

            public String getHouseUsers() {
                return houseUsers;
            }

            public void setHouseUsers(String houseUsers) {
                this.houseUsers = houseUsers;
            }
        }
    }
}
