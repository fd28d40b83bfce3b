/*
 * Wraps the complaint endpoints under wap_web/copa as blocking static calls, each returning a
 * parsed response bean or null. Most methods follow one path: fill a small parameter bean,
 * serialize it with Gson, wrap that JSON in ParamBean, and send the ParamBean's toString form as
 * the data form field. The reply is then parsed into the bean type of that call. No state is kept
 * between calls, and each method builds its own Gson, so the methods can be called in any order.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.annum.AnnumDetailsbean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.complain.AppointparamBean;
import com.fennotec.ponetexlifepro.model.complain.ComplainlistParamBean;
import com.fennotec.ponetexlifepro.model.complain.GetAppointstaffBean;
import com.fennotec.ponetexlifepro.model.complain.GetComplaindetailBean;
import com.fennotec.ponetexlifepro.model.complain.GetComplainlistBean;
import com.fennotec.ponetexlifepro.model.complain.ReplyparamBean;

import java.util.HashMap;

public class ComplainService {

    /**
     * pageNum, pageSize and disposeStatus go to the server as the given strings; nothing here
     * checks them, so a bad page value only shows up in the returned bean.
     */
    public static GetComplainlistBean getComplainList(String pageNum, String pageSize,String disposeStatus) {
        GetComplainlistBean bean = null;
        // The pattern yyyy-MM-dd HH:mm only affects java.util.Date fields, both when writing the
        // request and when parsing the reply; string fields are untouched.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        ComplainlistParamBean parambena= new ComplainlistParamBean();
        parambena.setPageNum(pageNum);
        parambena.setPageSize(pageSize);
        parambena.setDisposeStatus(disposeStatus);

        String param = gson.toJson(parambena);
        ParamBean postbean = new ParamBean();
        postbean.setparam(param);

        HashMap<Object, Object> postjson = new HashMap<>();
        // The data field is ParamBean.toString(), not a Gson serialization of the wrapper, so a
        // change to ParamBean.toString changes what the server receives.
        postjson.put("data", postbean.toString());
        postjson.put("key", "");
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/selectStaffComplaintsParaiseList.shtml",postjson);
        // Only the parse is inside the try; anything thrown by the post call reaches the caller.
        try {
            // A reply that Gson cannot map prints its stack trace and leaves bean null, so callers
            // must null-check the result.
            bean = gson.fromJson(postString, GetComplainlistBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }

    /**
     * AnnumDetailsbean is used only as a holder for the id field here.
     */
    public static GetComplaindetailBean getComplainDetail(String id) {
        GetComplaindetailBean bean = null;
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        AnnumDetailsbean parambena= new AnnumDetailsbean();
        parambena.setId(id);

        String param = gson.toJson(parambena);
        ParamBean postbean = new ParamBean();
        postbean.setparam(param);

        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", postbean.toString());
        postjson.put("key", "");
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/showStaffByPrimaryKey.shtml",postjson);
        try {
            bean = gson.fromJson(postString, GetComplaindetailBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }

    /**
     * Unlike getComplainDetail, this takes a data string the caller has already built and posts it
     * as is to the same detail endpoint, with no ParamBean wrapping and no key entry. The reply is
     * parsed by a plain Gson without the date pattern.
     */
    public static GetComplaindetailBean getPuchComPaintTadails(String data) {
        GetComplaindetailBean result = null;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", data);
        // The whole request map is logged before it is sent.
        LogUtils.i("接受到的提送投诉列表请求参数", postjson.toString());
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/showStaffByPrimaryKey.shtml", postjson);

        try {
            result = gson.fromJson(postString, GetComplaindetailBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the post overload that takes no form map, so no parameters go with this request.
     */
    public static GetAppointstaffBean getAppointstaff() {
        GetAppointstaffBean bean = null;
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/selectDesignateStaffInfo.shtml");
        try {
            bean = gson.fromJson(postString, GetAppointstaffBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }

    /**
     * Assigns complaint id to the staff member disposeStaffId; the ReturnMessageBean carries the
     * server's answer, or is null if the reply can't be parsed.
     */
    public static ReturnMessageBean complainAppoint(String disposeStaffId, String id) {
        ReturnMessageBean bean = null;
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        AppointparamBean parambena= new AppointparamBean();
        parambena.setDisposeStaffId(disposeStaffId);
        parambena.setId(id);

        String param = gson.toJson(parambena);
        ParamBean postbean = new ParamBean();
        postbean.setparam(param);

        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", postbean.toString());
        postjson.put("key", "");
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/updateDisposeStaffInfo.shtml",postjson);
        try {
            bean = gson.fromJson(postString, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }
    /**
     * Sends the handling result for complaint id. disposeImages is passed as a single string, and
     * cp_ei is stored through setCpEi.
     */
    public static ReturnMessageBean complainReply(String disposeResult, String disposeImages, String cp_ei ,String id) {
        ReturnMessageBean bean = null;
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        ReplyparamBean parambena= new ReplyparamBean();
        parambena.setDisposeResult(disposeResult);
        parambena.setDisposeImages(disposeImages);
        parambena.setCpEi(cp_ei);
        parambena.setId(id);

        String param = gson.toJson(parambena);
        ParamBean postbean = new ParamBean();
        postbean.setparam(param);

        HashMap<Object, Object> postjson = new HashMap<>();
        postjson.put("data", postbean.toString());
        postjson.put("key", "");
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/updateDisposeReplyInfo.shtml",postjson);
        try {
            bean = gson.fromJson(postString, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }

}
