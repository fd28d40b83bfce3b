/*
 * Holds an uploadimage String and a type String with plain accessors; nothing here reads, encodes
 * or checks the image content.
 */
package com.fennotec.ponetexlifepro.model.oss;

public class OSSParam {

    private String uploadimage;
    private String type;

    public String getUploadimage() {
        return uploadimage;
    }

    public void setUploadimage(String uploadimage) {
        this.uploadimage = uploadimage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
