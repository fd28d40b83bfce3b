/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the settings of a live stream from the platform.
 */
package com.mm.Api;

public class DPSRTCameraParam {

    private String cameraID;
    private String dpHandle;
    private int streamType;
    private int mediaType;
    private boolean checkPermission;
    private int startChannleIndex;
    private int separateNum;
    private String trackID;

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

    public void setStartChannleIndex(int startChannleIndex) {
        this.startChannleIndex = startChannleIndex;
    }

    public void setSeparateNum(int separateNum) {
        this.separateNum = separateNum;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }
}
