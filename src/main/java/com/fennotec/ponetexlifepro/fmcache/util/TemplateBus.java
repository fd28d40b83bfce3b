/*
 * Packages an integer event code, normally one of the constants declared here, with optional
 * extras: a nullable Integer flag, an error message and a switch for loading the next page. Each
 * constructor sets the code and a different subset of the extras, so the other fields keep their
 * defaults. Only the boolean constructor or setLoadNext can turn the load-next switch off.
 */
package com.fennotec.ponetexlifepro.fmcache.util;

public class TemplateBus {

    private Integer code;

    public TemplateBus(Integer code) {
        this.code = code;
    }

    public static final int TEMPLATE_UPDATE = 1001;

    public static final int WORKBILLLIST_UPDATE = 1002;

    public static final int WORKBILLDETAIL_UPDATE = 1003;

    public static final int TEMPLATE_WORKBILL_UPDATE = 1004;

    /**
     * 上传返单成功
     */
    public static final int WORKBILL_UPLOAD_SUCCESS = 1005;

    /**
     * 上传返单失败
     */
    public static final int WORKBILL_UPLOAD_FAIL = 1006;

    /**
     * 工单模版id
     */
    public static final int WORKBILLTYPE_TEMPLATE = 1101;

    /**
     * Stays null unless a flag-taking constructor or setFlag supplies it, so callers that unbox
     * getFlag() must check for null first.
     */
    private Integer flag  ;

    /**
     * Defaults to empty rather than null; the three-argument constructor replaces it and stores
     * null if given null.
     */
    private String mErrorMsg = "";

    /**
     *  是否继续加载下一页
     */
    private boolean isLoadNext = true ;

    /**
     * 工单错误
     */
    public static final int WORKBILL_ERROR = 100100;

    public static final int WORKBILL_ERROR_OTHER = 111101;


    public static final int WORKBILL_ERROR_TIME_OUT = 111100;


    public TemplateBus(Integer code, Integer flag) {
        this.code = code;
        this.flag = flag;
    }

    public TemplateBus(Integer code, boolean isLoadNext) {
        this.code = code;
        this.isLoadNext = isLoadNext;
    }

    public TemplateBus(Integer code, Integer flag, String msg) {
        this.code = code;
        this.flag = flag;
        mErrorMsg = msg ;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getmErrorMsg() {
        return mErrorMsg;
    }

    public void setmErrorMsg(String mErrorMsg) {
        this.mErrorMsg = mErrorMsg;
    }

    public boolean isLoadNext() {
        return isLoadNext;
    }

    public void setLoadNext(boolean loadNext) {
        isLoadNext = loadNext;
    }
}
