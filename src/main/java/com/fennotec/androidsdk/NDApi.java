/*
 * Sends blocking HTTP POSTs through HttpURLConnection and hands back the response body, or null
 * for any exception or any status other than 200. All three public entry points go through one
 * private post: two send a URL-encoded form and one sends JSON. post sends the cookie held in NDSp
 * and stores the first name=value pair of a returned Set-Cookie. The JSON path also reads
 * head.cloudSessionId from the reply. The singleton's context is set only by init, and post does
 * not use it.
 */
package com.fennotec.androidsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fennotec.androidsdk.utils.NDSp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求（同步，调用方在子线程里调用）
 * postContentByHttpUrlConnection：表单提交 data=...&key=... 到 /wap_web 接口
 * postHttpUrlConnection：json提交 {head,body} 到 /platproxy 接口
 * 会话cookie和cloudSessionId保存在NDSp里，之后的请求带上
 */
public class NDApi {

    public static String TAG = "NDApi";
    private static final int TIMEOUT = 15000;
    private static NDApi api;
    private Context context;

    private NDApi() {
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances, which
     * would leave the context from init on only one of them.
     */
    public static synchronized NDApi getAPI() {
        if (api == null) {
            api = new NDApi();
        }
        return api;
    }

    public void init(Context context) {
        // Keeps the application context so the process-wide singleton never holds a short-lived
        // caller context; a null argument throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String postContentByHttpUrlConnection(String url) {
        return post(url, "", "application/x-www-form-urlencoded; charset=UTF-8");
    }

    public String postContentByHttpUrlConnection(String url, Map<Object, Object> params) {
        StringBuilder form = new StringBuilder();
        try {
            // Pairs follow the map's iteration order. For a map that yields data then key,
            // {data="a b", key=1} becomes "data=a+b&key=1", because URLEncoder turns a space into
            // '+'. A null value is sent as an empty value, as in "key=".
            for (Map.Entry<Object, Object> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (Exception e) {
            Log.e(TAG, "form", e);
            // An encoding failure returns null, and nothing is sent.
            return null;
        }
        return post(url, form.toString(), "application/x-www-form-urlencoded; charset=UTF-8");
    }

    public String postHttpUrlConnection(String url, String json) {
        String result = post(url, json, "application/json; charset=UTF-8");
        try {
            // If post returned null, or the body is not JSON or has no head object, this throws
            // and the catch below leaves the saved session id unchanged.
            String sessionId = new JSONObject(result).getJSONObject("head").optString("cloudSessionId");
            if (!TextUtils.isEmpty(sessionId)) {
                NDSp.saveCloudSessionid(sessionId);
            }
        } catch (Exception e) {
            // 没有head的返回不更新会话
        }
        return result;
    }

    private String post(String url, String body, String contentType) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", contentType);
            if (!TextUtils.isEmpty(NDSp.getCOOKIE())) {
                conn.setRequestProperty("Cookie", NDSp.getCOOKIE());
            }
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            String cookie = conn.getHeaderField("Set-Cookie");
            if (!TextUtils.isEmpty(cookie)) {
                // Only the part before the first ';' is kept, so "SID=abc; Path=/" is stored as
                // "SID=abc". getHeaderField returns just the last value when the header repeats.
                NDSp.saveCOOKIE(cookie.split(";")[0]);
            }
            // A status of 400 or more is read from the error stream, which can be null; the loop's
            // null check then yields an empty body.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while (in != null && (n = in.read(buf)) != -1) {
                bytes.write(buf, 0, n);
            }
            String result = bytes.toString("UTF-8");
            Log.d(TAG, url + " -> " + code);
            // The body is read for every status but returned only for 200, so 201, 204 and
            // redirects also give null.
            return code == HttpURLConnection.HTTP_OK ? result : null;
        } catch (Exception e) {
            Log.e(TAG, url, e);
            return null;
        } finally {
            if (conn != null) {
                // Runs on success, on an error status and on an exception, so every connection is
                // released.
                conn.disconnect();
            }
        }
    }
}
