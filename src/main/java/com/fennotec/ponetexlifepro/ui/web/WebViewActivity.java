/*
 * Shows a web page in a WebView under a title, with both passed in by the launching intent. The
 * first load sends a User-Agent header, a login token if one is stored, and a timestamp. A
 * WebChromeClient turns the page's alert and confirm calls into app dialogs and adds a progress
 * bar to the layout. For file inputs it starts either the system chooser or SelectPicAty. The
 * page's pending callback waits in uploadMessage (multiple Uris) or mUploadMessage (single Uri)
 * until onActivityResult delivers the pick, and cancelCallback answers null to any request still
 * open. Back steps through web history before the activity finishes.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.SoftKeyboardUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends NewBaseAty implements SoftKeyboardUtil.OnSoftKeyboardChangeListener{

    @BindView(R.id.tutorialView)
    WebView wv;
    @BindView(R.id.title)
    RelativeLayout titles;
    @BindView(R.id.webview_layout)
    RelativeLayout layout;
    private ProgressBar progressBar = null;
    private RelativeLayout progressBar_circle = null;

    /**
     * Request code for the Uri-array path of onShowFileChooser on API 21 and above;
     * onActivityResult parses it with FileChooserParams.parseResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Request code for the single-Uri openFileChooser path, handled in the pre-21 branch of
     * onActivityResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;
    /**
     * Pending multi-file callback from onShowFileChooser; it must receive exactly one answer, a
     * result or null.
     */
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Pending single-file callback from the openFileChooser overloads, answered in the pre-21
     * branch of onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Height in pixels passed straight to LayoutParams for the horizontal bar.
     */
    private int barHeight = 8;
    /**
     * Set once the progress view has been added to layout, so later progress reports only update
     * it rather than adding another.
     */
    private boolean isAdd = false;
    public static int Horizontal = 2;
    private int progressStyle = Horizontal;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String temptitle = "";
    private String url = "";
    private String type = "1";/*"0" - system file chooser, otherwise SelectPicAty*/

    private NoticeDialog warnDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(R.layout.aty_webview_activity);
        ButterKnife.bind(this);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so page inputs stay visible.
        // STATE_HIDDEN keeps the keyboard closed when the activity starts.
        SoftKeyboardUtil.observeSoftKeyboard(this, this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // initView runs before initWebView so url is read from the intent before it is loaded.
        initView();
        initWebView();
    }

    @Override
    protected void initView() {
        // The extra keys "temptitile" and "tempUrl" must match what the caller puts in the intent.
        temptitle = getIntent().getStringExtra("temptitile");
        url = getIntent().getStringExtra("tempUrl");
        tvTitle.setText(temptitle);
        btnLeft.setVisibility(View.VISIBLE);

    }



    //WebView的初始化
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = wv.getSettings();
        settings.setUseWideViewPort(true);//设定支持viewport
        // SINGLE_COLUMN together with the wide viewport makes page content fit the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);                                   //支持JS
        settings.setDefaultTextEncodingName("UTF-8");                           //编码
        try {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            String userAgentString = "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2 DooneBrowser";
            extraHeaders.put("User-Agent", userAgentString);
            // The token header is added only when a login token is stored, so logged-out loads
            // carry just User-Agent and timestamp.
            if (!SystemUtils.isEmpty(NDSharedPref.getLoginToken())) {
                extraHeaders.put("token", NDSharedPref.getLoginToken());
            }
            // The pattern gives a 17-digit string: four-digit year, then month, day, hour, minute
            // and second, then three digits of milliseconds.
            SimpleDateFormat sdfnow = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            extraHeaders.put("timestamp", sdfnow.format(new Date()));
            wv.loadUrl(url, extraHeaders);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exposes a WebView4JSFuaction built from this activity, the WebView and the title bar to
        // page scripts under the name webViewFuaction.
        wv.addJavascriptInterface(new WebView4JSFuaction(this, this, wv, titles), "webViewFuaction");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Every link is loaded in this same WebView, so navigation never leaves the app. These
            // loads use plain loadUrl, so they carry none of the extra headers above.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
                AlertDialog dialog = new AlertDialog.Builder(WebViewActivity.this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The page's alert call is released first. Then the page-defined
                                // function java_call is run, so the page must declare it.
                                result.cancel();
                                 wv.loadUrl("javascript:java_call()");
                            }
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final android.webkit.JsResult result) {
                // The first listener answers the page's confirm with false and the second with
                // true. Either one dismisses the dialog first.
                warnDialog = new NoticeDialog(WebViewActivity.this,
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                warnDialog.dismiss();
                                result.cancel();
                            }
                        },
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                warnDialog.dismiss();
                                result.confirm();
                            }
                        }).setMessage(message);
                warnDialog.setCancelable(false);
                warnDialog.show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Creates a bar on the first report so that the 100 branch never touches a null
                // view. If the first report is 100, this bar is hidden without ever being added.
                if (progressBar == null) {
                    progressBar = (ProgressBar) LayoutInflater.from(WebViewActivity.this).inflate(R.layout.progress_horizontal, null);
                    progressBar.setMax(100);
                }
                if (newProgress == 100) {
                    if (progressStyle == Horizontal) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar_circle != null) {
                            progressBar_circle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On the first report below 100, a fresh bar is inflated and added across the
                    // layout's full width, barHeight pixels tall. The isAdd flag then stops any
                    // further additions for the activity's lifetime.
                    if (isAdd == false) {
                        if (progressStyle == Horizontal) {
                            progressBar = (ProgressBar) LayoutInflater.from(WebViewActivity.this).inflate(R.layout.progress_horizontal, null);
                            progressBar.setMax(100);
                            progressBar.setProgress(0);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    barHeight);
                            layout.addView(progressBar, lp);
                        } else {
                            progressBar_circle = (RelativeLayout) LayoutInflater.from(WebViewActivity.this).inflate(R.layout.progress_circle, null);
                            layout.addView(progressBar_circle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        isAdd = true;
                    }
                    if (progressStyle == Horizontal) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    } else {
                        progressBar_circle.setVisibility(View.VISIBLE);
                    }
                }
            }

            // These overloads carry no @Override. Each stores a single-Uri callback in
            // mUploadMessage after cancelCallback answers any older request.
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                try {
                    cancelCallback();
                    mUploadMessage = uploadMsg;
                    // Type "0" opens the system picker for images, with results returned under
                    // FILECHOOSER_RESULTCODE. Any other type opens SelectPicAty with entranceType
                    // "1" under request code 4.
                    if("0".equals(type)){
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        WebViewActivity.this.startActivityForResult(
                                Intent.createChooser(i, "File Chooser"),
                                FILECHOOSER_RESULTCODE);
                    }else {
                        Intent intentPhoto = new Intent();
                        intentPhoto.setClass(WebViewActivity.this, SelectPicAty.class);
                        intentPhoto.putExtra("entranceType", "1");
                        startActivityForResult(intentPhoto, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mUploadMessage = null;
                }
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg,
                                           String acceptType) {
                try {
                    cancelCallback();
                    mUploadMessage = uploadMsg;
                    if("0".equals(type)){
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);  // 选择图片
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        WebViewActivity.this.startActivityForResult(
                                Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

                    }else {
                        Intent intentPhoto = new Intent();
                        intentPhoto.setClass(WebViewActivity.this, SelectPicAty.class);
                        intentPhoto.putExtra("entranceType", "1");
                        startActivityForResult(intentPhoto, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mUploadMessage = null;
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                           String acceptType, String capture) {
                try {
                    cancelCallback();
                    mUploadMessage = uploadMsg;
                    if("0".equals(type)){
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        WebViewActivity.this.startActivityForResult(
                                Intent.createChooser(i, "File Browser"),
                                FILECHOOSER_RESULTCODE);

                    }else {
                        Intent intentPhoto = new Intent();
                        intentPhoto.setClass(WebViewActivity.this, SelectPicAty.class);
                        intentPhoto.putExtra("entranceType", "1");
                        startActivityForResult(intentPhoto, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mUploadMessage = null;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                try {
                    cancelCallback();
                    uploadMessage = filePathCallback;
                    if("0".equals(type)) {
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE);

                    }else {
                        Intent intentPhoto = fileChooserParams.createIntent();
                        intentPhoto.setClass(WebViewActivity.this, SelectPicAty.class);
                        intentPhoto.putExtra("entranceType", "1");
                        startActivityForResult(intentPhoto, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadMessage = null;
                    return false;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.btn_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The back button and the back key share onSysBackClick, so both behave the same.
                onSysBackClick();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onSysBackClick();
            // Returning true consumes the key, so the default back handling never finishes the
            // activity directly.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != wv) {
                // The WebView is removed from its parent before it is stopped and destroyed. The
                // whole teardown runs inside a catch of Throwable, so any failure in it is printed
                // rather than thrown.
                ViewParent parent = wv.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wv);
                }

                wv.stopLoading();
                wv.clearHistory();
                wv.clearView();
                wv.removeAllViews();
                wv.clearCache(true);
                wv.clearFormData();
                EventBus.getDefault().unregister(this);
                wv.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //回退
    private boolean onSysBackClick() {
        // One back press undoes one page of web history. Only when there is none does the activity
        // finish, returning RESULT_OK with isRefresh false.
        if (wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        Intent intent = new Intent();
        intent.putExtra("isRefresh", false);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    //取消WebView的请求
    public void cancelCallback() {
        // Each pending callback is answered with null and then forgotten. This ends the page's
        // open request before a new chooser replaces it or after a pick is abandoned.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null intent, such as from a picker closed without a choice, answers both pending
        // callbacks with null.
        if (null == intent) {
            cancelCallback();
            return;
        }

        Uri result = null;

        // API 21 and above take the Uri-array path through uploadMessage. Older versions take the
        // single-Uri path through mUploadMessage.
        if (Build.VERSION.SDK_INT >= 21) {

            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                // parseResult returns null unless resultCode is RESULT_OK, so a cancelled pick
                // still reaches the page as null.
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            } else if (requestCode == 4) {
                if (uploadMessage == null) {
                    return;
                }
                // When SelectPicAty sets a "Uri" extra, the intent's data Uri is wrapped as a
                // one-element array. Otherwise the result is parsed like the system chooser's.
                if (intent.hasExtra("Uri")) {
                    Uri data = intent.getData();
                    Uri[] results = new Uri[]{data};
                    uploadMessage.onReceiveValue(results);
                } else {
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                    uploadMessage.onReceiveValue(results);
                }
                uploadMessage = null;
            } else {
                // Any other request code reaching this activity shows the failure toast, and no
                // pending callback is answered.
                NDToast.showToast("Failed to Upload Image");
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) return;

                // Only a RESULT_OK pick yields a Uri. A cancelled pick passes null to the page.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else if (requestCode == 4) {
                if (mUploadMessage == null) {
                    return;
                }
                // Both branches pass intent.getData(), so on this path the "Uri" extra has no
                // effect on the result.
                if (intent.hasExtra("Uri")) {
                    Uri data = intent.getData();
                    mUploadMessage.onReceiveValue(data);
                } else {
                    mUploadMessage.onReceiveValue(intent.getData());
                }
                mUploadMessage = null;
            } else {
                NDToast.showToast("Failed to Upload Image");
            }
        }


    }

    /**
     * Resolves a Uri to a filesystem path. Uris with no scheme or the file scheme use their path.
     * Content Uris read the media DATA column. If that gives nothing, it falls back to guessing
     * from the last path segment.
     */
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if ("file".equals(scheme)) {
            data = uri.getPath();
        } else if ("content".equals(scheme)) {
            // The query asks for only the DATA column, so only the first row's value is read. The
            // cursor is closed even when it has no rows.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(data)) {
            if (null != uri) {
                String uriPath = uri.toString();
                // The substring keeps the last slash. For a Uri ending in "/media/42", imageName
                // is "/42", and new File(dir, "/42") names the file 42 inside dir.
                String imageName = uriPath.substring(uriPath.lastIndexOf("/"));

                // The public Pictures file is used only if it exists. Otherwise the path in the
                // app's own Pictures directory is returned, whether or not a file is there.
                File picture_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File f_temp = new File(picture_dir, imageName);
                if (f_temp.exists()) {
                    data = f_temp.getAbsolutePath();
                } else {
                    File f = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File f2 = new File(f, imageName);
                    data = f2.getAbsolutePath();
                }
            }
        }


        return data;
    }

    /**
     * Called by the listener registered in onCreate; keyboard changes have no effect here.
     */
    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {

    }
}
