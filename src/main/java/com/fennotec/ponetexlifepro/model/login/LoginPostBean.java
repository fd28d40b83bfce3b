/*
 * Holds one String field with plain accessors and does no encoding of its own.
 */
package com.fennotec.ponetexlifepro.model.login;

/**
 * description:登录请求体，param为Loginparam的json
 */
public class LoginPostBean {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
