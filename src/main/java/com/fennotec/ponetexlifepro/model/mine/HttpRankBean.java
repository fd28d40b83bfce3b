/*
 * Carries a single String type value with plain accessors and no checks.
 */
package com.fennotec.ponetexlifepro.model.mine;

public class HttpRankBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
