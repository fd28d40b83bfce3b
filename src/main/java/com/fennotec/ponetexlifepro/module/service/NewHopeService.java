/*
 * Sends HTTP POST requests to a back-end proxy for work bills, projects, buildings, houses,
 * customers, pets, fees, statistics, regions and file upload, and hands back either the reply text
 * or a model built from it. Each static method checks connectivity with NetworkUtil, passes the
 * caller's JSON and the Context through JsonParamers, and posts the resulting text with NDApi.
 * Where a model is wanted, a fresh Gson maps the reply onto the named class. The methods share no
 * state and need no call order. They differ in what they return offline or on failure: an empty
 * model, null or an empty string, and some let exceptions reach the caller.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.content.Context;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.model.ReturnAddWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnArrearageBean;
import com.fennotec.ponetexlifepro.model.ReturnBillDetailBean;
import com.fennotec.ponetexlifepro.model.ReturnBuildingBean;
import com.fennotec.ponetexlifepro.model.ReturnChooseAreaList;
import com.fennotec.ponetexlifepro.model.ReturnContentListBean;
import com.fennotec.ponetexlifepro.model.ReturnParentDataauthRoleWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;
import com.fennotec.ponetexlifepro.model.ReturnPropertyRecordBean;
import com.fennotec.ponetexlifepro.model.ReturnQueryHouseWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnQuerySelfWorkbillTypeRole;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbillWorkTime;
import com.fennotec.ponetexlifepro.model.ReturnStaffInforBean;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoBean;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoExBean;
import com.fennotec.ponetexlifepro.model.ReturnWorkbillDispatchRoles;
import com.fennotec.ponetexlifepro.model.workbench.ReturnAddVisitCust;
import com.fennotec.ponetexlifepro.model.workbench.ReturnBindCountBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCarPlacePaginationBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnColumnFieldListForWebBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustInfoDataStatisticsBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustV2Bean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHouseByCustBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHousePaginationByCustBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOrderCountByHouseBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOtherCountByProjectBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOtherCountByStaffBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetListBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnProjectCuststatisBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryAreaList;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryCityList;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryProvinceBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnUserAppActiveBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnUserAppCoverBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustPagination;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnBuildingUnitWXCJBean;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnHouseUserWXCJBean;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnProjectWXCJBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every method is static and makes its own Gson per call, so nothing has to be constructed or set
 * up first and separate calls never share a parser.
 */
public class NewHopeService {

    /**
     * 根据用户key获取我的工单具有拥有的权限导航菜单
     */
    public static ReturnParentDataauthRoleWorkbill getQueryParentDataauthRoleWorkbillList(Context context, JSONObject j) {
        // Neither branch of this method sets a network flag on the result, unlike the methods that
        // follow it; an offline call still gets a non-null, default-constructed model instead of
        // null.
        ReturnParentDataauthRoleWorkbill result;
        // Connectivity is checked before the request body is built, so an offline call never
        // reaches JsonParamers or NDApi and sends nothing.
        if (NetworkUtil.isNetworkConnected(context)) {
            // The caller's JSONObject goes through JsonParamers.JsonParam together with the
            // Context and is sent as text. There is no try block, so any exception from building
            // the body, posting or parsing leaves this method and reaches the caller.
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQueryWorkbillPhoneMenu", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            // Gson returns null for a null or empty response string, so this online branch can
            // return null; callers must be ready for null here even though the offline branch
            // never gives it.
            result = gson.fromJson(res, ReturnParentDataauthRoleWorkbill.class);
        } else {
            result = new ReturnParentDataauthRoleWorkbill();
        }
        return result;
    }

