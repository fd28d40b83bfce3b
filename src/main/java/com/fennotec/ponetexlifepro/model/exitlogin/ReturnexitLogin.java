/*
 * Login-exit reply that carries only the base code and message; each override here passes straight
 * to the superclass, so the accessors behave as the base ones do.
 */
package com.fennotec.ponetexlifepro.model.exitlogin;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnexitLogin extends ReturnMessageBean {

    @Override
    public String toString() {
        // Reads the code and message through the getters, not the fields, and wraps each value in
        // single quotes; a null value prints as 'null'.
        return "ReturnLogin{" +
                "retCode='" + getRetCode() + '\'' +
                ", retMsg='" + getRetMsg() + '\'' +
                '}';
    }

    @Override
    public String getRetCode() {
        return super.getRetCode();
    }

    @Override
    public void setRetCode(String retCode) {
        super.setRetCode(retCode);
    }

    @Override
    public String getRetMsg() {
        return super.getRetMsg();
    }

    @Override
    public void setRetMsg(String retMsg) {
        super.setRetMsg(retMsg);
    }
}
