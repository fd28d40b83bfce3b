/*
 * Shows one bulletin in a WebView and a paged list of bulletins in an end-side drawer for
 * switching between them. onCreate loads the bulletin whose id arrives in the intent. Tapping the
 * title view opens the drawer and, until rows exist, fetches page 1 of four items; pull-to-refresh
 * and load-more reload page 1 or fetch the next page after a two-second delay. getannum runs the
 * request off the UI thread and, guided by isdatasize, either replaces the list with a new adapter
 * or appends to the existing one. Picking a row highlights it, loads that bulletin and closes the
 * drawer.
 */
package com.fennotec.ponetexlifepro.ui.annum;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.androidsdk.webview.NDWebChromeClient;
import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.annum.ReturnAnnumbean;
import com.fennotec.ponetexlifepro.model.annum.ReturnbulletinListbean;
import com.fennotec.ponetexlifepro.module.service.AnnumService;
import com.fennotec.ponetexlifepro.ui.adpter.AnnumAdpter;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnnumAty extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    AnnumAty aty;
    @BindView(R.id.homeimage)
    ImageView homeimage;
    @BindView(R.id.imageannum)
    TextView imageannum;
    @BindView(R.id.annum_webview)
    WebView mwebview;
    @BindView(R.id.layoutweb)
    RelativeLayout layout;
    @BindView(R.id.annum_list)
    XListView mlistview;
    @BindView(R.id.drawer_navigat_annum)
    NavigationView mNavigationView;
    @BindView(R.id.drawer_annum)
    DrawerLayout mdrawer;
    private List<Map<String, Object>> buildingdata;
    private AnnumAdpter adapter;
    private Button btnclose;
    private ReturnbulletinListbean annlist;
    private String key = "";
    protected final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * True makes the next response rebuild the list and adapter; false makes it append. Starts
     * true, turns false after the first build, and onRefresh sets it true again.
     */
    private boolean isdatasize = true;
    /**
     * Becomes true once a response has produced at least one row; onClick then only opens the
     * drawer instead of fetching again.
     */
    private boolean islistsize=false;
    private Boolean isvillage;
    /**
     * Last page number requested; load-more asks for i + 1 and refresh resets it to 1.
     */
    private int i = 1;
    private Handler mHandler = new Handler();
    /**
     * Row index passed in the intent as a string, used to highlight that row when the list is
     * first built; 0 when absent.
     */
    private String posotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registers the activity with the app-wide activity manager.
        AtyMgr.getAppManager().addActivity(this);
        setContentView(R.layout.aty_annumtwo);
        // Views must be bound before initerliner touches them.
        ButterKnife.bind(this);
        initerliner();
        getIntent();
        // A failure while reading extras, building the URL or loading it shows a network toast
        // instead of crashing.
        try {
            String Annumid = getIntent().getStringExtra("annumid");
            posotion = getIntent().getStringExtra("posotion");
            LogUtils.d("idddddd", Annumid + "--" + posotion);
            String identcarts = Annumid;
            // The intent's bulletin id is passed through AnnumService.getauunmdata before going
            // into the data query parameter.
            String url = "https://hsh.portal.example:81/wap_web/bulletin/bulletinShow.shtml?data=" + AnnumService.getauunmdata(identcarts) + "&key=" + key;
            LogUtils.d("html地址", url);
            initwebview(url);
        } catch (Exception e) {
            NDToast.showToast("网络开小差了");
        }
    }

    private void initerliner() {
        imageannum.setOnClickListener(this);
        mlistview.setPullLoadEnable(true);
        homeimage.setOnClickListener(this);
    }

    /**
     * Configures the WebView for wide pages with DOM storage, app cache and JavaScript, exposes a
     * JS bridge, and loads the URL with extra headers. It runs again for every bulletin picked, so
     * the settings and the bridge are applied anew each time.
     */
    private void initwebview(String url) {
        WebSettings webSetting = mwebview.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);//这句代表充满全屏
        webSetting.setSupportZoom(false);//不支持缩放，更好的填充、
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDomStorageEnabled(true);// 这句话说是开启本地DOM存储

        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control获取数据。
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cache limit.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);

        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setSaveFormData(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);// 支持缩放
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // Page scripts reach this bridge under the name "webViewFuaction".
        mwebview.addJavascriptInterface(new WebView4JSFuaction(this, this, mwebview, null), "webViewFuaction"); //javascript插入一个js接口类,第二个参数是在html调该接口的别名
        mwebview.setWebChromeClient(new NDWebChromeClient(this, mwebview, layout));

        mwebview.requestFocusFromTouch();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2 ExampleBrowser");
        try {
            // The token header is added only when a login token is stored; an error reading it is
            // logged and the page still loads without it.
            if (!SystemUtils.isEmpty(NDSharedPref.getLoginToken())) {
                extraHeaders.put("token", NDSharedPref.getLoginToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间戳
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date time = new Date();
        extraHeaders.put("timestamp", format.format(time));
        mwebview.loadUrl(url, extraHeaders);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeimage:
                finish();
                break;
            case R.id.imageannum:
                // With rows already loaded the drawer just opens and the next response will
                // append; with none it opens and fetches page 1 of four.
                if (islistsize != false) {
                    if (!mdrawer.isDrawerOpen(GravityCompat.END)) {
                        mdrawer.openDrawer(GravityCompat.END);
                    }
                    isvillage=false;
                    isdatasize=false;
                } else {
                    if (!mdrawer.isDrawerOpen(GravityCompat.END)) {
                        mdrawer.openDrawer(GravityCompat.END);
                    }
                    getannum(NDSharedPref.getcommunityId(), "1", "4");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Runs AnnumService.getannum on a cached thread pool created for this call and handles the
     * result on the UI thread in onPostExecute.
     */
    private void getannum(final String commuid, final String pagenum, final String pageSize) {
        new AsyncTask<Void, Void, ReturnAnnumbean>() {
            @Override
            protected void onPostExecute(ReturnAnnumbean annumbean) {
                super.onPostExecute(annumbean);
                try {

                    // Only a response passing validateData is used; an exception anywhere in this
                    // block, such as null data, shows the "no more data" toast.
                    if (SystemUtils.validateData(annumbean)) {
                        if (!SystemUtils.isEmpty(annumbean.getData().toString())) {
                            annlist = annumbean.getData();
                            // In append mode the new page's rows are added to the current list and
                            // the adapter refreshed; otherwise a new list and adapter replace the
                            // old ones.
                            if (isdatasize == false) {
                                LogUtils.d("shuju", isdatasize);
                                //拼接list数据
                                buildingdata.addAll(getBuildingdata());
                                adapter.notifyDataSetChanged();
                            } else {
                                buildingdata = getBuildingdata();
                                LogUtils.d("daxiao", buildingdata.size());
                                adapter = new AnnumAdpter(getApplicationContext(), buildingdata);
                                mlistview.setAdapter(adapter);
                                // Integer.valueOf on a non-numeric index throws, which the
                                // surrounding catch turns into the toast.
                                adapter.setSelectItem(posotion == null ? 0 : Integer.valueOf(posotion));
                                adapter.notifyDataSetChanged();
                                isdatasize = false;
                            }
                        }
                        // List listeners are attached only after a valid response, so refresh,
                        // load-more and taps have no handler before that.
                        mlistview.setXListViewListener(AnnumAty.this);
                        mlistview.setOnItemClickListener(AnnumAty.this);
                        isvillage = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast("没有更多数据啦");
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected ReturnAnnumbean doInBackground(Void... params) {
                return AnnumService.getannum(commuid, pagenum, pageSize);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Turns each bulletin in annlist into a map with keys "title", "annumid" and "data" (its
     * create date); onItemClick reads "title" and "annumid" back.
     */
    private List<Map<String, Object>> getBuildingdata() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < annlist.getBulletinList().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", annlist.getBulletinList().get(i).getTitle());
            map.put("annumid", annlist.getBulletinList().get(i).getId());
            map.put("data", annlist.getBulletinList().get(i).getCreateDate());
            list.add(map);
            // Set inside the loop, so an empty bulletin list leaves the flag unchanged.
            islistsize=true;
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // XListView hands its adapter back wrapped with a header row, so list positions run one
        // ahead of data indexes.
        HeaderViewListAdapter ha = (HeaderViewListAdapter) mlistview.getAdapter();
        final AnnumAdpter listAdapter = (AnnumAdpter) ha.getWrappedAdapter();
        // Tapping the first bulletin gives position 1, which highlights data index 0;
        // ha.getItem(position) accounts for the header by itself.
        listAdapter.setSelectItem(position - 1);
        listAdapter.notifyDataSetInvalidated();
        Map<String, Object> map = (Map<String, Object>) ha.getItem(position);
        String title = (String) map.get("title");
        String annumid = (String) map.get("annumid");
        String identcarts = annumid;
        String url = "https://hsh.portal.example:81/wap_web/bulletin/bulletinShow.shtml?data=" + AnnumService.getauunmdata(identcarts) + "&key=" + key;
        LogUtils.d("html地址", url);
        initwebview(url);
        LogUtils.d("ididididid", annumid);
        if (mdrawer.isDrawerOpen(Gravity.END)) {
            mdrawer.closeDrawer(Gravity.END); //关闭
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the drawer if open, then finishes the activity if the drawer no longer
        // reports open; every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mdrawer.isDrawerOpen(Gravity.END)) {
                mdrawer.closeDrawer(Gravity.END);
            }
            if (!mdrawer.isDrawerOpen(Gravity.END)) {
                finish();
            }
            return false;

        }
        return false;
    }


    @Override
    public void onRefresh() {
        // After 2000 ms, rebuild mode is set so the response replaces the list, page 1 is
        // requested and the page counter reset. onLoad stops the indicators right away rather than
        // waiting for the response.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isdatasize = true;
                getannum(NDSharedPref.getcommunityId(), "1", "4");
                onLoad();
                i = 1;
            }
        }, 2000);

    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With i = 1 this asks for page "2" and then sets i to 2; the rows are appended
                // while isdatasize is false.
                getannum(NDSharedPref.getcommunityId(), String.valueOf(i + 1), "4");
                onLoad();
                i++;
            }
        }, 2000);

    }

    /**
     * Ends both the refresh and load-more indicators and labels the refresh time "just now".
     */
    private void onLoad() {
        mlistview.stopRefresh();
        mlistview.stopLoadMore();
        mlistview.setRefreshTime("刚刚");
    }
}
