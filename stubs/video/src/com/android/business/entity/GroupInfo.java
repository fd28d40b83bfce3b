/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * a group (folder) of devices.
 */
package com.android.business.entity;

public class GroupInfo extends DataInfo {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
