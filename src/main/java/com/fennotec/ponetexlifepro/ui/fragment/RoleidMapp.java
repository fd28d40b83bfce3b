/*
 * Maps module keys to a drawable id and a display title, and holds string codes for modules, task
 * lists and work-order types and tags. It also offers reflection helpers that report which fields
 * of an object hold values. Image and Title switch on the same key constants, so a new module key
 * needs a case in each; keys with no case get icon 0 and an empty title. getReflect turns a
 * HomeBean.DataBean into the names of its non-null fields, while testReflect only logs a parsed
 * JSON map.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members and no instance state.
 */
public class RoleidMapp {

    public static final String CUSTOMER_MANAGEMENT = "CustWorkbench";

    /**
     * Keys used as module identifiers. Only some of them have an icon or title case in the
     * switches below.
     */
    public static final String custList = "custList";                      //客户列表
    public static final String repair = "repair";                          // 维修
    public static final String rental = "rental";                          //邦房产
    public static final String complaint = "complaint";                    //投诉
    public static final String clean = "clean";                            //保洁
    public static final String sbrecord = "sbrecord";                      //设备安防巡检
    public static final String checkHouse = "checkHouse000";               //查房系统
    public static final String fReport = "fReport";                        //财务报表
    public static final String appeal = "appeal";                          //诉求受理
    public static final String complete = "complete";                      //已办任务
    public static final String processing = "processing";                  //待办任务
    public static final String overtime = "overtime";                      //超期任务
    public static final String pending = "pending";
    public static final String whole = "whole";                            //全部工单
    public static final String inventory = "inventory";                    //物业资产盘点
    public static final String leadershipView = "leadershipView";          //领导视图
    public static final String checkHouseRenovation = "checkHouseRenovation";//查装修
    public static final String checkHouseStrategy = "checkHouseStrategy";   //查房策略
    public static final String financial_statements = "financial_statements";
    public static final String VISIT_RECORD = "BF";                         //拜访记录





    /**
     * Lower-case key matched by the switches. WATCH below is the display title Title returns for
     * it.
     */
    public static final String Watch = "watch";                            //电子巡更
    //报事工单类型值
    public static final String bugData_bsbx = "BX";                        //报事报修
    public static final String bugData_ts = "TS";                          //投诉
    public static final String bugData_by = "BY";                          //表扬
    public static final String bugData_zx = "ZX";                          //咨询
    public static final String bugdata_wy = "WY";



    //报事工单标识
    public static final String bugdata_CustManage = "CustManage";   //报事工单
    public static final String bugdata_FixHouse = "FixHouse";       //维修
    public static final String bugdata_CheckHouse = "CheckHouse";   //装修
    public static final String bugdata_CustCare = "CustCare";       //客户关怀
    public static final String bugdata_other = "other";       //其他




    /**
     * Title text returned for the share key. share itself is private and has no case in Image.
     */
    private static final String SHARE = "分享";

    /**
     * share and listData are also the field names that getReflect leaves out of its result.
     */
    private static final String share = "share";
    private static final String listData = "listData";


    public static final String WATCH = "电子巡更";

    /**
     * Display titles returned by Title. They are private, so callers get them only through that
     * method.
     */
    private static final String APPEAL = "诉求受理报表";                      //诉求受理
    private static final String REPAIR = "维修";                             //维修
    private static final String RENTAL = "邦房产";                           //邦房产
    private static final String COMPLAINT = "投诉";                         //投诉
    private static final String CLEAN = "家政";                             //家政
    private static final String INVENTORY = "资产盘点";                      //资产盘点
    private static final String SBRECORD = "设备巡检";

    private static final String FREPORT = "财务报表";


    /**
     * Returns a drawable resource id for roleId, or 0 when the key has no case, for example
     * custList or share. sbrecord and watch both map to R.drawable.ei. The string switch calls
     * roleId.hashCode(), so a null roleId throws NullPointerException instead of reaching default.
     */
    public static int Image(String roleId) {
        int imageIndex;

        switch (roleId) {
            case repair:
                imageIndex = R.drawable.weixiu;
                break;
            case rental:
                imageIndex = R.drawable.house;
                break;
            case complaint:
                imageIndex = R.drawable.tousu;
                break;
            case clean:
                imageIndex = R.drawable.baojie;
                break;
            case appeal:
                imageIndex = R.drawable.report;
                break;
            case inventory:
                imageIndex = R.drawable.aess;
                break;
            case sbrecord:
                imageIndex = R.drawable.ei;
                break;
            case Watch:
                imageIndex = R.drawable.ei;
                break;
            default:
                // Android never assigns 0 as a resource id, so a caller can test for it to skip
                // the icon.
                imageIndex = 0;
        }

        return imageIndex;

    }


