/*
 * Logs an error to Logcat and appends a timestamped line to log.txt in the app's files directory.
 * The file step is skipped until NDApi.init has set a context. The method is synchronized so that
 * lines from different threads do not interleave. The file is never trimmed here.
 */
package com.fennotec.androidsdk.utils;

import android.content.Context;
import android.util.Log;

import com.fennotec.androidsdk.NDApi;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志同时写入应用目录下的log.txt，便于现场排查
 */
public class LogToFileUtils {

    private static final String LOG_FILE = "log.txt";

    public static synchronized void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        Context context = NDApi.getAPI().getContext();
        if (context == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // The true flag opens the file in append mode, and try-with-resources closes the writer
        // even when the write fails.
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (Exception e) {
            Log.e(tag, "write log file", e);
        }
    }
}
