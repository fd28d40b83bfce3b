/*
 * Maps a response made of a head block with transaction and timing details, plus a success flag.
 * HeadBean is a static nested class, so it can be created without an enclosing ReturnFMBean; every
 * member is a plain accessor with no derived values.
 */
package com.fennotec.ponetexlifepro.model.base;

import java.io.Serializable;

public class ReturnFMBean implements Serializable {

    /**
     * head : {"transactionId":"0000_025b6795-efb5-4924-b151-e984b90c0064","cloudSessionId":"","cloudUserId":"","usedCached":"","requestTime":1607596851351,"respTime":1607596851525,"usedTime":174,"respCode":200,"respMsg":"操作成功"}
     * success : true
     */

    private HeadBean head;
    /**
     * Primitive boolean, so it reads false when the value was never set.
     */
    private boolean success;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Holds the head block fields; the numeric fields are primitives and default to zero when
     * never set.
     */
    public static class HeadBean {
        /**
         * transactionId : 0000_025b6795-efb5-4924-b151-e984b90c0064
         * cloudSessionId :
         * cloudUserId :
         * usedCached :
         * requestTime : 1607596851351
         * respTime : 1607596851525
         * usedTime : 174
         * respCode : 200
         * respMsg : 操作成功
         */

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Declared Object rather than String, so it is not tied to one value type; callers must
         * check its runtime type before casting.
         */
        private Object usedCached;
        /**
         * Kept as long because millisecond values like those in the sample are about 1.6 trillion,
         * far beyond the int limit of 2,147,483,647.
         */
        private long requestTime;
        private long respTime;
        /**
         * In the sample, usedTime 174 equals respTime minus requestTime, a small difference that
         * fits in an int.
         */
        private int usedTime;
        private int respCode;
        private String respMsg;

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getCloudSessionId() {
            return cloudSessionId;
        }

        public void setCloudSessionId(String cloudSessionId) {
            this.cloudSessionId = cloudSessionId;
        }

        public String getCloudUserId() {
            return cloudUserId;
        }

        public void setCloudUserId(String cloudUserId) {
            this.cloudUserId = cloudUserId;
        }

        public Object getUsedCached() {
            return usedCached;
        }

        public void setUsedCached(Object usedCached) {
            this.usedCached = usedCached;
        }

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }

        public long getRespTime() {
            return respTime;
        }

        public void setRespTime(long respTime) {
            this.respTime = respTime;
        }

        public int getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(int usedTime) {
            this.usedTime = usedTime;
        }

        public int getRespCode() {
            return respCode;
        }

        public void setRespCode(int respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }
}
