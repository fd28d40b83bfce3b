/*
 * Extends ReturnFMBean with a BodyBean body holding staff, bound-house and customer counts plus a
 * customer-info scale. The body is null until setBody runs.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnBindCountBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Every value is a String, so a count such as "12" must be parsed before arithmetic, and a
     * non-numeric value fails only at that parse, not when it is set.
     */
    public static class BodyBean {

        private String staffCount;
        private String bindHouseCount;
        private String custCount;
        private String custInfoScale;

        public String getStaffCount() {
            return staffCount;
        }

        public void setStaffCount(String staffCount) {
            this.staffCount = staffCount;
        }

        public String getBindHouseCount() {
            return bindHouseCount;
        }

        public void setBindHouseCount(String bindHouseCount) {
            this.bindHouseCount = bindHouseCount;
        }

        public String getCustCount() {
            return custCount;
        }

        public void setCustCount(String custCount) {
            this.custCount = custCount;
        }

        public String getCustInfoScale() {
            return custInfoScale;
        }

        public void setCustInfoScale(String custInfoScale) {
            this.custInfoScale = custInfoScale;
        }
    }
}
