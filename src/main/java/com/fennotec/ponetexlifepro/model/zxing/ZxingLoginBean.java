/*
 * Plain holder for two strings, seq and accNbr, both null until set, with no base class and no
 * checks.
 */
package com.fennotec.ponetexlifepro.model.zxing;

public class ZxingLoginBean {

    private String seq;
    private String accNbr;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
