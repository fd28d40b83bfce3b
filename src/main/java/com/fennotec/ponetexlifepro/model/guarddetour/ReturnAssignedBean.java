/*
 * Holds a reply that lists staff. The outer class adds a DataBean to ReturnMessageBean, and
 * DataBean wraps a list of StaffBean entries, each with an id, name, phone and order count.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnAssignedBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the same list instance.
         */
        private List<StaffBean> staff;

        public List<StaffBean> getStaff() {
            return staff;
        }

        public void setStaff(List<StaffBean> staff) {
            this.staff = staff;
        }

        public static class StaffBean {

            private String staffId;
            private String staffName;
            private String phone;
            /**
             * Held as a String, so sorting or summing needs a parse by the caller; compared as
             * text, "10" sorts before "9".
             */
            private String orderCount;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }
    }
}
