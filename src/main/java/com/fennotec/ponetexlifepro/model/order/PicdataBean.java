/*
 * Carries one picId String with plain accessors and no checks.
 */
package com.fennotec.ponetexlifepro.model.order;

public class PicdataBean {

    private String picId;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
