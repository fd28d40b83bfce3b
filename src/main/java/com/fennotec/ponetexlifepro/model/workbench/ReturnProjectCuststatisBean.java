/*
 * Carries houseCount and custCount as strings inside a BodyBean, under an object that extends
 * ReturnFMBean.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnProjectCuststatisBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Counts are kept as strings, so arithmetic needs parsing: Integer.parseInt("12") gives
         * 12, while null or non-numeric text throws NumberFormatException.
         */
        private String houseCount;
        private String custCount;

        public String getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(String houseCount) {
            this.houseCount = houseCount;
        }

        public String getCustCount() {
            return custCount;
        }

        public void setCustCount(String custCount) {
            this.custCount = custCount;
        }
    }
}
