/*
 * Sends a logout request with no parameters and returns the parsed ReturnexitLogin, or null when
 * the reply can't be parsed.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.exitlogin.ReturnexitLogin;

/**
 * 退出登录
 */
public class ExitLoginService {
    public static ReturnexitLogin exitlogin() {
        ReturnexitLogin login = null;
        Gson gson = new Gson();
        // Only the parse below is guarded; anything the post call throws reaches the caller.
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/ownerLogin/outLogin.shtml");
        try {
            login = gson.fromJson(postString, ReturnexitLogin.class);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return login;
    }

}
