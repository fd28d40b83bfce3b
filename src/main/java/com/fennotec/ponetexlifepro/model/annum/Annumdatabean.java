/*
 * Same shape as AnnumDeDatabean: one mutable param string with a plain getter and setter.
 */
package com.fennotec.ponetexlifepro.model.annum;

public class Annumdatabean {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
