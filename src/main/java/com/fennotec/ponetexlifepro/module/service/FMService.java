/*
 * Wraps the work-order endpoints under platproxy/fm and the file and OSS endpoints. Each
 * Context-taking method skips the request when NetworkUtil reports no connection, lets
 * JsonParamers build the request body from the context and param, and posts it as a JSON string.
 * The typed methods parse the reply into a Return bean and mark it with setNetWork, so callers can
 * tell a live result from an offline one. The String methods hand back the raw reply, or their
 * initial empty string when offline. Only the work-order status list is cached, in NDSharedPref
 * under WorkBillStateList. The last two methods use the wap_web form-style request instead and do
 * no connectivity check.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.content.Context;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.model.fm.ReturnEditExecuteBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnOperationLogListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryTemplateListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnWorkbillStatusListBean;
import com.fennotec.ponetexlifepro.model.oss.ImgInfoParam;
import com.fennotec.ponetexlifepro.model.oss.OSSParam;
import com.fennotec.ponetexlifepro.model.weather.http.WeatherPostBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FMService {

    /**
     * 获取工单状态列表
     */
    public static ReturnWorkbillStatusListBean doQuerylWorkbillStatusList(Context context, JSONObject param) {
        ReturnWorkbillStatusListBean result = null;
        // When online, the method fetches the list, flags it live and refreshes the cache; when
        // offline, it falls back to the last cached copy.
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryWorkbillStatusList", jsonParam.toString()), ReturnWorkbillStatusListBean.class);
                // If fromJson yields null, this call throws and the catch swallows it, so null is
                // returned and the save below is skipped, leaving the old cache. The same happens
                // when JsonParam or the post throws.
                result.setNetWork(true);
                //保存数据
                NDSharedPref.saveWorkBillStateList(result, "WorkBillStateList");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 无网络时读取缓存
            result = NDSharedPref.getWorkBillStateList("WorkBillStateList");
            // If nothing has been cached yet, null comes back here, the same as a failed online
            // fetch.
            if (result != null) {
                // The flag is forced to false on whatever the cache returns, so callers treat it
                // as offline data, whatever state it was saved with.
                result.setNetWork(false);
            }
        }
        return result;
    }

    /**
     * 获取工作流程模板列表
     */
    public static ReturnQueryTemplateListBean doQueryTemplateList(Context context, JSONObject param) {
        ReturnQueryTemplateListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryTemplateList", jsonParam.toString()), ReturnQueryTemplateListBean.class);
                // A null parse makes this line throw, so a failed online call returns null, while
                // the offline branch returns a non-null empty bean; callers need to handle both.
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No cache is used here; offline yields an empty bean flagged false.
            result = new ReturnQueryTemplateListBean();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 获取工单列表
     */
    public static ReturnQueryWorkbillListBean doQueryWorkbillList(Context context, JSONObject param) {
        ReturnQueryWorkbillListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                // Same contract as doQueryTemplateList: null on any online failure, and an empty
                // bean with netWork false when offline.
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryWorkbillList", jsonParam.toString()), ReturnQueryWorkbillListBean.class);
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = new ReturnQueryWorkbillListBean();
            result.setNetWork(false);
        }
        return result;
    }


    /**
     * 获取工单详情
     */
    public static ReturnQueryWorkbillBean doQueryWorkbill(Context context, JSONObject param) {
        ReturnQueryWorkbillBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                // The param is expected to identify the work order; whatever it holds is passed
                // through JsonParam unchanged by this method.
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryWorkbill", jsonParam.toString()), ReturnQueryWorkbillBean.class);
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = new ReturnQueryWorkbillBean();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 获取操作日志列表
     */
    public static ReturnOperationLogListBean doQueryOperationLogList(Context context, JSONObject param) {
        ReturnOperationLogListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryOperationLogList", jsonParam.toString()), ReturnOperationLogListBean.class);
                // Same online and offline results as the other typed query methods.
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = new ReturnOperationLogListBean();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 查询指派人员列表
     */
    public static ReturnQueryAssginStaffListBean doQueryAssginStaffList(Context context, JSONObject param) {
        ReturnQueryAssginStaffListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryAssginStaffList", jsonParam.toString()), ReturnQueryAssginStaffListBean.class);
                // Same online and offline results as the other typed query methods.
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = new ReturnQueryAssginStaffListBean();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 执行工单
     */
    public static ReturnEditExecuteBean doEditExecuteWorkbill(Context context, JSONObject param) {
        ReturnEditExecuteBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = gson.fromJson(NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm//doEditExecuteWorkbill", jsonParam.toString()), ReturnEditExecuteBean.class);
                // The execute result is parsed into a bean like the queries, so an offline call
                // returns an empty ReturnEditExecuteBean flagged false rather than performing
                // anything.
                result.setNetWork(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = new ReturnEditExecuteBean();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 验收工单
     */
    public static String doEditAcceptWorkbill(Context context, JSONObject param) {
        // Returns the raw reply for the caller to parse; the initial empty string is what comes
        // back when offline or when JsonParam or the post throws.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doEditAcceptWorkbill", jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 指派工单
     */
    public static String doEditAssignWorkbill(Context context, JSONObject param) {
        // Same raw-string contract as doEditAcceptWorkbill.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doEditAssignWorkbill", jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 保存操作日志
     */
    public static String doAddOperationLog(Context context, JSONObject param) {
        // Same raw-string contract as doEditAcceptWorkbill.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doAddOperationLog", jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 上传文件
     */
    public static String UpLoadFile(Context context, JSONArray param) {
        // Because param is a JSONArray, the body is built by JsonParamEx instead of JsonParam;
        // offline and failure results are the same as for the other String methods.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                JSONObject jsonParam = JsonParamers.JsonParamEx(context, param);
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/file/doAddFile", jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取OSS配置
     */
    public static String doQueryAliyunOssConf(Context context, JSONObject param) {
        // Raw reply of the platproxy OSS configuration query; offline or on an exception the empty
        // string is returned.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                JSONObject jsonParam = JsonParamers.JsonParam(context, param);
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/file/doQueryAliyunOssConfForSTS", jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * This is the form-style variant: it takes no Context and makes no connectivity check, and the
     * try also covers building the request, so an exception at any step yields the empty string.
     */
    public static String doQueryAliyunOssConf2(String uploadimage, String type) {
        String result = "";
        try {
            com.google.gson.Gson gson;

            //创建GSON对象
            gson = new com.google.gson.Gson();
            OSSParam oss = new OSSParam();
            oss.setUploadimage(uploadimage);
            oss.setType(type);


            String param = gson.toJson(oss);                       //param
            WeatherPostBean bean = new WeatherPostBean();    //获取外部的请求体
            // Here the outer WeatherPostBean is serialized with Gson, whereas the other services
            // use ParamBean.toString. As a result, WeatherPostBean's field names set the shape of
            // the data field.
            bean.setParam(param);                                  //将param设置到外部的请求体里

            String json = gson.toJson(bean);                      //外部的请求体
            HashMap<Object, Object> postjson = new HashMap<>();   //将data和key装入一个集合中
            postjson.put("data", json.toString());
            // The key entry goes alongside data in the same form map, as in the complaint calls.
            postjson.put("key", "");

            result = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/oss/queryAliyunOssConfForSTS.shtml", postjson);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Looks up stored image information by id through the same form-style request as
     * doQueryAliyunOssConf2. It returns the raw reply, or the empty string on an exception.
     */
    public static String getOssImageInfo(String id) {
        String result = "";
        try {
            com.google.gson.Gson gson;

            //创建GSON对象
            gson = new com.google.gson.Gson();
            ImgInfoParam oss = new ImgInfoParam();
            oss.setId(id);

            String param = gson.toJson(oss);                       //param
            WeatherPostBean bean = new WeatherPostBean();    //获取外部的请求体
            bean.setParam(param);                                  //将param设置到外部的请求体里

            String json = gson.toJson(bean);                      //外部的请求体
            HashMap<Object, Object> postjson = new HashMap<>();   //将data和key装入一个集合中
            postjson.put("data", json.toString());
            postjson.put("key", "");

            result = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/oss/getOssImageInfo.shtml", postjson);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
