/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * loads the platform's groups and devices. No platform is reachable here, so nothing loads and
 * there are no device lists (null).
 */
package main.java.com.video.surveillance;

import android.content.Context;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.ChannelInfo;

import java.util.List;

public class GroupHelper {

    private static final GroupHelper INSTANCE = new GroupHelper();

    public static GroupHelper getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public void LoadAllGroup() {
    }

    public void checkNullGroup() {
    }

    public DeviceWithChannelList getDeviceWithChannelList(List<ChannelInfo> channelInfos) {
        return null;
    }
}
