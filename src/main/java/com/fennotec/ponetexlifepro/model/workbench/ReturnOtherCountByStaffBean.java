/*
 * Carries per-staff counts in a reply: the body wraps a list of rows, and each row gives a staffId
 * and staffName with a bound-house count and two scale values. Unlike the paged replies there is
 * no total, so the list length is the only count available.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnOtherCountByStaffBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Null until setData runs; the list is kept by reference, so edits through getData change
         * the body.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String staffId;
            private String staffName;
            /**
             * bindHouseCount and the two scale fields are text, not numbers, so any sum across
             * staff needs each value parsed first.
             */
            private String bindHouseCount;
            private String custInfoScale;
            private String custVisitScale;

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

            public String getBindHouseCount() {
                return bindHouseCount;
            }

            public void setBindHouseCount(String bindHouseCount) {
                this.bindHouseCount = bindHouseCount;
            }

            public String getCustInfoScale() {
                return custInfoScale;
            }

            public void setCustInfoScale(String custInfoScale) {
                this.custInfoScale = custInfoScale;
            }

            public String getCustVisitScale() {
                return custVisitScale;
            }

            public void setCustVisitScale(String custVisitScale) {
                this.custVisitScale = custVisitScale;
            }
        }
    }
}
