/*
 * Mutable holder for one picture record: id, picbytes, width, height, valueid, type and devid. All
 * of them are Strings set and read through plain accessors with no checks.
 */
package com.fennotec.ponetexlifepro.model.inspection;

public class PictureBean {

    private String id;
    /**
     * The picture content is kept as a single String, not a byte array, and this class does no
     * encoding or decoding of it.
     */
    private String picbytes;
    /**
     * Width and height are text as well, so a caller must parse them before using them as sizes.
     */
    private String width;
    private String height;
    private String valueid;
    private String type;
    private String devid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicbytes() {
        return picbytes;
    }

    public void setPicbytes(String picbytes) {
        this.picbytes = picbytes;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getValueid() {
        return valueid;
    }

    public void setValueid(String valueid) {
        this.valueid = valueid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    @Override
    public String toString() {
        return "PictureBean{" +
                "id='" + id + '\'' +
                ", picbytes='" + picbytes + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", valueid='" + valueid + '\'' +
                ", type='" + type + '\'' +
                ", devid='" + devid + '\'' +
                '}';
    }
}
