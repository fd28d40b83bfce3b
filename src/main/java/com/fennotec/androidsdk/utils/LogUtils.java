/*
 * Thin wrappers over android.util.Log whose output is all gated by the shared isDebug flag.
 * printJson splits long strings into 3072-character pieces, and response first pretty-prints its
 * message through LogGsonUtil.formatJson before handing it to printJson.
 */
package com.fennotec.androidsdk.utils;

import android.util.Log;

public class LogUtils {

    /**
     * The flag is public and mutable, so any caller can switch every method here off at run time.
     */
    public static boolean isDebug = true;// 是否打印日志

    /**
     * String.valueOf lets any object be passed, and a null message logs as "null".
     */
    public static <T> void i(String tagName, T msg) {
        if (isDebug) {
            Log.i(tagName, String.valueOf(msg)); // 以tag区分，i其实是information的缩写，其为log日志的一种级别
        }
    }

    public static <T> void e(String tagName, T msg) {
        if (isDebug) {
            Log.e(tagName, String.valueOf(msg)); // 以tag区分，e其实是error的缩写，其为log日志的一种级别
        }
    }

    public static <T> void e(String tagName, T msg, Throwable e) {
        if (isDebug) {
            Log.e(tagName, String.valueOf(msg), e); // 以tag区分，e其实是error的缩写，其为log日志的一种级别
        }
    }

    public static <T> void w(String tagName, T msg) {
        if (isDebug) {
            Log.w(tagName, String.valueOf(msg)); // 以tag区分，w其实是warn的缩写，其为log日志的一种级别
        }
    }

    public static <T> void d(String tagName, T msg) {
        if (isDebug) {
            Log.d(tagName, String.valueOf(msg)); // 以tag区分，d其实是debug的缩写，其为log日志的一种级别
        }
    }

    public static <T> void v(String tagName, T msg) {
        if (isDebug) {
            Log.v(tagName, String.valueOf(msg)); // 以tag区分，v其实是verbose的缩写，为最低级别，一般用于一些繁琐的调试性日志记录
        }
    }


    /**
     * 打印json，超过3*1024字符时分段打印
     */
    public static void printJson(String TAG, String jsonStr) {
        if (isDebug) {
            // A null or empty tag or message logs nothing.
            if (TAG == null || TAG.length() == 0
                    || jsonStr == null || jsonStr.length() == 0) {
                return;
            }

            int length = jsonStr.length();
            if (length > 3 * 1024) {
                // For example, a 7000-character string logs as pieces of 3072, 3072 and 856
                // characters.
                while (jsonStr.length() > 3 * 1024) {
                    String print = jsonStr.substring(0, 3 * 1024);
                    jsonStr = jsonStr.substring(3 * 1024);
                    Log.i(TAG, print);
                }
                Log.i(TAG, jsonStr);

            }else {
                Log.i(TAG, jsonStr);
            }
        }
    }

    /**
     * 像json形式的返回，统一处理转json，并打印
     */
    public static <T> void response(String tagName, T msg) {
        if (isDebug) {
            String print = LogGsonUtil.formatJson( String.valueOf(msg) );
            printJson(tagName, print);
        }
    }


}
