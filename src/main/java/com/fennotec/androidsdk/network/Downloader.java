/*
 * Starts, cancels and performs file downloads. A single shared instance built on the application
 * context turns start and cancel requests into Intents for DownloadService. Each Intent carries
 * the URL, save name, mode, notification id, file type and an action code under the KEY_ extras
 * defined here. The static downloadFile does the transfer itself: it blocks while streaming a URL
 * into a file, reports progress to a NotifyFilePercentListener and polls that listener for
 * cancellation. It ends by returning one of the state codes instead of throwing.
 */
package com.fennotec.androidsdk.network;

import android.content.Context;
import android.content.Intent;

import com.fennotec.ponetexlifepro.ui.widget.download.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Downloader {

    // 下载文件类型
    public static final int TYPE_APK = 1;
    public static final int TYPE_JPG = 2;
    //下载模式，COMMON_MODE普通模式
    public static final int COMMON_MODE = 1;
    //下载模式，NOTIFY_MODE通知栏模式
    public static final int NOTIFY_MODE = 2;

    //action code
    public static final int CANCEL_TASK_CODE = 100;//取消任务
    /**
     * The action code tells the service whether an Intent starts or cancels a task. A cancel
     * request carries only the URL beside it.
     */
    public static final int START_TASK_CODE = 101;//开始任务
    
    public static final String KEY_DOWNLOAD_FILE_TYPE = "download_file_type";
    public static final String KEY_DOWNLOAD_URL = "url";
    public static final String KEY_DOWNLOAD_NAME = "name";
    public static final String KEY_DOWNLOAD_MODE = "mode";
    public static final String KEY_NOTIFY_ID = "notify_id";
    public static final String KEY_ACTION_CODE = "action_code";

    //下载相关数值
    public static final String KEY_PERCENT = "percent";
    public static final String KEY_DOWNLOAD_STATE = "download_state";//传递任务下载状态的key
    /**
     * Of these states, downloadFile itself returns only CANNOT_GET_FILE_SIZE, DOWNLOAD_SUCCESS,
     * DOWNLOAD_CANCEL or DOWNLOAD_FAILED.
     */
    public static final int DOWNLOAD_NOT_START = 0;//任务下载状态----未开始下载
    public static final int DOWNLOAD_SUCCESS = 1;//任务下载状态----下载成功
    public static final int DOWNLOAD_CANCEL = 2;//任务下载状态----下载取消
    public static final int CANNOT_GET_FILE_SIZE = 3;//任务下载状态----无法获取文件大小
    public static final int DOWNLOADING = 4;//任务下载状态----正在下载
    public static final int DOWNLOAD_FAILED = 5;//任务下载状态----下载失败
    public static final int DOWNLOAD_REPEAT = 6;//任务下载状态----重复下载

    public static final String AUTHORITY_ACTION_CODE = "com.fennotec.Pontex.httpdownloader";

    private Context mContext;
    /**
     * Created lazily, so the first getInstance call fixes the instance.
     */
    private static Downloader sHttpDownloader;

    private Downloader(Context context) {
        // Keeping the application context means the long-lived singleton does not hold on to a
        // short-lived Activity or Service context.
        mContext = context.getApplicationContext();
    }

    public static Downloader getInstance(Context context) {
        // Locking on the class stops two concurrent first calls from each creating an instance.
        // Contexts passed in later calls are ignored.
        synchronized (Downloader.class) {
            if (sHttpDownloader == null) {
                sHttpDownloader = new Downloader(context);
            }
        }
        return sHttpDownloader;
    }

    /**
     * The mode is passed through as given, and no notification id or file type is sent.
     */
    public void startDownload(String url, String saveName, int mode) {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, url);
        intent.putExtra(KEY_DOWNLOAD_NAME, saveName);
        intent.putExtra(KEY_DOWNLOAD_MODE, mode);
        intent.putExtra(KEY_ACTION_CODE, START_TASK_CODE);
        mContext.startService(intent);
    }

    /**
     * Forces NOTIFY_MODE and adds the notification id and the file type, TYPE_APK or TYPE_JPG,
     * which the plain start omits.
     */
    public void startDownloadInNotifyMode(String url, String saveName,
                                          int notifyId, int downloadFileType) {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, url);
        intent.putExtra(KEY_DOWNLOAD_NAME, saveName);
        intent.putExtra(KEY_DOWNLOAD_MODE, NOTIFY_MODE);
        intent.putExtra(KEY_NOTIFY_ID, notifyId);
        intent.putExtra(KEY_DOWNLOAD_FILE_TYPE, downloadFileType);
        intent.putExtra(KEY_ACTION_CODE, START_TASK_CODE);
        mContext.startService(intent);
    }

    public void stopDownload(String url) {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, url);
        intent.putExtra(KEY_ACTION_CODE, CANCEL_TASK_CODE);
        // Cancelling also goes through startService. A running service receives each Intent in
        // turn, and the action code tells them apart.
        mContext.startService(intent);
    }

    /**
     * Blocks for the whole transfer, and Android refuses network access on the main thread. The
     * listener is required because it is polled before every read.
     */
    public static int downloadFile(String urlStr, String filePath,
                                   NotifyFilePercentListener listener) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            // Both limits are 120 * 1000 ms, which is two minutes, one for connecting and one for
            // each read.
            conn.setConnectTimeout(120 * 1000);
            conn.setReadTimeout(120 * 1000);
            conn.setRequestProperty("accept", "*/*");
            conn.connect();
            // The value is -1 when no usable Content-Length arrives. The percent math needs the
            // total, so this case returns before any file is created.
            int contentLength = conn.getContentLength();
            if (contentLength == -1) {
                //无法获得下载文件的大小
                return CANNOT_GET_FILE_SIZE;
            }
            inputStream = conn.getInputStream();
            File file = new File(filePath);
            fileOutputStream = new FileOutputStream(file);
            // Reads in 4 KB chunks, and each chunk is written and then reported, so onUpdate fires
            // once per chunk.
            byte[] buffer = new byte[4096];
            int count = 0;
            int downloadLength = 0;
            // isCanceled is checked before each read, so a cancel stops the transfer after the
            // chunk in progress. A read returning -1 marks the end of the stream.
            while (!listener.isCanceled() && (count = inputStream.read(buffer)) != -1) {
                downloadLength += count;
                fileOutputStream.write(buffer, 0, count);
                // The 100L makes the product a long. At 30,000,000 of 40,000,000 bytes it gives
                // 3,000,000,000 / 40,000,000 = 75, where int math would overflow past about 21.4
                // MB.
                int percent = (int) (downloadLength * 100L / contentLength);
                listener.onUpdate(percent);
            }
            //下载被取消
            if (listener.isCanceled()) {
                // The loop ends either at end of stream or on a cancel, and this second check
                // tells the two apart.
                return Downloader.DOWNLOAD_CANCEL;
            }
            return Downloader.DOWNLOAD_SUCCESS;
        } catch (MalformedURLException e) {
            // Both error paths print the trace and return DOWNLOAD_FAILED, so callers get a code
            // and not the exception.
            e.printStackTrace();
            return Downloader.DOWNLOAD_FAILED;
        } catch (IOException e) {
            e.printStackTrace();
            return Downloader.DOWNLOAD_FAILED;
        } finally {
            // Runs on every return, including the early size failure. Each resource is closed only
            // if it was opened, and the connection is released last.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
                if (conn != null)
                    conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Supplied by the caller of downloadFile. onUpdate receives the integer percent so far, and
     * isCanceled is polled before every read.
     */
    public interface NotifyFilePercentListener {
        void onUpdate(int percent);
        boolean isCanceled();
    }
}
