/*
 * Converts between bean classes and JSON text using Gson and org.json, and also offers a
 * dp-to-pixel helper. Bean copying serializes the source with Gson using the given class, passes
 * the text through a JSONObject, and deserializes it into the target class, so fields carry over
 * by matching JSON names. The list variants run the same step on each element after passing the
 * input through NDUtils.getList. A JSONException is printed and turned into a null, empty or
 * partial result instead of being thrown. A lazily created shared instance is available from
 * getInstance, although the other methods are static.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataConversionUtils {


    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static DataConversionUtils ndUtils;

    public static DataConversionUtils getInstance(){
        if (ndUtils == null) {
            // The second null check inside the class lock stops two threads that both saw null
            // from each creating an instance.
            synchronized(DataConversionUtils.class)
            {
                if (ndUtils  == null) {
                    ndUtils = new DataConversionUtils();
                }
            }
        }
        return ndUtils;
    }
    /**
     * 根据手机的分辨率从 dp(px) 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel. Example:
        // density 2.0 and dpValue 10.3 give 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Bean转换.
     *
     * @param srcT     原Bean类
     * @param cls      原Bean。class
     * @param destClas 目标Bean类
     */
    public static <OldBean, NewBean> NewBean EntityToEntity(OldBean srcT,
                                                            Class<OldBean> cls, Class<NewBean> destClas) {
        NewBean destT = null;

        try {
            Gson gson = new Gson();

            String srcTStr = gson.toJson(srcT, cls);
            // Throws JSONException when the Gson text is not a JSON object, e.g. a null source
            // serializes as "null". destT then stays null.
            JSONObject srcJso = new JSONObject(srcTStr);

            String destTStr = srcJso.toString();

            // Target fields with no matching JSON name keep their defaults. Names found only in
            // the source are ignored.
            destT = gson.fromJson(destTStr, destClas);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return destT;
    }

    /**
     * List<Bean>转换.
     *
     * @param srcList  原Bean类
     * @param cls      原Bean。class
     * @param destClas 目标Bean类
     */
    public static <OldBean, NewBean> List<NewBean> ListToList(
            List<OldBean> srcList, Class<OldBean> cls, Class<NewBean> destClas) {
        List<NewBean> destList = new ArrayList<NewBean>();

        try {
            Gson gson = new Gson();

            JSONArray arr = new JSONArray();
            // The list returned by NDUtils.getList is the one iterated.
            srcList = NDUtils.getList(srcList);
            // A JSONException on any element skips the second loop as well, so an empty list is
            // returned.
            for (int i = 0; i < srcList.size(); i++) {
                String srcTStr = gson.toJson(srcList.get(i), cls);
                JSONObject jso = new JSONObject(srcTStr);
                arr.put(jso);
            }

            for (int j = 0; j < arr.length(); j++) {
                JSONObject jso = arr.getJSONObject(j);

                String re = jso.toString();

                NewBean destT = gson.fromJson(re, destClas);
                destList.add(destT);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return destList;
    }

    /**
     * 实体转换jsonObject
     *
     * @param <T>
     * @param respInfo
     */
    public static <T> String getToJSONObjectStr(T respInfo, Class<T> cls) {
        String destTStr = null;
        JSONObject destJStrL = null;
        try {
            Gson gson = new Gson();
            // Serializes using the declared class cls rather than the object's runtime class.
            destTStr = gson.toJson(respInfo, cls);
            destJStrL = new JSONObject(destTStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null when the text could not be parsed as a JSON object.
        return destJStrL == null ? null : destJStrL.toString();
    }
    /**
     * 实体集合转换jSONArray
     *
     * @param <T>
     * @param respInfo
     */
    public static <T> String getToJSONArrayStr(List<T> respInfo, Class<T> cls) {
        // An empty input gives "[]". A failure keeps the elements added before the failing one and
        // returns them as a partial array.
        JSONArray arr = new JSONArray();
        try {
            Gson gson = new Gson();

            respInfo = NDUtils.getList(respInfo);
            for (int i = 0; i < respInfo.size(); i++) {
                String srcTStr = gson.toJson(respInfo.get(i), cls);
                JSONObject jso = new JSONObject(srcTStr);
                arr.put(jso);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arr.toString();
    }
}
