package com.fennotec.ponetexlifepro.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lenient readers for org.json objects: a missing key or a null object never throws.
 */
public class JSONUtils {

    /**
     * The value under key as text, or "" when the object is null or has no such key.
     */
    public static String getJSONString(JSONObject object, String key) {
        if (object == null || key == null || !object.has(key) || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }

    /**
     * The array under key, or an empty array when the object is null or has no array there.
     */
    public static JSONArray getJSONArray(JSONObject object, String key) {
        if (object == null || key == null) {
            return new JSONArray();
        }
        JSONArray array = object.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    /**
     * The object under key, or an empty object when the object is null or has no object there.
     */
    public static JSONObject getJSONObj(JSONObject object, String key) {
        JSONObject value = object == null || key == null ? null : object.optJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    /**
     * The number under key, or 0 when the object is null or has no number there.
     */
    public static int getJSONInt(JSONObject object, String key) {
        return object == null || key == null ? 0 : object.optInt(key, 0);
    }
}
