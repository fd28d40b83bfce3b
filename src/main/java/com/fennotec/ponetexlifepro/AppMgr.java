/*
 * At process start it stores the application context and initializes the NDApi singleton, then
 * sets up ImageLoader with default settings. This happens before any activity runs. The static
 * call fields are shared app-wide and are not assigned here.
 */
package com.fennotec.ponetexlifepro;

import android.app.Application;
import android.content.Context;

import com.cynonex.voip.sdk.EVVoipCall;
import com.fennotec.androidsdk.NDApi;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Application：启动时初始化网络请求的Context和图片加载
 */
public class AppMgr extends Application {

    private static Context context;
    /**
     * 应用是否在前台（推送自定义消息时判断）
     */
    public static boolean isForeground = false;
    /**
     * 可视对讲：当前的监视呼叫和来电
     */
    public static EVVoipCall monitorCall, incomingCall;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Passing this is fine because init keeps the application context anyway.
        NDApi.getAPI().init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return context;
    }
}
