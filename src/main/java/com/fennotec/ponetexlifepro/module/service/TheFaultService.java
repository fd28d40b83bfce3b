/*
 * Static helpers for the fault-order side of patrol inspection: the staff member's patrol home
 * data, their fault-order list, a single order's details, and dispatching an order for repair.
 * Each method serialises a small request object with Gson, wraps it in a ParamBean, and posts it
 * under the form key "data" through NDApi. It parses the reply into its response bean, printing
 * any exception and returning null on failure. The list gives ids that the detail request takes,
 * and dispatch sends a caller-filled PaiDaultor.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.util.Log;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ActivityinfoBean;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.CreateTakBean;
import com.fennotec.ponetexlifepro.model.inspection.PaiDaultor;
import com.fennotec.ponetexlifepro.model.inspection.ReturnDaultDetilsBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultListBean;

import java.util.HashMap;

public class TheFaultService {
    /**
     * 巡检首页
     */
    public static ReturnFaultBean PatrolHome(String userid) {
        Gson gson = new Gson();
        ReturnFaultBean returnFaultBean = null;
        CreateTakBean takBean = new CreateTakBean();
        // Only the staff id is set on the task bean; Gson skips its null object fields, so the
        // home request carries just that id.
        takBean.setStaffId(userid);
        String s = gson.toJson(takBean);
        ParamBean param = new ParamBean();
        param.setparam(s);

        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        // Logs the whole form map under the tag "ceshi" on every call, regardless of any debug
        // setting.
        Log.i("ceshi", "" + cdMap);
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/getPatrolHomeData.shtml", cdMap);
        try {
            returnFaultBean = gson.fromJson(json, ReturnFaultBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnFaultBean;
    }

    /**
     * 故障订单
     */
    public static ReturnFaultListBean FaultorderList(String userid) {
        Gson gson = new Gson();
        ReturnFaultListBean returnFaultBean = null;
        CreateTakBean takBean = new CreateTakBean();
        // Same request shape as PatrolHome, sent to the fault-list endpoint, so both are scoped to
        // the given staff id.
        takBean.setStaffId(userid);
        String s = gson.toJson(takBean);
        ParamBean param = new ParamBean();
        param.setparam(s);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/getPatrolFaultorderList.shtml", cdMap);
        try {
            returnFaultBean = gson.fromJson(json, ReturnFaultListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnFaultBean;
    }

    /**
     * 故障订单详情
     **/
    public static ReturnDaultDetilsBean PatrolFaultorderInfo(String id) {
        Gson gson = new Gson();
        ReturnDaultDetilsBean returnDaultDetilsBean = null;
        // ActivityinfoBean is used only to carry the order id, so the request JSON holds just that
        // id.
        ActivityinfoBean infoBean = new ActivityinfoBean();
        infoBean.setId(id);
        String s = gson.toJson(infoBean);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("data", paramBean.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/getPatrolFaultorderInfo.shtml", params);
        try {
            returnDaultDetilsBean = gson.fromJson(json, ReturnDaultDetilsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDaultDetilsBean;
    }

    /**
     * 故障订单派工
     ***/
    public static ReturnMessageBean pairFaultorder(PaiDaultor paiDaultor) {
        Gson gson = new Gson();
        ReturnMessageBean returnMessageBean = null;
        // The caller-filled PaiDaultor is serialised whole, so every dispatch field must be set
        // before this call; nothing is added here.
        String strRet = gson.toJson(paiDaultor);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/repairFaultorder.shtml", cdMap);
        try {
            returnMessageBean = gson.fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }
}
