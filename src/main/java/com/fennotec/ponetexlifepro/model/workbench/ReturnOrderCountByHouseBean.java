/*
 * Response type extending ReturnFMBean whose body holds four count values, bxCounts, byCounts,
 * tsCounts and zxCounts, each exposed through a getter and setter.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnOrderCountByHouseBean extends ReturnFMBean {

    /**
     * Null until set, so code reading counts should check getBody() first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Counts are Strings, so a caller summing them must parse each one, e.g. "3" and "4" give
         * 7, and handle null or non-numeric text.
         */
        private String bxCounts;
        private String byCounts;
        private String tsCounts;
        private String zxCounts;

        public String getBxCounts() {
            return bxCounts;
        }

        public void setBxCounts(String bxCounts) {
            this.bxCounts = bxCounts;
        }

        public String getByCounts() {
            return byCounts;
        }

        public void setByCounts(String byCounts) {
            this.byCounts = byCounts;
        }

        public String getTsCounts() {
            return tsCounts;
        }

        public void setTsCounts(String tsCounts) {
            this.tsCounts = tsCounts;
        }

        public String getZxCounts() {
            return zxCounts;
        }

        public void setZxCounts(String zxCounts) {
            this.zxCounts = zxCounts;
        }
    }
}
