/*
 * One mutable param string, the same shape as Annumdatabean and AnnumDeDatabean.
 */
package com.fennotec.ponetexlifepro.model.banner;

public class Bannerdate {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
