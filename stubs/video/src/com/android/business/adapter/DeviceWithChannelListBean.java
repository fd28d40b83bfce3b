/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * a device with its channels.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;

import java.util.List;

public class DeviceWithChannelListBean {

    private DeviceInfo deviceInfo;
    private List<ChannelInfo> channelList;

    DeviceWithChannelListBean(DeviceInfo deviceInfo, List<ChannelInfo> channelList) {
        this.deviceInfo = deviceInfo;
        this.channelList = channelList;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }
}
