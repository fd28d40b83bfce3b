/*
 * Holds a reply listing time slots: a head with session, user, timing and response fields, a
 * success flag, a network flag and a body list of slots, each with four text fields. The head here
 * also carries usedCached, typed as Object, which the head in ReturnQuerySelfWorkbillTypeRole
 * lacks. Booleans start false, numbers 0 and references null until their setters run.
 */
package com.fennotec.ponetexlifepro.model;

import java.util.List;

public class ReturnQueryWorkbillWorkTime {

    private HeadBean head;
    private boolean success;
    private boolean isNetWork;
    /**
     * Null until setBody runs; the order of slots is whatever the caller set, since nothing here
     * sorts them.
     */
    private List<BodyBean> body;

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
     * Returns the stored list itself, so changes made through it change this object's body.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public boolean isNetWork() {
        return isNetWork;
    }

    /**
     * Sets isNetWork; the accessor pair follows the bean naming for a boolean property netWork.
     */
    public void setNetWork(boolean netWork) {
        isNetWork = netWork;
    }

    /**
     * All four fields are Strings, so comparing beginTime with endTime needs parsing by the
     * caller; nothing here checks that one comes before the other.
     */
    public static class BodyBean {

        private String timeMsg;
        /**
         * Kept apart from timeMsg; no code here derives one from the other.
         */
        private String showTimeMsg;
        private String beginTime;
        private String endTime;

        public String getTimeMsg() {
            return timeMsg;
        }

        public void setTimeMsg(String timeMsg) {
            this.timeMsg = timeMsg;
        }

        public String getShowTimeMsg() {
            return showTimeMsg;
        }

        public void setShowTimeMsg(String showTimeMsg) {
            this.showTimeMsg = showTimeMsg;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class HeadBean {

        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Typed as Object, so a reader must check and cast whatever value was set; it is null
         * until setUsedCached runs.
         */
        private Object usedCached;
        private long requestTime;
        private long respTime;
        private int usedTime;
        private int respCode;
        private String respMsg;
        private String transactionId;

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

        /**
         * An int, while requestTime and respTime are longs.
         */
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
