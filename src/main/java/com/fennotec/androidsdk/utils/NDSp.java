/*
 * Persists the cookie string and the cloud session id in two separate private SharedPreferences
 * files, opened through NDApi's context; each getter returns an empty string when nothing has been
 * saved. JsonParamers reads the session id through getCloudSessionid for every request head.
 */
package com.fennotec.androidsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennotec.androidsdk.NDApi;

public class NDSp {

    public static final String NDSharedPref = "ND_SHARED_PREF";
    public static final String COOKIES = "cookies";


    public static final String CLOUDSESSIONID = "cloudSessionId";
    /**
     * The file name and the key have opposite casing: the session id lives in the file
     * "CLOUDSESSIONID" under the key "cloudSessionId".
     */
    public static final String cloudSessionId = "CLOUDSESSIONID";




    public static void saveCOOKIE(String saveMessage) {
        SharedPreferences sp = NDApi.getAPI().getContext().getSharedPreferences(NDSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(COOKIES, saveMessage);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public static  String getCOOKIE(){
        SharedPreferences sp = NDApi.getAPI().getContext().getSharedPreferences(NDSharedPref, Context.MODE_PRIVATE);
        return sp.getString(COOKIES, "");
    }





    public static void saveCloudSessionid(String saveMessage) {
        SharedPreferences sp = NDApi.getAPI().getContext().getSharedPreferences(cloudSessionId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CLOUDSESSIONID, saveMessage);
        editor.commit();
    }

    public static  String getCloudSessionid(){
        SharedPreferences sp = NDApi.getAPI().getContext().getSharedPreferences(cloudSessionId, Context.MODE_PRIVATE);
        return sp.getString(CLOUDSESSIONID, "");
    }







}
