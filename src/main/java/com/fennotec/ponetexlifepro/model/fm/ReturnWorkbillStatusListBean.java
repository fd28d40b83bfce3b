/*
 * Holds a status list response: a header with request metadata and a response code, a success
 * flag, a network flag, and a list of status entries. Each entry has a name, a count, a query type
 * and a selection flag. Unlike ReturnInHandelListBean, this class extends nothing and declares its
 * own header. All members are plain accessors; BodyBean's empty Strings are the only non-default
 * initial values, and getBody can return null.
 */
package com.fennotec.ponetexlifepro.model.fm;

import java.util.List;

public class ReturnWorkbillStatusListBean {

    private HeadBean head;
    private boolean success;
    private List<BodyBean> body;


    /**
     * Starts false like success, and nothing in this class sets it, so it reads true only after
     * setNetWork(true).
     */
    private boolean IsNetWork;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public boolean isNetWork() {
        return IsNetWork;
    }

    public void setNetWork(boolean netWork) {
        IsNetWork = netWork;
    }

    public static class HeadBean {

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        private Object usedCached;
        private String requestTime;
        private String respTime;
        /**
         * usedTime and respCode are int, so they read 0 when never set, which cannot be told apart
         * from a real zero.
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

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getRespTime() {
            return respTime;
        }

        public void setRespTime(String respTime) {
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

    public static class BodyBean {

        // 变量初始化
        private String statusName = "";
        /**
         * With these defaults the getters return "" rather than null before any setter runs, but a
         * setter passed null still stores null.
         */
        private String num = "";
        /**
         * num is a String, so summing counts means parsing it, and the default "" makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String queryType = "";
        private String workbillType = "";

        /**
         * Starts false and is carried on each entry. Setting it on one entry does not clear it on
         * the others, so keeping a single entry selected is up to the caller.
         */
        private boolean isOnClick;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getQueryType() {
            return queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }

        public String getWorkbillType() {
            return workbillType;
        }

        public void setWorkbillType(String workbillType) {
            this.workbillType = workbillType;
        }

        public boolean isOnClick() {
            return isOnClick;
        }

        public void setOnClick(boolean onClick) {
            isOnClick = onClick;
        }

        @Override
        public String toString() {
            // Leaves out workbillType, so two entries that differ only in that field print the
            // same text.
            return "BodyBean{" +
                    "statusName='" + statusName + '\'' +
                    ", num='" + num + '\'' +
                    ", queryType='" + queryType + '\'' +
                    ", isOnClick=" + isOnClick +
                    '}';
        }
    }
}
