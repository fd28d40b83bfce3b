/*
 * Shows planned facility work bills: a horizontal strip of status categories and, under it, a
 * vertical list of templates that each expand into work bills. The strip comes from
 * doQuerylWorkbillStatusList, and mPosotion records which category is selected. Category 1 uses
 * the local cache: GetTemplateWorkBillLists reads cached templates, collects their bill ids into
 * mStrId, and DownloadAsynTask then fetches each bill's detail in turn, driving the progress bar.
 * The other categories load templates and pages of bills from the server. The sync button uploads
 * every cached bill in turn: OneClickSync uploads the bill's files one at a time, then UpLoadData
 * posts the bill and moves on to the next. TemplateBus events, activity results and connectivity
 * changes all lead back into these loaders.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.androidsdk.utils.LogToFileUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.TemplateWorkBillListService;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.fmcache.vo.ResponMessage;
import com.fennotec.ponetexlifepro.fmcache.vo.TemplateWorkBill;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryTemplateListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnWorkbillStatusListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.intefce.onLoadMoreListener;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.onRefreshListener;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.adpter.PlanWorkAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.PlanWorkListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.JSONUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;
import com.fennotec.ponetexlifepro.view.DragFloatActionButton;
import com.fennotec.zxing.activity.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单计划
 */

