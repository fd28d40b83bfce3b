/*
 * Carries one id String with plain accessors and no checks.
 */
package com.fennotec.ponetexlifepro.model.oss;

public class ImgInfoParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
