/*
 * Runs file downloads in the background for the app: each start command records a DownloadFile
 * keyed by its URL in a shared map and launches a DownloadTask on the AsyncTask thread pool, and a
 * cancel command for the same URL marks that record so the running task stops. Each task streams
 * the file through HttpDownloader.downloadFile and reports progress either in a notification plus
 * an "action.updateUI" broadcast (notify mode) or in broadcasts on
 * HttpDownloader.AUTHORITY_ACTION_CODE (common mode). In notify mode a finished file is checked
 * against a stored MD5 before an APK is installed. After each task, failed or canceled files are
 * deleted, and the service stops itself once no task is still downloading.
 */
package com.fennotec.ponetexlifepro.ui.widget.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.DownloadFile;
import com.fennotec.ponetexlifepro.utils.MD5Util;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.CANCEL_TASK_CODE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.COMMON_MODE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_ACTION_CODE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_DOWNLOAD_FILE_TYPE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_DOWNLOAD_MODE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_DOWNLOAD_NAME;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_DOWNLOAD_STATE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_DOWNLOAD_URL;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_NOTIFY_ID;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.KEY_PERCENT;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.NOTIFY_MODE;
import static com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader.START_TASK_CODE;

public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();
    /**
     * Notification id used when a notify-mode start intent carries no KEY_NOTIFY_ID extra.
     */
    public static final int DEFAULT_NOTIFY_ID = 303;

    /**
     * One record per URL, so at most one download per URL is tracked; the URL string is the only
     * key used by start, cancel and the tasks, and writes lock on the map itself.
     */
    private HashMap<String, DownloadFile> mDownloadTasks = new HashMap<>();

    /**
     * Only started through startService intents; binding is not supported, so null is returned.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default Service return value so every early exit below returns the same
        // restart policy.
        int tag = super.onStartCommand(intent, flags, startId);
        // A null intent carries no command, so nothing is started or canceled.
        if (intent == null) {
            return tag;
        }
        // Both storage directories must exist before any download runs; otherwise a short toast is
        // shown and the command is dropped.
        if (!SystemUtils.checkDirExists(Constact.DIR_UPDATE_PATH)) {
            Toast.makeText(getApplicationContext(), "请检查SD卡是否插入", Toast.LENGTH_SHORT).show();
            return tag;
        }
        if (!SystemUtils.checkDirExists(Constact.DIR_AD_PHOTO_PATH)) {
            Toast.makeText(getApplicationContext(), "请检查SD卡是否插入", Toast.LENGTH_SHORT).show();
            return tag;
        }
        // With no action extra, the command is treated as a start request.
        int actionCode = intent.getIntExtra(KEY_ACTION_CODE, START_TASK_CODE);
        String urlString = intent.getStringExtra(KEY_DOWNLOAD_URL);
        if (actionCode == START_TASK_CODE) {
            String name = intent.getStringExtra(KEY_DOWNLOAD_NAME);
            int mode = intent.getIntExtra(KEY_DOWNLOAD_MODE, COMMON_MODE);
            int download_file_type = intent.getIntExtra(KEY_DOWNLOAD_FILE_TYPE, 0);
            // A URL already waiting or downloading is not started twice; the caller is told
            // through a DOWNLOAD_REPEAT broadcast. An entry in any other state (success, failed,
            // canceled) falls to the else branch and is replaced.
            DownloadFile downloadFile = mDownloadTasks.get(urlString);
            if (downloadFile != null && (downloadFile
                    .getState() == HttpDownloader.DOWNLOADING || downloadFile.getState() == HttpDownloader.DOWNLOAD_NOT_START)) {
                Intent repeatDownloadBroadIntent = new Intent(HttpDownloader.AUTHORITY_ACTION_CODE);
                repeatDownloadBroadIntent.putExtra(KEY_DOWNLOAD_URL, urlString);
                repeatDownloadBroadIntent.putExtra(KEY_DOWNLOAD_STATE, HttpDownloader.DOWNLOAD_REPEAT);
                sendBroadcast(repeatDownloadBroadIntent);
                LogUtils.d(TAG, "repeat download");
            } else {
                // The record is created as DOWNLOAD_NOT_START before the task runs, so a second
                // start for the same URL arriving meanwhile is already seen as a repeat.
                downloadFile = new DownloadFile();
                downloadFile.setFileName(name);
                downloadFile.setState(HttpDownloader.DOWNLOAD_NOT_START);
                downloadFile.setFileType(download_file_type);
                synchronized (mDownloadTasks) {
                    mDownloadTasks.put(urlString, downloadFile);
                }
                if (mode == NOTIFY_MODE) {
                    int notifyId = intent.getIntExtra(KEY_NOTIFY_ID, DEFAULT_NOTIFY_ID);
                    // The thread pool executor lets several URLs download at once instead of
                    // queuing on the serial default executor.
                    new DownloadTask(notifyId, mode, urlString).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new DownloadTask(mode, urlString).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        } else if (actionCode == CANCEL_TASK_CODE) {
            // Canceling only flips the state; the running task notices it through isCanceled on
            // its next read loop and stops itself.
            DownloadFile downloadFile = mDownloadTasks.get(urlString);
            if (downloadFile != null) {
                downloadFile.setState(HttpDownloader.DOWNLOAD_CANCEL);
            }
        }
        return tag;
    }

    /**
     * Downloads one URL off the main thread; doInBackground returns 1 while any tracked download
     * is still running and 0 otherwise, and onPostExecute uses that to decide whether to stop the
     * service.
     */
    private class DownloadTask extends AsyncTask<Void, Void, Integer> {
        private String urlString;
        private int mode;
        private int notifyId;

        /**
         * Starts at 0, so the first progress callback always passes the one-second throttle below.
         */
        private long lastTimeMills;

        /**
         * Common-mode constructor; notifyId stays 0 because no notification is shown in this mode.
         */
        public DownloadTask(int mode, String urlString) {
            this.mode = mode;
            this.urlString = urlString;
        }

        public DownloadTask(int notifyId, int mode, String urlString) {
            this.notifyId = notifyId;
            this.mode = mode;
            this.urlString = urlString;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            LogUtils.d(TAG, "download url: " + urlString);
            final DownloadFile downloadFile;
            synchronized (mDownloadTasks) {
                downloadFile = mDownloadTasks.get(urlString);
            }
            // Marked as downloading before the transfer starts, so the final scan of the map
            // counts this task as still running.
            downloadFile.setState(HttpDownloader.DOWNLOADING);
            int downloadState = HttpDownloader.downloadFile(urlString, downloadFile.getFileName(), new HttpDownloader.NotifyFilePercentListener() {
                @Override
                public void onUpdate(int percent) {
                    // Progress is reported at most once per second: a callback 400 ms after the
                    // last report is skipped, one 1200 ms after is sent and resets the timer.
                    if ((System.currentTimeMillis() - lastTimeMills) > 1000) {
                        lastTimeMills = System.currentTimeMillis();
                        if (mode == NOTIFY_MODE) {
                            showNotifyView(percent, notifyId, urlString);
                            // The progress is also handed to the main-thread handler, which
                            // broadcasts it as "action.updateUI".
                            sendHandler(percent);
                        } else {
                            Intent broadIntent = new Intent(HttpDownloader.AUTHORITY_ACTION_CODE);
                            broadIntent.putExtra(KEY_PERCENT, percent);
                            broadIntent.putExtra(KEY_DOWNLOAD_URL, urlString);
                            broadIntent.putExtra(KEY_DOWNLOAD_STATE, HttpDownloader.DOWNLOADING);
                            sendBroadcast(broadIntent);
                        }
                    }
                }

                // Polled by the read loop, so a cancel command from onStartCommand ends the
                // transfer after the current buffer.
                @Override
                public boolean isCanceled() {
                    return downloadFile
                            .getState() == HttpDownloader.DOWNLOAD_CANCEL;
                }
            });
            LogUtils.d(TAG, "download state: " + downloadState);
            // The result code from HttpDownloader replaces DOWNLOADING, so this task no longer
            // keeps the service alive in the scan below.
            downloadFile.setState(downloadState);

            if (mode == NOTIFY_MODE) {
                if (downloadState == HttpDownloader.DOWNLOAD_SUCCESS) {
                    showNotifyView(100, notifyId, urlString);
                    sendHandler(100);
                    // The notification is removed right after the final 100% update, because the
                    // download is finished.
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancel(notifyId);
                    try {
                        // The file is accepted only if its MD5 matches the stored signature for
                        // its type: type 1 (APK) is then installed, type 2 (image) is only logged.
                        if (downloadFile.getFileType() == 1 && NDSharedPref.getMD5Sgin().equals(MD5Util.getFileMD5String(new File(downloadFile.getFileName())))) {
                            System.out.println("下载成功");
                            System.out.println(NDSharedPref.getMD5Sgin() + MD5Util.getFileMD5String(new File(downloadFile.getFileName())));
                            SystemUtils.installAPK(downloadFile.getFileName());
                        } else if (downloadFile.getFileType() == 2 && NDSharedPref.getJPGMD5Sgin().equals(MD5Util.getFileMD5String(new File(downloadFile.getFileName())))) {
                            System.out.println("下载成功");
                        } else {
                            System.out.println(NDSharedPref.getMD5Sgin() + "，" + MD5Util.getFileMD5String(new File(downloadFile.getFileName())));
                            // A mismatched hash, or a file type other than 1 or 2, is marked
                            // failed, so onPostExecute deletes the file.
                            downloadFile.setState(HttpDownloader.DOWNLOAD_FAILED);
                        }
                    } catch (IOException e) {
                        // If hashing throws, the state stays DOWNLOAD_SUCCESS and nothing is
                        // installed.
                        e.printStackTrace();
                    }
                } else {
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(notifyId);
                }
            } else {
                // Common mode reports the final result code (success, cancel, failure or no size)
                // to listeners of the shared broadcast action.
                Intent broadIntent = new Intent(HttpDownloader.AUTHORITY_ACTION_CODE);
                broadIntent.putExtra(KEY_DOWNLOAD_URL, urlString);
                broadIntent.putExtra(KEY_DOWNLOAD_STATE, downloadState);
                sendBroadcast(broadIntent);
            }
            // Scans every tracked record under the map lock; one record still in DOWNLOADING makes
            // the result 1, keeping the service running for that task.
            synchronized (mDownloadTasks) {
                for (Map.Entry<String, DownloadFile> map : mDownloadTasks.entrySet()) {
                    if (map.getValue() != null && map.getValue()
                            .getState() == HttpDownloader.DOWNLOADING) {
                        return 1;
                    }
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (integer == HttpDownloader.DOWNLOAD_FAILED) {
                Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }
            // Read on the main thread after the task finished, so the state already holds the
            // final result, including a DOWNLOAD_FAILED set by the MD5 check.
            DownloadFile downloadFile = mDownloadTasks.get(urlString);
            if (mode == NOTIFY_MODE){
                if (downloadFile.getState() == HttpDownloader.DOWNLOAD_FAILED){
                    Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                }else if(downloadFile.getState() == HttpDownloader.CANNOT_GET_FILE_SIZE){
                    Toast.makeText(getApplicationContext(), "无法下载", Toast.LENGTH_SHORT).show();
                }
            }

//          下载好后如何处理
            if (downloadFile.getState() == HttpDownloader.DOWNLOAD_FAILED || downloadFile.getState() == HttpDownloader.DOWNLOAD_CANCEL) {
                // Partial or rejected files are removed from disk for both failure and cancel.
                deleteDownloadFile(downloadFile.getFileName());
            }
            // Only the task that sees no other running download stops the service.
            if (integer == 0) {
                stopSelf();
            }
        }
    }

    /**
     * Deleting a path that no longer exists is skipped rather than treated as an error.
     */
    private void deleteDownloadFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    //Notify模式更新进度条
    private void showNotifyView(int progress, int notifyId, String urlString) {
        // Cancel command routed back into onStartCommand; request code 0 with FLAG_UPDATE_CURRENT
        // means every call updates one shared PendingIntent, so its URL extra is the one from the
        // latest call.
        Intent cancelDownloadIntent = new Intent(this, DownloadService.class);
        cancelDownloadIntent.putExtra(KEY_DOWNLOAD_URL, urlString);
        cancelDownloadIntent.putExtra(KEY_ACTION_CODE, HttpDownloader.CANCEL_TASK_CODE);
        PendingIntent cancelOperation = PendingIntent.getService(DownloadService.this, 0,
                cancelDownloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Tapping the notification body opens an empty intent; only the cancel button in the
        // custom view does anything.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.update_notify_view);
        remoteViews.setProgressBar(R.id.download_progress, 100, progress, false);
        // The progress value gets a percent sign and is placed into the download_new_apk string,
        // for example 40 becomes "40%".
        remoteViews.setTextViewText(R.id.percent_txt, String.format(getString(R.string.download_new_apk), progress + "%"));
        remoteViews.setOnClickPendingIntent(R.id.cancel_btn, cancelOperation);
        NotificationManager  notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(DownloadService.this);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(getResources().getString(R.string.start_download))
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // The custom layout with the progress bar and cancel button replaces the builder's default
        // content.
        notification.contentView = remoteViews;
        // Reusing the same notifyId updates the existing notification instead of adding a new one
        // for each progress step.
        notificationManager.notify(notifyId, notification);
    }

//    Handler用于控制更新UI线程

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1 from sendHandler are handled; arg1 carries the percent.
            if (msg.what == 1) {
                int max = msg.arg1;
                Intent intent = new Intent();
                intent.setAction("action.updateUI");
                intent.putExtra("progress", max);
                sendBroadcast(intent);//用意图广播数据
            }
        }
    };

    //用于发送handler消息
    private void sendHandler(int progress) {
        // Lets the background download thread hand the progress to this handler, which then
        // broadcasts it from its own thread.
        Message message = new Message();
        message.what = 1;
        message.arg1 = progress;
        handler.sendMessage(message);
    }
}
