/*
 * Sends a new staff image value and returns the parsed reply. The pic string goes into a
 * ChangepicBean, which is serialized, wrapped in a RegisterdataBean and posted as the data field.
 * Unlike the other services, it lets failures reach the caller instead of returning null.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.RegisterdataBean;
import com.fennotec.ponetexlifepro.model.photo.ChangepicBean;

import java.util.HashMap;

public class MineService {

    public static ReturnMessageBean changeMyPic(String pic) throws Exception {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        ChangepicBean test = new ChangepicBean();
        test.setStaffImg(pic);
        String json = gson.toJson(test);
        Log.i("ceshi", json);
        RegisterdataBean rb = new RegisterdataBean();
        rb.setparam(json);
        Log.i("ceshi", rb.toString());
        HashMap params = new HashMap<>();
        params.put("data", rb.toString());
        params.put("key", "");
        Log.i("ceshi", params + "");
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection(
                        "https://api.example:81/wap_web/ownerLogin/updateStaffImg.shtml", params);
        ReturnMessageBean message = null;
        try {
            message = gson.fromJson(result, ReturnMessageBean.class);
            Log.i("ceshi", "message:" + message.toString());
        } catch (Exception e) {
            // Because of the rethrow, a null reply, where fromJson gives null and toString then
            // throws NullPointerException, reaches the caller as that exception.
            throw e;
        }
        return message;
    }
}
