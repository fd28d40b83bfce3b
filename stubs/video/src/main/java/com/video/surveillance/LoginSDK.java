/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * logs in to the video platform (VideoPlatform) with an account. The callback gets start() and
 * then the logged-in user, or null when the account is unknown, both on the main thread.
 */
package main.java.com.video.surveillance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.business.adapter.VideoPlatform;
import com.android.business.entity.UserInfo;

import main.java.com.video.surveillance.callback.LoginCallback;

public class LoginSDK {

    private String userName;
    private String password;

    private LoginSDK() {
    }

    public static LoginSDK setContext(Context context) {
        return new LoginSDK();
    }

    /**
     * The platform's address is not used: the one platform here is VideoPlatform's.
     */
    public LoginSDK setIp(String ip) {
        return this;
    }

    public LoginSDK setPort(String port) {
        return this;
    }

    public LoginSDK setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LoginSDK setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Starts the login.
     */
    public void setLoginCallback(final LoginCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.start();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = VideoPlatform.logIn(userName, password) != null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.response(ok ? new UserInfo() : null);
                    }
                });
            }
        }).start();
    }
}
