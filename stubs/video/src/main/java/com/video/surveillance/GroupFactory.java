/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the device groups loaded from the platform. None are loaded here, so there is no root group
 * (null).
 */
package main.java.com.video.surveillance;

import com.android.business.entity.GroupInfo;

public class GroupFactory {

    private static final GroupFactory INSTANCE = new GroupFactory();

    public static GroupFactory getInstance() {
        return INSTANCE;
    }

    public GroupInfo getRootGroupInfo() {
        return null;
    }
}
