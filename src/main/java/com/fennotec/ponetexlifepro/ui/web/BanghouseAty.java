/*
 * Shows a rental and sale web portal in a WebView, with up to three tabs above it that each load a
 * different portal page. onCreate binds the views and calls initView, which reads an int type from
 * the launching intent and hands it to initWebView. Type 1 shows three tabs, type 2 shows two, and
 * any other value ends the screen. initWebView configures the WebView and loads the first tab's
 * page. onClick later restyles the tapped tab and loads its page with freshly built headers,
 * switching on the same type field.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.androidsdk.webview.NDWebChromeClient;
import com.fennotec.androidsdk.webview.NDWebViewClient;
import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.adpter.ReportAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BanghouseAty extends NewBaseAty implements View.OnClickListener, View.OnTouchListener {
    /**
     * Portal kind taken from the intent: 1 and 2 select a page set, and any other value closes the
     * screen. initWebView and onClick both read it.
     */
    private int type;
    private WebViewTempAty aty;

    /**
     * Created in initView and installed by initWebView, so initView must run first.
     */
    private NDWebViewClient webClient;
    /**
     * 扫描跳转Activity RequestCode
     */
    public static final int SCANNIN_GREQUEST_CODE = 1;
    private String title = null;
    private String temptitle = null;
    /**
     * Starts as an empty string and is set only for types 1 and 2; the emptiness check in
     * initWebView relies on this.
     */
    private String url = new String();
    /**
     * Read only by the btn_left branch of onClick, and both outcomes of that branch finish the
     * activity.
     */
    private boolean ais = true;
    /**
     * Static, so it is shared by all instances and outlives this activity. It is set true after a
     * finger lifts from the WebView.
     */
    public static boolean isclick = false;
    protected final ExecutorService threadPool = Executors.newCachedThreadPool();
    private List<String> mdata = new ArrayList<>();
    private boolean isdata = false;
    private int recorddata = 0;

    @BindView(R.id.webview_layout)
    RelativeLayout webviewLayout;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tutorialView)
    WebView webView;
    @BindView(R.id.title)
    RelativeLayout titles;
    @BindView(R.id.Banghousetitlelayout)
    LinearLayout Banghousetitlelayout;//标签头部布局
    @BindView(R.id.bhousetitle1)
    TextView bhousetitle1;
    @BindView(R.id.bhousetitle2)
    TextView bhousetitle2;
    @BindView(R.id.bhousetitle3)
    TextView bhousetitle3;
    @BindView(R.id.banghouseline)
    View banghouseline;	//第一条竖线

    private ReportAdpter madpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyMgr.getAppManager().addActivity(this);
        setContentView(R.layout.aty_webview);
        // Binding must follow setContentView, because the @BindView lookups search the layout just
        // set. initView then uses those fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // The tab bar is shown here; initWebView then decides which tabs inside it appear.
        Banghousetitlelayout.setVisibility(View.VISIBLE);
        webClient = new NDWebViewClient(this, webView, tvTitle, null);
        webView.setOnTouchListener(this);
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A missing extra gives 0, which initWebView treats like any unknown type.
        type = intent.getIntExtra("临时类型", 0);
        initWebView(type);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("onDestroy", "");
        if (webView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed, so no
            // view hierarchy still holds it when destroy runs.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            // Any Throwable from destroy is only printed, so a failing teardown does not crash the
            // activity on exit.
            try {
                webView.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }


    }

    private void initWebView(int type) {
        switch (type) {
            // Type 1 shows three tabs with tab 1 selected. Selection is shown by the sel_left
            // background, base_color text and the disabled state; the other two tabs get white
            // text and no background and stay tappable.
            case 1:
                url = "https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=rentHouse&type=11";
                bhousetitle1.setVisibility(View.VISIBLE);//初始化
                bhousetitle2.setVisibility(View.VISIBLE);//初始化
                bhousetitle3.setVisibility(View.VISIBLE);//初始化
                banghouseline.setVisibility(View.VISIBLE);
                bhousetitle1.setBackgroundResource(R.drawable.sel_left);
                bhousetitle2.setBackgroundDrawable(null);
                bhousetitle3.setBackgroundDrawable(null);
                bhousetitle1.setEnabled(false);
                bhousetitle2.setEnabled(true);
                bhousetitle3.setEnabled(true);
                bhousetitle1.setTextColor(getResources().getColor(R.color.base_color));
                bhousetitle2.setTextColor(Color.WHITE);
                bhousetitle3.setTextColor(Color.WHITE);
                break;

            // Type 2 hides tab 2 and the divider, relabels tabs 1 and 3 from string resources and
            // selects tab 1. Tab 2 is not restyled because it is gone.
            case 2:
                url = "https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=sellHouse&type=21";
                bhousetitle1.setVisibility(View.VISIBLE);
                bhousetitle2.setVisibility(View.GONE);
                bhousetitle3.setVisibility(View.VISIBLE);
                banghouseline.setVisibility(View.GONE);
                bhousetitle1.setBackgroundResource(R.drawable.sel_left);
                bhousetitle3.setBackgroundDrawable(null);
                bhousetitle1.setText(getResources().getString(R.string.secondhandhouse));
                bhousetitle3.setText(getResources().getString(R.string.parkingspace));
                bhousetitle1.setEnabled(false);
                bhousetitle3.setEnabled(true);
                bhousetitle1.setTextColor(getResources().getColor(R.color.base_color));
                bhousetitle3.setTextColor(Color.WHITE);
                break;


            // finish only schedules closing, so execution continues to the url check below.
            default:
                toast("获取数据失败，请重试");
                finish();
                break;
        }
        // For an unknown type url is still empty, so this return skips WebView setup and loading
        // on a screen that is already finishing.
        if (SystemUtils.isEmpty(url)) {
            finish();
            return;
        }

        webView.setOnLongClickListener(new View.OnLongClickListener() {//屏蔽webview长按事件，因为长按会出现“选择”框
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(webClient);

        NDWebChromeClient chrome = new NDWebChromeClient(this, webView, webviewLayout);

        webView.setWebChromeClient(chrome);
        // Exposes the WebView4JSFuaction object to page scripts under the name webViewFuaction.
        webView.addJavascriptInterface(new WebView4JSFuaction(this, this, webView, titles), "webViewFuaction");
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(false);// 不支持缩放功能
        webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        // 1024 * 1024 * 8 = 8,388,608 bytes, i.e. 8 MiB of application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓存大小
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);// 开启应用缓存
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setSaveFormData(false);// 不保存表单数据
        webSettings.setJavaScriptEnabled(true);// 启用JavaScript
        // These headers go with this first load only: a fixed User-Agent, the login token when one
        // is stored, and a timestamp. onClick rebuilds the same set for each tab load.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2 ExampleBrowser");// 设置浏览器信息
        // A failure while reading the token is printed, and the request goes out without the token
        // header.
        try {
            if (!SystemUtils.isEmpty(NDSharedPref.getLoginToken())) {
                extraHeaders.put("token", NDSharedPref.getLoginToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The yyyyMMddHHmmssSSS pattern yields 17 digits: 4 for the year, 2 each for month, day,
        // hour, minute and second, and 3 for milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        extraHeaders.put("timestamp", time);
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * 处理返回事件，关闭当前页面
     */
    private boolean onSysBackClick() {
        // Always closes the screen and reports the event as handled; there is no back navigation
        // inside the page.
        finish();
        return true;
    }

    /* 监听全局的返回事件，区别于右上角的返回按钮事件 */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press closes the screen, so key repeats and the
        // ACTION_UP do not call finish again. The event is still passed to super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                onSysBackClick();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move do nothing, and ACTION_UP sets the shared isclick flag. Returning false
        // leaves the event to the WebView, so scrolling and taps in the page still work.
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
        } else if (action == MotionEvent.ACTION_MOVE) {
        } else if (action == MotionEvent.ACTION_UP) {
            isclick = true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Headers are built before the id switch, with a new timestamp on each click, even for
        // btn_left, which does not use them.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2 ExampleBrowser");// 设置浏览器信息
        try {
            if (!SystemUtils.isEmpty(NDSharedPref.getLoginToken())) {
                extraHeaders.put("token", NDSharedPref.getLoginToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        extraHeaders.put("timestamp", time);
        switch (v.getId()) {
            // Tab 1 selects itself and loads the first page of the current type: rentHouse with
            // type 11 for type 1, or sellHouse with type 21 for type 2. Because the selected tab
            // is disabled, it cannot be clicked again until another tab is chosen.
            case R.id.bhousetitle1:
                bhousetitle1.setBackgroundResource(R.drawable.sel_left);
                bhousetitle2.setBackgroundDrawable(null);
                bhousetitle3.setBackgroundDrawable(null);
                bhousetitle1.setEnabled(false);
                bhousetitle2.setEnabled(true);
                bhousetitle3.setEnabled(true);
                bhousetitle1.setTextColor(getResources().getColor(R.color.base_color));
                bhousetitle2.setTextColor(Color.WHITE);
                bhousetitle3.setTextColor(Color.WHITE);
                switch (type) {
                    case 1:
                        webView.loadUrl("https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=rentHouse&type=11",extraHeaders);
                        break;
                    case 2:
                        webView.loadUrl("https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=sellHouse&type=21",extraHeaders);
                        break;
                    default:
                        toast("获取数据失败，请重试");
                        finish();
                        break;
                }

                break;
            // Tab 2 is visible only for type 1, where it loads the rentHouse page with type 12. It
            // marks itself with a white background color instead of a drawable. Any other type
            // toasts and finishes.
            case R.id.bhousetitle2:
                bhousetitle2.setBackgroundColor(Color.WHITE);
                bhousetitle3.setBackgroundDrawable(null);
                bhousetitle1.setBackgroundDrawable(null);
                bhousetitle2.setEnabled(false);
                bhousetitle3.setEnabled(true);
                bhousetitle1.setEnabled(true);
                bhousetitle2.setTextColor(getResources().getColor(R.color.base_color));
                bhousetitle3.setTextColor(Color.WHITE);
                bhousetitle1.setTextColor(Color.WHITE);
                switch (type) {
                    case 1:
                        webView.loadUrl("https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=rentHouse&type=12",extraHeaders);
                        break;

                    default:
                        toast("获取数据失败，请重试");
                        finish();
                        break;
                }

                break;

            // Tab 3 uses the right-hand sel_right background and loads a parking page: rentParking
            // with type 13 for type 1, or sellParking with type 22 for type 2.
            case R.id.bhousetitle3:
                bhousetitle3.setBackgroundResource(R.drawable.sel_right);
                bhousetitle1.setBackgroundDrawable(null);
                bhousetitle2.setBackgroundDrawable(null);
                bhousetitle3.setEnabled(false);
                bhousetitle1.setEnabled(true);
                bhousetitle2.setEnabled(true);
                bhousetitle3.setTextColor(getResources().getColor(R.color.base_color));
                bhousetitle1.setTextColor(Color.WHITE);
                bhousetitle2.setTextColor(Color.WHITE);
                switch (type) {
                    case 1:
                        webView.loadUrl("https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=rentParking&type=13",extraHeaders);
                        break;
                    case 2:
                        webView.loadUrl("https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=sellParking&type=22",extraHeaders);
                        break;

                    default:
                        toast("获取数据失败，请重试");
                        finish();
                        break;
                }
                break;


            // The title-bar back button closes the screen, since both branches end in finish.
            case R.id.btn_left:

                if (ais) {
                    LogUtils.d("is", ais);
                    finish();
                } else {
                    onSysBackClick();
                }
                break;
        }

    }
}
