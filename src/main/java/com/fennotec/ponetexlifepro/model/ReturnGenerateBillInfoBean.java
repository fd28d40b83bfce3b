/*
 * Holds the reply of a bill-generation request: ReturnFMBean plus a body with a web order key, a
 * total fee and a wyCall string, all as text. The body and each of its fields stay null until set.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

/**
 * 生成账单
 */
public class ReturnGenerateBillInfoBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String webOrder;
        private String totalFee;
        private String wyCall;

        public String getWebOrder() {
            return webOrder;
        }

        public void setWebOrder(String webOrder) {
            this.webOrder = webOrder;
        }

        /**
         * Text, not a number; parse before any arithmetic.
         */
        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getWyCall() {
            return wyCall;
        }

        public void setWyCall(String wyCall) {
            this.wyCall = wyCall;
        }
    }
}
