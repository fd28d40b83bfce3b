/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * an entry that wraps another one.
 */
package com.android.business.entity;

public class LogicalInfo extends DataInfo {

    private DataInfo dataInfo;

    public DataInfo getDataInfo() {
        return dataInfo;
    }
}
