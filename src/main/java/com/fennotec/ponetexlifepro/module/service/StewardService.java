/*
 * Static helpers that call the housekeeper back end for the message board, house and building
 * lookups, repair and complaint orders, order counts, video authorisation and the housekeeper's
 * contact details. Nearly every method follows one path: it puts its arguments into a map,
 * serialises the map with Gson, wraps that JSON in a ParamBean, and posts the bean's string form
 * under the single form key "data" through NDApi. It waits for the reply and parses it into the
 * matching response bean. Parse failures are caught and null is returned, so callers must
 * null-check, and no state is kept between calls. doQueryXwUserId differs: it checks connectivity
 * first and posts a raw JSON body, returning the reply string unparsed.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.ReturnTypeBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnOderNumBen;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnBoardBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnChooseBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnConSuitBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnHoseData;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnHouseKeeper;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnOrderClassBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnVideoBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StewardService {

    /**
     * 获取待回复
     */
    public static ReturnBoardBean getLeaveMessageList(String pageNum, String pagesize) {
        Gson gson = new Gson();
        ReturnBoardBean returnBoardBean = null;
        Map<String, String> map = new HashMap<>();
        // Paging values go through as strings exactly as given, so ("1", "20") is sent as
        // {"pageNum":"1","pageSize":"20"}; no range check is made here.
        map.put("pageNum", pageNum);
        map.put("pageSize", pagesize);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        // The server reads the whole request from the one form field "data", holding the
        // ParamBean's string form of the JSON built above.
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/messageBoard.shtml", cdMap);
        // A reply that is not JSON of the bean's shape throws inside fromJson and ends up as a
        // null return; a null or empty reply also gives null, because Gson returns null for it.
        try {
            returnBoardBean = new Gson().fromJson(json, ReturnBoardBean.class);
        } catch (Exception e) {
            // Stack traces are printed only when the debug flag is set, so in release builds a
            // failed parse is silent apart from the null result.
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return returnBoardBean;
    }

    /**
     * 获取留言详情
     */

    public static ReturnConSuitBean getLeaveMessageDetails(String pageNum, String pagesize, String userid, String houseId, String partnerId, String tsid) {
        Gson gson = new Gson();
        ReturnConSuitBean conSuitBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pagesize);
        map.put("userId", userid);
        map.put("houseId", houseId);
        map.put("partnerId", partnerId);
        // This endpoint takes the key spelled "tsId", while getUserHouse and getHose send "ts_id";
        // each spelling must match what its endpoint reads.
        map.put("tsId", tsid);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/leaveMessageDetails.shtml", cdMap);
        try {
            conSuitBean = new Gson().fromJson(json, ReturnConSuitBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return conSuitBean;
    }

    /**
     * 回复留言
     */

    public static ReturnMessageBean sendMsg(String id, String content, String userid, String partnerId) {
        Gson gson = new Gson();
        ReturnMessageBean conSuitBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        map.put("userId", userid);
        // The reply is only a generic message bean, so callers learn whether the reply was stored
        // from its fields, or get null when the response could not be parsed.
        map.put("partnerId", partnerId);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/replyLeaveMessage.shtml", cdMap);
        try {
            conSuitBean = new Gson().fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return conSuitBean;
    }

    /**
     * 获取楼栋或单元或门牌号
     */
    public static ReturnChooseBean choose(String type, String name, String id) {
        Gson gson = new Gson();
        ReturnChooseBean conSuitBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        map.put("id", id);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getBuildOrUnitOrHouseList.shtml", cdMap);
        try {
            conSuitBean = new Gson().fromJson(json, ReturnChooseBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return conSuitBean;
    }

    /**
     * 获取用户房屋标识
     */
    public static ReturnHoseData getUserHouse(String tsid) {
        Gson gson = new Gson();
        ReturnHoseData returnHoseData = null;
        Map<String, String> map = new HashMap<>();
        map.put("ts_id", tsid);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getUserHouseName.shtml", cdMap);
        try {
            returnHoseData = new Gson().fromJson(json, ReturnHoseData.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return returnHoseData;
    }

    /**
     * 投诉类型
     */
    public static ReturnTypeBean getComplaintTypes() {
        Gson gson = new Gson();
        // This overload posts with no form data at all, so the complaint-type list does not depend
        // on any argument or stored preference.
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/copa/complaintType.shtml");
        ReturnTypeBean returnTypeBean = null;
        try {
            returnTypeBean = gson.fromJson(json, ReturnTypeBean.class);
            // If parsing yields null, calling toString here throws a NullPointerException, which
            // the catch below absorbs, so the method still returns null.
            LogUtils.i("请求结果", returnTypeBean.toString());
        } catch (Exception e) {
            // Unlike the other methods in this class, the stack trace is printed whatever the
            // debug flag says.
            e.printStackTrace();
        }
        return returnTypeBean;
    }

    /**
     * 创建订单
     */
    public static ReturnMessageBean createOder(Map<String, String> map, String type) {
        Gson gson = new Gson();
        ReturnMessageBean conSuitBean = null;
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json;
        // TextUtils.equals accepts null, so only type "1" goes to the repair-order endpoint; "2",
        // "", null or any other value creates a complaint order.
        if (TextUtils.equals(type, "1")) {
            json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/addRepairOrder.shtml", cdMap);
        } else {
            json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/addComplaintsOrder.shtml", cdMap);
        }
        try {
            conSuitBean = new Gson().fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return conSuitBean;
    }


    /**
     * 获取房号信息
     */
    public static ReturnHoseData getHose(String tsid) {
        Gson gson = new Gson();
        ReturnHoseData returnHoseData = null;
        Map<String, String> map = new HashMap<>();
        map.put("ts_id", tsid);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getUserHouseName.shtml", cdMap);
        try {
            returnHoseData = new Gson().fromJson(json, ReturnHoseData.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return returnHoseData;
    }

    /**
     * 获取留言数量
     */
    public static ReturnHoseData getMsgNum() {
        Gson gson = new Gson();
        // Posts without a body; the count comes back in a ReturnHoseData, the same bean the house
        // lookups use.
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getLeaveMessageNum.shtml");
        ReturnHoseData returnHoseData = null;
        try {
            returnHoseData = new Gson().fromJson(json, ReturnHoseData.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return returnHoseData;
    }


    /**
     * 获取视频
     */
    public static ReturnVideoBean getVideo() {
        Gson gson = new Gson();
        // Posts without a body, so which video credentials come back is left to the server.
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/monitor/videoAuth.shtml");
        ReturnVideoBean returnVideoBean = null;
        try {
            returnVideoBean = new Gson().fromJson(json, ReturnVideoBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return returnVideoBean;
    }

    /**
     * 订单数量
     */
    public static ReturnOderNumBen setOderCount() {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Staff and project ids are read from stored preferences at call time, so they must be
        // saved, for example after login, before this runs, or null values are sent.
        map.put("staffId", NDSharedPref.getuserid());
        map.put("projectId", NDSharedPref.getcommunityId());
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/watchOrder/selectOrderCountsBytype.shtml", cdMap);
        ReturnOderNumBen returnOderNumBen = null;
        try {
            returnOderNumBen = new Gson().fromJson(json, ReturnOderNumBen.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return returnOderNumBen;
    }

    /**
     * 获取管家联系信息
     */
    public static ReturnHouseKeeper getHouseKeeper(String houseId) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Only the house id is sent; the reply carries the contact details of the housekeeper for
        // that house.
        map.put("houseId", houseId);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getUserInfoByHouseId.shtml", cdMap);
        ReturnHouseKeeper returnHouseKeeper = null;
        try {
            returnHouseKeeper = new Gson().fromJson(json, ReturnHouseKeeper.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
        return returnHouseKeeper;
    }

    /**
     * 获取报单种类
     */

    public static ReturnOrderClassBean getOrderClassName(String type) {
        Gson gson = new Gson();
        ReturnOrderClassBean clasname = null;
        Map<String, String> map = new HashMap<>();
        // The type string is passed through unchanged to select which set of order class names the
        // server returns.
        map.put("type", type);
        String strRet = gson.toJson(map);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/houseKeeper/getOrderClassName.shtml", cdMap);
        try {
            clasname = new Gson().fromJson(json, ReturnOrderClassBean.class);
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }

        return clasname;
    }


    /**
     * 查询用户id，无网络时返回空串
     */
    public static String doQueryXwUserId(Context mContext, JSONObject data) {
        // Starts as the empty string so that, when there is no network, the caller gets "" rather
        // than null and no request is made.
        String json = "";
        if (NetworkUtil.isNetworkConnected(mContext)) {
            // The body is the JSONObject that JsonParamers.JsonParam builds from the context and
            // data. It is posted as a raw JSON string via postHttpUrlConnection, not under a
            // "data" form field.
            JSONObject object = JsonParamers.JsonParam(mContext, data);
            json = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/door/doQueryXwUserId", object.toString());
        }
        return json;

    }

}
