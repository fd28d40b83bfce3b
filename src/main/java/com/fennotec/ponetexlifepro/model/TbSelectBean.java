/*
 * Pairs an ID with a name, both set in the constructor; with private fields and no setters, an
 * instance does not change after it is built.
 */
package com.fennotec.ponetexlifepro.model;

public class TbSelectBean {

    private String ID;
    private String name;

    public TbSelectBean(String ID, String name) {
        this.ID = ID;
        this.name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
