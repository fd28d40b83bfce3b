/*
 * Stand-in for the Umeng analytics SDK, which no registry here serves: page session tracking.
 * No analytics service exists here, so nothing is recorded.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
