/*
 * Mutable holder for six String values: frequency, type, devnum, ei, imageid and name, each with a
 * plain getter and setter. Nothing is parsed, validated or derived, so numeric-looking values stay
 * as text, unset fields read as null, and the setters accept any value, including null or empty
 * strings.
 */
package com.fennotec.ponetexlifepro.model.inspection;

public class HeadBean {

    private String frequency;
    private String type;
    private String devnum;
    private String ei;
    private String imageid;
    private String name;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevnum() {
        return devnum;
    }

    public void setDevnum(String devnum) {
        this.devnum = devnum;
    }

    public String getEi() {
        return ei;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
