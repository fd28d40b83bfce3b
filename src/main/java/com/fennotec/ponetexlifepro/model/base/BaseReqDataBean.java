/*
 * Carries a request's comm and param parts as pre-built strings.
 */
package com.fennotec.ponetexlifepro.model.base;

public class BaseReqDataBean {

    /**
     * comm : {}
     * param : {}
     */

    private String comm;
    private String param;

    public String getparam() {
        return param;
    }

    public void setparam(String param) {
        this.param = param;
    }

    public String getcomm() {
        return comm;
    }

    public void setcomm(String comm) {
        this.comm = comm;
    }

    /**
     * Joins the strings without quoting, so comm "{}" and param "{}" give {comm:{},param:{}}.
     */
    @Override
    public String toString() {
        return "{" +
                "comm:" + comm +
                ",param:" + param +
                '}';
    }
}
