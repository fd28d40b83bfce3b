/*
 * Adds a single String data field to ReturnMessageBean, unlike the other responses here, which
 * carry lists.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnHoseData extends ReturnMessageBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
