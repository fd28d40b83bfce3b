/*
 * Mutable holder for three strings: an annum id, a title and a position value spelled posotion.
 */
package com.fennotec.ponetexlifepro.model.annum;

public class AnnumTitle {

    private String annumid;
    private String title;
    /**
     * The posotion spelling is shared by the field, the getter and the setter, so the bean
     * property derived from the accessors is posotion.
     */
    private String posotion;

    public String getAnnumid() {
        return annumid;
    }

    public void setAnnumid(String annumid) {
        this.annumid = annumid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosotion() {
        return posotion;
    }

    public void setPosotion(String posotion) {
        this.posotion = posotion;
    }
}
