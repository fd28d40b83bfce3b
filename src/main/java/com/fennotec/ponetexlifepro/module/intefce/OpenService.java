/*
 * Wraps two synchronous HTTP POST calls to the face-recognition service. Each method puts the
 * stored community id and user id into a map, with the phone number added for the add call. It
 * turns that map into JSON with Gson, wraps it in a ParamBean and posts its string form as the
 * "data" form field. It then logs the raw reply and parses it into a result bean.
 */
package com.fennotec.ponetexlifepro.module.intefce;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.ReturnAddDoorBean;
import com.fennotec.ponetexlifepro.model.ReturnOpenBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;
import java.util.Map;

/**
 * 零怡 开门权限
 */

public class OpenService {

    /**
     * Returns the parsed open-door lookup, or null if Gson throws on a malformed reply. Gson also
     * returns null, without throwing, when the reply is null or empty.
     */
    public static ReturnOpenBean  getOpenDoor() {

        Map<Object, String> map = new HashMap<>();
        map.put("projectId", NDSharedPref.getcommunityId());
        map.put("staffId", NDSharedPref.getuserid());

        Gson g = new Gson();
        final String jsonstring = g.toJson(map);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(jsonstring);

        HashMap<Object, Object> params = new HashMap<>();
        // The server gets the ParamBean's text under the single form key "data", not the bare JSON
        // map.
        params.put("data", paramBean.toString());
        //查询开门权限人员
        String openResult = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/faceRecognition/selectOpenDoorStaffOne.shtml", params);
        LogUtils.i("零怡", openResult);

        ReturnOpenBean returnOpenBean =null;
        try {
            returnOpenBean= g.fromJson(openResult, ReturnOpenBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnOpenBean;
    }

    /**
     * Same flow as getOpenDoor, but it adds the stored phone number and posts to the
     * add-and-change-state endpoint. It returns null when parsing fails.
     */
    public static ReturnAddDoorBean  addOpenDoor() {

        Map<Object, String> map = new HashMap<>();
        map.put("projectId", NDSharedPref.getcommunityId());
        map.put("staffId", NDSharedPref.getuserid());
        map.put("phone", NDSharedPref.getPhonenum());

        Gson g = new Gson();
        final String jsonstring = g.toJson(map);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(jsonstring);

        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", paramBean.toString());
        //添加开门权限人员
        String openResult = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/faceRecognition/addOpenDoorStaffAndChangeState.shtml", params);
        LogUtils.i("添加零怡", openResult);

        ReturnAddDoorBean returnAddBean =null;
        try {
            returnAddBean= g.fromJson(openResult, ReturnAddDoorBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnAddBean;
    }

}
