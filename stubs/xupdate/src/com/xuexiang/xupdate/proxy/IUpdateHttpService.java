/*
 * Stand-in for the XUpdate library, which no registry here serves: the network side of an update,
 * which the app implements (version check by GET or POST, package download).
 */
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    /**
     * Reply of a version check: the reply text, or the failure.
     */
    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    /**
     * Download progress: progress is the fraction done (0 to 1) of total bytes.
     */
    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
