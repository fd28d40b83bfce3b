/*
 * Carries a single token string with a getter and setter; the field stays null until set.
 */
package com.fennotec.ponetexlifepro.model;

public class TokenBean {

    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
