/*
 * Posts an array of app records, wrapped as {"param": array} and stringified under "data" with an
 * empty "key", and returns the raw response text.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.fennotec.androidsdk.NDApi;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 *  App 信息表
 */

public class AppInfoService {

    public static String getAppInfos(JSONArray jsonArray) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("param", jsonArray);
            HashMap<Object, Object> map = new HashMap<>();
            map.put("data", object.toString());
            map.put("key", "");
            // An exception from building the JSON or from the post is caught, and the method then
            // returns the initial empty string.
            String Auth = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/ownerLogin/insertAppNotes.shtml", map);
            str = Auth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
