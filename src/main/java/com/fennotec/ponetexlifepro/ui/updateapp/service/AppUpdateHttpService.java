/*
 * Network layer for the update library: asyncPost runs the version check on a new thread, and
 * download streams the package to disk on another. The version check posts to the URL, unwraps the
 * info string from a ReturnVersionInfo envelope, and hands it to the callback. That string has the
 * same VersionInfo JSON shape that CustomUpdateParser reads. Download start, progress, success and
 * error go to the main looper through the private helpers, so DownloadCallback runs on the UI
 * thread. The version-check Callback runs on the worker thread.
 */
package com.fennotec.ponetexlifepro.ui.updateapp.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ReturnVersionInfo;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class AppUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String s, Map<String, Object> map, Callback callback) {
    }

    @Override
    public void asyncPost(final String url, Map<String, Object> map, Callback callbac) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The returned VersionInfo is discarded; the result reaches the library only
                // through the callback.
                getCheckApkVersion(url, callbac);
            }
        }).start();
    }


    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downLoadFile(url, path, fileName, callback);
            }
        }).start();
    }


    @Override
    public void cancelDownload(String url) {

    }


    /**
     * Streams the response into filePath/fileName in 4096-byte chunks, creating the directory if
     * needed. onStart is queued first, onProgress after every chunk, and onSuccess only after the
     * loop has finished and the streams are closed.
     */
    public void downLoadFile(String strURL, String filePath, String fileName, DownloadCallback downloadCallback) {
        HttpURLConnection c = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File file = null;
        long downloadedSize = 0;
        long fileSizeTotal = 0;
        // only report success once the whole file was read
        boolean completed = false;
        try {
            onStart(downloadCallback);
            URL url = new URL(strURL);
            c = (HttpURLConnection) url.openConnection();
            c.setDoInput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setRequestProperty("accept", "*/*");
            // Requesting identity encoding keeps the body uncompressed, so the bytes read line up
            // with the Content-Length used for progress.
            c.setRequestProperty("Accept-Encoding", "identity");
            c.connect();
            // getContentLength returns -1 when the server sends no length, and then every progress
            // value is 0.
            fileSizeTotal = c.getContentLength();
            inputStream = c.getInputStream();

            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, fileName);
            fileOutputStream = new FileOutputStream(file);
            byte[] tmp = new byte[4096];
            int len = -1;
            while ((len = inputStream.read(tmp)) != -1) {
                downloadedSize += len;
                fileOutputStream.write(tmp, 0, len);
                onProgress(downloadCallback, downloadedSize, fileSizeTotal);

            }
            // This is set only after read returns -1, so a failure partway through leaves it false
            // and no success is reported for a partial file.
            completed = true;
        } catch (MalformedURLException e) {
            if (downloadCallback != null) {
                onError(downloadCallback, e);
            }
            if (LogUtils.isDebug) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            if (downloadCallback != null) {
                onError(downloadCallback, e);
            }
            if (LogUtils.isDebug) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (c != null) {
                    c.disconnect();
                }
                // Success is posted after the output stream is closed, so the file is complete on
                // disk. If any close throws, this line is skipped and onError is posted instead.
                if (completed && downloadCallback != null) {
                    onSuccess(downloadCallback, file);
                }
            } catch (IOException e) {
                if (downloadCallback != null) {
                    onError(downloadCallback, e);
                }
                if (LogUtils.isDebug) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Blocks on the HTTP call. Any failure, including a null envelope from an empty body, is
     * reported through onError and makes the method return null.
     */
    public VersionInfo getCheckApkVersion(String url, Callback callback) {
        VersionInfo versionInfo = null;
        try {

            String json = NDApi.getAPI().postContentByHttpUrlConnection(url);
            Gson gson = new Gson();
            ReturnVersionInfo returnVersionInfo = gson.fromJson(json, ReturnVersionInfo.class);
            String strVersionInfo = returnVersionInfo.getInfo();
            //返回成功
            if (callback != null) {
                // The callback gets the raw inner string; the local VersionInfo parse below only
                // feeds the return value.
                callback.onSuccess(strVersionInfo);
            }
            versionInfo = gson.fromJson(strVersionInfo, VersionInfo.class);
        } catch (Exception e) {
            if (LogUtils.isDebug) {
                e.printStackTrace();
            }
            if (callback != null) {
                callback.onError(e);
            }
        }
        return versionInfo;
    }

    /**
     * Each helper checks for null and posts to a new Handler on the main looper, so callbacks
     * arrive on the UI thread in the order they were posted.
     */
    private void onStart(final DownloadCallback callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
        }
    }

    private void onSuccess(final DownloadCallback callBack, final File file) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(file);
                }
            });
        }
    }

    private void onError(final DownloadCallback callBack, final Exception exception) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(exception);
                }
            });
        }
    }

    private void onProgress(final DownloadCallback callBack, final long downloadedSize, final long fileSizeTotal) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Fraction done, e.g. 2048 of 8192 bytes gives 0.25. Stays 0 when the total is unknown.
                    Float progress = fileSizeTotal > 0 ? Float.valueOf(String.valueOf(downloadedSize)) / Float.valueOf(String.valueOf(fileSizeTotal)) : 0f;
                    // fileSizeTotal is passed on unchanged, including -1 when the length is
                    // unknown.
                    callBack.onProgress(progress, fileSizeTotal);
                }
            });
        }
    }
}
