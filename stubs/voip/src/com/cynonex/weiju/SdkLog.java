/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * the SDK's log, written to the Android log.
 */
package com.cynonex.weiju;

import android.util.Log;

public class SdkLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
