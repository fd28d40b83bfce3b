/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the settings of a playback, by time range or by record files (times in seconds).
 */
package com.mm.Api;

import java.util.List;

public class DPSPBCameraParam {

    private String dpHandle;
    private String cameraID;
    private int beginTime;
    private int endTime;
    private boolean playBackByTime;
    private List<DPSRecordFile> dpsRecordFiles;
    private boolean backMode;
    private boolean checkPermission;
    private int streamType;
    private int needBeginTime;

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        this.playBackByTime = playBackByTime;
    }

    public void setDPSRecordFiles(List<DPSRecordFile> dpsRecordFiles) {
        this.dpsRecordFiles = dpsRecordFiles;
    }

    public void setBackMode(boolean backMode) {
        this.backMode = backMode;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }
}
