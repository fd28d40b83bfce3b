/*
 * Wraps a request payload in a {"head", "body"} envelope whose head carries fixed channel fields,
 * the stored session id from NDSp, the device id from DeviceUtils and a fresh transaction UUID.
 * JsonParam takes an object body and JsonParamEx an array body; both log a copy of the envelope
 * before returning it.
 */
package com.fennotec.androidsdk.utils;

import android.content.Context;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParamers {

    public static JSONObject JsonParam(Context context, JSONObject mJsonObject){
        JSONObject mJson = new JSONObject();

        try {

            JSONObject mJsonHead = new JSONObject();
            mJsonHead.put("channelCode", "4");
            mJsonHead.put("cloudSessionId", NDSp.getCloudSessionid());
            // The id is unhashed and lowercased; when DeviceUtils falls back to a random UUID,
            // this value changes on each request.
            mJsonHead.put("cloudUserId", DeviceUtils.getUniqueId(context, false).toLowerCase());
            mJsonHead.put("debug", "debug");
            mJsonHead.put("sourceApp", "gateway-plat");
            mJsonHead.put("transactionId", UUID.randomUUID().toString());
            mJsonHead.put("userAgent", "string");

            mJson.put("body", mJsonObject);
            mJson.put("head", mJsonHead);

            // 日志中不输出cloudSessionId
            JSONObject mJsonLog = new JSONObject(mJson.toString());
            mJsonLog.getJSONObject("head").remove("cloudSessionId");
            LogUtils.e("mJson=", mJsonLog);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mJson;
    }

    /**
     * Builds the same envelope as JsonParam, but the body is a JSONArray.
     */
    public static JSONObject JsonParamEx(Context context, JSONArray mJsonObject){
        JSONObject mJson = new JSONObject();

        try {

            JSONObject mJsonHead = new JSONObject();
            mJsonHead.put("channelCode", "4");
            mJsonHead.put("cloudSessionId", NDSp.getCloudSessionid());
            mJsonHead.put("cloudUserId", DeviceUtils.getUniqueId(context, false).toLowerCase());
            mJsonHead.put("debug", "debug");
            mJsonHead.put("sourceApp", "gateway-plat");
            mJsonHead.put("transactionId", UUID.randomUUID().toString());
            mJsonHead.put("userAgent", "string");

            mJson.put("body", mJsonObject);
            mJson.put("head", mJsonHead);

            // 日志中不输出cloudSessionId
            JSONObject mJsonLog = new JSONObject(mJson.toString());
            mJsonLog.getJSONObject("head").remove("cloudSessionId");
            LogUtils.e("mJson=", mJsonLog);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mJson;
    }
}
