/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * logs in to the video platform. No platform is reachable here, so every login fails: the
 * callback gets start() and then response(null), both on the main thread.
 */
package main.java.com.video.surveillance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import main.java.com.video.surveillance.callback.LoginCallback;

public class LoginSDK {

    private LoginSDK() {
    }

    public static LoginSDK setContext(Context context) {
        return new LoginSDK();
    }

    public LoginSDK setIp(String ip) {
        return this;
    }

    public LoginSDK setPort(String port) {
        return this;
    }

    public LoginSDK setUserName(String userName) {
        return this;
    }

    public LoginSDK setPassword(String password) {
        return this;
    }

    /**
     * Starts the login (the address and account above are not used: nothing is reached).
     */
    public void setLoginCallback(final LoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.start();
                callback.response(null);
            }
        });
    }
}
