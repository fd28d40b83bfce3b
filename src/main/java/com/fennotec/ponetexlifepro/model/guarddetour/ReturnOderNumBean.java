/*
 * Carries a response that extends ReturnMessageBean and adds one data object holding six order
 * counts, each kept as a String. Nothing is computed here: a caller fills data through setData and
 * the setters, and the getters hand back exactly those references, so data and every count stay
 * null until set.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnOderNumBean extends ReturnMessageBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All six counts are Strings rather than ints, so an unset count reads as null, not 0, and any
     * arithmetic or comparison on them needs parsing and a null check first.
     */
    public static class DataBean {
        private String errOrders;//异常工单
        private String havaOrders;//未接单
        private String hasOrders;//已接单
        private String myOrders;//我的工单
        private String timeOutOrders;//超时未接单
        private String todays;//今日工单

        public String getErrOrders() {
            return errOrders;
        }

        public void setErrOrders(String errOrders) {
            this.errOrders = errOrders;
        }

        public String getHavaOrders() {
            return havaOrders;
        }

        public void setHavaOrders(String havaOrders) {
            this.havaOrders = havaOrders;
        }

        public String getHasOrders() {
            return hasOrders;
        }

        public void setHasOrders(String hasOrders) {
            this.hasOrders = hasOrders;
        }

        public String getMyOrders() {
            return myOrders;
        }

        public void setMyOrders(String myOrders) {
            this.myOrders = myOrders;
        }

        public String getTimeOutOrders() {
            return timeOutOrders;
        }

        public void setTimeOutOrders(String timeOutOrders) {
            this.timeOutOrders = timeOutOrders;
        }

        public String getTodays() {
            return todays;
        }

        public void setTodays(String todays) {
            this.todays = todays;
        }
    }
}
