/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * devices, each with its channels.
 */
package com.android.business.adapter;

import java.util.List;

public class DeviceWithChannelList {

    private List<DeviceWithChannelListBean> devWithChannelList;

    DeviceWithChannelList(List<DeviceWithChannelListBean> devWithChannelList) {
        this.devWithChannelList = devWithChannelList;
    }

    public List<DeviceWithChannelListBean> getDevWithChannelList() {
        return devWithChannelList;
    }
}
