/*
 * Stand-in for the XUpdate library, which no registry here serves: keeps the version name the
 * user chose to skip, in the app's shared preferences ("" forgets it).
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;

public final class UpdateUtils {

    private static final String PREFS_NAME = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_prefs_ignore_version";

    private UpdateUtils() {
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static String getIgnoreVersion(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, "");
    }
}
