/*
 * Static helpers for the patrol-inspection workflow: fetching patrol items for a community,
 * listing the current staff member's tasks, creating a task, starting one, submitting item results
 * and finishing it. Each method fills a request bean or map, serialises it with Gson, wraps it in
 * a ParamBean, and posts that under the form key "data". It parses the reply into a response bean,
 * printing any exception and returning null on failure. The types tie the calls into an order:
 * StartTask's reply carries the record and its item list, Sumbit sends those items back with the
 * record id, and complete closes the same record id.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.CreateTakBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnTaskListBean;
import com.fennotec.ponetexlifepro.model.inspection.SumbitBean;
import com.fennotec.ponetexlifepro.model.message.MessageNumBean;
import com.fennotec.ponetexlifepro.model.udptepwd.Udpteparam;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskService {
    /**
     * 获取巡检任务
     */
    public static ReturnNewTaskBean PatrolMacroStaff(String commId) {
        Gson gson = new Gson();
        ReturnNewTaskBean newTaskBean = null;
        // MessageNumBean is used only to carry commId; Gson leaves out null object fields by
        // default, so fields not set here do not reach the server.
        MessageNumBean numBean = new MessageNumBean();
        numBean.setCommId(commId);
        String strRet = gson.toJson(numBean);
        ParamBean param = new ParamBean();
        param.setparam(strRet);

        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/getPatrolMacroStaff.shtml", cdMap);
        try {
            // Any exception during parsing is printed and swallowed, leaving the null result for
            // the caller to handle.
            newTaskBean = gson.fromJson(json, ReturnNewTaskBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newTaskBean;
    }

    /**
     * 获取任务列表
     */
    public static ReturnTaskListBean getTasklist() {
        Gson gson = new Gson();
        ReturnTaskListBean taskListBean = null;
        Udpteparam numBean = new Udpteparam();
        // The staff id comes from stored preferences at call time, so the task list is always for
        // the user saved there.
        numBean.setStaffId(NDSharedPref.getuserid());
        String strRet = gson.toJson(numBean);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/getPatrolTask.shtml", cdMap);
        try {
            taskListBean = gson.fromJson(json, ReturnTaskListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskListBean;

    }

    /**
     * 新建任务
     **/
    public static ReturnMessageBean CreateTak(Map<Object, Object> createTakBeen) {
        Gson gson = new Gson();
        CreateTakBean takBean = new CreateTakBean();
        takBean.setCommId(NDSharedPref.getcommunityId());
        ReturnMessageBean returnMessageBean = null;
        // The request body is the caller's map serialised as is, so it must already hold every
        // field the create endpoint expects.
        String strRet = gson.toJson(createTakBeen);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/createTask.shtml", cdMap);
        try {
            returnMessageBean = gson.fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }

    /**
     * 开始巡检
     **/
    public static ReturnStartTakBean StartTask(String tasid, String userid) {
        Gson gson = new Gson();
        ReturnStartTakBean returnStartTakBean = null;
        CreateTakBean takBean = new CreateTakBean();
        // Both task id and staff id are sent, so the server can tie the started record to this
        // staff member; the reply supplies the record id and items used by Sumbit and complete.
        takBean.setTaskId(tasid);
        takBean.setStaffId(userid);
        String strRet = gson.toJson(takBean);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/startTask.shtml", cdMap);
        try {
            returnStartTakBean = gson.fromJson(json, ReturnStartTakBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStartTakBean;
    }

    /**
     * 提交巡检项
     **/
    public static ReturnMessageBean Sumbit(String recordId, List<ReturnStartTakBean.DataBean.MacroListBean> list) {
        Gson gson = new Gson();
        ReturnMessageBean returnMessageBean = null;
        SumbitBean sumbitBean = new SumbitBean();
        sumbitBean.setRecordId(recordId);
        // The item list, typed as the MacroListBean entries from StartTask's reply, is serialised
        // nested inside the request JSON as the resultJson field.
        sumbitBean.setResultJson(list);
        String strRet = gson.toJson(sumbitBean);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        // Only this request URL-encodes the "data" value before posting; the one-argument
        // URLEncoder.encode uses the platform default charset.
        cdMap.put("data", URLEncoder.encode(param.toString()));
        // Logs the payload before encoding, so the log shows readable JSON rather than the encoded
        // form that is sent.
        LogUtils.i("数据请求", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/submitPatrolMacroResult.shtml", cdMap);
        try {
            returnMessageBean = gson.fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }

    /**
     * 结束任务
     **/
    public static ReturnMessageBean complete(String id) {
        Gson gson = new Gson();
        ReturnMessageBean returnMessageBean = null;
        // The start-task data bean is reused with only recordId set, so the finish request carries
        // just the record id obtained from StartTask.
        ReturnStartTakBean.DataBean dataBean = new ReturnStartTakBean.DataBean();
        dataBean.setRecordId(id);
        String strRet = gson.toJson(dataBean);
        ParamBean param = new ParamBean();
        param.setparam(strRet);
        HashMap<Object, Object> cdMap = new HashMap<>();
        cdMap.put("data", param.toString());
        String json = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/patrol/finishTask.shtml", cdMap);
        try {
            returnMessageBean = gson.fromJson(json, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }
}
