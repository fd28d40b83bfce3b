/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the channels loaded from the platform. None are loaded here: a group has no channels, and no
 * channel state can be set.
 */
package main.java.com.video.surveillance;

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
        return new ArrayList<>();
    }

    /**
     * Whether the channel is among the loaded ones (and its state was set).
     */
    public boolean setChannelInfoState(String channelId, int state) {
        return false;
    }
}
