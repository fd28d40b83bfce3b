/*
 * Plain mutable holder that pairs a type string with an id string. Both start as null and accept
 * any value, including empty text.
 */
package com.fennotec.ponetexlifepro.model.annum;

public class AnnumDetailsbean {

    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
