/*
 * Holds one page of visit rows. A BodyBean under a ReturnFMBean subclass carries a hasNextPage
 * flag and a list of DataBean rows, each a summary with house, visit, customer, role, project,
 * staff and time fields. A caller paging through visits reads getData() for the rows and
 * isHasNextPage() to know whether another page exists. The two fields are set separately, so
 * neither implies anything about the other.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnVisitCustPagination extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * A primitive boolean, so it starts false; a body whose flag was never set reads as having
         * no next page, not as unknown.
         */
        private boolean hasNextPage;
        /**
         * Starts null and is returned without copying, so test for null before looping. A false
         * hasNextPage does not mean this list is empty.
         */
        private List<DataBean> data;

        /**
         * Named by the bean rule for boolean getters: "is" plus the capitalised field name.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String houseId;
            private String visitId;
            private String phone;
            private String custName;
            private String roleName;
            private String projectName;
            private String staffName;
            /**
             * Text, as in the detail bean, so sorting rows by it gives string order, not time
             * order.
             */
            private String visitTime;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }
        }
    }
}