    /**
     * Returns the display title for roleId, or an empty string when nothing matches. As in Image,
     * a null roleId throws NullPointerException. Title has a case for share but Image does not, so
     * share yields a title with icon 0.
     */
    public static String Title(String roleId) {
        String title;
        switch (roleId) {
            case repair:
                title = REPAIR;
                break;
            case rental:
                title = RENTAL;
                break;
            case complaint:
                title = COMPLAINT;
                break;
            case clean:
                title = CLEAN;
                break;
            case inventory:
                title = INVENTORY;
                break;
            case appeal:
                title = APPEAL;
                break;
            case sbrecord:
                title = SBRECORD;
                break;

            case Watch:
                title = WATCH;
                break;
            case share:
                title = SHARE;
                break;
            default:
                title = "";
                break;
        }
        return title;

    }


    /**
     * Parses jsonStr as a JSON object and logs each key with the toString() of its value; nothing
     * is returned. A null or empty string makes Gson return null, so keySet() then throws
     * NullPointerException.
     */
    public static void testReflect(String jsonStr) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson builds
        // HomeBean.DataBean values instead of untyped maps.
        Map<String, HomeBean.DataBean> map = gson.fromJson(jsonStr,
                new TypeToken<Map<String, HomeBean.DataBean>>() {
                }.getType());
        Set<String> key = map.keySet();
        for (String i : key) {
            Log.v(NDApi.TAG, i + "|" + map.get(i));
        }

    }


    /**
     * 返回不为null的字段名（share、listData除外）
     */
    public static List<String> getReflect(HomeBean.DataBean dataBean) {

        // getDeclaredFields covers only fields declared on the runtime class of dataBean, not
        // inherited ones. Their order is unspecified, so the order of the returned list is not
        // fixed. A null dataBean throws NullPointerException here.
        Field[] declaredFields = dataBean.getClass().getDeclaredFields();

        List<String> listField = new ArrayList<>();
        for (int i = 0; i < declaredFields.length; i++) {
            Field ff = declaredFields[i];
            int m = declaredFields.length;
            // Needed so private fields can be read; without it Field.get throws
            // IllegalAccessException.
            ff.setAccessible(true);
            String ffff = ff.getType().toString();
            String key = ff.getName();
            // Logs the total field count once per field, not the loop index.
            LogUtils.i("属性个数", m);
            try {
                // Primitive fields come back boxed and so are never null, which means they are
                // always listed. Only reference fields left null are skipped.
                Object value = ff.get(dataBean);
                // serialVersionUID is excluded by name because a long field reads as a non-null
                // Long and would otherwise always be listed.
                if (value != null && !key.equals("serialVersionUID")) {
                    LogUtils.i("key", key);
                    // Example: with repair set, rental null and share set, the result is just
                    // [repair].
                    if (!key.equals(share) && !key.equals(listData))
                        listField.add(key);

                }
            } catch (IllegalArgumentException e) {
                // A failed read is printed, that field is left out, and the loop goes on.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        return listField;

    }

    /**
     * 返回反射不为null的再次放入MAP
     */
    public static Map<String, Object> getReflectMap(Class t) {
        // Walks the fields declared on the class t itself.
        Class demo = t;
        Field[] declaredFields = demo.getDeclaredFields();

        Map<String, Object> mapField = new HashMap<>();
        for (int i = 0; i < declaredFields.length; i++) {
            Field ff = declaredFields[i];
            int m = declaredFields.length;
            ff.setAccessible(true);
            String ffff = ff.getType().toString();
            String key = ff.getName();
            try {
                // The Class object is passed as the receiver. Static fields ignore the receiver.
                // An instance field declared on t throws IllegalArgumentException, which is caught
                // below, so the map ends up holding the non-null static field values.
                Object value = ff.get(t);
                if (value != null && !key.equals("serialVersionUID")) {

                    // Keys are field names; the HashMap keeps no order.
                    mapField.put(key, value);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return mapField;
    }


}
