/*
 * Sends requests to three message endpoints that share one request shape. A MessageNumBean with
 * the user id, the community id and a fixed versions value of 2 is serialized with Gson, wrapped
 * in a ParamBean and posted as the data field. getMessageNum sends only that base, getMessageList
 * adds the department id from NDSharedPref, and AllMessageSee adds the caller's classNbr. Each
 * post sits outside its try block, so a thrown network error reaches the caller, while a reply
 * that fails to parse yields null.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.message.MessageNumBean;
import com.fennotec.ponetexlifepro.model.message.RetuernMessageNum;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;

public class MessageNumService {
    public static RetuernMessageNum getMessageNum(String userId, String commId) {
        RetuernMessageNum returnmsg = null;
        Gson gson = new Gson();
        MessageNumBean mbean = new MessageNumBean();
        mbean.setUserId(userId);
        mbean.setCommId(commId);
        // All three calls send the same constant versions value, so it needs to change in each
        // method together.
        mbean.setVersions("2");
        String aMsh = gson.toJson(mbean);
        ParamBean aBean = new ParamBean();
        aBean.setparam(aMsh);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection("https://api.example:81/wap_web/message/getReadflagTag.shtml",
                        params);
        try {
            returnmsg = gson.fromJson(result, RetuernMessageNum.class);
        } catch (Exception e) {
            e.printStackTrace();
            returnmsg = null;
        }

        return returnmsg;
    }


    public static ReturnMessageList getMessageList(String userId, String commId) {
        ReturnMessageList returnmsg = null;
        Gson gson = new Gson();
        MessageNumBean mbean = new MessageNumBean();
        mbean.setUserId(userId);
        mbean.setCommId(commId);
        mbean.setVersions("2");
        // The department id is read from preferences rather than taken as a parameter, so it
        // reflects whatever NDSharedPref holds at call time.
        mbean.setDeptId(NDSharedPref.getdeptId());  //部门id
        String aMsh = gson.toJson(mbean);
        ParamBean aBean = new ParamBean();
        aBean.setparam(aMsh);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection("https://api.example:81/wap_web/message/getMessageInfo.shtml",
                        params);
        try {
            returnmsg = gson.fromJson(result, ReturnMessageList.class);
        } catch (Exception e) {
            e.printStackTrace();
            returnmsg = null;
        }

        return returnmsg;
    }

    public static ReturnMessageBean AllMessageSee(String userId, String commId, String classNbr) {
        ReturnMessageBean returnmsg = null;
        Gson gson = new Gson();
        MessageNumBean mbean = new MessageNumBean();
        mbean.setUserId(userId);
        mbean.setCommId(commId);
        mbean.setVersions("2");
        // classNbr is set only in this call; the other two requests never set it.
        mbean.setClassNbr(classNbr);
        String aMsh = gson.toJson(mbean);
        ParamBean aBean = new ParamBean();
        aBean.setparam(aMsh);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = NDApi
                .getAPI()
                .postContentByHttpUrlConnection("https://api.example:81/wap_web/message/updateReadflagReset.shtml",
                        params);
        try {
            // A null or empty body parses to null here, so callers must null-check the result.
            returnmsg = gson.fromJson(result, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            returnmsg = null;
        }

        return returnmsg;
    }

}
