/*
 * Posts help-and-feedback requests: submitting feedback, listing the current user's feedback and
 * fetching one item's details. Each method fills a FeeBlackBeen with a fixed appVersion of "2"
 * plus the fields that call needs. It then wraps the Gson JSON in ParamBean and sends the
 * ParamBean's toString form as the only data field. Each returns the parsed bean, or null when the
 * reply can't be parsed.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.FeeBlackBeen;
import com.fennotec.ponetexlifepro.model.MyFeebackListBean;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.ReturnFbTalisBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;

public class FeeBlackService {
    /**
     * type, upediturl and edittext fill feedbackType, pictureIds and feedbackContent; upediturl
     * goes as one string in pictureIds.
     */
    public static ReturnMessageBean FeeBalckSbmit(String type, String upediturl , String edittext) {
        ReturnMessageBean bean = null;
        Gson gson = new Gson();

        FeeBlackBeen param = new FeeBlackBeen();
        param.setAppVersion("2");
        param.setFeedbackType(type);
        param.setPictureIds(upediturl);
        // Area and user ids are read from NDSharedPref on every call, not passed in by the caller.
        param.setAreaId(NDSharedPref.getcommunityId());
        param.setUserId(NDSharedPref.getuserid());
        param.setFeedbackContent(edittext);

        String json = gson.toJson(param);
        ParamBean body = new ParamBean();
        body.setparam(json);
        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", body.toString());
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/helpFeedback/insertFeedback.shtml",postjson);
        // Only the parse is guarded; anything the post call throws reaches the caller.
        try {
            bean = gson.fromJson(postString, ReturnMessageBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;

    }
    /**
     * Lists feedback for the user id held in NDSharedPref; no paging fields are set, so the
     * request carries no page limits.
     */
    public static MyFeebackListBean FeeBalckList() {
        MyFeebackListBean bean = null;
        Gson gson = new Gson();

        FeeBlackBeen param = new FeeBlackBeen();
        param.setAppVersion("2");
        param.setUserId(NDSharedPref.getuserid());

        String json = gson.toJson(param);
        ParamBean body = new ParamBean();
        body.setparam(json);
        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", body.toString());
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/helpFeedback/selectMyFeedList.action",postjson);
        try {
            bean = gson.fromJson(postString, MyFeebackListBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;

    }
    /**
     * Fetches one feedback item by id, sent as feedbackId; no user or area id is attached.
     */
    public static ReturnFbTalisBean getFeeBalckTails(String id) {
        ReturnFbTalisBean bean = null;
        Gson gson = new Gson();

        FeeBlackBeen param = new FeeBlackBeen();
        param.setAppVersion("2");
        param.setFeedbackId(id);

        String json = gson.toJson(param);
        ParamBean body = new ParamBean();
        body.setparam(json);
        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", body.toString());
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/helpFeedback/selectFeedDetail.action",postjson);
        try {
            bean = gson.fromJson(postString, ReturnFbTalisBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;

    }
}
