/*
 * Holds an image payload and its dimensions, all as Strings; a width and height such as "640" and
 * "480" are text and must be parsed before any arithmetic.
 */
package com.fennotec.ponetexlifepro.model.order;

public class UploadpicBean {

    private String picContent;
    private String picWidth;
    private String picHeight;

    public String getPicContent() {
        return picContent;
    }

    public void setPicContent(String picContent) {
        this.picContent = picContent;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }
}
