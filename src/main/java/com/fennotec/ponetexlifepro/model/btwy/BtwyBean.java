/*
 * Holds three display strings, text, subtext and thretext. Each is stored as given, with no
 * checks.
 */
package com.fennotec.ponetexlifepro.model.btwy;

public class BtwyBean {

    private String text;
    private String subtext;
    /**
     * The thretext spelling is shared by the field and its accessors, so the bean property derived
     * from them is thretext.
     */
    private String thretext;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getThretext() {
        return thretext;
    }

    public void setThretext(String thretext) {
        this.thretext = thretext;
    }
}
