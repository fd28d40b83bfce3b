/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * one recorded file of a channel (times in seconds).
 */
package com.android.business.entity;

public class RecordInfo extends DataInfo {

    private String ssId;
    private String fileHandle;
    private String diskId;
    private String fileName;
    private long startTime;
    private long endTime;

    public RecordInfo(String fileName, long startTime, long endTime) {
        this.fileName = fileName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getSsId() {
        return ssId;
    }

    public String getFileHandle() {
        return fileHandle;
    }

    public String getDiskId() {
        return diskId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Where recordings are kept: on the platform's server or on the device.
     */
    public enum RecordResource {
        Platform,
        Device
    }

    public enum RecordEventType {
        All
    }

    public enum StreamType {
        All_Type
    }
}
