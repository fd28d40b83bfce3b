/*
 * Extends ReturnMessageBean with one free-form String, info, whose content has no structure fixed
 * here.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnVersionInfo extends ReturnMessageBean {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
