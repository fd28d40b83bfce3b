/*
 * Holds the header section of a server response: transaction, session and user identifiers,
 * request and response times, elapsed time, and a result code with message. Nothing is validated
 * or derived. Every field is set only through its setter and starts as null or 0, and toString
 * prints them all.
 */
package com.fennotec.ponetexlifepro.fmcache.vo;

public class ResponseHead {

    private String transactionId;

    private String cloudSessionId;

    private String cloudUserId;

    /**
     * Typed Object, so whatever value is stored, whether a boolean or a string, is kept as is and
     * printed through its own toString.
     */
    private Object usedCached;

    /**
     * Request and response times are strings here, unlike the long fields of
     * ReturnAddWorkbill.HeadBean, so any time arithmetic needs parsing first.
     */
    private String requestTime;

    private String respTime;

    private int usedTime;

    /**
     * Primitive, so an unset code reads as 0 rather than null.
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so an unset one prints as 'null' in quotes, while
        // usedCached, usedTime and respCode print bare.
        return "ResponseHead{" +
                "transactionId='" + transactionId + '\'' +
                ", cloudSessionId='" + cloudSessionId + '\'' +
                ", cloudUserId='" + cloudUserId + '\'' +
                ", usedCached=" + usedCached +
                ", requestTime='" + requestTime + '\'' +
                ", respTime='" + respTime + '\'' +
                ", usedTime=" + usedTime +
                ", respCode=" + respCode +
                ", respMsg='" + respMsg + '\'' +
                '}';
    }
}
