package com.fennotec.ponetexlifepro.model.exitlogin;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

/**
 * Response body for the exit-login call, holding only a return code and message.
 */
public class ReturnexitLogin extends ReturnMessageBean {

    @Override
    public String toString() {
        // The label reads "ReturnLogin", not the class name, so log lines from this class show
        // under that name.
        return "ReturnLogin{" +
                "retCode='" + retCode + '\'' +
                ", retMsg='" + retMsg + '\'' +
                '}';
    }

    /**
     * The overriding accessors below read and write only these two fields of this class.
     */
    private String retCode;
    private String retMsg;

    @Override
    public String getRetCode() {
        return retCode;
    }

    @Override
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @Override
    public String getRetMsg() {
        return retMsg;
    }

    @Override
    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
