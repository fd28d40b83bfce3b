/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the device groups of the video platform logged in to (VideoPlatform): its root group, or null
 * without a log-in.
 */
package main.java.com.video.surveillance;

import com.android.business.adapter.VideoPlatform;
import com.android.business.entity.GroupInfo;

public class GroupFactory {

    private static final GroupFactory INSTANCE = new GroupFactory();

    public static GroupFactory getInstance() {
        return INSTANCE;
    }

    public GroupInfo getRootGroupInfo() {
        VideoPlatform platform = VideoPlatform.current();
        return platform == null ? null : platform.getRootGroup();
    }
}
