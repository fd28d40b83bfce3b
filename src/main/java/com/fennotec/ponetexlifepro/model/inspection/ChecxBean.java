/*
 * Plain holder of a list position, a checked flag and an int stat; nothing links the three, and
 * until set they read 0, false and 0, with the flag read through ischeck().
 */
package com.fennotec.ponetexlifepro.model.inspection;

public class ChecxBean {
    private int position;
    private boolean ischeck;
    private int stat;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }
}
