/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the progress of a platform login: start, then the logged-in user, or null when it failed.
 */
package main.java.com.video.surveillance.callback;

import com.android.business.entity.UserInfo;

public interface LoginCallback {
    void start();

    void response(UserInfo userInfo);
}
