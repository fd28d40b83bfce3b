/*
 * Static helpers that send GET, POST, PUT and DELETE requests through the loopj HTTP client and
 * log the URL and any body for each one. Each request gets a ResponseHandler that turns the reply
 * into the caller's Info subclass and calls the ResultCallback. All requests share two static
 * clients, one picked by the calling thread, and the timeout is reset to 15 seconds before every
 * call. Bodies are sent as UTF-8 JSON, either as a string from the caller or built from a
 * key/value map. The Gson instance is also what ResponseHandler uses to parse replies.
 */
package com.cynonex.weiju.http;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.SdkLog;
import com.cynonex.weiju.info.Info;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.SyncHttpClient;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.json.JSONObject;

import org.apache.http.entity.StringEntity;

public final class HttpHelper {
    /**
     * Visible to the package, so ResponseHandler can decode both result bodies and CommandError
     * bodies with this single parser.
     */
    protected static final Gson gson = new Gson();

    /**
     * Each client is one shared instance, so the timeout set by one call stays in force for every
     * later request on that client.
     */
    private static AsyncHttpClient asyncClient = new AsyncHttpClient();
    private static SyncHttpClient syncClient = new SyncHttpClient();

    /**
     * On the thread whose id is 1, the asynchronous client is used and the call returns at once.
     * On any other thread, the synchronous client runs the request on the caller's thread and
     * delivers the handler callbacks before returning.
     */
    private static AsyncHttpClient getClient(int timeout) {
        if (Thread.currentThread().getId() == 1) {
            asyncClient.setTimeout(timeout);
            return asyncClient;
        }
        syncClient.setTimeout(timeout);
        return syncClient;
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle get2(Context context, String url,
            Class<Result> resultClass, ResultCallback<Result> resultCallback) {
        SdkLog.debug("weiju_sdk_http", "url:" + url);
        // The timeout is 15 * 1000 = 15000 ms. The returned handle lets the caller cancel the
        // request or check its state.
        return getClient(15 * 1000).get(context, url, new ResponseHandler<Result>(resultClass,
                resultCallback));
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle post2(Context context, String url,
            String content, Class<Result> resultClass, ResultCallback<Result> resultCallback) {
        StringEntity httpEntity = null;
        // The entity is built only when url is non-empty. Otherwise it stays null and the POST
        // goes out with no body. An exception while encoding is only printed, which also leaves
        // the entity null.
        if (!TextUtils.isEmpty(url)) {
            try {
                httpEntity = new StringEntity(content, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SdkLog.debug("weiju_sdk_http", "url:" + url + " body:" + content);
        return getClient(15 * 1000).post(context, url, httpEntity, "application/json",
                new com.cynonex.weiju.http.ResponseHandler<Result>(resultClass, resultCallback));
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle post3(Context context, String url,
            Map<String, Object> listParam, Class<Result> resultClass,
            ResultCallback<Result> resultCallback) {

        StringEntity httpEntity = null;
        // Each map entry becomes one top-level JSON field, in the map's iteration order. A null or
        // empty map still produces and sends the body {}.
        JSONObject jsonObject = new JSONObject();

        try {
            if (listParam != null && !listParam.isEmpty()) {
                Iterator<Entry<String, Object>> iter = listParam.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    jsonObject.put(key, val);
                }
            }
            httpEntity = new StringEntity(jsonObject.toString(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SdkLog.debug("weiju_sdk_http", "url:" + url + " body:" + jsonObject.toString());
        return getClient(15 * 1000).post(context, url, httpEntity, "application/json",
                new com.cynonex.weiju.http.ResponseHandler<Result>(resultClass, resultCallback));
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle delete2(Context context, String url,
            Class<Result> resultClass, ResultCallback<Result> resultCallback) {
        SdkLog.debug("weiju_sdk_http", "url:" + url);
        return getClient(15 * 1000).delete(context, url,
                new com.cynonex.weiju.http.ResponseHandler<Result>(resultClass, resultCallback));
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle put2(Context context, String url,
            String content, Class<Result> resultClass, ResultCallback<Result> resultCallback) {
        // Unlike post2, the entity is built whatever the url is. Only an exception while building
        // it, such as one caused by null content, leaves the body null.
        StringEntity httpEntity = null;
        try {
            httpEntity = new StringEntity(content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SdkLog.debug("weiju_sdk_http", "url:" + url + " body:" + content);
        return getClient(15 * 1000).put(context, url, httpEntity, "application/json",
                new com.cynonex.weiju.http.ResponseHandler<Result>(resultClass, resultCallback));
    }

    @SuppressWarnings({"deprecation"})
    protected static <Result extends Info> RequestHandle put3(Context context, String url,
            Map<String, Object> listParam, Class<Result> resultClass,
            ResultCallback<Result> resultCallback) {

        StringEntity httpEntity = null;
        JSONObject jsonObject = new JSONObject();

        try {
            // Here the entity is built only inside the non-empty branch, so a null or empty map
            // sends the PUT with no body, although the log line still prints {}.
            if (listParam != null && !listParam.isEmpty()) {
                Iterator<Entry<String, Object>> iter = listParam.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    jsonObject.put(key, val);
                }
                httpEntity = new StringEntity(jsonObject.toString(), "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SdkLog.debug("weiju_sdk_http", "url:" + url + " body:" + jsonObject.toString());
        return getClient(15 * 1000).put(context, url, httpEntity, "application/json",
                new com.cynonex.weiju.http.ResponseHandler<Result>(resultClass, resultCallback));
    }
}
