/*
 * Keeps an account and a pwd as plain Strings; with no toString override, printing it shows only
 * the default class name and hash.
 */
package com.fennotec.ponetexlifepro.model.login;

/**
 * description:登录请求参数
 */
public class Loginparam {

    private String account;
    private String pwd;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
