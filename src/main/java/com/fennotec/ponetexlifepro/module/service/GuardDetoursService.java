/*
 * Calls the watchOrder endpoints of one HTTP API as static methods, each doing one network post.
 * Most methods build a small map of parameters, often adding the community or user id read from
 * NDSharedPref. They turn the map into JSON with Gson, wrap that string in a ParamBean, and post
 * the bean's toString as the single form field data. The reply body is parsed by Gson into the
 * method's bean type, and any exception along the way is printed and becomes a null return. No
 * state is kept between calls, so they can be made in any order.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAssignedBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAunBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnOderNumBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnTodayWorkOrderBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnUnOrderDescBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; every method is static and creates its own Gson instance for each call.
 */
public class GuardDetoursService {


    //获取今日任务
    public static ReturnTodayWorkOrderBean todayWorkOrder(String orderTimeStart,String orderTimeEnd,String taskType){
        Gson gson = new Gson();
        // A raw map lets all values go in as plain strings. Default Gson leaves out map entries
        // whose value is null, so a null argument such as taskType is missing from the JSON rather
        // than sent as null.
        Map maps = new HashMap();
        maps.put("pageNum","1");
        // Page 1 with a size of 10000 asks for the whole list in one request; no later page is
        // ever requested, so entries past 10000 would not be fetched.
        maps.put("pageSize","10000");
        maps.put("parterId", NDSharedPref.getcommunityId());
        // Start and end come from DataUtil.getdata with the same pattern, so the window covers one
        // day as long as both calls return the same value.
        maps.put("startTime", DataUtil.getdata("yyyy/MM/dd"));
        maps.put("endTime", DataUtil.getdata("yyyy/MM/dd"));
        maps.put("orderTimeEnd",orderTimeEnd);
        maps.put("orderTimeStart",orderTimeStart);
        maps.put("taskType",taskType);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        // The server reads everything from this one data field; the JSON is not sent as separate
        // form fields.
        params.put("data", aBean.toString());
        String result = null;
        ReturnTodayWorkOrderBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectTaskList.shtml",params );
            // Gson returns null for a null or empty body and throws on malformed JSON, which the
            // catch below turns into a null result.
            modefiBean = gson.fromJson(result, ReturnTodayWorkOrderBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null both when the post fails and when the reply cannot be parsed, so
            // they cannot tell the two apart and must null-check before use.
            modefiBean = null;
        }
        return modefiBean;
    }
    //获取工单列表
    public static ReturnWordOderListBean workOderList(String taskId,String taskTimeId){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("pageNum","1");
        // This list is capped at 1000 entries in its single page, a smaller cap than the 10000
        // used by todayWorkOrder.
        maps.put("pageSize","1000");
        maps.put("startTime", DataUtil.getdata("yyyy/MM/dd"));
        maps.put("endTime", DataUtil.getdata("yyyy/MM/dd"));
        // No community id is sent here; the task is picked only by taskId and taskTimeId together
        // with the date window.
        maps.put("taskId",taskId);
        maps.put("taskTimeId",taskTimeId);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnWordOderListBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectOrderList.shtml",params );
            modefiBean = gson.fromJson(result, ReturnWordOderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //抢单提交
    public static ReturnMessageBean grabOrder(String orderId){
        Gson gson = new Gson();
        Map maps = new HashMap();
        // The staff id is always the logged-in user from preferences, so an order can only be
        // grabbed for the current account.
        maps.put("staffId", NDSharedPref.getuserid());
        maps.put("orderId",orderId);
        // Both type codes are constants, sent unchanged with every grab.
        maps.put("orderType","2");
        maps.put("orderTasktype","0");
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnMessageBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/updateWatchOrderStaff.shtml",params );
            modefiBean = gson.fromJson(result, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //获取任务列表
    public static ReturnWordOderListBean tsakList(Map<String,String> map){
        // serializeNulls keeps null values from the caller's map in the JSON. For example,
        // {"status": null} is sent as {"status":null}, while the plain Gson used elsewhere would
        // send {}.
        Gson gson = new GsonBuilder().serializeNulls().create();
        // The caller's map is sent as is, so the caller chooses every key; no ids from preferences
        // are added.
        String result1 = gson.toJson(map);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnWordOderListBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectWatchOrdeListByType.shtml",params );
            // A TypeToken for this non-generic bean resolves to the same type as passing the class
            // directly.
            modefiBean = (ReturnWordOderListBean) gson.fromJson(result, new TypeToken<ReturnWordOderListBean>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //巡更提交
    public static ReturnMessageBean sumbitTak(Map<String,String> map){
        Gson gson = new Gson();
        // Plain Gson is used here, so unlike tsakList any null value in the caller's map is
        // dropped from the JSON.
        String result1 = gson.toJson(map);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnWordOderListBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/subOrder.shtml",params );
            modefiBean = gson.fromJson(result, ReturnWordOderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //巡更内容
    public static ReturnWordOderListBean taskDetails(String id){
        Gson gson = new Gson();
        Map maps = new HashMap();
        // Only the id key is sent, to the same endpoint tsakList posts to.
        maps.put("id",id);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnWordOderListBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectWatchOrdeListByType.shtml",params );
            modefiBean = gson.fromJson(result, ReturnWordOderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //指派人员列表
    public static ReturnAssignedBean assignPeople(String partType,String roleId){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("partType",partType);
        maps.put("roleId",roleId);
        // The community id from preferences scopes the staff list together with the caller's
        // partType and roleId.
        maps.put("partnerId", NDSharedPref.getcommunityId());
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnAssignedBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/gainSeqStaff.shtml",params );
            modefiBean = gson.fromJson(result, ReturnAssignedBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //指派提交
    public static ReturnMessageBean sumbitAssign(String staffId,String orderIds){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("staffId",staffId);
        // orderIds is passed through as one string with no splitting or joining, so the caller
        // must format several ids as the server expects.
        maps.put("orderIds",orderIds);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnAssignedBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/dispatchOrder.shtml",params );
            modefiBean = gson.fromJson(result, ReturnAssignedBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //获取各工单数量management
    public static ReturnOderNumBean directorOderNum(){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("staffId",NDSharedPref.getuserid());
        // The director variant sends the type director plus the community id as projectId.
        // staffOderNum posts to the same endpoint with the type ordinary and no projectId.
        maps.put("type","director");
        maps.put("projectId",NDSharedPref.getcommunityId());
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnOderNumBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectOrderCounts.shtml",params );
            modefiBean = gson.fromJson(result, ReturnOderNumBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //获取各工单数量ordinary
    public static ReturnOderNumBean staffOderNum(){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("staffId",NDSharedPref.getuserid());
        // Unlike directorOderNum, no projectId is sent, so the counts are keyed by staff id and
        // type alone.
        maps.put("type","ordinary");
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnOderNumBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectOrderCounts.shtml",params );
            modefiBean = gson.fromJson(result, ReturnOderNumBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //sos提交
    public static ReturnMessageBean sosRecord(String orderId,String sosStaffId,String sosPhone){
        Gson gson = new Gson();
        Map maps = new HashMap();
        // The reporting staff id is the current user; the staff member and phone for the SOS come
        // from the caller.
        maps.put("staffId",NDSharedPref.getuserid());
        maps.put("orderId",orderId);
        maps.put("sosStaffId",sosStaffId);
        maps.put("sosPhone",sosPhone);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnMessageBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/sosRecord.shtml",params );
            modefiBean = gson.fromJson(result, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //公告
    public static ReturnAunBean aum(String pageNum,String pageSize ){
        Gson gson = new Gson();
        Map maps = new HashMap();
        // The notice type is fixed at 0, while paging is chosen by the caller and passed through
        // as strings.
        maps.put("noticeType","0");
        maps.put("partnerId",NDSharedPref.getcommunityId());
        maps.put("pageNum",pageNum);
        maps.put("pageSize",pageSize);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnAunBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectNotices.shtml",params );
            modefiBean = gson.fromJson(result, ReturnAunBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
    //获取非正常原因
    public static ReturnUnOrderDescBean selectUnOrderDesc() {
        Gson gson = new Gson();
        ReturnUnOrderDescBean modefiBean = null;
        try {
            // This request posts no parameters at all, so there is no data field and no ParamBean.
            String result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectUnOrderDesc.shtml");
            modefiBean = gson.fromJson(result, ReturnUnOrderDescBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }

    //提交非正常工单
    public static ReturnMessageBean getSubmitUn(String orderId,String staffId,String remart){
        Gson gson = new Gson();
        Map maps = new HashMap();
        maps.put("orderId",orderId);
        // Unlike grabOrder, the staff id comes from the caller rather than from preferences; the
        // key remart is sent exactly as spelled.
        maps.put("staffId",staffId);
        maps.put("remart",remart);
        String result1 = gson.toJson(maps);
        ParamBean aBean = new ParamBean();
        aBean.setparam(result1);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", aBean.toString());
        String result = null;
        ReturnMessageBean modefiBean = null;
        try {
            result = NDApi
                    .getAPI()
                    .postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/subUnOrder.shtml",params );
            modefiBean = gson.fromJson(result, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            modefiBean = null;
        }
        return modefiBean;
    }
}
