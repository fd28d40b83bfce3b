/*
 * Models the reply to adding a workbill. It holds a head with transaction and timing metadata, a
 * body with the created order and workbill identifiers and URL, and a success flag. HeadBean and
 * BodyBean are static nested classes, so they can be created without an enclosing
 * ReturnAddWorkbill instance. The isNetWork flag sits beside these but is absent from the sample
 * payload. Being private, it changes only through setNetWork.
 */
package com.fennotec.ponetexlifepro.model;

public class ReturnAddWorkbill {

    private boolean isNetWork ;
    /**
     * head : {"transactionId":"132144564465","cloudSessionId":"45971813548894","cloudUserId":"","usedCached":false,"requestTime":1487839979997,"respTime":1487840703185,"usedTime":723223230,"respCode":200,"respMsg":"OK"}
     * body : {"weborder":"97428165300023","workbillId":"792d206b-d1cc-4d7b-900a-3c8f8a638272","workbillUrl":"https://www.baidu.com/s?ie=UTF-8&wd=life%20order%20url%20","workbillUrlJsonParamString":"{param1:value1_add_model}{param2:value2_add_model}"}
     * success : true
     */

    private HeadBean head;
    /**
     * head and body stay null until set, so callers must check them before reading nested fields.
     */
    private BodyBean body;
    /**
     * Primitive boolean, so a reply that never sets success reads as false.
     */
    private boolean success;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The field isNetWork is exposed as property NetWork: isNetWork() reads it and setNetWork()
     * writes it, defaulting to false.
     */
    public boolean isNetWork() {
        return isNetWork;
    }

    public void setNetWork(boolean netWork) {
        isNetWork = netWork;
    }

    /**
     * Differs from ResponseHead in its types: times are long values here and usedCached is a
     * String.
     */
    public static class HeadBean {
        /**
         * transactionId : 132144564465
         * cloudSessionId : 45971813548894
         * cloudUserId :
         * usedCached : false
         * requestTime : 1487839979997
         * respTime : 1487840703185
         * usedTime : 723223230
         * respCode : 200
         * respMsg : OK
         */

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        private String usedCached;
        /**
         * Times need long, because a sample value such as 1487839979997 is far above the int
         * maximum of 2147483647.
         */
        private long requestTime;
        private long respTime;
        /**
         * usedTime stays an int; the sample 723223230 fits below 2147483647, but a larger value
         * would not.
         */
        private int usedTime;
        /**
         * Like every primitive here, respCode stays 0 unless set; the sample shows 200.
         */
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

        public String getUsedCached() {
            return usedCached;
        }

        public void setUsedCached(String usedCached) {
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

    /**
     * Holds identifiers for the created workbill and its URL, all as plain strings.
     */
    public static class BodyBean {
        /**
         * weborder : 97428165300023
         * workbillId : 792d206b-d1cc-4d7b-900a-3c8f8a638272
         * workbillUrl : https://www.baidu.com/s?ie=UTF-8&wd=life%20order%20url%20
         * workbillUrlJsonParamString : {param1:value1_add_model}{param2:value2_add_model}
         */

        private String weborder;
        private String workbillId;
        private String workbillUrl;
        /**
         * Kept as a raw string; nothing here parses the parameters it contains.
         */
        private String workbillUrlJsonParamString;

        public String getWeborder() {
            return weborder;
        }

        public void setWeborder(String weborder) {
            this.weborder = weborder;
        }

        public String getWorkbillId() {
            return workbillId;
        }

        public void setWorkbillId(String workbillId) {
            this.workbillId = workbillId;
        }

        public String getWorkbillUrl() {
            return workbillUrl;
        }

        public void setWorkbillUrl(String workbillUrl) {
            this.workbillUrl = workbillUrl;
        }

        public String getWorkbillUrlJsonParamString() {
            return workbillUrlJsonParamString;
        }

        public void setWorkbillUrlJsonParamString(String workbillUrlJsonParamString) {
            this.workbillUrlJsonParamString = workbillUrlJsonParamString;
        }
    }
}