public class PlanWorkAty extends NewBaseAty implements onBaseOnclickLister, onBaseOnclickExParamLister, onRefreshListener, onLoadMoreListener {
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Progress of the cached-detail download, set to completed/total × 100 by DownloadAsynTask;
     * tv_pro_bar shows the same as "n/total".
     */
    @BindView(R.id.pro_bar)
    ProgressBar pro_bar;
    @BindView(R.id.tv_pro_bar)
    TextView tv_pro_bar;
    /**
     * Sync button that uploads all cached bills; loadTemplateList shows it only while category 1
     * is selected.
     */
    @BindView(R.id.drag_tongbu)
    DragFloatActionButton drag_tongbu;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.gd_state_rv)
    RecyclerView gd_state_rv;
    /**
     * Shown in place of ll_workbill_list whenever a load finds no network.
     */
    @BindView(R.id.img_no_network)
    ImageView img_no_network;
    @BindView(R.id.ll_workbill)
    LinearLayout ll_workbill;
    @BindView(R.id.ll_workbill_list)
    LinearLayout ll_workbill_list;
    @BindView(R.id.jhgd_rv)
    RecyclerView jhgd_rv;
    @BindView(R.id.ll_saoyisao)
    LinearLayout ll_saoyisao;
    /**
     * Container of the download progress bar, visible only on the cached category 1 path.
     */
    @BindView(R.id.ll_pro_bar)
    public RelativeLayout ll_pro_bar;
    private PlanWorkAdapter adapter;
    private LinearLayoutManager layoutManager;
    private PlanWorkListAdapter mListdapter;
    /**
     * Status categories shown in the top strip, indexed by mPosotion; each entry supplies the
     * queryType, num and workbillType sent with the later template and bill queries.
     */
    private List<ReturnWorkbillStatusListBean.BodyBean> BodyBeanlist;
    /**
     * Templates shown in the vertical list; each one carries its own list of bills plus the open,
     * refresh and count state that the list adapter renders.
     */
    private List<ReturnQueryTemplateListBean.BodyBean> mBodyBeanList;
    private LinearLayoutManager mdlayoutManager;
    /**
     * The second-level bill most recently tapped; doEditAssignWorkbill reads its id and
     * dataVersion after AssignmentBillAty returns, so it must still point to the same bill then.
     */
    private ReturnQueryWorkbillListBean.BodyBean.DataBean mTwoInfoItem;
    /**
     * Index of the selected status category; the value 1 switches loading, refresh and expanding
     * to the cached path throughout the class.
     */
    private int mPosotion = 0;
    /**
     * Template tapped most recently; onRefresh reloads bills for this template.
     */
    private int mTemplatePosotion = 0;
    private static final int PENDING = 1;//待办
    private static final int PROCESSING = 2;//处理中
    private static final int COMPLETE = 3;//已完成
    private static final int OVERTIME = 4;//超时
    private static final int WHOLE = 5;//全部
    /**
     * Queue of cached bill ids whose details must be downloaded; ListToList fills it without
     * duplicates, and WorkBillDetailIndex points at the next id to fetch.
     */
    private List<String> mStrId = new ArrayList();
    /**
     * Becomes true once the user picks a category; refresh and reconnect then reload only the
     * template list instead of the whole status strip.
     */
    private boolean isOnclick;
    /**
     * True once every cached detail has been downloaded, or after PlanWorkImplementAty returns;
     * while false and the download is unfinished, opening cached bills is refused with a download
     * hint.
     */
    private boolean isLoadSuccess = false;
    private List<TemplateWorkBill> templateWorkBills;
    private NetWorkChangReceiver receiver;
    private DownloadAsynTask downloadAsynTask;
    /**
     * Total count and page count from the last bill page, passed to the list adapter with each
     * notify.
     */
    int total;
    int pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_plan_work);
        // Registered before any load can post a TemplateBus event; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("设施设备");
        ll_pro_bar.setVisibility(View.GONE);
        tv_pro_bar.setText("");
        drag_tongbu.setVisibility(View.GONE);
        initData();
    }

    /**
     * Wires both adapters to this activity: the strip adapter reports category taps, and the list
     * adapter reports template and bill taps, refresh requests and load-more requests.
     */
    private void initData() {
        BodyBeanlist = new ArrayList();
        mBodyBeanList = new ArrayList();
        mTwoInfoItem = new ReturnQueryWorkbillListBean.BodyBean.DataBean();
        adapter = new PlanWorkAdapter();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        gd_state_rv.setLayoutManager(layoutManager);
        gd_state_rv.setAdapter(adapter);
        adapter.setLister(this);
        // The list adapter is created with mPosotion still 0; later Notify calls pass the current
        // category to it.
        mListdapter = new PlanWorkListAdapter(getApplicationContext(), mPosotion);
        mdlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        jhgd_rv.setLayoutManager(mdlayoutManager);
        jhgd_rv.setAdapter(mListdapter);
        mListdapter.setLister(this, this);
        mListdapter.setRefreshLister(this);
        mListdapter.setLoadMoreLister(this);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading, then hides the swipe spinner and reloads in the
                // same way as the reconnect handler in initReceiver.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_refresh.setRefreshing(false);
                        ll_workbill_list.setVisibility(View.VISIBLE);
                        img_no_network.setVisibility(View.GONE);
                        try {
                            // Category 1 reloads the cached templates; any other category reloads
                            // only its template list once the user has tapped a category,
                            // otherwise the whole status strip.
                            if (mPosotion == 1) {
                                ll_pro_bar.setVisibility(View.VISIBLE);
                                loadTemplateList(mPosotion);
                            } else {
                                ll_pro_bar.setVisibility(View.GONE);
                                if (isOnclick) {
                                    doQueryTemplateList(mPosotion, true);
                                } else {
                                    doQuerylWorkbillStatusList(mPosotion, true);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            NDToast.showToast(getResources().getString(R.string.data_fail));
                        }
                    }
                }, 1000);
            }
        });
        initReceiver();
    }

    /**
     * Listens for network state changes; on reconnect it reloads in the same way as
     * pull-to-refresh, and a disconnect causes no change here.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        receiver = new NetWorkChangReceiver();
        PlanWorkAty.this.registerReceiver(receiver, filter);
        // The callback receives true when the network is connected; on false nothing happens.
        receiver.setRsp(new ResponseListener<Boolean>() {
            @Override
            public void response(Boolean isNetWorkConnect) {
                if (isNetWorkConnect) {
                    ll_workbill_list.setVisibility(View.VISIBLE);
                    img_no_network.setVisibility(View.GONE);
                    try {
                        if (mPosotion == 1) {
                            ll_pro_bar.setVisibility(View.VISIBLE);
                            loadTemplateList(mPosotion);
                        } else {
                            ll_pro_bar.setVisibility(View.GONE);
                            if (isOnclick) {
                                doQueryTemplateList(mPosotion, true);
                            } else {
                                doQuerylWorkbillStatusList(mPosotion, true);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        NDToast.showToast(getResources().getString(R.string.data_fail));
                    }
                }

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels an unfinished detail download; a cancelled AsyncTask does not run onPostExecute,
        // so the download chain stops and does not touch views of a destroyed activity.
        if (downloadAsynTask != null) {
            if (downloadAsynTask.getStatus() != AsyncTask.Status.FINISHED) {
                downloadAsynTask.cancel(true);
                downloadAsynTask = null;
            }
        }
        // Unregisters the receiver registered in initReceiver and clears the field, so a second
        // onDestroy cannot unregister it twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_left, R.id.drag_tongbu, R.id.ll_left, R.id.ll_saoyisao})
    public void onClick(View v) {
        // Rapid repeated taps on the same view id are dropped before any action runs.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Resets every sync counter, then builds AllWorkBillJSON with one {WorkBillDetail,
            // WorkBillFiles} object per cached bill id. For example, three cached bills give a
            // queue of length 3: OneClickSync starts at index 0, and UpLoadData advances the index
            // until it reaches 3.
            case R.id.drag_tongbu:
                if (NetworkUtil.isNetworkConnected(this)) {
                    AllWorkBillJSON = new JSONArray();
                    arrayFiles = new JSONArray();
                    mJsonWorkBill = new JSONObject();
                    FileLoadIndex = 0;
                    WorkBillLoadIndex = 0;
                    UploadSuccessNum = 0;
                    UploadFailNum = 0;

                    List<String> WorkBillIDList = workBillService.getAllWorkBillId();
                    for (int i = 0; i < WorkBillIDList.size(); i++) {
                        try {
                            JSONObject json = new JSONObject();
                            JSONObject WorkBillJson = workBillService.getCurrentWorkBill(WorkBillIDList.get(i));
                            JSONArray WorkBillFiles = workBillService.getCurrentWorkBillFiles(WorkBillIDList.get(i));
                            json.put("WorkBillDetail", WorkBillJson);
                            json.put("WorkBillFiles", WorkBillFiles);
                            AllWorkBillJSON.put(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // With an empty cache only a toast is shown and no upload starts.
                        if (AllWorkBillJSON != null && AllWorkBillJSON.length() > 0) {
                            showLoading(getResources().getString(R.string.upload_workbill));
                            FileLoadIndex = 0;
                            WorkBillLoadIndex = 0;
                            OneClickSync(AllWorkBillJSON.getJSONObject(WorkBillLoadIndex));
                        } else {
                            NDToast.showToast("没有工单可上传哦！");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                }

                break;

            case R.id.ll_left:
                finish();
                break;

            case R.id.ll_saoyisao:
                // Request code 12 starts the scanner; its result is handled in onActivityResult
                // when both the resultCode and the requestCode are 12.
                Intent it = new Intent(this, CaptureActivity.class);
                startActivityForResult(it, 12);
                break;

        }
    }

    @Override//一级菜单点击
    public void OnClick(View view, int posotion) {
        switch (view.getId()) {
            // Category tap: records the index, marks only this entry as selected, scrolls it
            // toward the middle of the strip and loads its templates.
            case R.id.planwork_text:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    mPosotion = posotion;
                    isOnclick = true;
                    scrollToMiddleW(view, posotion);
                    for (int i = 0; i < BodyBeanlist.size(); i++) {
                        BodyBeanlist.get(i).setOnClick(false);
                    }
                    BodyBeanlist.get(posotion).setOnClick(true);
                    adapter.Notify(BodyBeanlist);
                    loadTemplateList(posotion);
                }
                break;
            // Template tap: in category 1 the bills are already cached, so it only toggles open.
            // Otherwise it needs the network, clears the template's merged bill list and fetches
            // its first page from the server with start "1".
            case R.id.ll_FirstItem:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    mTemplatePosotion = posotion;
                    if (mPosotion == 1) {
                        mBodyBeanList.get(posotion).setOpen(!mBodyBeanList.get(posotion).isOpen());
                        mListdapter.Notify(mBodyBeanList, getObjStrType(), BodyBeanlist.get(mPosotion).getQueryType(), mPosotion, mPosotion == 1 ? "1" : "0");
                    } else {
                        if (NetworkUtil.isNetworkConnected(this)) {
                            mBodyBeanList.get(posotion).setmTempWorkBillList(new ArrayList<>());
                            mBodyBeanList.get(posotion).setOpen(!mBodyBeanList.get(posotion).isOpen());
                            mBodyBeanList.get(posotion).setRefresh(true);
                            doQueryWorkbillListEx(posotion, mBodyBeanList, "1");
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }
                    }
                    break;
                }
        }

    }


    @Override//二级item点击事件
    public void OnClick(View view, int ListViewPosotion, String flag, int... index) {
        // index[0] is the template's position and ListViewPosotion is the bill's position within
        // that template; the adapter's view type at that position decides the action when flag is
        // "99".
        int itType = mListdapter.getWorkListInfoAdapter().getItemViewType(ListViewPosotion);
        mTwoInfoItem = mListdapter.getTwoItemList().get(index[0]).get(ListViewPosotion);
        if (flag.equals("99")) {
            switch (itType) {
                // View type 0 shows a role error toast and nothing else.
                case 0:
                    NDToast.showToast("角色发生错误");
                    break;
                case 1:
                // View types 1, 3, 4 and 5 open the server detail screen, so they require the
                // network; a RESULT_OK return with data to request 999 triggers a full reload.
                case 3:
                case 4:
                case 5:
                    if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                        if (NetworkUtil.isNetworkConnected(this)) {
                            Intent it = new Intent();
                            it.putExtra("workbillId", mTwoInfoItem.getWorkbillId());
                            it.putExtra("QueryType", BodyBeanlist.get(mPosotion).getQueryType());
                            it.setClass(getApplicationContext(), PlanWorkDetailAty.class);
                            startActivityForResult(it, 999);
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }

                    }
                    break;
                // View type 2 opens the detail without checking the network, but it is refused
                // while the download is unfinished; for example, with 3 of 10 details fetched and
                // isLoadSuccess false, only the download hint is shown.
                case 2:
                    if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                        if (WorkBillDetailIndex < mStrId.size() && !isLoadSuccess) {
                            NDToast.showToast(getResources().getString(R.string.download_tips));
                        } else {
                            Intent it = new Intent();
                            it.putExtra("workbillId", mTwoInfoItem.getWorkbillId());
                            it.putExtra("QueryType", BodyBeanlist.get(mPosotion).getQueryType());
                            it.setClass(getApplicationContext(), PlanWorkDetailAty.class);
                            startActivityForResult(it, 999);
                        }

                    }
                    break;
            }
            return;
        }
        // Any flag other than "1" to "4" leaves iType at -1 and falls to the role error toast.
        int iType = -1;
        switch (flag) {
            case "1"://代办
                iType = PENDING;
                break;
            case "2"://处理中
                iType = PROCESSING;
                break;
            case "3"://已完成
                iType = COMPLETE;
                break;
            case "4"://超时
                iType = OVERTIME;
                break;
        }

        switch (iType) {
            // The pending action opens staff selection; the staff returned to request 100 is
            // passed to doEditAssignWorkbill.
            case PENDING:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(this)) {
                        Intent it = new Intent();
                        it.putExtra("workbillId", mTwoInfoItem.getWorkbillId());
                        it.setClass(PlanWorkAty.this, AssignmentBillAty.class);
                        startActivityForResult(it, 100);
                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }

                }
                break;
            // The processing action grabs the bill at once, with no further screen; both indices
            // are passed so that the bill can be removed from its template on success.
            case PROCESSING:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(this)) {
                        doEditAcceptWorkbill(mTwoInfoItem.getWorkbillId(), mTwoInfoItem.getDataVersion(), index[0], ListViewPosotion);
                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }
                }
                break;
            // The completed action opens the execution screen without a network check; its request
            // 99 result decides whether the status strip reloads.
            case COMPLETE:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (WorkBillDetailIndex < mStrId.size() && !isLoadSuccess) {
                        NDToast.showToast(getResources().getString(R.string.download_tips));
                    } else {
                        Intent it = new Intent();
                        it.putExtra("dataVersion", mTwoInfoItem.getDataVersion());
                        it.putExtra("workbillId", mTwoInfoItem.getWorkbillId());
                        it.setClass(getApplicationContext(), PlanWorkImplementAty.class);
                        startActivityForResult(it, 99);
                    }

                }
                break;
            // The overtime action needs the network and a finished detail download before it opens
            // the forwarding screen.
            case OVERTIME:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(this)) {
                        if (WorkBillDetailIndex < mStrId.size() && !isLoadSuccess) {
                            NDToast.showToast(getResources().getString(R.string.download_tips));
                        } else {
                            Intent it = new Intent();
                            it.putExtra("dataVersion", mTwoInfoItem.getDataVersion());
                            it.putExtra("workbillId", mTwoInfoItem.getWorkbillId());
                            it.setClass(getApplicationContext(), ForwardWorkBillAty.class);
                            startActivityForResult(it, 101);
                        }

                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }
                }
                break;
            default:
                NDToast.showToast("角色发生错误");
                break;
        }
    }

    @Override//刷新
    public void onRefresh(int current) {
        // Reloads bills for the template tapped most recently, using the adapter's current page
        // value as the start.
        showLoading();
        doQueryWorkbillListEx(mTemplatePosotion, mBodyBeanList, current + "");
    }

    @Override//加载更多
    public void onLoadMore(int load, int current) {
        showLoading();
        // Here load is the index of the template whose next page is wanted.
        doQueryWorkbillListEx(load, mBodyBeanList, current + "");
    }

    private void cleanWorkBillCacheData(String workbillId) {
        // Removes the three cached preference groups kept for this bill; UpLoadData calls it only
        // after the server accepted the bill.
        NDSharedPref.cleanAllData("WorkBill", workbillId);
        NDSharedPref.cleanAllData("WorkBillFile", workbillId);
        NDSharedPref.cleanAllData("StepFile", workbillId);
    }

    private void doQuerylWorkbillStatusList(int posotion, boolean flag) {
        // Fetches the status categories with fixed qryCompany "2" and workbillType "1". Each call
        // runs on a newly created cached thread pool.
        new AsyncTask<Void, Void, ReturnWorkbillStatusListBean>() {
            @Override
            protected void onPostExecute(ReturnWorkbillStatusListBean bean) {
                super.onPostExecute(bean);
                // On an empty response the current strip stays as it is and only the loading
                // dialog is closed.
                if (bean == null || bean.getBody() == null) {
                    dismissLoading();
                    return;
                }
                BodyBeanlist = bean.getBody();
                if (BodyBeanlist != null && BodyBeanlist.size() > 0) {
                    // The first category is always marked as selected here, whatever position is
                    // passed in.
                    BodyBeanlist.get(0).setOnClick(true);
                    adapter.Notify(BodyBeanlist);
                    // With flag true, the template query for the given position follows, and that
                    // query closes the loading dialog shown here; otherwise the dialog closes now.
                    if (flag) {
                        doQueryTemplateList(posotion, false);
                    } else {
                        dismissLoading();
                    }
                } else {
                    BodyBeanlist = new ArrayList<>();
                    dismissLoading();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnWorkbillStatusListBean doInBackground(Void... voids) {
                JSONObject json = new JSONObject();
                try {
                    json.put("qryCompany", "2");
                    json.put("workbillType", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doQuerylWorkbillStatusList(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }

    //查询模板列表
    private void doQueryTemplateList(int posotion, boolean flag) {
        // Fetches every template of the selected category and keeps only those that have bills to
        // show.
        new AsyncTask<Void, Void, ReturnQueryTemplateListBean>() {
            @Override
            protected void onPostExecute(ReturnQueryTemplateListBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // isNetWork false or a null bean switches to the no-network image; a reply with no
                // body only shows the server message.
                if (bean != null && bean.isNetWork()) {
                    if (bean == null || bean.getBody() == null) {
                        NDToast.showToast(NDUtils.getRespMsg(bean));
                        return;
                    }
                    mBodyBeanList.clear();
                    mBodyBeanList = bean.getBody();
                    boolean isNotNullList = NDUtils.getIsNotNullList(mBodyBeanList);
                    if (isNotNullList) {
                        // Drops templates whose workbillNum is empty or "0"; for example, counts
                        // "5", "0" and "" leave only the template with "5".
                        List<ReturnQueryTemplateListBean.BodyBean> temp = new ArrayList<>();
                        for (int i = 0; i < mBodyBeanList.size(); i++) {
                            if (TextUtils.isEmpty(mBodyBeanList.get(i).getWorkbillNum())) {
                                continue;
                            }
                            if (mBodyBeanList.get(i).getWorkbillNum().equals("")) {
                                continue;
                            }
                            if (mBodyBeanList.get(i).getWorkbillNum().equals("0")) {
                                continue;
                            }
                            temp.add(mBodyBeanList.get(i));
                        }
                        mBodyBeanList.clear();
                        mBodyBeanList.addAll(temp);
                        // The final "0" selects the adapter's server mode; the cached path passes
                        // "1".
                        mListdapter.Notify(mBodyBeanList, getObjStrType(), BodyBeanlist.get(mPosotion).getQueryType(), mPosotion, "0");
                    }
                } else {
                    ll_workbill_list.setVisibility(View.GONE);
                    img_no_network.setVisibility(View.VISIBLE);
                    ll_pro_bar.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // When chained from the status query, the loading dialog is already showing, so it
                // is only opened here for a direct call.
                if (flag){
                    showLoading();
                }
            }

            @Override
            protected ReturnQueryTemplateListBean doInBackground(Void... voids) {
                JSONObject json = new JSONObject();
                try {
                    // length "10000" asks for all templates in one page, so no paging is done for
                    // templates.
                    json.put("length", "10000");
                    json.put("queryType", BodyBeanlist.get(posotion).getQueryType());
                    json.put("workbillType", BodyBeanlist.get(posotion).getWorkbillType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doQueryTemplateList(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void loadTemplateList(int posotion) {
        // The branch uses mPosotion, not posotion; posotion only selects which category's
        // queryType and num are read.
        if (mPosotion == 1) {
            ll_pro_bar.setVisibility(View.VISIBLE);
            ll_workbill_list.setVisibility(View.VISIBLE);
            img_no_network.setVisibility(View.GONE);
            drag_tongbu.setVisibility(View.VISIBLE);
            // The id queue is rebuilt from the cached templates each time, and WorkBillDetailIndex
            // is reset below so that the download restarts from the first id.
            mStrId.clear();
            // Before the first complete download the network is required; once isLoadSuccess is
            // true the cached list loads offline.
            if (!isLoadSuccess) {
                if (NetworkUtil.isNetworkConnected(this)) {
                    showLoading();
                    WorkBillDetailIndex = 0;
                    GetTemplateWorkBillLists(BodyBeanlist.get(posotion).getQueryType(), BodyBeanlist.get(posotion).getNum(), false);
                } else {
                    ll_workbill_list.setVisibility(View.GONE);
                    img_no_network.setVisibility(View.VISIBLE);
                    ll_pro_bar.setVisibility(View.GONE);
                }
            } else {
                showLoading();
                WorkBillDetailIndex = 0;
                GetTemplateWorkBillLists(BodyBeanlist.get(posotion).getQueryType(), BodyBeanlist.get(posotion).getNum(), true);
            }
        } else {
            ll_pro_bar.setVisibility(View.GONE);
            drag_tongbu.setVisibility(View.GONE);
            if (NetworkUtil.isNetworkConnected(this)) {
                ll_workbill_list.setVisibility(View.VISIBLE);
                img_no_network.setVisibility(View.GONE);
                doQueryTemplateList(posotion, true);
            } else {
                ll_workbill_list.setVisibility(View.GONE);
                img_no_network.setVisibility(View.VISIBLE);
            }
        }
    }

    //查询工单列表
    public void doQueryWorkbillListEx(int posotion, List<ReturnQueryTemplateListBean.BodyBean> data, String start) {
        // Fetches one page of 10 bills for the template at posotion and merges it into that
        // template's list; callers open the loading dialog when they want one, and onPostExecute
        // closes it.
        new AsyncTask<Void, Void, ReturnQueryWorkbillListBean>() {
            @Override
            protected void onPostExecute(ReturnQueryWorkbillListBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                if (bean != null && bean.getBody() != null) {
                    total = bean.getBody().getTotal();
                    pages = bean.getBody().getPages();
                    List<ReturnQueryWorkbillListBean.BodyBean.DataBean> temp = bean.getBody().getData();
                    // Merges by workbillId so that refreshed or repeated pages add no duplicates;
                    // for example, held {A, B} plus a page {B, C} gives {A, B, C}.
                    for (int i = 0; i < temp.size(); i++) {
                        if (!isAdd(data.get(posotion).getmTempWorkBillList(), temp.get(i).getWorkbillId())) {
                            data.get(posotion).getmTempWorkBillList().add(temp.get(i));
                        }
                    }
                    // The merged list is converted to the template's display type and replaces
                    // what the adapter shows for that template.
                    mBodyBeanList.get(posotion).setWorkbillVoList(ListToExList(data.get(posotion).getmTempWorkBillList()));
                    mListdapter.Notify(mBodyBeanList, getObjStrType(), BodyBeanlist.get(mPosotion).getQueryType(), mPosotion, posotion, total, pages);
                }
            }

            @Override
            protected ReturnQueryWorkbillListBean doInBackground(Void... voids) {
                JSONObject json = new JSONObject();
                try {
                    json.put("length", "10");
                    // Category fields come from mPosotion while templateId comes from the posotion
                    // argument, so both must refer to the current lists.
                    json.put("queryType", BodyBeanlist.get(mPosotion).getQueryType());
                    json.put("start", start);
                    json.put("templateId", data.get(posotion).getTemplateId());
                    json.put("workbillType", BodyBeanlist.get(mPosotion).getWorkbillType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doQueryWorkbillList(PlanWorkAty.this, json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void GetTemplateWorkBillLists(String queryType, String num, boolean flag) {
        // A category whose count is "0", empty or the text "null" shows an empty list and a 0/0
        // progress, and no download starts.
        if (num.equals("0") || num.equals("") || TextUtils.isEmpty(num) || num.equals("null")) {
            mBodyBeanList.clear();
            mListdapter.Notify(mBodyBeanList, getObjStrType(), queryType, mPosotion, "1");
            ll_pro_bar.setVisibility(View.GONE);
            pro_bar.setProgress(0);
            tv_pro_bar.setText("0" + "/" + "0");
            dismissLoading();
            return;
        }

        TemplateWorkBillListService mTemplateWorkBillListService = new TemplateWorkBillListService();
        // Reads the cached templates with their bills; flag is true when called after a completed
        // download or from a 1004 event.
        templateWorkBills = mTemplateWorkBillListService.queryTemplateWorkBillList(PlanWorkAty.this, num, flag);
        if (templateWorkBills != null && templateWorkBills.size() > 0) {
            mBodyBeanList.clear();
            for (int i = 0; i < templateWorkBills.size(); i++) {
                ReturnQueryTemplateListBean.BodyBean body = new ReturnQueryTemplateListBean.BodyBean();
                body.setTemplateId(String.valueOf(templateWorkBills.get(i).getTemplateId()));
                body.setTemplateTypeName(templateWorkBills.get(i).getTemplateTypeName());
                body.setTemplateName(templateWorkBills.get(i).getTemplateName());
                body.setWorkbillNum(templateWorkBills.get(i).getWorkbillNum());
                body.setOpen(false);
                body.setLoad(false);
                // ListToList also adds each bill id to mStrId, so the download queue is complete
                // only after this loop has gone through every template.
                body.setWorkbillVoList(ListToList(templateWorkBills.get(i).getWorkbillList()));
                mBodyBeanList.add(body);
            }
            mListdapter.Notify(mBodyBeanList, getObjStrType(), queryType, mPosotion, "1");
            dismissLoading();
            // The collected id queue is saved to preferences before the download starts.
            NDSharedPref.saveWorkBillID(mStrId, "WoriBillID");
            // After one complete download, and with the grab flag cleared, the details count as
            // cached: the progress shows full and nothing is fetched. Grabbing a bill or a 1101
            // event sets the flag again and forces a fresh download.
            if (isDowloadDetail && !NDSharedPref.getIsGrab()) {
                pro_bar.setProgress(100);
                tv_pro_bar.setText(mStrId.size() + "/" + mStrId.size());
            } else {
                // Starts the sequential chain at the current index; each finished DownloadAsynTask
                // starts the next id.
                DownloadWorkBillDetailData(mStrId.get(WorkBillDetailIndex));
            }

        }
    }


    public void DownloadWorkBillDetailData(String workbillId) {
        JSONObject json = new JSONObject();
        try {
            json.put("workbillId", workbillId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The bill id is wrapped by JsonParamers, and that string is the body the task posts.
        String params = JsonParamers.JsonParam(this, json).toString();
        WorkBillService mWorkBillService = new WorkBillService();
        // The field keeps the task started most recently, which is the one onDestroy cancels.
        downloadAsynTask = new DownloadAsynTask(mWorkBillService, params);
        downloadAsynTask.execute(params);
    }


    public void doEditAcceptWorkbill(String workbillId, String dataVersion, int tposotion, int posotion) {
        // Grabs a bill for the current user. On success it clears the download state so the cached
        // list is fetched again, lowers the template's count by one, removes the bill from view
        // and posts event 1101.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dismissLoading();
                // Clearing isBusLoad here lets the next 1004 event reload the cached list again.
                isBusLoad = false;
                try {
                    if (s != null && new JSONObject(s).getBoolean("success")) {
                        if (mStrId == null) {
                            mStrId = new ArrayList<String>();
                        }
                        mStrId.clear();
                        // Resetting these and setting the grab flag makes the next cached load
                        // download every detail again, since the grabbed bill changes what is
                        // cached.
                        isLoadSuccess = false;
                        NDToast.showToast("抢单成功");
                        NDSharedPref.setIsGrab(true);
                        // The count is kept as text; for example, "3" becomes "2" after one grab.
                        int Num = Integer.parseInt(mBodyBeanList.get(tposotion).getWorkbillNum());
                        Num -= 1;
                        mBodyBeanList.get(tposotion).setWorkbillNum(Num + "");
                        mBodyBeanList.get(tposotion).getWorkbillVoList().remove(mBodyBeanList.get(tposotion).getWorkbillVoList().get(posotion));
                        mListdapter.Notify(mBodyBeanList, getObjStrType(), BodyBeanlist.get(mPosotion).getQueryType(), mPosotion, tposotion, total, pages);
                        // The event carries whether the template is now empty: true for empty and
                        // false if bills remain. TemplateBus passes this on as the chain flag of
                        // the status reload.
                        if (NDUtils.getIsNotNullList(mBodyBeanList.get(tposotion).getWorkbillVoList())) {
                            EventBus.getDefault().post(new TemplateBus(1101, false));
                        } else {
                            EventBus.getDefault().post(new TemplateBus(1101, true));
                        }
                    } else {
                        NDToast.showToast("抢单失败，请重新抢单");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    NDToast.showToast("抢单失败，请重新抢单");
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... voids) {
                JSONObject json = new JSONObject();
                try {
                    json.put("dataVersion", dataVersion);
                    json.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doEditAcceptWorkbill(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 转单提交
     */
    private void doEditAssignWorkbill(ReturnQueryAssginStaffListBean.BodyBean bean) {
        // Assigns the bill held in mTwoInfoItem to the chosen staff member, with an empty file
        // list and an empty remark2.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dismissLoading();
                try {
                    if (s == null || !new JSONObject(s).getBoolean("success")) {
                        NDToast.showToast("分派失败，请重新分派");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    NDToast.showToast("分派失败，请重新分派");
                }
                // Event 1101 is posted after success and after failure alike, so the lists always
                // reload.
                EventBus.getDefault().post(new TemplateBus(1101));
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... voids) {
                JSONObject json = new JSONObject();
                try {
                    json.put("assignStaffId", bean.getStaffId());
                    json.put("assignStaffName", bean.getStaffName());
                    json.put("assignStaffPhone", bean.getPhone());
                    json.put("dataVersion", mTwoInfoItem.getDataVersion());
                    json.put("fileList", new JSONArray());
                    json.put("remark2", "");
                    json.put("workbillId", mTwoInfoItem.getWorkbillId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doEditAssignWorkbill(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void ToActivity(List<Workbill> data) {
        Intent it = new Intent();
        // The matching bills travel as one JSON array string in the extra; the scan list screen
        // gets QueryType "22", the same as scanned single bills.
        it.putExtra("paramers", ListToJSON(data).toString());
        it.putExtra("QueryType", "22");
        it.setClass(this, SaomaWorkBillAty.class);
        this.startActivityForResult(it, 888);
    }

    //根据workbillId 判断是否重复添加
    private boolean isAdd(List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data, String workbillId) {
        // Linear scan without an early exit; it returns true when any bill in the list has the
        // same workbillId.
        boolean isAdd = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getWorkbillId().equals(workbillId)) {
                isAdd = true;
            }
        }
        return isAdd;
    }

    //判断列表中是否已包含该ID
    private boolean IsHava(List<String> data, String TEMPLATE_ID) {
        // Linear membership test by string equality, used to keep mStrId free of duplicates.
        boolean isHava = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(TEMPLATE_ID)) {
                isHava = true;
            }
        }
        return isHava;
    }

    //Workbill转化为 ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean 因为二级菜单 字段相同 所以直接转化实体
    private List<ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean> ListToList(List<Workbill> data) {
        //收集工单ID，供后续逐个下载工单详情
        for (int i = 0; i < data.size(); i++) {
            if (!IsHava(mStrId, String.valueOf(data.get(i).getWorkbillId()))) {
                mStrId.add(String.valueOf(data.get(i).getWorkbillId()));
            }
        }

        // Converts each Workbill by serializing it with Gson and reading it back as
        // WorkbillVoListBean, so only fields with the same JSON names carry over; an entry that
        // fails to parse is skipped.
        Gson gson = new Gson();
        JSONArray jarray = new JSONArray();
        JSONObject jobj = new JSONObject();
        for (int i = 0; i < data.size(); i++) {
            String json = gson.toJson(data.get(i), Workbill.class);
            try {
                jarray.put(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean> list = new ArrayList<>();
        for (int i = 0; i < jarray.length(); i++) {
            try {
                list.add(gson.fromJson(jarray.getJSONObject(i).toString(), ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * DataBean 转化为 WorkbillVoListBean
     */
    private List<ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean> ListToExList(List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data) {

        // The same Gson round trip as ListToList, but it does not touch mStrId.
        Gson gson = new Gson();
        JSONArray jarray = new JSONArray();
        JSONObject jobj = new JSONObject();
        for (int i = 0; i < data.size(); i++) {
            String json = gson.toJson(data.get(i), ReturnQueryWorkbillListBean.BodyBean.DataBean.class);
            try {
                jarray.put(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean> list = new ArrayList<>();
        for (int i = 0; i < jarray.length(); i++) {
            try {
                list.add(gson.fromJson(jarray.getJSONObject(i).toString(), ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private JSONArray ListToJSON(List<Workbill> data) {
        // Serializes each Workbill with Gson; an entry that fails to parse is left out of the
        // array.
        Gson gson = new Gson();
        JSONArray jarray = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            String json = gson.toJson(data.get(i), Workbill.class);
            try {
                jarray.put(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jarray;
    }


    private List<Object> getObjStrType() {
        // Five status keys in the same order as the constants PENDING to WHOLE, passed to the list
        // adapter with every notify.
        String[] s = {"pending", "processing", "complete", "overtime", "whole"};
        List<Object> temp = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            temp.add(s[i]);
        }
        return temp;
    }

    /**
     * 滚动使选中条目居中
     */
    private void scrollToMiddleW(View lineView, int index) {
        // Scrolls so that the tapped item sits in the middle of the strip. For example, with a
        // strip 1000 wide and an item 200 wide, span is 800; an item whose left edge is at 700
        // scrolls by 700 − 400 = 300, which puts it at 400–600.
        int itemW = lineView.getWidth();//条目宽
        Rect rect = new Rect();
        gd_state_rv.getGlobalVisibleRect(rect);
        int recycleW = rect.right - rect.left;//列表Recycle宽
        int span = recycleW - itemW;
        int sp = layoutManager.findFirstVisibleItemPosition();//当前第一个可见item的pos
        // Child views are counted from the first visible item, so the adapter position has to be
        // shifted by that item's position.
        View view = gd_state_rv.getChildAt(index - sp);
        int left = view.getLeft();
        int s = left - span / 2;
        gd_state_rv.smoothScrollBy(s, 0);
    }

    @Subscribe
    public void TemplateBus(TemplateBus bus) {
        // Code 1101 resets to the first category, clears the download state and reloads the status
        // strip, chaining the template query when isLoadNext is true. Code 1004 reloads the cached
        // list once, until a grab clears isBusLoad.
        switch (bus.getCode()) {
            case 1101:
                mPosotion = 0;
                isLoadSuccess = false;
                ll_pro_bar.setVisibility(View.GONE);
                NDSharedPref.setIsGrab(true);
                doQuerylWorkbillStatusList(0, bus.isLoadNext());
                break;
            case 1004:
                if (!isBusLoad) {
                    isBusLoad = true;
                    GetTemplateWorkBillLists(BodyBeanlist.get(mPosotion).getQueryType(), BodyBeanlist.get(mPosotion).getNum(), true);
                }
                break;
        }
    }


    /**
     * State of the one-click sync: the queue of cached bills, the index of the bill being posted,
     * the success and failure counts, and the index of the file being uploaded within the current
     * bill.
     */
    WorkBillService workBillService = new WorkBillService();
    private JSONArray AllWorkBillJSON = new JSONArray();
    int WorkBillLoadIndex = 0;
    private int UploadSuccessNum = 0;
    private int UploadFailNum = 0;

    /**
     * Index into arrayFiles of the current bill; it must be 0 whenever OneClickSync starts a bill,
     * and UpLoadData and the sync button reset it.
     */
    int FileLoadIndex = 0;
    private JSONArray arrayFiles = new JSONArray();
    private JSONObject mJsonWorkBill = new JSONObject();

    /**
     * Starts uploading one queued bill: the first of its files goes to OSSUpLoadFile with a
     * callback that chains the remaining files, and the bill is posted once no files remain.
     */
    private void OneClickSync(JSONObject item) {
        try {
            /**工单数据*/
            boolean isFiles = item.has("WorkBillFiles") && item.getJSONArray("WorkBillFiles").toString() != null;
            // The has() checks decide whether a part is present; a missing part becomes an empty
            // array or object.
            boolean isDetail = item.has("WorkBillDetail") && item.getJSONObject("WorkBillDetail").toString() != null;

            arrayFiles = isFiles ? item.getJSONArray("WorkBillFiles") : new JSONArray();
            mJsonWorkBill = isDetail ? item.getJSONObject("WorkBillDetail") : new JSONObject();

            if (arrayFiles.length() > 0) {
                String path = arrayFiles.getJSONObject(FileLoadIndex).getString("FilePath");
                // A fresh listener is bound to mJsonWorkBill, so each uploaded file name is
                // written into this bill's JSON before it is posted.
                OSSUpLoadFile.getInstance(this, getonOSSData(mJsonWorkBill),ondissProgress());
                OSSUpLoadFile.doQueryAliyunOssConf(path);
            } else {
                // A bill with no files is posted at once.
                UpLoadData(mJsonWorkBill);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one image as Base64 through FMService, after decoding it downsampled to 400×400,
     * then writes the returned name into the bill and uploads the next file or posts the bill.
     */
    private void UploadPicTask(final JSONObject mWorkBillJSON, final String FilePath) {
        if (NetworkUtil.isNetworkConnected(this)) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(FilePath, 400, 400);
                    byte[] instance = SystemUtils.Bitmap2Bytes(bitmap);
                    String content = Base64Utils.encode(instance);
                    String fileName = new File(FilePath).getName();
                    JSONArray jArray = new JSONArray();
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("content", content);
                        jo.put("fileName", fileName);
                        jArray.put(jo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return FMService.UpLoadFile(PlanWorkAty.this, jArray);
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // A null result stops the whole sync: the dialog closes and the remaining
                    // files and bills are not uploaded in this run.
                    if (result != null) {
                        try {
                            JSONObject json = new JSONObject(result);
                            JSONArray bodyArray = json.getJSONArray("body");
                            JSONObject body = bodyArray.getJSONObject(0);

                            String fileName = body.getString("fileName");
                            String absolutePath = body.getString("absolutePath");
                            JSONArray fileList = new JSONArray();
                            fileList.put(fileName);
                            String fileType = JSONUtils.getJSONString(arrayFiles.getJSONObject(FileLoadIndex), "Type");
                            // The first file, when its Type is "0", becomes the bill's own
                            // fileList; every other file is written to each sub work bill whose
                            // operationType is "7". For example, with files typed 0, 1 and 1, the
                            // second and then the third file are written there, and the third
                            // replaces the second.
                            if (FileLoadIndex == 0 && fileType.equals("0")) {
                                mWorkBillJSON.put("fileList", fileList);
                            } else {
                                JSONArray jSubWorkbillList = mWorkBillJSON.getJSONArray("subWorkbillList");
                                for (int i = 0; i < jSubWorkbillList.length(); i++) {
                                    JSONObject jObj = jSubWorkbillList.getJSONObject(i);
                                    if (jObj.getString("operationType") != null && !jObj.getString("operationType").isEmpty() && !jObj.getString("operationType").equals("null")) {
                                        if (jObj.getString("operationType").equals("7")) {
                                            jObj.put("fileIds", fileName);
                                            jObj.put("fileList", fileList);
                                        }
                                    }
                                }
                            }

                            FileLoadIndex++;

                            // Files are uploaded one at a time; the next starts only after the
                            // previous one succeeded.
                            if (FileLoadIndex < arrayFiles.length()) {
                                UploadPicTask(mWorkBillJSON, arrayFiles.getJSONObject(FileLoadIndex).getString("FilePath"));
                            } else {
                                UpLoadData(mWorkBillJSON);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        dismissLoading();
                        if (NetworkUtil.isNetworkConnected(PlanWorkAty.this)) {
                            NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_exception));
                        }
                    }
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            NDToast.showToast(getResources().getString(R.string.net_error));
        }

    }

    /**
     * Builds the OSS callback for one bill. On success it records the file name in the same way as
     * UploadPicTask and then uploads the next file or posts the bill; on failure it closes the
     * dialog and the sync stops.
     */
    private onOSSDataLister getonOSSData(final JSONObject mWorkBillJSON) {
        onOSSDataLister item = new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int type, String fileName, String fileSize, Object... imageFile) {
                try {
                    JSONArray fileList = new JSONArray();
                    fileList.put(fileName);
                    String fileType = JSONUtils.getJSONString(arrayFiles.getJSONObject(FileLoadIndex), "Type");
                    if (FileLoadIndex == 0 && fileType.equals("0")) {
                        mWorkBillJSON.put("fileList", fileList);
                    } else {
                        JSONArray jSubWorkbillList = mWorkBillJSON.getJSONArray("subWorkbillList");
                        for (int i = 0; i < jSubWorkbillList.length(); i++) {
                            JSONObject jObj = jSubWorkbillList.getJSONObject(i);
                            if (jObj.getString("operationType") != null && !jObj.getString("operationType").isEmpty() && !jObj.getString("operationType").equals("null")) {
                                if (jObj.getString("operationType").equals("7")) {
                                    jObj.put("fileIds", fileName);
                                    jObj.put("fileList", fileList);
                                }
                            }
                        }
                    }

                    FileLoadIndex++;

                    if (FileLoadIndex < arrayFiles.length()) {
                        String f = arrayFiles.getJSONObject(FileLoadIndex).getString("FilePath");
                        // Each further file gets a new instance and listener bound to the same
                        // bill JSON, so FileLoadIndex carries on from the shared field.
                        OSSUpLoadFile.getInstance(PlanWorkAty.this, getonOSSData(mWorkBillJSON),ondissProgress());
                        OSSUpLoadFile.doQueryAliyunOssConf(f);
                    } else {
                        UpLoadData(mWorkBillJSON);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOSSFailure(int errtype, String msg) {
                dismissLoading();
                if (NetworkUtil.isNetworkConnected(PlanWorkAty.this)) {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_exception));
                }
            }
        };
        return item;
    }
    private ondissProgressListener ondissProgress(){
        // Closes the loading dialog when the uploader reports that it has finished.
        return new ondissProgressListener(){
            @Override
            public void ondissProgress(boolean isfinished) {
                if(isfinished){
                    dismissLoading();
                }
            }
        };
    }

    /**
     * Posts one bill to the plan work bill edit endpoint and reads respCode from the response
     * head. A nonzero code counts as a failure and is logged; zero counts as success and removes
     * the cached copy. It then moves to the next queued bill or ends the sync.
     */
    private void UpLoadData(final JSONObject mdWorkBillJson) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... strings) {
                // The bill JSON, with the uploaded file names written into it, is wrapped by
                // JsonParamers before posting.
                String params = JsonParamers.JsonParam(PlanWorkAty.this, mdWorkBillJson).toString();
                return NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm//doEditPlanWorkbill", params);
            }

            @Override
            protected void onPostExecute(String str) {
                super.onPostExecute(str);
                // A null response stops the sync with a network toast, and the remaining bills
                // stay in the queue without being uploaded.
                if (str == null) {
                    dismissLoading();
                    NDToast.showToast(getResources().getString(R.string.net_exception));
                    return;
                }

                String returnResult = str;
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(returnResult).getAsJsonObject();
                JsonObject head = obj.get("head").getAsJsonObject();
                int respCode = head.get("respCode").getAsInt();
                String respMsg = head.get("respMsg").getAsString();

                if (respCode != 0) {
                    UploadFailNum++;
                    setDataFialInfo(str, mdWorkBillJson, respMsg);
                } else {
                    UploadSuccessNum++;
                }
                // The index advances on success and failure alike, so a rejected bill is skipped
                // and left cached for a later sync.
                WorkBillLoadIndex++;

                try {
                    long workbillId = mdWorkBillJson.getLong("workbillId");

                    //删除当前工单的数据信息
                    if (respCode == 0) {
                        // Deletes the cached bill row and its preference data only when the server
                        // returned respCode 0.
                        DaoFactory.getInstance().getWorkBillManager().deleteByKey(workbillId);
                        cleanWorkBillCacheData(mdWorkBillJson.getString("workbillId"));
                    }

                    //请求完成后 初始化数据
                    arrayFiles = new JSONArray();
                    // Resets the per-bill state so that OneClickSync begins the next bill at file
                    // 0.
                    mJsonWorkBill = new JSONObject();
                    FileLoadIndex = 0;
                    if (WorkBillLoadIndex < AllWorkBillJSON.length()) {
                        OneClickSync(AllWorkBillJSON.getJSONObject(WorkBillLoadIndex));
                    } else {
                        dismissLoading();
                        // The summary counts every queued bill; for example, 5 bills with 1
                        // rejected gives a toast with 4 successes and 1 failure.
                        if (UploadFailNum > 0) {
                            NDToast.showToast("同步完成：成功" + UploadSuccessNum + "个，失败" + UploadFailNum + "个");
                        } else {
                            NDToast.showToast(getResources().getString(R.string.workbill_upload_all_success_));
                        }

                        mPosotion = 0;
                        isLoadSuccess = false;
                        ll_pro_bar.setVisibility(View.GONE);
                        // Resets to the first category and posts 1101 so the lists reload; the
                        // event carries the respCode of the last bill posted.
                        EventBus.getDefault().post(new TemplateBus(1101, respCode));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                }

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 同步失败时记录失败信息
     */
    private void setDataFialInfo(String s, JSONObject mWorkBillObj, String returnMsg) {
        // Builds a short message from only the first key the body iterator yields, because the
        // loop breaks after one entry; the full response goes to the file log.
        long workbillId = 0;
        String msgStr = "";
        try {
            workbillId = mWorkBillObj.getLong("workbillId");
            JSONObject msg = new JSONObject(s).getJSONObject("body");
            Iterator iterator = msg.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = msg.getString(key);
                msgStr += "1、" + key + ":" + value;
                break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("alice", "[" + workbillId + "]" + returnMsg + "：" + msgStr);
        //将消息记录下来
        LogToFileUtils.e("ponetexLifePro_FM", s);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an intent are ignored, even when resultCode is RESULT_OK.
        if (null == data) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Returns from forwarding (101) and detail (999) screens reload everything
                    // through event 1101.
                    case 101:
                        EventBus.getDefault().post(new TemplateBus(1101));
                        break;
                    case 999:
                        EventBus.getDefault().post(new TemplateBus(1101));
                        break;
                    case 100:
                        if (data.hasExtra("BodyBean")) {
                            ReturnQueryAssginStaffListBean.BodyBean bean = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
                            doEditAssignWorkbill(bean);
                        }
                        break;
                    case 99:
                        // The flag extra defaults to -1; only 0 reloads the status strip with its
                        // template query, and any other value shows the upload failure toast.
                        int flag = data.getIntExtra("flag", -1);//-1失败
                        ll_pro_bar.setVisibility(View.GONE);
                        mPosotion = 0;
                        // isLoadSuccess is set to true before the reload, so opening cached bills
                        // is no longer blocked.
                        isLoadSuccess = true;
                        if (flag == 0) {
                            doQuerylWorkbillStatusList(0, true);
                        } else {
                            NDToast.showToast(getResources().getString(R.string.workbill_upload_fail_));
                        }

                        break;
                    default:
                        break;
                }
                break;
            // The scan result arrives with resultCode 12. Spaces are removed, and a text such as
            // "{device}###ABC" splits on "###" so that "ABC" becomes the lookup key.
            case 12:
                if (requestCode == 12) {
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        String result = bundle.getString("result");
                        result = result.replace(" ", "");
                        if (result.contains("{facilities}")) {
                            String[] temp = result.split("###");
                            if (temp.length > 1) {
                                WorkBillService mService = new WorkBillService();
                                // Looks up cached bills for a facility code with type "0"; the
                                // device branch below uses "1".
                                List<Workbill> data_ = mService.doQueryWorkbillByfacilities("0", "", temp[1]);
                                if (data_ != null) {
                                    // No match gives a hint that the bill must be cached; one
                                    // match opens its detail only when deal is "1"; several
                                    // matches go to the list screen after the others are filtered
                                    // out.
                                    if (data_.size() == 0) {
                                        NDToast.showToast("未查找到你有该设施的工单，请确定工单已缓存");
                                    } else if (data_.size() == 1) {
                                        if (data_.get(0).getDeal().equals("1")) {
                                            Intent it = new Intent();
                                            it.putExtra("workbillId", String.valueOf(data_.get(0).getWorkbillId()));
                                            it.putExtra("QueryType", "22");
                                            it.setClass(getApplicationContext(), PlanWorkDetailAty.class);
                                            startActivityForResult(it, 999);
                                        } else {
                                            NDToast.showToast("你没有执行该工单的权限");
                                        }
                                    } else {

                                        List<Workbill> list_Temp = new ArrayList<>();
                                        for (int i = 0; i < data_.size(); i++) {
                                            Workbill workbill = data_.get(i);
                                            if (workbill.getDeal().equals("1")) {
                                                list_Temp.add(workbill);
                                            }
                                        }
                                        // The filtered list can be empty here, and the list screen
                                        // is still opened.
                                        ToActivity(list_Temp);
                                    }
                                }
                            }
                        } else if (result.contains("{device}")) {
                            String[] temp = result.split("###");
                            if (temp.length > 1) {
                                WorkBillService mService = new WorkBillService();
                                List<Workbill> data_ = mService.doQueryWorkbillByfacilities("1", "", temp[1]);
                                if (data_ != null) {
                                    if (data_.size() == 0) {
                                        NDToast.showToast("未查找到你有该设备的工单，请确定工单已缓存");
                                    } else if (data_.size() == 1) {
                                        if (data_.get(0).getDeal().equals("1")) {
                                            Intent it = new Intent();
                                            it.putExtra("workbillId", String.valueOf(data_.get(0).getWorkbillId()));
                                            it.putExtra("QueryType", "22");
                                            it.setClass(getApplicationContext(), PlanWorkDetailAty.class);
                                            startActivityForResult(it, 999);
                                        } else {
                                            NDToast.showToast("你没有执行该工单的权限");
                                        }

                                    } else {
                                        List<Workbill> list_Temp = new ArrayList<>();
                                        for (int i = 0; i < data_.size(); i++) {
                                            Workbill workbill = data_.get(i);
                                            if (workbill.getDeal().equals("1")) {
                                                list_Temp.add(workbill);
                                            }
                                        }
                                        ToActivity(list_Temp);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * isBusLoad blocks repeated 1004 reloads until a grab completes. isDowloadDetail becomes true
     * after the first complete detail download and is never set back to false in this class.
     */
    boolean isBusLoad = false;
    boolean isDowloadDetail = false;
    /**
     * Number of details downloaded so far, and also the index in mStrId of the next id to fetch.
     */
    int WorkBillDetailIndex = 0;

    /**
     * Downloads one bill's detail and saves it to the cache, then starts the task for the next id
     * until the queue is done; each task holds its own service and params.
     */
    private class DownloadAsynTask extends AsyncTask<String, Void, String> {
        WorkBillService mWorkBillService;
        String jsostr;

        public DownloadAsynTask(WorkBillService workBillService, String str) {
            this.jsostr = str;
            this.mWorkBillService = workBillService;
        }

        @Override
        protected String doInBackground(String... strings) {

            // Posts the params given to the constructor; the execute argument is not read.
            return NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryWorkbill", jsostr);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // A body in the response means success; the detail is stored and parsed before the
                // index advances.
                ResponMessage msg = ResponMessage.fromJson(response, Workbill.class);
                if (msg.getBody() != null) {
                    mWorkBillService.saveOrUpdateWorkbillDetail(msg);
                    mWorkBillService.parseJsonObj(response);
                    WorkBillDetailIndex++;
                    double pecent = Math.ceil((Double.parseDouble(String.valueOf(WorkBillDetailIndex)) / Double.parseDouble(String.valueOf(mStrId.size()))));
                    // Progress is completed/total; for example, the third of ten details sets the
                    // bar to 30 and the text to "3/10".
                    float pros = Float.valueOf(String.valueOf(WorkBillDetailIndex)) / Float.valueOf(String.valueOf(mStrId.size()));
                    pro_bar.setProgress((int) (pros * 100));
                    // After the last id, the state is marked fully loaded and the grab flag is
                    // cleared, so later cached loads skip the download.
                    if (WorkBillDetailIndex >= mStrId.size()) {
                        if (WorkBillDetailIndex == mStrId.size()) {
                            tv_pro_bar.setText(mStrId.size() + "/" + mStrId.size());
                        }
                        dismissLoading();
                        isLoadSuccess = true;
                        isDowloadDetail = true;
                        NDSharedPref.setIsGrab(false);
                    } else {
                        tv_pro_bar.setText(WorkBillDetailIndex + "/" + mStrId.size());
                        DownloadWorkBillDetailData(mStrId.get(WorkBillDetailIndex));
                    }
                    //请求成功  存入本地 继续循环请求数据
                } else {
                    Log.d("bobTest", "数据获取异常，原因可能是未登录");
                    dismissLoading();
                }

            } catch (Exception e) {
                e.printStackTrace();
                dismissLoading();
            }
        }
    }
}
