/*
 * Stores the app's persistent state in one private SharedPreferences file named "NDSharedPre",
 * opened afresh from AppMgr's context on each access. Plain values such as the login profile,
 * token, city, counters and flags go under fixed keys. Cached objects are turned into JSON with
 * Gson and stored as strings. Many keys start with getuserid(), and the work-bill caches also end
 * with getWorkBillId(), so saveLogin and saveWorkBillId must run before the matching save and get
 * calls for both to land on the same key. Missing keys read back as an empty string, zero, false,
 * an empty list or a fresh object, except that getTaskPhoto returns null and getisFirstUse and
 * getIsOSSUpload default to true.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.model.ReturnAppInfo;
import com.fennotec.ponetexlifepro.model.ReturnReplaceOwnerSubmitWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnSubmitWorkbill;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean.BodyBean.StepListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnWorkbillStatusListBean;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginData;
import com.fennotec.ponetexlifepro.model.message.RetuernMessageNum;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only holder with no instance state, so every value lives in the preferences file and
 * survives process restarts until it is overwritten or clear() runs.
 */
public class NDSharedPref {
    /**
     * Same key that saveCity and getCity use for the city name; the city id goes under "citys"
     * instead.
     */
    public static final String CITY = "city";
    public static final String LOGIN = "login";
    public static final String SUBMITREPLACEOWNERWORKBILL = "SubmitReplaceOwnerWorkbill";
    public static final String SUBMITWORKBILL = "SubmitWorkbill";

    /**
     * Returns true only on the first call after install or after clear(). It reads the flag with a
     * default of true and then stores false straight away, so a second call in the same session
     * already returns false. A caller that needs the answer twice must keep the first result.
     */
    public static boolean getisFirstUse() {
        // 记住是否是第一次打开APP
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        boolean appFirstUse = preferences.getBoolean("isFirstUse", true);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstUse", false);
        // commit writes synchronously, so the false is on disk before the method returns and a
        // crash right after cannot make the next launch look like a first use.
        editor.commit();
        LogUtils.i("getisFirstUse", appFirstUse);
        return appFirstUse;
    }

