/*
 * Common base for the response beans in this model: two strings, retCode and retMsg, that
 * subclasses inherit and read through the getters. It is Serializable, so subclasses are too.
 */
package com.fennotec.ponetexlifepro.model.base;

import java.io.Serializable;

/**
 * description:接口返回的公共部分（retCode为"0"表示成功，retMsg为提示信息）
 */
public class ReturnMessageBean implements Serializable {

    /**
     * retCode is a String, so compare it with equals rather than ==; two equal codes built
     * separately need not be the same object.
     */
    private String retCode;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * Prints only the two common fields; subclasses such as ReturnBanner override it to include
     * their data.
     */
    @Override
    public String toString() {
        return "ReturnMessageBean{" + "retCode='" + retCode + '\'' + ", retMsg='" + retMsg + '\'' + '}';
    }
}
