/*
 * Starts one version check through the XUpdate builder, wiring in the project's HTTP service and
 * parser for the fixed query address.
 */
package com.fennotec.ponetexlifepro.ui.updateapp.utils;

import android.content.Context;

import com.fennotec.ponetexlifepro.ui.updateapp.entity.CustomUpdateParser;
import com.fennotec.ponetexlifepro.ui.updateapp.service.AppUpdateHttpService;
import com.xuexiang.xupdate.XUpdate;

/**
 * 版本更新：设置页的检查更新
 */
public class AppUpdateUtils {

    /**
     * 版本检查地址
     */
    private static final String UPDATE_URL = "https://service.example:81/wap_web/version/queryVersion.action?channelid=1002";

    /**
     * 检查新版本：AppUpdateHttpService请求版本信息，CustomUpdateParser解析，有新版本时提示更新
     */
    public static void checkAppVersionUpdate(Context context) {
        // Each call builds and runs a fresh check, and nothing is kept between calls.
        XUpdate.newBuild(context)
                .updateUrl(UPDATE_URL)
                .updateHttpService(new AppUpdateHttpService())
                .updateParser(new CustomUpdateParser())
                .update();
    }
}
