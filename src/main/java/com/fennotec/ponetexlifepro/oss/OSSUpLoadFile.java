/*
 * Uploads an image to object storage and reports the result to registered listeners.
 * doQueryAliyunOssConf fetches storage settings and temporary credentials in a background task,
 * from one of two FMService queries chosen by the type, and copies them into static fields. On the
 * main thread, initOSSClient then builds a client and postToOss starts an asynchronous put. The
 * upload callbacks pass a TbMessage to a main-looper Handler, which calls the listeners. All state
 * is static and shared, so getInstance must run first to supply the context, and later calls
 * replace settings and listeners.
 */
package com.fennotec.ponetexlifepro.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onImgUrlListener;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.JSONUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSUpLoadFile {
    /**
     * Set only by the constructor. It is read when building the client, when querying config for
     * types other than "1", and for error text, so getInstance must have run before any upload.
     */
    private static Context mContext;
    private static OSSUpLoadFile ossUpLoadFile;
    /**
     * Told to dismiss progress when the config query fails or is refused; the call is dispatched
     * through the handler.
     */
    private static ondissProgressListener progressListener;

    /**
     * Keeps the application context rather than the passed context, so the static field does not
     * hold the caller itself.
     */
    private OSSUpLoadFile(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static OSSUpLoadFile getInstance(Context partentActivity) {
        return getInstance(partentActivity, null, null);
    }

    /**
     * Creates the instance only on the first call but reassigns both listeners on every call. The
     * latest caller therefore receives all later results, and the one-argument overload, which
     * passes null, clears them.
     */
    public static OSSUpLoadFile getInstance(Context partentActivity, onOSSDataLister olis,
                                            ondissProgressListener odpl) {
        if (ossUpLoadFile == null) {
            synchronized (OSSUpLoadFile.class) {
                if (ossUpLoadFile == null) {
                    ossUpLoadFile = new OSSUpLoadFile(partentActivity);
                }
            }
        }
        onOSSDataLister = olis;
        progressListener = odpl;
        return ossUpLoadFile;
    }

    /**
     * Replaced by initOSSClient for each upload, using that upload's credentials.
     */
    private static OSSClient oss;

    // 默认配置，查询到的OSS配置会覆盖
    private static String endpoint = "http://oss-cn-shenzhen.aliyuncs.com";
    private static String bucketName = "example-bucket";
    private static String callback = "http://203.0.113.10:8001/platproxy/file/aliyunOssCallBack";
    /**
     * Prefix of every object key; postToOss puts it before the generated name.
     */
    private static String dir = "fm/image/20190528/";

    /**
     * Called on the main thread from the config query's result handler. It builds a new client
     * from the temporary credentials and immediately starts the upload.
     */
    private static void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken, String filePath, Bitmap bitmap, String currtype) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        oss = new OSSClient(mContext, endpoint, credentialProvider, conf);

        postToOss(filePath, bitmap, currtype);
    }

    private static void postToOss(final String filePath, Bitmap bitmap, final String currtype) {
        // The extension, with its dot, comes from the local file name, or is .jpg. It is derived
        // from filePath even when bitmap bytes are what get uploaded.
        String suffix = getFileNameWithSuffix(filePath);
        // Captures the type now, for the reply parsing in the success callback.
        final String type = mType;
        String Ramdom = "";
        try {
            // The object name is the MD5 of a dash-free random UUID. If hashing throws, the name
            // stays empty and the key is just dir plus suffix.
            Ramdom = AES.getMD5(UUID.randomUUID().toString().replace("-", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, dir d/, hash h and photo.png give the key d/h.png.
        String objectKey = dir + Ramdom + suffix;

        PutObjectRequest not;
        // With no bitmap, the file at filePath is uploaded directly; otherwise the bitmap is sent
        // as quality-100 JPEG bytes.
        if (bitmap == null || bitmap.equals("")) {
            not = new PutObjectRequest(bucketName, objectKey, filePath);
        } else {
            byte[] buffer = getBitmapByte(bitmap);
            not = new PutObjectRequest(bucketName, objectKey, buffer);
        }

        not.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // Asks the storage service to call the callback URL after the upload, filling the ${...}
        // placeholders with the object name, size, MIME type and image dimensions. That server's
        // reply comes back as the server callback return body read in onSuccess.
        not.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", callback);
            put("callbackBody", "filename=${object}&size=${size}&mimeType=${mimeType}&height=${imageInfo.height}&width=${imageInfo.width}");
        }});

        // 异步上传文件，可以获取文件的位置
        oss.asyncPutObject(not, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.d("CallbackReturnBody", String.valueOf(result.getServerCallbackReturnBody()));

                // Parsing and the hand-off run on a new thread; the result reaches the listener
                // only through the main-looper handler.
                new Thread() {
                    public void run() {
                        try {
                            // A null callback body becomes the text null, which is not a JSON
                            // object. It therefore takes the JSONException branch and is reported
                            // as a failure.
                            JSONObject json = new JSONObject(String.valueOf(result.getServerCallbackReturnBody()));
                            // Type "1" reads fileId and any other type reads fileName; for
                            // example, type "0" with the body {"fileName":"d/h.png"} yields
                            // d/h.png.
                            String fileId = JSONUtils.getJSONString(json, "1".equals(type) ? "fileId" : "fileName");
                            Thread.sleep(10);
                            Message msg = new Message();
                            TbMessage tb = new TbMessage();
                            tb.setFileID(fileId);
                            tb.setFilePath(filePath);
                            tb.setCurrType(currtype);
                            // what 0 marks success; the handler passes FileID, FilePath and
                            // CurrType to onOSSSuccess.
                            msg.what = 0;
                            msg.obj = tb;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unreadable callback body is reported as a failure with the
                            // localized upload error text.
                            Message msg = new Message();
                            TbMessage tb = new TbMessage();
                            tb.setRawMessage(mContext.getResources().getString(R.string.uploadphoto_error));
                            msg.what = 1;
                            msg.obj = tb;
                            handler.sendMessage(msg);
                        }
                    }

                    ;
                }.start();
            }

            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(10);
                            Message msg = new Message();
                            TbMessage tb = new TbMessage();
                            // Prefers the service's raw message. A client-only failure, such as a
                            // network error, gets the localized upload error text.
                            tb.setRawMessage(serviceException == null ? mContext.getResources().getString(R.string.uploadphoto_error) : serviceException.getRawMessage());
                            msg.what = 1;
                            msg.obj = tb;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    ;
                }.start();
            }
        });
    }

    /**
     * Bound to the main looper, so listener calls happen on the UI thread; what 0 is success, 1 is
     * failure and 2 asks to dismiss progress. Listeners are read at dispatch time, so a
     * replacement set in the meantime gets the result, and a null listener drops it.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tbMessage = (TbMessage) msg.obj;
                    if (onOSSDataLister != null) onOSSDataLister.onOSSSuccess(0, tbMessage.getFileID(), tbMessage.getFilePath(), tbMessage.getCurrType());
                    break;
                case 1:
                    tbMessage = (TbMessage) msg.obj;
                    if (onOSSDataLister != null) onOSSDataLister.onOSSFailure(1, tbMessage.getRawMessage());
                    break;
                case 2:
                    if (progressListener != null) progressListener.ondissProgress(true);
                    break;
                default:
                    break;
            }
        }
    };
    private static onImgUrlListener onImgUrlListener;
    private static onOSSDataLister onOSSDataLister;
    /**
     * Holds only the message currently being dispatched; it is written and read within
     * handleMessage.
     */
    private static TbMessage tbMessage;

    /**
     * Selects the config query and the reply key; it defaults to "0" and is overwritten by every
     * doQueryAliyunOssConf call.
     */
    private static String mType = "0";

    /**
     * Uploads a local file with type "0", page type "0" and no bitmap.
     */
    public static void doQueryAliyunOssConf(String filePath) {
        doQueryAliyunOssConf("0", filePath, null);
    }

    /**
     * @param filePath    要上传图片的本地路径
     * @param uploadImage 要上传的图片对象
     */
    public static void doQueryAliyunOssConf(final String mTypes, final String filePath, final Bitmap uploadImage) {
        // Fills in "0" as the page type returned with the success result.
        doQueryAliyunOssConf(mTypes, "0", filePath, uploadImage);
    }

    /**
     * @param currPhotoType 获取得到的URL所使用的页面TYPE
     * @param filePath      要上传图片的本地路径
     * @param uploadImage   要上传的图片对象
     */
    public static void doQueryAliyunOssConf(final String mTypes, final String currPhotoType, final String filePath, final Bitmap uploadImage) {
        // Set now and again on success just before the upload starts on the same thread, so
        // postToOss reads this call's type even if another call changed it meanwhile.
        mType = mTypes;
        // Type "1" uses doQueryAliyunOssConf2, whose reply carries retCode and data. Other types
        // use doQueryAliyunOssConf with a JSON request and a head/body reply.
        if ("1".equals(mTypes)) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    return FMService.doQueryAliyunOssConf2("A", "W");
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    if (s != null) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String retCode = object.getString("retCode");
                            // data is read before retCode is checked. A failing reply without it
                            // therefore throws and goes through the catch to dismiss progress, the
                            // same as a non-zero code.
                            JSONObject body = object.getJSONObject("data");
                            if ("0".equals(retCode)) {
                                mType = mTypes;
                                // These replace the static defaults and stay in force for later
                                // uploads of either type.
                                endpoint = JSONUtils.getJSONString(body, "endpoint");
                                bucketName = JSONUtils.getJSONString(body, "bucketName");
                                callback = JSONUtils.getJSONString(body, "callback");

                                dir = JSONUtils.getJSONString(body, "dir");

                                String accessKeyId = JSONUtils.getJSONString(body, "accessKeyId");
                                String accessKeySecret = JSONUtils.getJSONString(body, "accessKeySecret");
                                String securityToken = JSONUtils.getJSONString(body, "securityToken");
                                JSONUtils.getJSONString(body, "expiration");
                                // Passes the page type through to the success result as CurrType.
                                initOSSClient(accessKeyId, accessKeySecret, securityToken, filePath, uploadImage, currPhotoType);

                            } else {
                                // A refusal only dismisses progress; the data listener is not
                                // told.
                                dissProgree();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dissProgree();
                        }
                    } else {
                        NDToast.showToast("OSS图片上传校验失败");
                        dissProgree();
                    }
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    // Builds the request for the FMService query, which also takes mContext, so
                    // getInstance must have run.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("action", "uploadimage");
                        object.put("bss", "fm");
                        object.put("rate", "day");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return FMService.doQueryAliyunOssConf(mContext, object);
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    if (s != null) {
                        try {
                            JSONObject object = new JSONObject(s);
                            JSONObject head = object.getJSONObject("head");
                            // respCode is read as an int, and as in the type "1" branch, the body
                            // object must be present before the code is checked.
                            int respCode = head.getInt("respCode");

                            JSONObject body = object.getJSONObject("body");
                            if (respCode == 0) {
                                mType = mTypes;
                                endpoint = JSONUtils.getJSONString(body, "endpoint");
                                bucketName = JSONUtils.getJSONString(body, "bucketName");
                                callback = JSONUtils.getJSONString(body, "callback");

                                dir = JSONUtils.getJSONString(body, "dir");

                                String accessKeyId = JSONUtils.getJSONString(body, "accessKeyId");
                                String accessKeySecret = JSONUtils.getJSONString(body, "accessKeySecret");
                                String securityToken = JSONUtils.getJSONString(body, "securityToken");
                                JSONUtils.getJSONString(body, "expiration");
                                initOSSClient(accessKeyId, accessKeySecret, securityToken, filePath, uploadImage, currPhotoType);

                            } else {
                                dissProgree();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dissProgree();
                        }
                    } else {
                        NDToast.showToast("OSS图片上传校验失败");
                        dissProgree();
                    }
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    /**
     * Returns the extension with its dot for an existing file: photo.png gives .png and a.tar.gz
     * gives .gz. A missing file or a name with no dot gives .jpg.
     */
    private static String getFileNameWithSuffix(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            int dotIndex = file.getName().lastIndexOf(".");
            if (dotIndex < 0) {
                return ".jpg";
            }
            return file.getName().substring(dotIndex);
        } else {
            return ".jpg";
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 in memory. A close failure is only printed, and
     * the bytes already written are still returned.
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Resolves a file id to a URL through FMService in the background, then loads it into the view
     * on the main thread. A non-zero retCode does nothing, while a null or malformed reply shows a
     * toast.
     */
    public static void getOssImageInfo(final String FileId, final ImageView imageView) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return FMService.getOssImageInfo(FileId);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String retCode = object.getString("retCode");
                        if ("0".equals(retCode)) {
                            String url = object.getString("url");
                            ImageLoader.getInstance().displayImage(url, imageView);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast("图片加载失败，请刷新重试");
                    }
                } else {
                    NDToast.showToast("图片加载失败，请刷新重试");
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Same lookup, but hands the URL to the given listener, which shadows the static field of that
     * name. It must be non-null whenever retCode is "0".
     */
    public static void getOssImageInfo(final String FileId, final onImgUrlListener onImgUrlListener) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return FMService.getOssImageInfo(FileId);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String retCode = object.getString("retCode");
                        if ("0".equals(retCode)) {
                            String url = object.getString("url");
                            onImgUrlListener.onImgUrl(url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast("图片加载失败，请刷新重试");
                    }
                } else {
                    NDToast.showToast("图片加载失败，请刷新重试");
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Posts what 2 from a short-lived thread, so the handler calls ondissProgress(true) on the
     * main thread if a progress listener is set.
     */
    private static void dissProgree() {
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(1);
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            ;
        }.start();
    }

    /**
     * Carries an upload result from a worker thread to the handler. Fields start empty; success
     * fills FileID, FilePath and CurrType, and failure fills only RawMessage.
     */
    static class TbMessage {
        private String FileID = "";
        private String FilePath = "";
        private String CurrType = "";

        private String RawMessage = "";

        public String getFileID() {
            return FileID;
        }

        public void setFileID(String fileID) {
            FileID = fileID;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }

        public String getCurrType() {
            return CurrType;
        }

        public void setCurrType(String currType) {
            CurrType = currType;
        }

        public String getRawMessage() {
            return RawMessage;
        }

        public void setRawMessage(String rawMessage) {
            RawMessage = rawMessage;
        }
    }

}