    /**
     * 根据用户key查询工单列表信息
     */
    public static ReturnQueryWorkbill doQueryWorkbillList(Context context, String flag, JSONObject j) {
        ReturnQueryWorkbill result;
        // On the online path the method posts, parses, and then marks the parsed model as fetched
        // over the network.
        if (NetworkUtil.isNetworkConnected(context)) {
            String url = "https://api.example:81/platproxy/taskbill/doQueryWorkbillList";
            if ("1".equals(flag)) {
            }
            String res = NDApi.getAPI().postHttpUrlConnection(url, JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            // A blank reply makes Gson return null, which is why the flag is only set after the
            // null check that follows.
            result = gson.fromJson(res, ReturnQueryWorkbill.class);
            // This guard stops setNetWork from running on a null parse, but the null is still
            // returned. Callers therefore see one of three outcomes: a parsed model flagged true,
            // null for an empty reply, or an offline placeholder flagged false.
            if (result != null)
                result.setNetWork(true);

        } else {
            // Offline, a fresh model is returned with the flag set to false, so callers can tell
            // "no network" apart from "server sent nothing" (null) without an extra connectivity
            // check of their own.
            result = new ReturnQueryWorkbill();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 查询房屋工单列表
     */
    public static ReturnQueryHouseWorkbill doQueryOrderList(Context context, JSONObject j) {
        // Queries the house work-bill list with the same flagging as doQueryWorkbillList: true
        // only on a parsed online result, false on the offline placeholder, and null left
        // untouched.
        ReturnQueryHouseWorkbill result;
        if (NetworkUtil.isNetworkConnected(context)) {
            // This method has no exception handling, so a failed post or malformed JSON propagates
            // to the caller instead of producing an empty model.
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQueryOrderList", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnQueryHouseWorkbill.class);
            // The guard keeps a null parse from an empty body from being dereferenced; the null
            // itself is passed back unchanged.
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnQueryHouseWorkbill();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 根据用户key获取自己的工单列表菜单类型及其下对应的角色列表信息
     */
    public static ReturnQuerySelfWorkbillTypeRole doQuerySelfWorkbillTypeRole(Context context, JSONObject j) {
        // Fetches the caller's work-bill menu types with their roles, using the same three-outcome
        // scheme as the work-bill list: flagged model, null for an empty reply, or a false-flagged
        // placeholder offline.
        ReturnQuerySelfWorkbillTypeRole result;
        if (NetworkUtil.isNetworkConnected(context)) {
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQuerySelfWorkbillTypeRole", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnQuerySelfWorkbillTypeRole.class);
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnQuerySelfWorkbillTypeRole();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 根据过滤条件查询工单工时信息列表
     */
    public static ReturnQueryWorkbillWorkTime doQueryWorkbillWorkTimeList(
            Context context, JSONObject j) {
        // For the work-time query, a null return means the server body was empty, never that the
        // device was offline, because the offline branch always builds a flagged empty model.
        ReturnQueryWorkbillWorkTime result;
        if (NetworkUtil.isNetworkConnected(context)) {
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryWorkbillWorktimeList", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnQueryWorkbillWorkTime.class);
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnQueryWorkbillWorkTime();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 添加工单
     */
    public static ReturnAddWorkbill doAddWorkbill(
            Context context, JSONObject j) {
        // Because this call creates a work bill, the offline branch matters: nothing is sent and a
        // placeholder flagged false comes back, so a returned model alone does not show that a
        // bill was created.
        ReturnAddWorkbill result;
        if (NetworkUtil.isNetworkConnected(context)) {
            // The request is posted once. Nothing here retries it or queues it for later, and an
            // exception from the post leaves the method with no result.
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doAddWorkbill", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnAddWorkbill.class);
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnAddWorkbill();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 获取下级工单类别列表
     */
    public static ReturnWorkbillDispatchRoles QueryChildWorkbillcategoryList(
            Context context, JSONObject j) {
        // Child work-bill categories come back in ReturnWorkbillDispatchRoles, with the same
        // null-guarded network flag as the other work-bill queries.
        ReturnWorkbillDispatchRoles result;
        if (NetworkUtil.isNetworkConnected(context)) {
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQueryChildWorkbillcategoryList", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnWorkbillDispatchRoles.class);
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnWorkbillDispatchRoles();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 查询场所类型树列表
     */
    public static ReturnChooseAreaList QueryPlaceTypeListTree(
            Context context, JSONObject j) {
        // The place-type tree is parsed into ReturnChooseAreaList. Offline gives a placeholder
        // flagged false, and a parsed online result is flagged true.
        ReturnChooseAreaList result;
        if (NetworkUtil.isNetworkConnected(context)) {
            String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQueryPlaceTypeListTree", JsonParamers.JsonParam(context, j).toString());
            Gson gson = new Gson();
            result = gson.fromJson(res, ReturnChooseAreaList.class);
            if (result != null)
                result.setNetWork(true);
        } else {
            result = new ReturnChooseAreaList();
            result.setNetWork(false);
        }
        return result;
    }

    /**
     * 获取员工信息
     */
    public static ReturnStaffInforBean doQueryStaffInfor(
            Context context, JSONObject j) {
        // From here on, results start at null and exceptions are caught. Offline returns null, a
        // thrown exception returns an empty model, and success returns whatever Gson parses, which
        // is itself null for an empty reply.
        ReturnStaffInforBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            // The try covers both the post and the Gson parse, so a malformed body becomes an
            // empty ReturnStaffInforBean instead of an exception in the caller.
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryStaffInfor", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnStaffInforBean.class);
            } catch (Exception e) {
                // For example, if parsing throws JsonSyntaxException the caller receives a
                // default-constructed bean, while with no network it receives null. The stack
                // trace is only printed, so the cause is not passed on.
                result = new ReturnStaffInforBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads the project list for the current staff into ReturnProjectExBean. Callers need both a
     * null check (offline or empty reply) and a check on the bean's contents, since an exception
     * yields an empty but non-null bean.
     */
    public static ReturnProjectExBean doQueryProjectList(Context context, JSONObject j) {
        ReturnProjectExBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryProjectStaffBySelfForCity", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnProjectExBean.class);
            } catch (Exception e) {
                result = new ReturnProjectExBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Queries the building list into ReturnBuildingBean, the same class the unit and house queries
     * below use, so one model type carries all three replies.
     */
    public static ReturnBuildingBean doQueryBuildingList(Context context, JSONObject j) {
        ReturnBuildingBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryBuildingList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBuildingBean.class);
            } catch (Exception e) {
                result = new ReturnBuildingBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Apart from the endpoint this is identical to doQueryBuildingList, including the
     * ReturnBuildingBean result and the null-offline, empty-on-exception handling.
     */
    public static ReturnBuildingBean doQueryUnitList(Context context, JSONObject j) {
        ReturnBuildingBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryUnitList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBuildingBean.class);
            } catch (Exception e) {
                result = new ReturnBuildingBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Queries the house list into the same ReturnBuildingBean. An empty reply body still yields
     * null even when the device is online, so null does not always mean offline.
     */
    public static ReturnBuildingBean doQueryHouseList(Context context, JSONObject j) {
        ReturnBuildingBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryHouseList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBuildingBean.class);
            } catch (Exception e) {
                result = new ReturnBuildingBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses the customers of a house into ReturnUserInfoBean under the shared convention: null
     * when offline and an empty bean if the post or parse throws.
     */
    public static ReturnUserInfoBean doQueryHouseCustListV2(Context context, JSONObject j) {
        ReturnUserInfoBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryHouseCustListV2", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnUserInfoBean.class);
            } catch (Exception e) {
                result = new ReturnUserInfoBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the user list as ReturnUserInfoExBean with the same null-offline, empty-on-exception
     * results as the other parsed queries.
     */
    public static ReturnUserInfoExBean doQueryUserList(Context context, JSONObject j) {
        ReturnUserInfoExBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryUserList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnUserInfoExBean.class);
            } catch (Exception e) {
                result = new ReturnUserInfoExBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses a different endpoint and result class from doQueryProjectList, so the two project lists
     * are not interchangeable even though both take the same arguments.
     */
    public static ReturnProjectWXCJBean doQueryProjectList_WXCJ(Context context, JSONObject j) {
        ReturnProjectWXCJBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryProjectList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnProjectWXCJBean.class);
            } catch (Exception e) {
                result = new ReturnProjectWXCJBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns buildings and units together in one ReturnBuildingUnitWXCJBean, instead of the
     * separate building and unit requests used by the methods above.
     */
    public static ReturnBuildingUnitWXCJBean doQueryBuildingList_WXCJ(Context context, JSONObject j) {
        ReturnBuildingUnitWXCJBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryBuildingUnitList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBuildingUnitWXCJBean.class);
            } catch (Exception e) {
                result = new ReturnBuildingUnitWXCJBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses the house list for the same group of calls into ReturnHouseUserWXCJBean, with the
     * usual null offline and empty bean after an exception.
     */
    public static ReturnHouseUserWXCJBean doQueryHouseList_WXCJ(Context context, JSONObject j) {
        ReturnHouseUserWXCJBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryHouseList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnHouseUserWXCJBean.class);
            } catch (Exception e) {
                result = new ReturnHouseUserWXCJBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * After an exception, the empty ReturnArrearageBean looks like a successful call that listed
     * nothing. An empty result alone therefore does not show that there are no arrears.
     */
    public static ReturnArrearageBean doQueryArrearageFeeList(Context context, JSONObject j) {
        ReturnArrearageBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryArrearageFeeList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnArrearageBean.class);
            } catch (Exception e) {
                result = new ReturnArrearageBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the server's reply text unparsed and leaves interpretation to the caller.
     */
    public static String doAddPropertyFee(Context context, JSONObject j) {
        // Starting from an empty string means both offline and a thrown exception return "", the
        // same value an empty reply would give, so this method cannot show which of those
        // happened.
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doAddPropertyFee", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses fee records into ReturnPropertyRecordBean, with null when offline and an empty bean
     * if posting or parsing throws.
     */
    public static ReturnPropertyRecordBean doQueryFeeList(Context context, JSONObject j) {
        ReturnPropertyRecordBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryFeeList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnPropertyRecordBean.class);
            } catch (Exception e) {
                result = new ReturnPropertyRecordBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Looks up order details into ReturnBillDetailBean with the same three outcomes: parsed model,
     * null offline, or empty model after an exception.
     */
    public static ReturnBillDetailBean doQueryOrderInfo(Context context, JSONObject j) {
        ReturnBillDetailBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryOrderInfo", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBillDetailBean.class);
            } catch (Exception e) {
                result = new ReturnBillDetailBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * This raw-text call starts at null. Offline returns null, a thrown exception returns an empty
     * string, and otherwise the reply text comes back as it is.
     */
    public static String doQueryWeChatUserInfoByCode2(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/intfadapt/doQueryWeChatUserInfoByCode2", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                e.printStackTrace();
                // Setting an empty string here keeps failure separate from the offline null, so a
                // caller can tell "not sent" from "sent but failed".
                result = "";
            }
        }
        return result;
    }

    /**
     * Sends the doEditStaffEelevanceState edit and returns the raw reply. Offline and failure give
     * null and "" as in doQueryWeChatUserInfoByCode2.
     */
    public static String doEditStaffEelevanceState(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doEditStaffEelevanceState", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }
        }
        return result;
    }

    /**
     * Query counterpart of the edit above, returning raw text with the same offline (null) and
     * failure ("") values, so both can be handled by the same caller logic.
     */
    public static String doQueryStaffEelevanceState(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doQueryStaffEelevanceState", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }
        }
        return result;
    }

    // 获取内容列表
    public static ReturnContentListBean doQueryContentList(Context context, JSONObject j) {
        // Parses the content list into ReturnContentListBean. Null means offline or an empty
        // reply, and an empty bean means the post or parse threw.
        ReturnContentListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/content/doQueryContentList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnContentListBean.class);
            } catch (Exception e) {
                result = new ReturnContentListBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 项目客户统计
    public static ReturnProjectCuststatisBean doQueryProjectCuststatis(Context context, JSONObject j) {
        // A null here has two possible causes, since result starts as null offline and Gson also
        // returns null for an empty body. Only a non-null result proves that a request was
        // attempted.
        ReturnProjectCuststatisBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryProjectCuststatis", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnProjectCuststatisBean.class);
            } catch (Exception e) {
                result = new ReturnProjectCuststatisBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 数据统计，       用户覆盖
    public static ReturnUserAppCoverBean doQueryUserAppCover(Context context, JSONObject j) {
        // After an exception the default-constructed ReturnUserAppCoverBean can look like a real
        // answer with no data, so callers cannot use emptiness alone to detect failure.
        ReturnUserAppCoverBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryUserAppCover", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnUserAppCoverBean.class);
            } catch (Exception e) {
                result = new ReturnUserAppCoverBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 数据统计，       用户活跃度
    public static ReturnUserAppActiveBean doQueryUserAppActive(Context context, JSONObject j) {
        // User activity statistics follow the same three outcomes as the coverage call: parsed
        // model, null offline, or empty model after an exception.
        ReturnUserAppActiveBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/datamigration/doQueryUserAppActive", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnUserAppActiveBean.class);
            } catch (Exception e) {
                result = new ReturnUserAppActiveBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 数据统计，       用户覆盖详情
    public static ReturnCustInfoDataStatisticsBean doQueryCustInfoDataStatistics(Context context, JSONObject j) {
        // Parses coverage detail statistics into ReturnCustInfoDataStatisticsBean. Only the model
        // class and endpoint differ from the other statistics calls.
        ReturnCustInfoDataStatisticsBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryCustInfoDataStatistics", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnCustInfoDataStatisticsBean.class);
            } catch (Exception e) {
                result = new ReturnCustInfoDataStatisticsBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses per-staff counts into ReturnOtherCountByStaffBean, with null when offline and an
     * empty bean if posting or parsing throws.
     */
    public static ReturnOtherCountByStaffBean doQueryOtherCountByStaff(Context context, JSONObject j) {
        ReturnOtherCountByStaffBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryOtherCountByStaff", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnOtherCountByStaffBean.class);
            } catch (Exception e) {
                result = new ReturnOtherCountByStaffBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Identical to doQueryOtherCountByStaff except for the endpoint and the
     * ReturnOtherCountByProjectBean model.
     */
    public static ReturnOtherCountByProjectBean doQueryOtherCountByProject(Context context, JSONObject j) {
        ReturnOtherCountByProjectBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryOtherCountByProject", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnOtherCountByProjectBean.class);
            } catch (Exception e) {
                result = new ReturnOtherCountByProjectBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses the bind count into ReturnBindCountBean under the null-offline, empty-on-exception
     * convention.
     */
    public static ReturnBindCountBean doQueryBindCount(Context context, JSONObject j) {
        ReturnBindCountBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryBindCount", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBindCountBean.class);
            } catch (Exception e) {
                result = new ReturnBindCountBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reuses ReturnBindCountBean, so this reply is mapped onto the bind-count fields. Gson ignores
     * JSON keys with no matching field and leaves fields unset when keys are missing.
     */
    public static ReturnBindCountBean doQueryOtherCountBySelf(Context context, JSONObject j) {
        ReturnBindCountBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doQueryOtherCountBySelf", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnBindCountBean.class);
            } catch (Exception e) {
                result = new ReturnBindCountBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 通过客户查找房屋（分页）
    public static ReturnHousePaginationByCustBean doQueryHousePaginationByCust(Context context, JSONObject j) {
        // Returns the paged houses of a customer. Any paging values travel inside j, which this
        // method passes on without reading.
        ReturnHousePaginationByCustBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryHousePaginationByCust", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnHousePaginationByCustBean.class);
            } catch (Exception e) {
                result = new ReturnHousePaginationByCustBean();
                e.printStackTrace();
            }
        }
        return result;
    }


    // 根据客户查询房屋
    public static ReturnHouseByCustBean doQueryHouseByCust(Context context, JSONObject j) {
        // Non-paged counterpart of doQueryHousePaginationByCust. It has its own
        // ReturnHouseByCustBean model and the same error handling.
        ReturnHouseByCustBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryHouseByCust", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnHouseByCustBean.class);
            } catch (Exception e) {
                result = new ReturnHouseByCustBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * This write call returns raw text. new String() is an empty string, so a failure returns ""
     * while offline returns null.
     */
    public static String doEditHouseOther(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doEditHouseOther", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 查询客户列表V2
    public static ReturnCustListV2Bean doQueryCustListV2(Context context, JSONObject j) {
        // Parses the V2 customer list into ReturnCustListV2Bean, with null offline and an empty
        // bean after an exception.
        ReturnCustListV2Bean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryCustListV2", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnCustListV2Bean.class);
            } catch (Exception e) {
                result = new ReturnCustListV2Bean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 宠物列表
    public static ReturnPetListBean doQueryPetList(Context context, JSONObject j) {
        // Parses the pet list into ReturnPetListBean under the same convention as the other parsed
        // queries.
        ReturnPetListBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryPetList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnPetListBean.class);
            } catch (Exception e) {
                result = new ReturnPetListBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 获取宠物详情信息
    public static ReturnPetBean doQueryPet(Context context, JSONObject j) {
        // Parses one pet's details into ReturnPetBean. A null return means offline or an empty
        // reply, and an empty bean means a thrown exception.
        ReturnPetBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryPet", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnPetBean.class);
            } catch (Exception e) {
                result = new ReturnPetBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Sends the pet state edit and returns the raw reply. Offline gives null and an exception
     * gives an empty string.
     */
    public static String doEditPetState(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doEditPetState", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Adds a pet. A null return means nothing was sent because the device was offline, and ""
     * means the post or JsonParamers threw.
     */
    public static String doAddPet(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doAddPet", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Edits a pet with the same raw-text return convention as doAddPet: null offline, "" on
     * exception, otherwise the reply text.
     */
    public static String doEditPet(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doEditPet", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 分页查询车位信息
    public static ReturnCarPlacePaginationBean doQueryCarPlacePagination(Context context, JSONObject j) {
        // Parses paged car-place data into ReturnCarPlacePaginationBean. Any page values are
        // carried in j and not inspected here.
        ReturnCarPlacePaginationBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryCarPlacePagination", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnCarPlacePaginationBean.class);
            } catch (Exception e) {
                result = new ReturnCarPlacePaginationBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 统计房屋的工单量
    public static ReturnOrderCountByHouseBean doQueryOrderCountByHouse(Context context, JSONObject j) {
        // Parses work-bill counts for a house into ReturnOrderCountByHouseBean. Unlike the
        // work-bill methods at the top, it uses the null-offline, empty-on-exception scheme rather
        // than a network flag.
        ReturnOrderCountByHouseBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/taskbill/doQueryOrderCountByHouse", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnOrderCountByHouseBean.class);
            } catch (Exception e) {
                result = new ReturnOrderCountByHouseBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 查询字段列表
    public static ReturnColumnFieldListForWebBean doQueryColumnFieldListForWeb(Context context, JSONObject j) {
        // Parses the field list into ReturnColumnFieldListForWebBean, with null when offline and
        // an empty bean after an exception.
        ReturnColumnFieldListForWebBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doQueryColumnFieldListForWeb", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnColumnFieldListForWebBean.class);
            } catch (Exception e) {
                result = new ReturnColumnFieldListForWebBean();
                e.printStackTrace();

            }
        }
        return result;
    }

    // 查询客户V2
    public static ReturnCustV2Bean doQueryCustV2(Context context, JSONObject j) {
        // Parses one customer into ReturnCustV2Bean with the shared null and empty-bean outcomes.
        ReturnCustV2Bean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryCustV2", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnCustV2Bean.class);
            } catch (Exception e) {
                result = new ReturnCustV2Bean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 房屋客户归属编辑V2
    public static String doEditHouseCustState2V2(Context context, JSONObject j) {
        // Sends the V2 house-customer edit and returns the raw reply. Offline gives null and an
        // exception gives "".
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/partner/doEditHouseCustState2V2", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Adds a customer and returns the reply text unparsed, with null offline and "" after an
     * exception.
     */
    public static String doCustAddV4(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doCustAddV4", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Edits a customer with the same raw-text results as doCustAddV4.
     */
    public static String doEditCustV4(Context context, JSONObject j) {
        String result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doEditCustV4", JsonParamers.JsonParam(context, j).toString());
            } catch (Exception e) {
                result = new String();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 分页查询客户回访列表
    public static ReturnVisitCustPagination doQueryVisitCustPagination(Context context, JSONObject j) {
        // Parses the paged visit list into ReturnVisitCustPagination. Null means offline or an
        // empty reply, and an empty model means a thrown exception.
        ReturnVisitCustPagination result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryVisitCustPagination", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnVisitCustPagination.class);
            } catch (Exception e) {
                result = new ReturnVisitCustPagination();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 获取客户回访详情信息
    public static ReturnVisitCustDetail doQueryVisitCust(Context context, JSONObject j) {
        // Parses one visit's details into ReturnVisitCustDetail under the usual convention.
        ReturnVisitCustDetail result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryVisitCust", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnVisitCustDetail.class);
            } catch (Exception e) {
                result = new ReturnVisitCustDetail();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Parses the theme lookup into ReturnVisitCustDetail, the same model as the visit detail call,
     * so both replies are read through one set of fields.
     */
    public static ReturnVisitCustDetail doQueryVistTheme(Context context, JSONObject j) {
        ReturnVisitCustDetail result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doQueryVistTheme", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnVisitCustDetail.class);
            } catch (Exception e) {
                result = new ReturnVisitCustDetail();
                e.printStackTrace();
            }
        }
        return result;
    }


    // 添加客户回访
    public static ReturnAddVisitCust doAddVisitCust(Context context, JSONObject j) {
        // Unlike the other write calls, this one parses the reply into ReturnAddVisitCust. A reply
        // that is not valid JSON becomes an empty bean, not text the caller could show.
        ReturnAddVisitCust result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/user/doAddVisitCust", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnAddVisitCust.class);
            } catch (Exception e) {
                result = new ReturnAddVisitCust();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 获取省级列表
    public static ReturnQueryProvinceBean doQueryProvinceList(Context context, JSONObject j) {
        // Returns the province list, the first of three region lookups. Each of the three is an
        // independent request, and this class does not chain them.
        ReturnQueryProvinceBean result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doQueryProvinceList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnQueryProvinceBean.class);
            } catch (Exception e) {
                result = new ReturnQueryProvinceBean();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 获取市级列表
    public static ReturnQueryCityList doQueryCityList(Context context, JSONObject j) {
        // Parses the city list into ReturnQueryCityList. Any parent region the server needs must
        // already be in j, because this method adds nothing to the request itself.
        ReturnQueryCityList result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doQueryCityList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnQueryCityList.class);
            } catch (Exception e) {
                result = new ReturnQueryCityList();
                e.printStackTrace();
            }
        }
        return result;
    }

    // 获取区级列表
    public static ReturnQueryAreaList doQueryAreaList(Context context, JSONObject j) {
        // Parses the area list into ReturnQueryAreaList, with the same null-offline and
        // empty-on-exception handling as the province and city calls.
        ReturnQueryAreaList result = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                String res = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/system/doQueryAreaList", JsonParamers.JsonParam(context, j).toString());
                Gson gson = new Gson();
                result = gson.fromJson(res, ReturnQueryAreaList.class);
            } catch (Exception e) {
                result = new ReturnQueryAreaList();
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Takes a JSONArray and builds the body with JsonParamEx rather than JsonParam. Starting from
     * an empty string means offline and failure both return "", and the reply is returned
     * unparsed.
     */
    public static String UpLoadFile(Context context, JSONArray j) {
        String result = "";
        if (NetworkUtil.isNetworkConnected(context)) {
            try {
                result = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/file/doAddFile", JsonParamers.JsonParamEx(context, j).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
