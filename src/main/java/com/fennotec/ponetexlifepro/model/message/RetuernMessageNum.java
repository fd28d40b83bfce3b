package com.fennotec.ponetexlifepro.model.message;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

/**
 * Response holding the unread message counts per category.
 */
public class RetuernMessageNum extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RfvoBean rfvo;

        public RfvoBean getRfvo() {
            return rfvo;
        }

        public void setRfvo(RfvoBean rfvo) {
            this.rfvo = rfvo;
        }

        /**
         * The four counts are strings. MessageImpl passes them unparsed into message_num in the
         * order sys, order, act, fee.
         */
        public static class RfvoBean {

            private String sysMsg;
            private String orderMsg;
            private String actMsg;
            private String feeMsg;

            public String getSysMsg() {
                return sysMsg;
            }

            public void setSysMsg(String sysMsg) {
                this.sysMsg = sysMsg;
            }

            public String getOrderMsg() {
                return orderMsg;
            }

            public void setOrderMsg(String orderMsg) {
                this.orderMsg = orderMsg;
            }

            public String getActMsg() {
                return actMsg;
            }

            public void setActMsg(String actMsg) {
                this.actMsg = actMsg;
            }

            public String getFeeMsg() {
                return feeMsg;
            }

            public void setFeeMsg(String feeMsg) {
                this.feeMsg = feeMsg;
            }
        }
    }
}
