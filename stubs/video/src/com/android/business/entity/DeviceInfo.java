/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * a device (recorder or camera).
 */
package com.android.business.entity;

public class DeviceInfo extends DataInfo {

    private String snCode;

    public String getSnCode() {
        return snCode;
    }
}
