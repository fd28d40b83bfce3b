/*
 * Holds a reply made of a head with session, user, timing and response fields, a success flag, a
 * network flag and a body that is a plain list of strings. It extends no base type and declares
 * its head, flags and body itself. Booleans start false and numbers at 0, so a reply that omits
 * them reads as not successful with response code 0.
 */
package com.fennotec.ponetexlifepro.model;

import java.util.List;

public class ReturnQuerySelfWorkbillTypeRole {

    private HeadBean head;
    private boolean success;
    /**
     * Plain strings with no structure; null until setBody runs.
     */
    private List<String> body;
    /**
     * Named isNetWork, but its accessors are isNetWork() and setNetWork(), so the bean property is
     * netWork.
     */
    private boolean isNetWork;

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

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }

    public boolean isNetWork() {
        return isNetWork;
    }

    public void setNetWork(boolean netWork) {
        isNetWork = netWork;
    }

    /**
     * Timing values use two types: requestTime and respTime are longs while usedTime is an int.
     */
    public static class HeadBean {

        private String cloudSessionId;
        private String cloudUserId;
        private long requestTime;
        private int respCode;
        private String respMsg;
        private long respTime;
        private String transactionId;
        private int usedTime;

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

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }

        /**
         * Returns 0 when unset; no code here treats any code value as success.
         */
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

        public long getRespTime() {
            return respTime;
        }

        public void setRespTime(long respTime) {
            this.respTime = respTime;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public int getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(int usedTime) {
            this.usedTime = usedTime;
        }
    }
}
