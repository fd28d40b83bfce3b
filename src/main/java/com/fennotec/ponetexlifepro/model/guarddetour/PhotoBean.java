/*
 * Holds one photo record: ids, a bitmap string, a local path, type and state strings, and separate
 * path, time and file-id triples for a selfie shot and an environmental shot. Because it
 * implements Serializable and every field is a String, the whole bean can go through Java
 * serialization with nothing extra. No field is checked or linked to another; for example, setting
 * selfiePath leaves selfiePahtTime and selfiePahtFileID as they were.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import java.io.Serializable;

public class PhotoBean implements Serializable {

    private String id;
    /**
     * Held as a String, not as an image object, so it serializes along with the rest of the bean.
     */
    private String bitmap;
    private String localPath;
    private String type;
    private String state;
    private String oderState;
    /**
     * The selfie triple is three independent fields; a caller that replaces the path must also set
     * the time and file id, or the old ones remain.
     */
    private String selfiePath;
    private String selfiePahtTime;
    private String selfiePahtFileID;
    /**
     * The environmental triple follows the same pattern as the selfie triple and is just as
     * independent.
     */
    private String environmentalPath;
    private String environmentalTime;
    private String environmentalFileID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOderState() {
        return oderState;
    }

    public void setOderState(String oderState) {
        this.oderState = oderState;
    }

    public String getSelfiePath() {
        return selfiePath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
    }

    public String getSelfiePahtTime() {
        return selfiePahtTime;
    }

    public void setSelfiePahtTime(String selfiePahtTime) {
        this.selfiePahtTime = selfiePahtTime;
    }

    public String getSelfiePahtFileID() {
        return selfiePahtFileID;
    }

    public void setSelfiePahtFileID(String selfiePahtFileID) {
        this.selfiePahtFileID = selfiePahtFileID;
    }

    public String getEnvironmentalPath() {
        return environmentalPath;
    }

    public void setEnvironmentalPath(String environmentalPath) {
        this.environmentalPath = environmentalPath;
    }

    public String getEnvironmentalTime() {
        return environmentalTime;
    }

    public void setEnvironmentalTime(String environmentalTime) {
        this.environmentalTime = environmentalTime;
    }

    public String getEnvironmentalFileID() {
        return environmentalFileID;
    }

    public void setEnvironmentalFileID(String environmentalFileID) {
        this.environmentalFileID = environmentalFileID;
    }
}
