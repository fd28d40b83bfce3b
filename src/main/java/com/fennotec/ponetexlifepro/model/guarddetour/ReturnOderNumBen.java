/*
 * Wraps a single data object of four String order counts under a ReturnMessageBean response; the
 * values are stored and returned unchanged, with no validation or conversion. The four field names
 * match those of HomeBean.DataBean.Watch, but the two are separate types, so moving values between
 * them means copying each field.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnOderNumBen extends ReturnMessageBean{

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String haveOrders;
        private String errOrders;
        private String timeOutOrders;
        private String offOrders;

        public String getHaveOrders() {
            return haveOrders;
        }

        public void setHaveOrders(String haveOrders) {
            this.haveOrders = haveOrders;
        }

        public String getErrOrders() {
            return errOrders;
        }

        public void setErrOrders(String errOrders) {
            this.errOrders = errOrders;
        }

        public String getTimeOutOrders() {
            return timeOutOrders;
        }

        public void setTimeOutOrders(String timeOutOrders) {
            this.timeOutOrders = timeOutOrders;
        }

        public String getOffOrders() {
            return offOrders;
        }

        public void setOffOrders(String offOrders) {
            this.offOrders = offOrders;
        }

    }
}
