/*
 * Builds an encrypted request payload. An ActivityinfoBean holding the stored owner id, the given
 * broker id and an empty second activity state is turned into JSON and wrapped in a ParamBean, and
 * the ParamBean's string form is AES-encrypted with AES.sKey. The method returns null if
 * encryption throws.
 */
package com.fennotec.ponetexlifepro.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.ponetexlifepro.model.ActivityinfoBean;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

/**
 * 广告活动信息加密
 */

public class BannerdataAes {

    public static String  EncryptBannerdata(String broker_id){
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        ActivityinfoBean activityinfoBean=new ActivityinfoBean();
        activityinfoBean.setUserId(NDSharedPref.getOwnerid());
        activityinfoBean.setId(broker_id);
        activityinfoBean.setActivityState2("");

        String   activityinfoBeanstr=gson.toJson(activityinfoBean);

        ParamBean  paramBean=new ParamBean();
        paramBean.setparam(activityinfoBeanstr);
        String resultbanner= null;
        try {
            resultbanner = AES.Encrypt(paramBean.toString(),AES.sKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  resultbanner;
    }
}
