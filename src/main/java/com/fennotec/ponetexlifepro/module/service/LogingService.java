/*
 * Sends an account and password to the login endpoint and parses the reply into a ReturnLoginBean,
 * logging the request URL and the outcome. The credentials are serialized to JSON, that string is
 * set on a LoginPostBean, and the bean is serialized again to form the data field.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.login.LoginPostBean;
import com.fennotec.ponetexlifepro.model.login.Loginparam;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginBean;

import java.util.HashMap;

public class LogingService {

    /**
     * 登录接口
     *
     * @param phone
     * @param pwd
     */
    public static ReturnLoginBean loging(String phone, String pwd) {
        // Any Date fields in these beans are written and read with the pattern yyyy-MM-dd HH:mm.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        Loginparam loginparam = new Loginparam();
        loginparam.setAccount(phone);
        loginparam.setPwd(pwd);

        String result1 = gson.toJson(loginparam);
        LoginPostBean loginPostBean = new LoginPostBean();
        loginPostBean.setParam(result1);
        String json = gson.toJson(loginPostBean);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", json.toString());
        params.put("key", "");
        LogUtils.d("请求地址", "https://api.example:81/wap_web/ownerLogin/isTenementLogin.shtml");
        // This post is outside the try block, so a network exception propagates to the caller
        // instead of becoming null.
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection("https://api.example:81/wap_web/ownerLogin/isTenementLogin.shtml", params);
        ReturnLoginBean modefiBean = null;
        try {
            modefiBean = gson.fromJson(result, ReturnLoginBean.class);
            // For a null or empty body, fromJson returns null and this toString throws. The catch
            // logs the raw result, and the method returns null.
            LogUtils.d("登录请求返回结果", modefiBean.toString());
        } catch (Exception e) {
            LogUtils.d("登录请求返回结果", "解析失败: " + e + ", result: " + result);
        }
        return modefiBean;
    }
}