    /**
     * Writes all nine profile fields in one commit so they change together. The userId stored here
     * becomes the prefix that getuserid() supplies to every user-scoped cache key further down.
     */
    public static void saveLogin(String department, String userName, String userId, String communityId, String deptId,
                                 String roleId, String account, String community, String partType) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("department", department);
        editor.putString("userName", userName);
        editor.putString("userId", userId);
        editor.putString("communityId", communityId);
        editor.putString("deptId", deptId);
        editor.putString("roleId", roleId);
        editor.putString("account", account);
        editor.putString("community", community);
        editor.putString("partType", partType);
        // A null argument is stored by putString as an absent value, so the matching getter then
        // returns its "" default.
        editor.commit();
    }

    public static String getPartType() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("partType", "");
    }


    public static String getDepartment() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("department", "");
    }

    /**
     * Sets the profile keys and inventorycode to empty strings rather than removing them; account,
     * community and partType are not touched here. Afterwards getuserid() returns "", so a
     * user-scoped key such as userId + "patrol" collapses to plain "patrol".
     */
    public static void clerLogin() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("department", "");
        editor.putString("userName", "");
        editor.putString("userId", "");
        editor.putString("communityId", "");
        editor.putString("deptId", "");
        editor.putString("roleId", "");
        editor.putString("inventorycode", "");
        editor.commit();
    }

    // 当前小区
    public static String getcommunity() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("community", "");
    }

    public static String getcommunityId() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("communityId", "");
    }

    public static String getroleId() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("roleId", "");
    }

    public static String getdeptId() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("deptId", "");
    }

    public static String getuserid() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("userId", "");
    }

    public static String getUserName(){
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("userName", "");
    }

    /**
     * The token is kept apart from the profile fields; getLoginToken reads it and clerLoginToken
     * blanks it, but neither saveLogin nor clerLogin affects it.
     */
    public static void saveLoginToken(String token) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("token", token);
        editor.commit();
    }


    public static String getLoginToken() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("token", "");
    }

    public static void clerLoginToken() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("token", "");
        editor.commit();
    }

    /**
     * Preference key for the MD5 signature string that saveMD5Sgin and getMD5Sgin share.
     */
    public static final String UPLOAD_APK_MD5 = "upload_apk_md5";

    public static void saveMD5Sgin(String sign) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(UPLOAD_APK_MD5, sign);
        editor.commit();
    }

    public static String getMD5Sgin() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(UPLOAD_APK_MD5, "");
    }

    /**
     * The key text "md5sign" differs from the constant's name, so anything that reads this value
     * directly must use the constant, not a literal built from the name.
     */
    public static final String UPLOAD_JPG_MD5 = "md5sign";

    public static void saveJPGMD5Sgin(String sign) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(UPLOAD_JPG_MD5, sign);
        editor.commit();
    }

    public static String getJPGMD5Sgin() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(UPLOAD_JPG_MD5, "");
    }

    /**
     * The name goes under "city" and the id under "citys". getCity and getCitys read them back
     * separately, so the two stay paired only while every write goes through this method.
     */
    public static void saveCity(String city, String CityId) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("city", city);
        editor.putString("citys", CityId);
        editor.commit();
    }

    public static String getCity() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("city", "");
    }

    public static String getCitys() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("citys", "");
    }

    public static void savecode(String code) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("code", code);
        editor.commit();
    }

    public static String getcode() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString("code", "");
    }


    public static final String SERVICEPICNUM = "servicepicnum";

    /**
     * Stored with putInt, so any reader must use getInt on SERVICEPICNUM; reading the same key
     * with getString would throw ClassCastException.
     */
    public static void setServicepicnum(int servicepicnum) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt(SERVICEPICNUM, servicepicnum);
        editor.commit();
    }

    public static final String MYPICPATH = "mypicpath";

    public static void setMypicpath(String mypicpath) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(MYPICPATH, mypicpath);
        editor.commit();
    }

    public static String getMypicpath() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(MYPICPATH, "");
    }

    public static final String PHONENUM = "phonenum";

    public static void setPhonenum(String phonenum) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(PHONENUM, phonenum);
        editor.commit();
    }

    public static String getPhonenum() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(PHONENUM, "");
    }

    public static final String LOCALPICID = "localpicid";

    public static void setLocalpicid(String localpicid) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(LOCALPICID, localpicid);
        editor.commit();
    }

    public static String getLocalpicid() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(LOCALPICID, "");
    }

    public static final String WORKBILL_URL = "workbill_url";

    public static void setWorkBillPhotoUrl(String url) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(WORKBILL_URL, url);
        editor.commit();
    }

    public static String getWorkBillPhotoUrl() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(WORKBILL_URL, "");
    }

    public static final String NEWPICID = "newpicid";

    public static void setNewpicid(String newpicid) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(NEWPICID, newpicid);
        editor.commit();
    }

    public static String getNewpicid() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(NEWPICID, "");
    }

    /**
     * Blanks both picture ids in a single commit, so getNewpicid and getLocalpicid then both
     * return "".
     */
    public static void clearPicId() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(NEWPICID, "");
        editor.putString(LOCALPICID, "");
        editor.commit();
    }

    public static final String OWNERID = "ownerid";

    public static void setOwnerid(String ownerid) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(OWNERID, ownerid);
        editor.commit();
    }

    public static String getOwnerid() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(OWNERID, "");
    }

    public static final String OWNERNAME = "ownername";

    public static void setOwnername(String ownername) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(OWNERNAME, ownername);
        editor.commit();
    }

    public static String getOwnername() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(OWNERNAME, "");
    }


    public static final String HOUSEID = "houseId";

    public static void setHouseId(String houseid) {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(HOUSEID, houseid);
        editor.commit();
    }

    public static String getHouseId() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return preferences.getString(HOUSEID, "");
    }


    /**
     * The value -1 means "leave this counter unchanged". For example, saveMessageNum(5, -1, 2, -1,
     * -1) writes messagenum=5 and orderMsg=2 and keeps the stored adminMsg, actMsg and feeMsg.
     * Counters that were never written read back as 0.
     */
    public static void saveMessageNum(int num, int adminMsg, int orderMsg, int actMsg, int feeMsg) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        if (num != -1)
            editor.putInt("messagenum", num);
        if (adminMsg != -1)
            editor.putInt("adminMsg", adminMsg);
        if (orderMsg != -1)
            editor.putInt("orderMsg", orderMsg);
        if (actMsg != -1)
            editor.putInt("actMsg", actMsg);
        if (feeMsg != -1)
            editor.putInt("feeMsg", feeMsg);
        // One commit covers every counter that changed, so readers never see a half-updated set.
        editor.commit();
    }

    public static int getMessageNum() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getInt("messagenum", 0);
    }

    /**
     * Builds a fresh bean from the four stored category counters, converting each int to its
     * decimal string, so an unset counter arrives as "0".
     */
    public static RetuernMessageNum.DataBean.RfvoBean getMessagesort() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        RetuernMessageNum.DataBean.RfvoBean rfvoBean = new RetuernMessageNum.DataBean.RfvoBean();
        int activity = sp.getInt("actMsg", 0);
        int gonggao = sp.getInt("adminMsg", 0);
        int communityOrder = sp.getInt("orderMsg", 0);
        int huankuan = sp.getInt("feeMsg", 0);
        rfvoBean.setActMsg(String.valueOf(activity));
        rfvoBean.setOrderMsg(String.valueOf(communityOrder));
        rfvoBean.setFeeMsg(String.valueOf(huankuan));
        // The stored adminMsg counter is the one that fills the bean's sysMsg field.
        rfvoBean.setSysMsg(String.valueOf(gonggao));
        return rfvoBean;
    }

    public static void saveReferral_code(String Referral_code) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("Referral_code", Referral_code);
        editor.commit();
    }

    public static String getReferral_code() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("Referral_code", "");
    }

    public static void saveInventorycode(String inventorycode) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("inventorycode", inventorycode);
        editor.commit();
    }

    public static String getInventorycode() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("inventorycode", "");
    }


    /**
     * 保存最新的开始、结束任务的id
     */
    public static void saveStartTask(String startTask) {

        // The key is the current userId followed by "startTask". With userId "42" it is
        // "42startTask", so each account keeps its own task id.
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(getuserid() + "startTask", startTask);
        // Logs the composed key, not the task id value.
        LogUtils.i("保存任务的id", getuserid() + "startTask");
        editor.commit();

    }


    /**
     * Removes every key in the file, including the token, the first-use flag, the OSS flag and
     * every user-scoped cache, so getisFirstUse returns true again afterwards.
     */
    public static void clear() {
            SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
            Editor editor = preferences.edit();
            editor.clear();
            editor.commit();

    }

    /**
     * 获取最新的开始、结束任务的id
     */

    public static String getStartTask() {
        // Must be read under the same userId that was current when saveStartTask ran; after
        // clerLogin the key becomes plain "startTask" and the saved id is no longer found.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        String startTask = sp.getString(getuserid() + "startTask", "");
        LogUtils.i("获取任务的id", getuserid() + "startTask");
        return startTask;
    }


    /**
     * 保存巡更列表到本地
     */
    public static <T> void savePatrol(T t) {
        // Serializes any object with Gson under userId + "patrol". getPatrol reads it back as a
        // JSON array of ListBean, so t should serialize to such an array.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(t);
        editor.putString(getuserid() + "patrol", str);
        // apply updates the in-memory map at once and writes to disk in the background, so an
        // immediate getPatrol already sees the new data.
        editor.apply();
    }


    /**
     * 根据key  获取到我的巡更列表
     */

    public static List<ReturnWordOderListBean.DataBean.ListBean> getPatrol() {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        List<ReturnWordOderListBean.DataBean.ListBean> ListBean = new ArrayList<>();
        // Uses null as the default so that "never saved" can be told apart from a stored string.
        String str = sp.getString(getuserid() + "patrol", null);
        // When nothing has been saved for this user, a new empty list is returned, so callers can
        // iterate without a null check.
        if (str == null) {
            return ListBean;
        }
        // The anonymous TypeToken subclass preserves the generic element type, which Gson needs to
        // build ListBean objects instead of generic maps.
        Gson gson = new Gson();
        //b.获取数据
        List<ReturnWordOderListBean.DataBean.ListBean> list = gson.fromJson(str, new TypeToken<List<ReturnWordOderListBean.DataBean.ListBean>>() {
        }.getType());

        return list;


    }




    /**
     * 保存我的巡更提交数据
     */
    public static <T> void saveTaskPhoto(T t, String where) {
        // Each saved photo set is keyed by userId + "yunxungeng" + where. For userId "42" and
        // where "A" the key is "42yunxungengA", so different points of the same user do not
        // overwrite each other.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(t);
        editor.putString(getuserid() + "yunxungeng" + where, str);
        editor.apply();
    }


    /**
     * 根据key  获取到我的巡更提交数据
     */

    public static PhotoBean getTaskPhoto(String where) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        new PhotoBean();
        String str = sp.getString(getuserid() + "yunxungeng" + where, null);
        // Unlike most readers here, a missing key yields null rather than a fresh bean, so callers
        // must check for null before using the result.
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        //b.获取数据
        PhotoBean list = gson.fromJson(str, PhotoBean.class);

        return list;


    }




    /**
     * 保存登录信息
     */
    public static void saveLogin(String listLogin) {

        // This overload stores the text exactly as given. getLogin parses it as a JSON array of
        // ReturnLoginData, so the caller must pass that array already serialized.
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("listLogin", listLogin);
        editor.commit();
    }

    /**
     * 获取登录信息
     */
    public static List<ReturnLoginData> getLogin() {
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        // Key is not user-scoped, so this list is shared across every account that logs in on the
        // device.
        String str = preferences.getString("listLogin", null);

        // Nothing saved yet yields a new empty list.
        if (str == null) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        List<ReturnLoginData> list = gson.fromJson(str, new TypeToken<List<ReturnLoginData>>() {
        }.getType());
        return list;

    }



    /**
     * 保存当前workbillid,并应用
     */
    public static void saveWorkBillId(String workbillId) {

        // Sets the work bill id that saveWorkBill, saveWorkBillFiles, saveStepPhoto and their
        // getters append to their keys, so it must be saved before those calls and not changed in
        // between.
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(WORKBILLID, workbillId);
        editor.commit();
    }

    /**
     * Declared after its first use, which is legal for a static final String constant in Java.
     */
    public static final String WORKBILLID = "WorkBillId";

    public static String getWorkBillId() {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        String str;
        str = sp.getString(WORKBILLID, "");

        return str;
    }

    public static final String GRAB = "Grab";

    /**
     * 保存抢单状态
     */
    public static void setIsGrab(boolean value) {

        // Stored under "Grab"; getIsGrab falls back to false when this has never been written.
        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(GRAB, value);
        editor.commit();
    }


    /**
     * 获取抢单状态
     */
    public static boolean getIsGrab() {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        boolean isGrab = false;
        isGrab = sp.getBoolean(GRAB, false);


        return isGrab;
    }


    /**
     * 保存工单ID
     */
    public static <T> void saveWorkBillID(T t, String where) {
        // Serializes t under userId + where, with no work bill id in the key. getWorkBillID reads
        // the same key as List<String>, so t should serialize to a JSON array of strings.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(t);
        editor.putString(getuserid() + where, str);
        editor.apply();
    }

    /**
     * 获取工单ID
     */
    public static List<String> getWorkBillID(String where) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        // Missing data for this user and suffix gives a new empty list.
        String str = sp.getString(getuserid() + where, null);
        if (str == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        //b.获取数据
        List<String> list = gson.fromJson(str, new TypeToken<List<String>>() {
        }.getType());

        return list;


    }

    /**
     * 保存本地工单根据工单id
     */
    public static <T> void saveWorkBill(T t, String type) {
        // The key joins userId, type and the current work bill id. For userId "42", type "detail"
        // and work bill "A1" it is "42detailA1". saveWorkBillFiles and saveStepPhoto build keys
        // the same way, so passing the same type to two of them overwrites one with the other.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(t);
        editor.putString(getuserid() + type + getWorkBillId(), str);
        editor.apply();


    }

    /**
     * 获取本地工单根据工单id
     */
    public static ReturnQueryWorkbillBean.BodyBean getWorkBill(String type) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        ReturnQueryWorkbillBean.BodyBean bean = new ReturnQueryWorkbillBean.BodyBean();
        // Rebuilds the same three-part key as saveWorkBill; a missing entry returns an empty
        // BodyBean rather than null.
        String str = sp.getString(getuserid() + type + getWorkBillId(), null);
        if (str == null) {
            return bean;
        }
        Gson gson = new Gson();
        //b.获取数据
        ReturnQueryWorkbillBean.BodyBean result = gson.fromJson(str, ReturnQueryWorkbillBean.BodyBean.class);

        // Gson returns null for an empty stored string, such as the one cleanAllData leaves, and
        // in that case the fresh BodyBean is returned instead.
        return result == null ? bean : result;


    }


    /**
     * 保存文件List
     */
    public static <T> void saveWorkBillFiles(T result, String type) {
        // Same userId + type + current work bill id key scheme as saveWorkBill; the stored JSON is
        // read back by getWorkBillFiles as a list of ReturnFiles.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(result);
        editor.putString(getuserid() + type + getWorkBillId(), str);
        editor.apply();


    }

    /**
     * 获取文件List
     */
    public static List<ReturnFiles> getWorkBillFiles(String type) {
        // Delegates using the work bill id currently saved by saveWorkBillId.
        return getWorkBillFiles(type, getWorkBillId());

    }

    /**
     * Takes the work bill id explicitly, so a caller can read another bill's files without
     * changing the saved WorkBillId.
     */
    public static List<ReturnFiles> getWorkBillFiles(String type, String workbillid) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        List<ReturnFiles> bean = new ArrayList<>();
        // Key is userId + type + workbillid, matching what saveWorkBillFiles wrote when that id
        // was current.
        String str = sp.getString(getuserid() + type + workbillid, null);
        if (str == null) {
            return bean;
        }
        Gson gson = new Gson();
        List<ReturnFiles> result = gson.fromJson(str, new TypeToken<List<ReturnFiles>>() {
        }.getType());

        // An empty stored string parses to null, which is turned into a new empty list here so
        // callers always get a list.
        if (result == null) {
            return new ArrayList<>();
        }
        return result;


    }


    /**
     * 清除本地数据
     */
    public static void cleanAllData(String type, String workbillid) {

        // Overwrites the entry with "" instead of removing it. Later reads then find a non-null
        // string that Gson parses to null, which getWorkBill, getWorkBillFiles and getStepPhoto
        // replace with an empty object or list.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(getuserid() + type + workbillid, "");
        editor.apply();
    }


    /**
     * description:保存最新的首页，待办刷新后数据
     */
    public static <T> void saveHomeListData(T t, String where) {

        // Stores the serialized object under userId + where; getHomeListData reads the same key
        // back as a HomeBean.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        String str = gson.toJson(t);
        editor.putString(getuserid() + where, str);
        editor.apply();
    }


    /**
     * description:获取到待办的状态
     */
    public static HomeBean getHomeListData(String where) {

        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        HomeBean homeBean = new HomeBean();
        // A missing key returns a fresh HomeBean rather than null.
        String str = sp.getString(getuserid() + where, null);
        if (str == null) {
            return homeBean;
        }
        Gson gson = new Gson();
        homeBean = gson.fromJson(str, HomeBean.class);

        return homeBean;

    }


    /**
     * 保存到本地工单列表
     */
    public static <T> void saveWorkBillStateList(T t, String where) {

        // Same userId + where key scheme as saveHomeListData, so the two must be given different
        // where values to avoid overwriting each other.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        String str = gson.toJson(t);
        editor.putString(getuserid() + where, str);
        editor.apply();
    }


    /**
     * description:获取到本地工单列表
     */
    public static ReturnWorkbillStatusListBean getWorkBillStateList(String where) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        ReturnWorkbillStatusListBean body = new ReturnWorkbillStatusListBean();

        // A missing key returns the empty ReturnWorkbillStatusListBean built above.
        String str = sp.getString(getuserid() + where, null);
        if (str == null) {
            return body;
        }
        Gson gson = new Gson();
        body = gson.fromJson(str, ReturnWorkbillStatusListBean.class);

        return body;

    }


    /**
     * 保存步骤图片
     */
    public static <T> void saveStepPhoto(T result, String type) {
        // Same userId + type + current work bill id key as saveWorkBill, so each bill and step
        // type keeps one stored photo entry.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(result);
        editor.putString(getuserid() + type + getWorkBillId(), str);
        editor.apply();


    }

    /**
     * 获取步骤图片
     */
    public static StepListBean getStepPhoto(String type) {


        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        StepListBean bean = new StepListBean();

        String str = sp.getString(getuserid() + type + getWorkBillId(), null);
        if (str == null) {
            return bean;
        }
        Gson gson = new Gson();
        //b.获取数据
        bean = gson.fromJson(str, StepListBean.class);

        // A null result from parsing an empty stored string becomes a new StepListBean, so callers
        // never get null from this method.
        return bean == null ? new StepListBean() : bean;


    }

    /**
     * Writes the three values in one commit under the fixed keys "app_id", "secret" and "user_id",
     * which are not scoped by user.
     */
    public static void saveVoucherInfo(String app_id, String secret, String user_id) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("app_id", app_id);
        editor.putString("secret", secret);
        editor.putString("user_id", user_id);
        editor.commit();
    }


    public static  final String OSSUPLOAD="OssUpload";

    public static  void setIsOSSUpload(boolean OssUpload) {

        SharedPreferences preferences = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(OSSUPLOAD, OssUpload);
        editor.commit();

    }


    /**
     * Defaults to true when setIsOSSUpload has never run or clear() has wiped the file.
     */
    public static  boolean getIsOSSUpload() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        boolean ossUpload = sp.getBoolean(OSSUPLOAD, true);
        return ossUpload;

    }


    /**
     * 保存维修工单提交数据
     */
    public static <T> void saveSubmitWorkbill(T Submit, String type) {
        // The key is userId + type with no work bill id, so each user keeps one pending submission
        // per type, and a new save replaces the previous one.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(Submit);
        editor.putString(getuserid() + type, str);
        editor.apply();


    }

    public static ReturnSubmitWorkbill getSubmitWorkbill(String type) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        ReturnSubmitWorkbill bean = new ReturnSubmitWorkbill();
        // A missing key returns an empty ReturnSubmitWorkbill rather than null.
        String str = sp.getString(getuserid() + type, null);
        if (str == null) {
            return bean;
        }
        Gson gson = new Gson();
        //b.获取数据
        bean = gson.fromJson(str, ReturnSubmitWorkbill.class);

        return bean;


    }


    /**
     * 保存换业主工单提交数据
     */
    public static <T> void saveReplaceOwnerSubmitWorkbill(T Submit, String type) {
        // Same userId + type key scheme as saveSubmitWorkbill; using the same type for both
        // overwrites one with the other.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        Gson gson = new Gson();
        //a.开始存入
        String str = gson.toJson(Submit);
        editor.putString(getuserid() + type, str);
        editor.apply();


    }

    public static ReturnReplaceOwnerSubmitWorkbill getReplaceOwnerSubmitWorkbill(String type) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        ReturnReplaceOwnerSubmitWorkbill bean = new ReturnReplaceOwnerSubmitWorkbill();
        // A missing key returns an empty ReturnReplaceOwnerSubmitWorkbill rather than null.
        String str = sp.getString(getuserid() + type, null);
        if (str == null) {
            return bean;
        }
        Gson gson = new Gson();
        //b.获取数据
        bean = gson.fromJson(str, ReturnReplaceOwnerSubmitWorkbill.class);

        return bean;


    }


    /**
     * 保存应用集合
     */
    public static <T> void saveAppInfoLists(T result) {
        // Any exception while serializing or storing is caught and only printed, so a failed save
        // leaves the previous list in place and the caller is not told.
        try {

            SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            Gson gson = new Gson();
            //a.开始存入
            String str = gson.toJson(result);
            // Not prefixed with the userId, so the app list is shared by every account on the
            // device.
            editor.putString(APPINFOLISTS, str);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static final String APPINFOLISTS = "AppInfoLists";

    public static List<ReturnAppInfo> getAppInfoLists() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        List<ReturnAppInfo> list = new ArrayList<>();
        String str = sp.getString(APPINFOLISTS, null);
        if (str == null) {
            return list;
        }
        Gson gson = new Gson();
        //b.获取数据
        list = gson.fromJson(str, new TypeToken<List<ReturnAppInfo>>() {
        }.getType());

        // When NDUtils.getIsNotNullList reports the parsed list as not usable, a new empty list is
        // returned instead.
        return !NDUtils.getIsNotNullList(list) ? new ArrayList<>() : list;


    }


    /**
     * Stored under a fixed key with commit, so the open id is written synchronously and is the
     * same for every account on the device.
     */
    public static void saveWXLoginOpenId(String openId) {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString("WXLoginOpenId", openId);
        editor.commit();
    }

    public static String getWXLoginOpenId() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        return sp.getString("WXLoginOpenId", "");
    }
}
