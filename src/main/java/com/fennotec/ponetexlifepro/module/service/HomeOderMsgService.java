/*
 * Fetches the home data for the logged-in account. The stored login token is put into a TokenBean,
 * serialized to JSON, wrapped in a ParamBean and posted as the data field. The reply is then
 * parsed into a HomeBean.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.TokenBean;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;

public class HomeOderMsgService {

    public static HomeBean GetHomeOderMsg() {
        Gson gson = new Gson();
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken(NDSharedPref.getLoginToken());
        String result1 = gson.toJson(tokenBean);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", paramBean.toString());
        // The post sits outside the try block, so any exception it throws reaches the caller. Only
        // a parse failure is turned into a null return.
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection("https://api.example:81/wap_web/ownerLogin/getpropertyInforV3.shtml", params);
        HomeBean modefiBean = null;
        try {
            modefiBean = gson.fromJson(result, HomeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }

}
