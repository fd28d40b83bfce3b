/*
 * Carries one url String with plain accessors and no validation.
 */
package com.fennotec.ponetexlifepro.model.order;

public class OrderdataBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
