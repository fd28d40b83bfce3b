/*
 * Shows a web page passed in by Intent in a WebView, with a title bar, back handling and a
 * right-side drawer that lists the months of the current year for order statements. Views are
 * bound in onCreate, but initView runs only once, from the first onResume: it reads the intent
 * extras, adjusts the title bar and loads the page through initWebView. The board filter popup and
 * drawer item clicks also call initWebView to load a different URL into the same WebView. Back
 * presses are checked against backType, then the drawer state, then WebView history, in that
 * order, and onDestroy detaches and destroys the WebView.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.androidsdk.webview.NDWebChromeClient;
import com.fennotec.androidsdk.webview.NDWebViewClient;
import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.module.service.ReportService;
import com.fennotec.ponetexlifepro.ui.adpter.ReportAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BoardReleasePopupWindow;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.SoftKeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the touch listener of the WebView, the click handler of the bound buttons, the item
 * listener of the month list and a soft keyboard observer whose callback is empty.
 */
public class WebViewTempAty extends NewBaseAty implements View.OnClickListener,
        View.OnTouchListener, SoftKeyboardUtil.OnSoftKeyboardChangeListener ,AdapterView.OnItemClickListener{
    Button btnLeft;
    ImageView imgLeft;
    Button btnRight;
    Button btnRightshare;
    ImageView search;
    ImageView imgRight;
    TextView tvTitle;
    ImageView locate;
    RelativeLayout titles;
    WebView webView;
    RelativeLayout webviewLayout;
    TextView beforeB;
    NavigationView F;
    DrawerLayout mdrawer;
    ListView reportList;

    /**
     * Static, so every instance shares one value; it is set true on each finger lift over the
     * WebView and is never reset in this class.
     */
    public static boolean isclick;

    private NDWebViewClient webClient;

    private String title = null;
    private String temptitle = null;

    /**
     * Holds the address last passed to initWebView from initView or a month click.
     */
    private String url = new String();
    private ReportAdpter madpter;
    private List<String> mdata = new ArrayList<>();

    /**
     * Stops repeated drawer opens from appending the same months again.
     */
    private boolean isdata = false;//用于判断是否已经添加数据
    public final static int SCANNIN_GREQUEST_CODE = 1;

    /**
     * The value "1" makes the back key and the left button close the screen directly, skipping the
     * drawer and web history.
     */
    private String backType = "0";
    private boolean isBoard;
    /**
     * Makes initView run on the first onResume only, not each time the screen returns to the
     * foreground.
     */
    private boolean viewInited;

    private BoardReleasePopupWindow releasePopupWindow;
    protected final ExecutorService threadPool = Executors.newCachedThreadPool();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_webview);
        SoftKeyboardUtil.observeSoftKeyboard(this, this);
        // Keeps the keyboard hidden on entry and resizes the window when it appears, so inputs on
        // the page stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding here sets the view fields before the first onResume calls initView, which uses
        // them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initParamers();
        // Board mode turns the right button into a filter that opens the popup built by initWin.
        isBoard = getIntent().getBooleanExtra("isBoard",false);
        if(isBoard){
            btnRight.setText("筛选");
            btnRight.setVisibility(View.VISIBLE);
            initWin();
        }
        webView.setOnTouchListener(this);
        btnRightshare.setVisibility(View.GONE);
        btnLeft.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        try {
            // The extra key is read as spelled; if it is absent, temptitle is null and the title
            // text is left unchanged.
            temptitle = intent.getStringExtra("temptitile");
            LogUtils.d("接收到的标题", temptitle);
            if (!SystemUtils.isEmpty(temptitle)) {
                tvTitle.setText(temptitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading indicator is shown only when this extra is 1023; the default 0 skips it.
        int messageType = intent.getIntExtra("临时类型", 0);
        url = intent.getStringExtra("tempUrl");
        // Requires the tempUrl extra. Each { becomes %7B%0A, each } becomes %0A%7D (the brace plus
        // an encoded newline), and each ' becomes %22, the encoding of a double quote.
        url = url.replace("{", "%7B%0A").replace("'", "%22").replace(
                "}", "%0A%7D");
        // The month selector button is shown only for order statement pages.
        if(url.indexOf("statement/getOrderStatement.shtml") != -1){
            beforeB.setVisibility(View.VISIBLE);
        }else if(url.indexOf("statement/getOrderStatement") != -1){
        }
        // Locked closed, so the drawer can't be swiped open and opens only from the beforeB click.
        mdrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (messageType == 1023) {
            showLoading();
        }
        initWebView(url);
    }

    /**
     * Keeps the default "0" unless the caller passed backType.
     */
    private void initParamers(){
        if(getIntent().hasExtra("backType")){
            backType = getIntent().getStringExtra("backType");
        }
    }

    private void initWin(){
        // Popup position 0 loads WORK_URL() plus "0" and position 2 loads it plus "1"; position 1
        // does nothing.
        releasePopupWindow = new BoardReleasePopupWindow(this, new BoardReleasePopupWindow.OnBaseClickLister() {
            @Override
            public void click(View v, int Position) {
                Intent intent = new Intent();
                switch (Position) {
                    case 0:
                       initWebView(UrlConfig.WORK_URL() + "0");
                        break;
                    case 1:
                        break;
                    case 2:
                        initWebView(UrlConfig.WORK_URL() + "1");
                        break;

                }
            }
        });
        releasePopupWindow.setTextView("查看全部工单","查看我的工单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                // The WebView is taken out of its parent before it is torn down and destroyed.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.stopLoading();
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearFormData();
                EventBus.getDefault().unregister(this);
                webView.destroy();

            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private void initWebView(String htmlURL) {
        // An empty or null URL closes the screen instead of loading anything.
        if (SystemUtils.isEmpty(htmlURL)) {
            finish();
            return;
        }
        LogUtils.d("接受到的url", htmlURL);
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                // Returning true consumes long presses, so the page shows no selection or context
                // menu.
                return true;
            }
        });

        webClient = new NDWebViewClient(WebViewTempAty.this, webView, tvTitle, null);
        NDWebChromeClient webChromeClient = new NDWebChromeClient(WebViewTempAty.this, webView, webviewLayout);

        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(webChromeClient);

        // 添加js方法获取Android方法,自动注入js调用Android
        webView.addJavascriptInterface(new WebView4JSFuaction(this, this, webView, titles), "webViewFuaction");
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);

        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The page starts loading here, before the remaining settings are applied; the second
        // loadUrl at the end loads it again with extra headers.
        webView.loadUrl(htmlURL);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置http请求发送公共参数
        Map<String, String> mapCommonParamters = new HashMap<>();
        // 浏览器标识
        mapCommonParamters.put("User-Agent",
                "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2 SampleBrowser");
        // The token header is added only when a login token exists; a failure while reading it is
        // logged and the request goes out without it.
        try {
            if (!SystemUtils.isEmpty(NDSharedPref.getLoginToken())) {
                mapCommonParamters.put("token", NDSharedPref.getLoginToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gives a 17-digit local time stamp: year, month, day, hour, minute and second, then three
        // millisecond digits, run together.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        mapCommonParamters.put("timestamp", sf.format(new Date()));
        // Sends the map as extra HTTP headers: User-Agent, timestamp, and token when one was
        // found.
        webView.loadUrl(htmlURL, mapCommonParamters);
    }

    /**
     * 监听返回事件
     */
    private boolean onSysBackClick() {

        // Back steps through web history first and closes the screen only when there is no earlier
        // page; both paths return true.
        if (webView.canGoBack()) {
            setTitle(title);
            webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Every back key event is consumed, so default back handling never runs. Only the first
        // ACTION_DOWN acts; key repeats (repeat count above 0) and ACTION_UP do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if ("1".equals(backType)) {
                    finish();
                } else if (mdrawer.isDrawerOpen(Gravity.END)) {
                    mdrawer.closeDrawer(Gravity.END);
                } else {
                    onSysBackClick();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!viewInited) {
            viewInited = true;
            initView();
        }
        // Pairs with webView.onPause in onPause, so page activity follows the screen's lifecycle.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Returns false so the WebView still receives and handles every touch.
                isclick = true;
                break;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                if ("1".equals(backType)) {
                    finish();
                } else {
                    onSysBackClick();
                }
                break;
            case R.id.img_right:
                finish();
                break;
            case R.id.beforeB:
                String ti =  new SimpleDateFormat("yyyy").format(new Date());
                // Calendar.MONTH counts from 0, so adding 1 gives the month number. In the third
                // month, the loop adds ti-03, ti-02 and ti-01, newest first, and months below 10
                // are padded to two digits.
                int time = Calendar.getInstance().get(Calendar.MONTH);
                time = time +1;
                LogUtils.d("时间",ti+","+time);
                if(!isdata){
                    for(int i =time;i>0;i--){
                        LogUtils.d("执行了","");
                        mdata.add(ti + (i < 10 ? "-0" : "-") + i);
                    }
                    // The adapter is created once and reused on later opens, because isdata blocks
                    // this branch.
                    madpter = new ReportAdpter(getApplicationContext(),mdata);
                    reportList.setAdapter(madpter);
                    isdata = true;
                }
                reportList.setOnItemClickListener(this);
                if(!mdrawer.isDrawerOpen(Gravity.END)){
                    mdrawer.openDrawer(Gravity.END);
                }

                break;
            case R.id.btn_right:
                if(isBoard){
                    // releasePopupWindow exists only when isBoard is true (see initWin), so the
                    // check also keeps this call off a null field.
                    releasePopupWindow.showAtLocation(webviewLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped month as selected and redraws the list.
        final ReportAdpter madpter  = (ReportAdpter)parent.getAdapter();
        String statement = ( String ) madpter.getItem(position);
        madpter.setSelectItem(position);
        madpter.notifyDataSetChanged();
        // ReportService.getreport turns the month string into the data query parameter; the key
        // parameter is left empty.
        url = "https://report.example:81/wap_web/statement/getOrderStatement.shtml?data="+ ReportService.getreport(statement)+"&key=";
        // initWebView reapplies the clients, settings and headers, then loads the statement for
        // that month.
        initWebView(url);
        LogUtils.d("点击的url",url);
        if(mdrawer.isDrawerOpen(Gravity.END)){

                mdrawer.closeDrawer(Gravity.END);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Follows the same order as dispatchKeyEvent: backType "1" finishes; otherwise an open
        // drawer is closed, and web back runs when the drawer no longer reports open. Returns
        // false for every key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if ("1".equals(backType)) {
                finish();
            } else {
                    if(mdrawer.isDrawerOpen(Gravity.END)){
                        mdrawer.closeDrawer(Gravity.END);
                    }
                    boolean daw = mdrawer.isDrawerOpen(Gravity.END);
                    if(!daw || !mdrawer.isDrawerOpen(Gravity.END)){
                        onSysBackClick();
                    }
            }

        }
        return false;
    }
}
