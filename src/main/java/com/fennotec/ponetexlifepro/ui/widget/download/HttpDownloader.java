/*
 * Defines the shared contract between callers and DownloadService: Intent extra keys, start and
 * cancel action codes, the two display modes, file types and the download state codes that both
 * sides store and broadcast. A singleton bound to the application context turns start and stop
 * requests into startService intents. The static downloadFile method performs the HTTP transfer
 * into a local file and reports progress and checks for cancellation through
 * NotifyFilePercentListener, returning one of the state codes.
 */
package com.fennotec.ponetexlifepro.ui.widget.download;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    /**
     * Extra keys shared by the start and stop intents sent here and the broadcasts sent by
     * DownloadService.
     */
    public static final String KEY_ACTION_CODE = "action_code";
    public static final String KEY_DOWNLOAD_NAME = "name";
    public static final String KEY_DOWNLOAD_URL = "url";

    public static final String KEY_DOWNLOAD_STATE = "download_state";
    public static final String KEY_DOWNLOAD_MODE = "mode";
    public static final String KEY_DOWNLOAD_FILE_TYPE = "download_file_type";
    public static final String KEY_NOTIFY_ID = "notify_id";
    public static final String KEY_PERCENT = "percent";

    /**
     * Values of KEY_ACTION_CODE; DownloadService treats a missing action as START_TASK_CODE.
     */
    public static final int START_TASK_CODE = 101;
    public static final int CANCEL_TASK_CODE = 100;

    //默认模式，无Notify
    public static final int COMMON_MODE = 1;
    //可以在Notify显示进度条
    public static final int NOTIFY_MODE = 2;

    /**
     * Action of every progress and result broadcast from DownloadService in common mode, and of
     * its repeat-download notice.
     */
    public static final String AUTHORITY_ACTION_CODE = "com.fennotec.ponetexLifePro.httpdownloader";

    //    下载类型，默认为0，下载apk为1，下载图片资源为2
    public static final int TYPE_APK = 1;
    public static final int TYPE_JPG = 2;

    //    下载过程的状态
    public static final int DOWNLOAD_NOT_START = 0;
    /**
     * DownloadFile records hold these codes; downloadFile returns SUCCESS, CANCEL,
     * CANNOT_GET_FILE_SIZE or FAILED, while NOT_START, DOWNLOADING and REPEAT are set or broadcast
     * by the service.
     */
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_CANCEL = 2;
    public static final int CANNOT_GET_FILE_SIZE = 3;
    public static final int DOWNLOADING = 4;
    public static final int DOWNLOAD_FAILED = 5;
    public static final int DOWNLOAD_REPEAT = 6;

    private Context mContext;
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static HttpDownloader sHttpDownloader;

    private HttpDownloader(Context context) {
        // Keeps only the application context, so the singleton does not hold on to the caller's
        // activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The check and the creation run under the class lock, so concurrent first calls still build
     * one instance; later calls ignore the context passed in.
     */
    public static HttpDownloader getInstance(Context context) {
        synchronized (HttpDownloader.class) {
            if (sHttpDownloader == null) {
                sHttpDownloader = new HttpDownloader(context);
            }
        }
        return sHttpDownloader;
    }

    /**
     * Sends no file type, so the service uses type 0 and skips the MD5 check, which only runs in
     * notify mode.
     */
    public void startDownload(String url, String name, int mode) {
        Intent startIntent = new Intent(mContext, DownloadService.class);
        startIntent.putExtra(KEY_DOWNLOAD_URL, url);
        startIntent.putExtra(KEY_DOWNLOAD_NAME, name);
        startIntent.putExtra(KEY_DOWNLOAD_MODE, mode);
        startIntent.putExtra(KEY_ACTION_CODE, START_TASK_CODE);
        mContext.startService(startIntent);
    }

    /**
     * Notify-mode start; the file type decides whether the service checks the APK or image
     * signature after a successful download.
     */
    public void startDownloadInNotifyMode(String url, String name, int notifyId, int download_file_type) {
        Log.i("ceshi", url);
        Intent startIntent = new Intent(mContext, DownloadService.class);
        startIntent.putExtra(KEY_DOWNLOAD_URL, url);
        startIntent.putExtra(KEY_DOWNLOAD_NAME, name);
        startIntent.putExtra(KEY_DOWNLOAD_MODE, NOTIFY_MODE);
        startIntent.putExtra(KEY_NOTIFY_ID, notifyId);
        startIntent.putExtra(KEY_DOWNLOAD_FILE_TYPE, download_file_type);
        startIntent.putExtra(KEY_ACTION_CODE, START_TASK_CODE);
        mContext.startService(startIntent);
    }

    /**
     * Only flags the URL as canceled in the service; the running transfer stops on its next read
     * loop.
     */
    public void stopDownload(String url) {
        Intent startIntent = new Intent(mContext, DownloadService.class);
        startIntent.putExtra(KEY_DOWNLOAD_URL, url);
        startIntent.putExtra(KEY_ACTION_CODE, CANCEL_TASK_CODE);
        mContext.startService(startIntent);
    }

    /**
     * Blocking transfer meant for a background thread; filepath is used directly as the output
     * file path.
     */
    public static int downloadFile(String urlString, String filepath, NotifyFilePercentListener percentListener) {

        int size = -1;

        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            // Both connecting and each read give up after 3 seconds; a timeout surfaces as an
            // IOException and ends in DOWNLOAD_FAILED.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestProperty("accept", "*/*");
            conn.connect();

            // Without a Content-Length the percentage cannot be computed, so the method returns
            // before any file is created.
            size = conn.getContentLength();
            Log.i("总大小", "" + size);

            //如果文件总长度为-1，说明无法下载
            if (size == -1){
                return CANNOT_GET_FILE_SIZE;
            }
            is = conn.getInputStream();
            // Any existing file at filepath is overwritten from the start.
            fos = new FileOutputStream(new File(filepath));

            byte[] buf = new byte[4096];
            int count = 0;
            long sum = 0;

            //如果检测到Notify模式已被删除，也停止下载任务
            while (!percentListener.isCanceled() && (count = is.read(buf)) != -1) {
                sum += count;
                sum = Math.abs(sum);
                fos.write(buf, 0, count);
                // Percent is total bytes so far over the declared size, for example 2048 of 8192
                // bytes gives 25.
                int percent = (int) ((sum * 100) / size);
                Log.i("进度", "" + percent);
                Log.i("下载量", "" + (Math.abs(count + sum)));
                Log.i("count", "" + count);
                percentListener.onUpdate(percent);
            }

            // The second cancel check tells a loop that ended because of cancellation apart from
            // one that reached end of stream.
            return percentListener.isCanceled() ? DOWNLOAD_CANCEL : DOWNLOAD_SUCCESS;

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null){
                    is.close();
                }
                if (fos != null){
                    fos.close();
                }
                if (conn != null){
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception; the finally block has already closed the streams and
        // connection.
        return DOWNLOAD_FAILED;
    }


    /**
     * Implemented by the caller: onUpdate receives progress from the downloading thread, and
     * isCanceled is polled to end the transfer early.
     */
    public interface NotifyFilePercentListener {
        void onUpdate(int percent);
        boolean isCanceled();
    }
}
