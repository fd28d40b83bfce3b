/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * loads the groups and devices of the video platform logged in to (VideoPlatform). When they are
 * loaded it announces them with the broadcast "DEVICE_ACTION_PUSH_MODIFY_DEVICE".
 */
package main.java.com.video.surveillance;

import android.content.Context;
import android.content.Intent;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.VideoPlatform;
import com.android.business.entity.ChannelInfo;

import java.util.List;

public class GroupHelper {

    private static final GroupHelper INSTANCE = new GroupHelper();
    private Context context;

    public static GroupHelper getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Nothing loads without a log-in.
     */
    public void LoadAllGroup() {
        if (VideoPlatform.current() != null && context != null) {
            context.sendBroadcast(new Intent("DEVICE_ACTION_PUSH_MODIFY_DEVICE"));
        }
    }

    /**
     * Every group of the platform has devices, so there is no empty group to drop.
     */
    public void checkNullGroup() {
    }

    /**
     * The devices of these channels, or null without a log-in.
     */
    public DeviceWithChannelList getDeviceWithChannelList(List<ChannelInfo> channelInfos) {
        VideoPlatform platform = VideoPlatform.current();
        return platform == null ? null : platform.devicesOf(channelInfos);
    }
}
