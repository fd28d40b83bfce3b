/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the channels of a group of the video platform logged in to (VideoPlatform); none without a
 * log-in. Their states come from the platform and are not pushed here, so none is set.
 */
package main.java.com.video.surveillance;

import com.android.business.adapter.VideoPlatform;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class ChannelFactory {

    private static final ChannelFactory INSTANCE = new ChannelFactory();

    public static ChannelFactory getInstance() {
        return INSTANCE;
    }

    public List<ChannelInfo> getAllChannelInfo(GroupInfo groupInfo) {
        VideoPlatform platform = VideoPlatform.current();
        return platform == null ? new ArrayList<ChannelInfo>() : platform.channels(groupInfo);
    }

    /**
     * Whether the channel is among the loaded ones (and its state was set).
     */
    public boolean setChannelInfoState(String channelId, int state) {
        return false;
    }
}
