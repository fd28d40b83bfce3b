/*
 * Shows a pull-to-refresh list of work orders for one order type string and one state, both passed
 * as fragment arguments, and sends each tapped item to a detail, assignment or patrol screen. For
 * type "A002" with state 1, fetched orders are merged with a patrol list cached through
 * NDSharedPref, and a popup filters the rows by hour range and frequency. A completed order in
 * that list is submitted in two phases. First its photos are uploaded, either one at a time
 * through OSSUpLoadFile or all started at once through OrderService, and each result is posted to
 * a main-thread handler that counts them. Once every photo has succeeded, the returned ids are
 * written into the cached order and sent with sumbitTak. Per-attempt state is held in shared
 * counters, id fields and the photo queue, and initSubmit resets it before each attempt and after
 * a failure or a success.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.LogToFileUtils;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.NewTaskAdpter;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.TaskAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.WatchPopupWindow;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.CommomDialog;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves as the refresh and load-more listener of the SmartRefreshLayout. It also serves as the
 * onBaseOnclickLister whose OnClick takes a position and resolves it through the adapter's
 * getItem.
 */
public class TaskFragment extends NewBaseFragment implements OnRefreshLoadMoreListener, onBaseOnclickLister {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.assgin)
    TextView assgin;
    @BindView(R.id.fab)
    ImageView fab;

    TaskAdapter adapter;
    /**
     * Created lazily on the first successful fetch or on the first restore from the patrol cache,
     * so it stays null until one of those runs; setData, taskList, BatchAssigned and smbitTask
     * check it for null.
     */
    NewTaskAdpter taskAdpter;
    /**
     * activitype and state are read from the arguments in initView. Together they choose the
     * request parameters, the branches OnClick takes, whether load-more is enabled, and whether
     * the patrol cache is used.
     */
    private String activitype;
    private int state;
    /**
     * data is the list handed to the adapter constructor. The code refills it in place with clear
     * and addAll and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<ReturnWordOderListBean.DataBean.ListBean> data;//数据
    /**
     * Holds the full fetched set. The popup filter reads from here and writes only into data, so
     * applying a second filter does not narrow the result of the first.
     */
    private List<ReturnWordOderListBean.DataBean.ListBean> responseData; // 接口响应数据
    /**
     * Built only by initPopup, which runs only for "A002" with state 1, the same case in which the
     * fab that shows it is visible.
     */
    private WatchPopupWindow popupWindow;


    private TaskViewImp taskViewImp;

    /**
     * Stores type and state in the arguments Bundle; initView reads them back under the same keys,
     * so the fragment is expected to be created through this method.
     */
    public static TaskFragment newInstance(String type, int state) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("state", state);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view that the base class
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayout() {
        return R.layout.base_refresh_status;
    }

    /**
     * Left empty because loading is started from onResume through autoRefresh.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Holds the order ids handed to AssignedAty. The field is cleared and refilled for each
     * assignment, so the Intent extra carries only the current selection.
     */
    private List<String> assignList;

    @Override
    protected void initView() {
        data = new ArrayList<>();
        responseData = new ArrayList<>();
        assignList = new ArrayList<>();
        activitype = getArguments().getString("type");
        state = getArguments().getInt("state");
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Turned on here, then overridden a few lines below for "A001" and "A002", which request a
        // single page of 1000 rows in request and so have no further pages to load.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is not offered when the rows do not fill the screen, and the content ignores
        // touches while a refresh or load is running, so rows that are about to be replaced cannot
        // be tapped.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMore(!TextUtils.equals(activitype, "A002") && !TextUtils.equals(activitype, "A001"));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new BaseDecoration(getActivity(), R.color.grey));
        refreshLayout.setOnRefreshLoadMoreListener(this);


        LogUtils.i("接受到后的", activitype + "---" + state);

        taskViewImp = new TaskViewImp(this);

        // The fab opens the filter popup, and only in the one case where initPopup builds that
        // popup, so popupWindow is set whenever the fab is visible.
        fab.setVisibility(TextUtils.equals(activitype, "A002") && state == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Makes sure the popup is built only once, even though onResume runs each time the fragment
     * comes back to the front.
     */
    private boolean isLoadFrg = false;

    @Override
    public void onResume() {
        super.onResume();

        if (TextUtils.equals(activitype, "A002") && state == 1 && !isLoadFrg) {
            isLoadFrg = true;
            initPopup();
        }

        // When "A002" is offline, the network request is skipped and the list is rebuilt from the
        // patrol cache. Every other type refreshes, and a failed request in taskList falls back to
        // setData.
        if (TextUtils.equals(activitype, "A002")) {
            if (NetworkUtil.isNetworkConnected(getContext())) {
                refreshLayout.autoRefresh();
            } else {
                setData();
            }

        } else {
            refreshLayout.autoRefresh();
            LogUtils.i("TaskFragment", "onResume");
        }
    }

    private void initPopup() {
        // The callback's map carries "type", "startTime" and "endTime" as strings. "0" in all
        // three means no filter, so the popup just closes. A type of "0" filters by hours only,
        // times of "0" filter by frequency only, and any other mix applies both.
        popupWindow = new WatchPopupWindow(getActivity(), new WatchPopupWindow.OnWatchClickLefter() {
            @Override
            public void click(Map hashMap) {
                String type = (String) hashMap.get("type");
                String startTime = (String) hashMap.get("startTime");
                String endTime = (String) hashMap.get("endTime");

                Map<String, String> map = new HashMap<>();
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                List<ReturnWordOderListBean.DataBean.ListBean> dataBeans = new ArrayList<>();


                if (TextUtils.equals(type, "0") && TextUtils.equals(startTime, "0") && TextUtils.equals(endTime, "0")) {
                    popupWindow.dismiss();
                    return;
                }

                // Compares only the hour of each order against the bounds. With startTime "8" and
                // endTime "12", an order from 09:00 to 11:30 gives hours 9 and 11 and is kept, one
                // ending at 12:45 gives 12 and is kept because 12 <= 12, and one starting at 13:00
                // is dropped.
                if (TextUtils.equals(type, "0")) {
                    for (int i = 0; i < responseData.size(); i++) {
                        String startTimeStr = DataUtil.Anydata(responseData.get(i).getStartTime(), "HH");
                        String endTimeStr = DataUtil.Anydata(responseData.get(i).getEndTime(), "HH");
                        if (Integer.parseInt(startTimeStr) >= Integer.parseInt(startTime) && Integer.parseInt(endTimeStr) <= Integer.parseInt(endTime)) {
                            dataBeans.add(responseData.get(i));
                        }
                    }
                } else if (!TextUtils.equals(type, "0") && TextUtils.equals(startTime, "0") && TextUtils.equals(endTime, "0")) {
                    for (int i = 0; i < responseData.size(); i++) {
                        if (TextUtils.equals(type, responseData.get(i).getWatchTaskBean().getFrequency())) {
                            dataBeans.add(responseData.get(i));
                        }
                    }
                } else {
                    // Both filters apply here: the hour range is applied first into lists, then
                    // the frequency is matched against that narrowed list.
                    List<ReturnWordOderListBean.DataBean.ListBean> lists = new ArrayList<>();
                    for (int i = 0; i < responseData.size(); i++) {
                        String startTimeStr = DataUtil.Anydata(responseData.get(i).getStartTime(), "HH");
                        String endTimeStr = DataUtil.Anydata(responseData.get(i).getEndTime(), "HH");
                        if (Integer.parseInt(startTimeStr) >= Integer.parseInt(startTime) && Integer.parseInt(endTimeStr) <= Integer.parseInt(endTime)) {
                            lists.add(responseData.get(i));
                        }
                    }

                    for (int i = 0; i < lists.size(); i++) {
                        if (TextUtils.equals(type, lists.get(i).getWatchTaskBean().getFrequency())) {
                            dataBeans.add(lists.get(i));
                        }
                    }

                }


                // The shown list and the popup change only when isLiet accepts the filtered
                // result. Otherwise a toast appears and the previous rows and the open popup stay
                // as they are.
                if (Utils.isLiet(dataBeans)) {
                    data.clear();
                    data.addAll(dataBeans);
                    taskAdpter.notifyDataSetChanged();
                    popupWindow.dismiss();
                } else {
                    NDToast.showToast("未筛选到数据");
                }


            }
        });


    }

    /**
     * Merges one fetched page into data and responseData. Page 1 clears both first, so a
     * pull-to-refresh replaces the list while later pages append to it.
     */
    private void AlignmentData(List<ReturnWordOderListBean.DataBean.ListBean> list) {// 数据对齐

        if (pageNum == 1) {
            data.clear();
            responseData.clear();
        }

        // The showEmpty here overrides the showContent that taskList calls just before
        // AlignmentData.
        if (!Utils.isLiet(list) && pageNum == 1) {
            multipleStatusView.showEmpty();
            return;
        }


        // For the patrol list, each fetched order whose id matches a cached entry is replaced by
        // the cached entry, which keeps its local edits. The merged list then overwrites the
        // cache. For example, fetched [X, Y] with cache [Y', Z'] gives [X, Y'], and Z' is no
        // longer cached.
        if (TextUtils.equals(activitype, "A002") && state == 1) {
            List<ReturnWordOderListBean.DataBean.ListBean> beanList = NDSharedPref.getPatrol();

            if (Utils.isLiet(beanList)) {

                // When the cache holds duplicate ids, the last match wins, because the inner loop
                // keeps overwriting list.get(i).
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < beanList.size(); j++) {
                        if (TextUtils.equals(list.get(i).getId(), beanList.get(j).getId())) {
                            list.set(i, beanList.get(j));
                        }
                    }
                }
                NDSharedPref.savePatrol(list);
                data.addAll(list);
                responseData.addAll(list);
            } else {
                NDSharedPref.savePatrol(list);
                data.addAll(list);
                responseData.addAll(list);
            }

        } else {
            data.addAll(list);
            responseData.addAll(list);
        }

    }


    private void setData() {

        // Lists other than the patrol list show the error view, and a failed later page is not
        // kept in pageNum. The patrol list is reloaded from the patrol cache, and an empty cache
        // shows the error view.
        if (!TextUtils.equals(activitype, "A002") || state != 1) {
            if (pageNum > 1) {
                pageNum--;
            }
            multipleStatusView.showError();
            return;
        }
        // Both lists are refilled from the cache, so a later popup filter works on the cached set
        // in the same way it works on fetched data.
        data.clear();
        responseData.clear();
        data.addAll(NDSharedPref.getPatrol());
        responseData.addAll(NDSharedPref.getPatrol());

        if (!Utils.isLiet(data)) {
            multipleStatusView.showError();
            return;
        }

        // An existing adapter is refreshed and leaves checkbox mode; on the first restore the
        // adapter is created over data and attached to the RecyclerView.
        if (taskAdpter != null) {
            taskAdpter.notifyDataSetChanged();
            taskAdpter.setBoxposition(false);
        } else {
            LogUtils.i("缓存数据", new Gson().toJson(NDSharedPref.getPatrol()));
            taskAdpter = new NewTaskAdpter(data, state, taskViewImp);
            recycler.setAdapter(taskAdpter);
        }
    }


    /**
     * Lets the host trigger a reload. SmartRefreshLayout shows its header and calls onRefresh
     * below.
     */
    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }


    /**
     * pageNum is 1-based. onLoadMore increments it before requesting, and setData steps it back
     * for non-patrol lists when that request fails.
     */
    private int pageNum = 1;
    /**
     * Sent as pageSize for every type except "A001" and "A002", for which request sends "1000".
     */
    private String pageSzie = "10";
    /**
     * The total row count from the last successful response; onLoadMore stops once the adapter
     * shows this many rows.
     */
    private int toll;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // The request runs 500 ms after the refresh starts, and pageNum is reset inside the
        // runnable, so both request and AlignmentData see page 1.
        refreshlayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                taskList(request(pageNum, pageSzie));
            }
        }, 500);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With toll 23 and 10 rows per page, the third page brings the adapter to 23 rows, and the
        // next pull only finishes the footer and shows a toast.
        if (taskAdpter.getItemCount() >= toll) {
            refreshlayout.finishLoadMore();
            NDToast.showToast("没有更多数据啦");
            return;
        }

        refreshlayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum++;
                taskList(request(pageNum, pageSzie));
            }
        }, 500);
    }


    /**
     * Each branch below is a separate if, chosen by activitype and state. Any exception, including
     * a failing cast from getItem, is caught at the end, shown as a toast and written to the log
     * file.
     */
    @Override
    public void OnClick(View view, int position) {
        try {
            ReturnWordOderListBean.DataBean.ListBean listBean = (ReturnWordOderListBean.DataBean.ListBean) taskAdpter.getItem(position);

            if (TextUtils.equals(activitype, "A002") && state == 1) {
                switch (view.getId()) {

                    // A completed patrol order is submitted from here. An order that is not
                    // complete opens TaskSmbitAty so the patrol can be carried out, but only once
                    // its start time has passed.
                    case R.id.start_patrol:
                        if (listBean.isComplete()) {
                            // Submitting requires a connection. On a 2G connection the user must
                            // confirm in a dialog first, and any other network type submits at
                            // once.
                            if (!NetworkUtil.isNetworkConnected(getContext())) {
                                NDToast.showToast(getResources().getString(R.string.net_error));
                                return;
                            }
                            try {
                                if (NetworkUtil.GetNetworkType(getContext()).equals("2G")) {
                                    new CommomDialog(getContext(), R.style.DownloadProgressDialog, "", "当前环境为2G网络，影响数据提交，建议连接WIFI或等待网络良好后再提交",
                                            new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        try {
                                                            // initSubmit must run before sumbitPhoto, because
                                                            // sumbitPhoto appends to bitmaps and adds to
                                                            // totalPictureNum, and leftovers from an earlier
                                                            // attempt would corrupt the counts.
                                                            initSubmit();
                                                            showLoading();
                                                            sumbitPhoto(listBean.getId());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            initSubmit();
                                                            NDToast.showToast("数据提交异常");
                                                        }
                                                    }
                                                }
                                            }).setTitle("提示").setNegativeButton("暂不提交").setPositiveButton("继续提交").show();
                                } else {
                                    initSubmit();
                                    showLoading();
                                    sumbitPhoto(listBean.getId());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                NDToast.showToast("数据提交异常");
                                // 功能模块、错误信息
                                LogToFileUtils.e("ponetexLifePro", "数据提交异常，Error=" + e.toString());
                            }
                        } else {
                            // DataUtil.getStart gates the screen: when it returns false for the
                            // formatted start time, only a toast is shown.
                            if (!DataUtil.getStart(DataUtil.Anydata(listBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"))) {
                                NDToast.showToast("订单尚未开始");
                                return;
                            }
                            startActivity(new Intent(getActivity(), TaskSmbitAty.class).putExtra("data", listBean));
                        }

                        break;
                    // Tapping the row opens the patrol screen under the same start-time check,
                    // whether or not the order is complete.
                    case R.id.rl_layout:
                        if (!DataUtil.getStart(DataUtil.Anydata(listBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"))) {
                            NDToast.showToast("订单尚未开始");
                            return;
                        }
                        startActivity(new Intent(getActivity(), TaskSmbitAty.class).putExtra("data", listBean));
                        break;
                }

            }


            // These three types open the work order details for any state.
            if (TextUtils.equals(activitype, "G001") || TextUtils.equals(activitype, "T001") || TextUtils.equals(activitype, "E001")) {
                startActivity(new Intent(getActivity(), WorkOrderDetailsAty.class).putExtra("data", listBean));
            }


            // Assigns a single order: assignList is reset to just this id and passed as a
            // Serializable extra, which works because it is an ArrayList.
            if ((TextUtils.equals(activitype, "A001") || TextUtils.equals(activitype, "A002")) && state == 2) {
                assignList.clear();
                assignList.add(listBean.getId());
                startActivity(new Intent(getActivity(), AssignedAty.class).putExtra("orderIds", (Serializable) assignList));
            }


            // For "N001" with state 1, details open only when getIsProcess equals "2"; with state
            // 2, every row opens them.
            if (TextUtils.equals(activitype, "N001") && state == 1) {
                if (TextUtils.equals(listBean.getIsProcess(), "2"))
                    startActivity(new Intent(getActivity(), UntreatedDetailsAty.class).putExtra("data", listBean));
            }

            if (TextUtils.equals(activitype, "N001") && state == 2) {
                startActivity(new Intent(getActivity(), UntreatedDetailsAty.class).putExtra("data", listBean));
            }


        } catch (Exception e) {
            e.printStackTrace();
            NDToast.showToast("数据解析错误");
            // 功能模块、错误信息
            LogToFileUtils.e("ponetexLifePro", "数据解析错误，Error=" + e.toString());
        }

    }


    @OnClick({R.id.assgin, R.id.fab})
    public void onViewClicked(View view) {
        // assgin collects the ids of the selected rows into a local list, which shadows the field.
        // It stops with a toast when nothing is selected, and otherwise copies the ids into the
        // field for AssignedAty. The fab shows the filter popup at the bottom of the refresh
        // layout.
        switch (view.getId()) {
            case R.id.assgin:
                List<String> assignList = new ArrayList<>();

                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        assignList.add(data.get(i).getId());
                    }
                }
                if (!Utils.isLiet(assignList)) {
                    NDToast.showToast("请选择指派工单");
                    return;
                }
                this.assignList.clear();
                this.assignList.addAll(assignList);
                startActivity(new Intent(getActivity(), AssignedAty.class).putExtra("orderIds", (Serializable) this.assignList));
                break;
            case R.id.fab:
                popupWindow.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    /**
     * Called from outside to switch batch-assignment checkbox mode, and acts only for "A001" or
     * "A002" with state 2. It shows or hides the assign button, passes the mode to the adapter and
     * to taskViewImp, and clears any ids left in assignList.
     */
    public void BatchAssigned(boolean boxposition) {

        if ((TextUtils.equals(activitype, "A001") || TextUtils.equals(activitype, "A002")) && state == 2) {
            assgin.setVisibility(boxposition ? View.VISIBLE : View.GONE);
            if (taskAdpter != null) {
                taskAdpter.setBoxposition(boxposition);
                taskViewImp.setBocPosition(boxposition);
                taskAdpter.notifyDataSetChanged();
            }
            assignList.clear();
        }
    }


    /**
     * *************************** 提交数据方法 ***********************************
     */
    private void sumbitPhoto(String orderId) throws Exception {
        // Looks the order up in the cached patrol list rather than in data, because the photo
        // fields it reads live on the cached entry. It queues a type 1 photo from bitmap1 or
        // localPath1, a type 2 photo from bitmap2 or localPath2, and one type 3 photo per entry of
        // bitmap3 or localPath3. totalPictureNum counts the queued photos for the handler's
        // completion check.
        ReturnWordOderListBean.DataBean.ListBean listBean = null;
        for (int i = 0; i < NDSharedPref.getPatrol().size(); i++) {
            if (TextUtils.equals(orderId, NDSharedPref.getPatrol().get(i).getId())) {
                listBean = NDSharedPref.getPatrol().get(i);
                break;
            }
        }

        if (listBean != null && Utils.isBean(listBean.getWatchOrderAttrBean())) {

            if (!TextUtils.isEmpty(listBean.getWatchOrderAttrBean().getBitmap1()) || !TextUtils.isEmpty(listBean.getWatchOrderAttrBean().getLocalPath1())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setBitmap(listBean.getWatchOrderAttrBean().getBitmap1());
                photoBean.setLocalPath(listBean.getWatchOrderAttrBean().getLocalPath1());
                photoBean.setType("1");// 自拍照
                bitmaps.add(photoBean);
                totalPictureNum++;
            }
            if (!TextUtils.isEmpty(listBean.getWatchOrderAttrBean().getBitmap2()) || !TextUtils.isEmpty(listBean.getWatchOrderAttrBean().getLocalPath2())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setBitmap(listBean.getWatchOrderAttrBean().getBitmap2());
                photoBean.setLocalPath(listBean.getWatchOrderAttrBean().getLocalPath2());
                photoBean.setType("2");// 环境照
                bitmaps.add(photoBean);
                totalPictureNum++;
            }
            if (Utils.isLiet(listBean.getWatchOrderAttrBean().getBitmap3()) || Utils.isLiet(listBean.getWatchOrderAttrBean().getLocalPath3())) {
                List<String> bitmap3 = listBean.getWatchOrderAttrBean().getBitmap3();
                List<String> localPath3 = listBean.getWatchOrderAttrBean().getLocalPath3();
                // The number of type 3 photos follows bitmap3 when getIsNotNullList accepts it,
                // and localPath3 otherwise; a missing partner value becomes "". For example, two
                // bitmaps with three local paths queue two photos, and the third path is not
                // queued.
                List<String> list = NDUtils.getIsNotNullList(bitmap3) ? bitmap3 : localPath3;
                for (int i = 0; i < list.size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setBitmap(bitmap3 != null && i < bitmap3.size() ? bitmap3.get(i) : "");
                    photoBean.setLocalPath(localPath3 != null && i < localPath3.size() ? localPath3.get(i) : "");
                    photoBean.setType("3");// 异常报备照
                    bitmaps.add(photoBean);
                    totalPictureNum++;
                }
            }

            // getIsOSSUpload chooses the mode. In OSS mode only the photo at uploadFileIndex,
            // which is 0 after initSubmit, is started, and the handler starts each next one.
            // Otherwise every photo is started at once with its decoded width and height.
            if (Utils.isLiet(bitmaps)) {// 有照片先提交照片
                if (NDSharedPref.getIsOSSUpload()) {// 走OSS批量上传模式
                    // Only the Base64 bitmap string is decoded and uploaded; localPath is not read
                    // here. When decoding yields null, the attempt is reset and the user is told
                    // to patrol the point again.
                    Bitmap mBitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(bitmaps.get(uploadFileIndex).getBitmap()));
                    if (mBitmap != null) {
                        // 功能模块、错误信息
                        LogToFileUtils.e("ponetexLifePro", "开始批量上传，第" + (uploadFileIndex + 1) + "张为" + getPhotoType(bitmaps.get(uploadFileIndex).getType()));
                        OSSUpLoadFile.getInstance(getContext(), getonOSSData(bitmaps.get(uploadFileIndex), orderId), ondissProgress());
                        OSSUpLoadFile.doQueryAliyunOssConf("1", bitmaps.get(uploadFileIndex).getBitmap(), mBitmap);
                    } else {
                        NDToast.showToast("图片发生异常,请重新巡更此点位");
                        dismissLoading();
                        initSubmit();
                    }
                } else {
                    for (int i = 0; i < bitmaps.size(); i++) {
                        Bitmap mBitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(bitmaps.get(i).getBitmap()));
                        if (mBitmap != null) {
                            uploadPicTask(bitmaps.get(i), orderId, bitmaps.get(i).getBitmap(), mBitmap.getWidth() + "", mBitmap.getHeight() + "");
                        } else {
                            NDToast.showToast("图片发生异常,请重新巡更此点位");
                            dismissLoading();
                            initSubmit();
                            return;
                        }
                    }
                }
            } else {// 若只点击点位，未拍照提交，则上传异常数据（拿编辑后的数据判定）
                // With no photos queued, the order is submitted straight away using the ids
                // already stored on the cached entry, for example those written by an earlier
                // attempt whose final submit failed.
                FinalSubmissionData(orderId);
            }


        } else {
            // When the order is not in the cache or its attribute bean fails isBean, only the
            // loading dialog is hidden.
            dismissLoading();
        }
    }

    /**
     * Used only for log lines. Any type other than "1" or "2" is described as the type 3 label.
     */
    private String getPhotoType(String type) {
        String description;
        if ("1".equals(type)) {
            description = "自拍照";
        } else if ("2".equals(type)) {
            description = "环境照";
        } else {
            description = "异常报备照";
        }
        return description;
    }

    private void uploadPicTask(final PhotoBean photoBean, final String oderId, final String picContent, final String picWidth, final String picHeight) {
        // With a photo, the result is only posted to the handler: state "0" with the picId on
        // success, or "1" with an empty id on failure. With a null photo, the task shows and hides
        // its own loading dialog and shows a toast on failure. Each call runs on a newly created
        // cached thread pool.
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected GetpicBean doInBackground(Void... params) {
                return OrderService.uploadPic(picContent, picWidth, picHeight);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (!Utils.isBean(photoBean))
                    showLoading();
            }

            @Override
            protected void onPostExecute(GetpicBean bean) {
                super.onPostExecute(bean);
                if (!Utils.isBean(photoBean))
                    dismissLoading();

                if (SystemUtils.validateData2(bean) && bean.getData() != null) {
                    if (Utils.isBean(photoBean)) {
                        sendHandler(photoBean, bean.getData().getPicId(), oderId, "0");
                    }
                } else {
                    if (Utils.isBean(photoBean)) {
                        sendHandler(photoBean, "", oderId, "1");
                    } else {
                        NDToast.showToast("服务器开小差啦！");
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool(), new Void[]{});
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment. Results from parallel uploads are therefore counted one at a time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                callback++;
                PhotoBean photoBean = (PhotoBean) msg.getData().get("data");
                String ordId = msg.getData().getString("id");
                // A photo counts as a success only when it has a non-empty id and state "0". A
                // failed photo still raises callback, so the count can reach totalPictureNum and
                // the failure branch below can run.
                if (!TextUtils.isEmpty(photoBean.getId())) {
                    if (TextUtils.equals(photoBean.getState(), "0")) {
                        successfulImage++;

                        // Types 1 and 2 each keep a single id, while type 3 ids are appended in
                        // the order they arrive.
                        if (TextUtils.equals(photoBean.getType(), "1")) {
                            takeId = photoBean.getId();
                            LogUtils.i("提交自拍照", "成功");
                        }
                        if (TextUtils.equals(photoBean.getType(), "2")) {
                            emId = photoBean.getId();
                            LogUtils.i("提交环境照", "成功");
                        }
                        if (TextUtils.equals(photoBean.getType(), "3")) {
                            abnormalId.add(photoBean.getId());
                            LogUtils.i("提交异常照", "成功");
                            LogUtils.i("提交异常照后数据", abnormalId.toString());
                        }
                    }

                }

                // In OSS mode each result starts the next photo and returns before the completion
                // check. With three photos, the first two messages start photos at index 1 and 2,
                // and the third raises the index to 3 and falls through with callback equal to 3.
                if (NDSharedPref.getIsOSSUpload()) {// OSS批量上传模式下，继续上传图片
                    uploadFileIndex++;
                    if (uploadFileIndex < bitmaps.size()) {
                        Bitmap mBitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(bitmaps.get(uploadFileIndex).getBitmap()));
                        if (mBitmap != null) {
                            LogToFileUtils.e("ponetexLifePro", "继续批量上传，第" + (uploadFileIndex + 1) + "张为" + getPhotoType(bitmaps.get(uploadFileIndex).getType()));
                            OSSUpLoadFile.getInstance(getContext(), getonOSSData(bitmaps.get(uploadFileIndex), ordId), ondissProgress());
                            OSSUpLoadFile.doQueryAliyunOssConf("1", bitmaps.get(uploadFileIndex).getBitmap(), mBitmap);
                        } else {
                            NDToast.showToast("图片发生异常,请重新巡更此点位");
                            dismissLoading();
                            initSubmit();
                        }
                        return;
                    }
                }

                // The batch is finished only when the handler has counted a message for every
                // photo. Until then nothing is submitted.
                if (callback == totalPictureNum) {
                    if (successfulImage == totalPictureNum) {
                        try {
                            FinalSubmissionData(ordId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            NDToast.showToast("数据提交异常");
                            // 功能模块、错误信息
                            LogToFileUtils.e("ponetexLifePro", "数据提交异常，Error=" + e.toString());
                        }
                    } else {
                        NDToast.showToast("图片上传失败！请重新提交");
                        dismissLoading();
                        initSubmit();
                    }
                }
            } else {// 接收到异常消息，停止后续照片上传
                initSubmit();
            }
        }
    };

    /**
     * Records the outcome on the PhotoBean, with flag "0" for success and "1" for failure, and
     * posts it to the handler as a what == 1 message together with the order id. Nothing is posted
     * when photoBean fails isBean.
     */
    private void sendHandler(PhotoBean photoBean, String picId, String oderId, String flag) {
        if (Utils.isBean(photoBean)) {
            photoBean.setState(flag);
            photoBean.setId(picId);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", photoBean);
            bundle.putString("id", oderId);
            message.setData(bundle);
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Ids returned for the uploaded type 1 and type 2 photos; FinalSubmissionData writes them to
     * extendValue1 and extendValue2.
     */
    String takeId = "", emId = "";
    /**
     * Counts every result the handler receives, successes and failures alike.
     */
    private int callback = 0;// 照片计数

    /**
     * Ids of the uploaded type 3 photos; FinalSubmissionData joins them with commas.
     */
    List<String> abnormalId = new ArrayList<>();

    /**
     * Resets every per-attempt field and hides the loading dialog. It runs before an attempt
     * starts, after a failed upload, and after a successful submit.
     */
    private void initSubmit() {
        // 初始化提交状态参数
        successfulImage = 0;
        totalPictureNum = 0;
        callback = 0;
        callbackOss = 0;
        takeId = "";
        emId = "";
        abnormalId = NDUtils.getList(abnormalId, true);
        bitmaps = NDUtils.getList(bitmaps, true);
        uploadFileIndex = 0;

        dismissLoading();
    }

    /**
     * Index in bitmaps of the photo that is uploading in OSS mode; only the handler advances it.
     */
    private int uploadFileIndex = 0;

    /**
     * Builds one listener per photo, bound to that photo and its order id. A zero uploadflag posts
     * a success with the fileId, and any other flag posts a failure and shows a toast.
     * onOSSFailure only hides loading and shows a toast, and it posts nothing to the handler, so
     * the batch does not advance past that photo.
     */
    private onOSSDataLister getonOSSData(final PhotoBean photoBean, final String oderId) {
        return new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int uploadflag, String fileId, String errMsg, Object... objects) {
                if (uploadflag == 0) {// 上传成功
                    // 功能模块、错误信息
                    LogToFileUtils.e("ponetexLifePro", getPhotoType(photoBean.getType()) + "上传成功，FileId=" + fileId);
                    callbackOss++;
                    sendHandler(photoBean, fileId, oderId, "0");
                } else {// 上传失败
                    // 功能模块、错误信息
                    LogToFileUtils.e("ponetexLifePro", getPhotoType(photoBean.getType()) + "上传失败，FileId=" + fileId);
                    sendHandler(photoBean, "", oderId, "1");
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                }
            }

            @Override
            public void onOSSFailure(int uploadflag, String errMsg) {
                dismissLoading();
                NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                // 功能模块、错误信息
                LogToFileUtils.e("ponetexLifePro", getPhotoType(photoBean.getType()) + "上传失败，Error=" + errMsg);
            }
        };
    }

    /**
     * Counts successful OSS uploads; initSubmit resets it.
     */
    private int callbackOss = 0;
    /**
     * Queue of photos for the current attempt, filled by sumbitPhoto in order: type 1, type 2,
     * then the type 3 photos.
     */
    List<PhotoBean> bitmaps = new ArrayList<>();
    private int successfulImage = 0, totalPictureNum = 0;

    private ondissProgressListener ondissProgress() {
        // When the uploader reports that it is done and getIsNotNullList rejects the queue, the
        // loading dialog is hidden. With photos still queued, the dialog stays up for the handler
        // path to close.
        return new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean isDiss) {
                if (isDiss) {
                    if (NDUtils.getIsNotNullList(bitmaps)) {
                        if (uploadFileIndex == bitmaps.size() - 1) {
                            // 所有文件上传完毕
                        }
                    } else {
                        dismissLoading();
                    }
                }
            }
        };
    }

    /**
     * State 2 sends projectId and a null staffId, and other states send staffId and a null
     * projectId. For example, "A001" with state 2 sends the community id, pageSize "1000", and
     * today's date in "yyyy/MM/dd" form as both startTime and endTime.
     */
    private Map<String, String> request(int pageNum, String pageSize) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("staffId", state == 2 ? null : NDSharedPref.getuserid());
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", TextUtils.equals(activitype, "A002") || TextUtils.equals(activitype, "A001") ? "1000" : pageSize);
        hashMap.put("orderStatus", TextUtils.isEmpty(activitype) ? null : activitype);
        hashMap.put("projectId", state == 2 ? NDSharedPref.getcommunityId() : null);

        if (!TextUtils.isEmpty(activitype)) {
            if (TextUtils.equals(activitype, "A001") || TextUtils.equals(activitype, "A002")) {
                hashMap.put("startTime", DataUtil.getdata("yyyy/MM/dd"));
                hashMap.put("endTime", DataUtil.getdata("yyyy/MM/dd"));
            }
        }

        return hashMap;
    }

    private void taskList(final Map<String, String> hashMap) {
        // Fetches the list in the background. On the main thread it ends both the refresh and the
        // load-more indicators, whichever one started the request. A valid response stores toll,
        // merges the page, and rebuilds or refreshes the adapter outside checkbox mode; any other
        // response falls back to setData.
        new AsyncTask<Void, Void, ReturnWordOderListBean>() {
            @Override
            protected ReturnWordOderListBean doInBackground(Void... params) {
                return GuardDetoursService.tsakList(hashMap);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnWordOderListBean bean) {
                super.onPostExecute(bean);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dismissLoading();
                if (SystemUtils.validateData(bean) && bean.getData() != null) {
                    toll = bean.getData().getTotal();
                    multipleStatusView.showContent();
                    AlignmentData(bean.getData().getList());
                    // Clears the show flag on every row, including cached entries merged in by
                    // AlignmentData.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setShow(false);
                    }

                    if (taskAdpter != null) {
                        taskAdpter.notifyDataSetChanged();

                    } else {
                        taskAdpter = new NewTaskAdpter(data, state, taskViewImp);
                        recycler.setAdapter(taskAdpter);
                    }
                    // Each successful load leaves batch-assignment mode, so the assign button is
                    // hidden again.
                    taskAdpter.setBoxposition(false);
                    taskAdpter.notifyDataSetChanged();
                    assgin.setVisibility(View.GONE);

                } else {
                    setData();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }


    private void FinalSubmissionData(String ordId) throws Exception {// 汇总本地数据，及网络返回数据
        // Re-reads the patrol cache to find the order, and uses a new empty attribute bean when
        // the entry has none. It joins the type 3 ids and combines them with any ids already in
        // extendValue3. For example, "p1" with [p2, p3] gives "p1,p2,p3"; an empty side leaves the
        // other side unchanged.
        ReturnWordOderListBean.DataBean.ListBean listBean = null;

        List<ReturnWordOderListBean.DataBean.ListBean> datas = NDSharedPref.getPatrol();
        int postion = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(ordId, datas.get(i).getId())) {
                listBean = datas.get(i);
                postion = i;
                break;
            }
        }

        // Stops with a toast when the order has dropped out of the cache.
        if (listBean == null) {
            NDToast.showToast("数据出现异常");
            return;
        }

        ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean watchOrderAttrBean;
        if (!Utils.isBean(listBean.getWatchOrderAttrBean())) {
            watchOrderAttrBean = new ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean();
        } else {
            watchOrderAttrBean = listBean.getWatchOrderAttrBean();
        }

        String shishi = watchOrderAttrBean.getExtendValue3();
        String a3 = "";

        for (int i = 0; i < abnormalId.size(); i++) {
            if (i == abnormalId.size() - 1) {
                a3 = a3 + abnormalId.get(i);
            } else {
                a3 = a3 + abnormalId.get(i) + (",");
            }

        }


        String abnormalid = TextUtils.isEmpty(shishi) ? a3 : (TextUtils.isEmpty(a3) ? shishi : shishi + "," + a3);


        LogUtils.i("异常提交后的图片", abnormalid);

        // Uploaded ids replace the image data and local paths. The entry is written back to the
        // cache before the submit request, so the ids survive a failed submit.
        if (!TextUtils.isEmpty(takeId)) {
            watchOrderAttrBean.setExtendValue1(takeId);
            watchOrderAttrBean.setBitmap1("");
            watchOrderAttrBean.setLocalPath1("");
        }
        if (!TextUtils.isEmpty(emId)) {
            watchOrderAttrBean.setExtendValue2(emId);
            watchOrderAttrBean.setBitmap2("");
            watchOrderAttrBean.setLocalPath2("");
        }
        if (!TextUtils.isEmpty(abnormalid)) {
            watchOrderAttrBean.setExtendValue3(abnormalid);
            watchOrderAttrBean.setBitmap3(null);
            watchOrderAttrBean.setLocalPath3(null);
        }

        listBean.setWatchOrderAttrBean(watchOrderAttrBean);

        if (postion != -1) {
            datas.set(postion, listBean);
            NDSharedPref.savePatrol(datas);
        }


        sumbitData(listBean);
    }


    /*
     *  提交数据
     *
     * */
    private void sumbitData(ReturnWordOderListBean.DataBean.ListBean bean) throws Exception {
        // Fills the submit parameters from the attribute ids. errType is "2" when extendValue3
        // (error photos) or extendValue4 (error description) is non-empty, and "1" when both are
        // empty. When abnormal, errStatus is the stored error state, or "0" if that is empty;
        // otherwise it is null.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("staffId", NDSharedPref.getuserid());
        hashMap.put("orderId", bean.getId());
        hashMap.put("pointId", bean.getPointBean().getId());
        hashMap.put("sincePhoto", bean.getWatchOrderAttrBean().getExtendValue1());
        hashMap.put("surroundPhoto", bean.getWatchOrderAttrBean().getExtendValue2());
        boolean isAbnormal = !(TextUtils.isEmpty(bean.getWatchOrderAttrBean().getExtendValue3()) && TextUtils.isEmpty(bean.getWatchOrderAttrBean().getExtendValue4()));
        hashMap.put("errType", isAbnormal ? "2" : "1");
        hashMap.put("errPhoto", bean.getWatchOrderAttrBean().getExtendValue3());
        hashMap.put("errDesc", bean.getWatchOrderAttrBean().getExtendValue4());

        // getPointBean above and getErrorOperationBean here are dereferenced directly. An
        // exception propagates to the callers, which catch it in OnClick or in the handler.
        String errStatus = bean.getWatchOrderAttrBean().getErrorOperationBean().getErrState();
        errStatus = isAbnormal ? (TextUtils.isEmpty(errStatus) ? "0" : errStatus) : null;
        hashMap.put("errStatus", errStatus);

        // 功能模块、错误信息
        LogToFileUtils.e("ponetexLifePro", "批量云巡更业务数据提交入参：" + hashMap.toString());
        // 功能模块、错误信息
        LogToFileUtils.e("ponetexLifePro", "当前云巡更工单ID=" + hashMap.get("orderId"));
        smbitTask(hashMap);
    }


    /*
     *  提交数据
     *
     * */
    private void smbitTask(final Map<String, String> hashMap) {
        // Shows loading unless mLoadingDialog is already showing. On success it removes the order
        // from the patrol cache by id, clears the task photo stored for that id, tells the host
        // activity, removes the row from the adapter, resets submit state and refreshes. On
        // failure it only logs, and the cache keeps the ids FinalSubmissionData wrote, so a retry
        // resubmits without uploading the photos again.
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                return GuardDetoursService.sumbitTak(hashMap);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (!mLoadingDialog.isShowing())
                    showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                try {
                    dismissLoading();
                    if (SystemUtils.validateData(bean)) {// 上传本地数据
                        List<ReturnWordOderListBean.DataBean.ListBean> data = NDSharedPref.getPatrol();

                        boolean isRemove = false;
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(hashMap.get("orderId"), data.get(i).getId())) {
                                data.remove(i);
                                isRemove = true;
                                break;
                            }
                        }

                        NDSharedPref.savePatrol(data);
                        NDSharedPref.saveTaskPhoto(new PhotoBean(), hashMap.get("orderId"));

                        // Requires the host to be MyTaskAty. Any other host throws a
                        // ClassCastException, which the catch below logs, and the remaining
                        // success steps are skipped.
                        MyTaskAty activity = (MyTaskAty) getActivity();
                        activity.udaleNam();

                        if (taskAdpter != null) {
                            taskAdpter.deleteId(hashMap.get("orderId"));
                        }
                        initSubmit();// 提交完成，初始化参数
                        refreshLayout.autoRefresh();
                        // 功能模块、错误信息
                        LogToFileUtils.e("ponetexLifePro", "批量云巡更业务数据提交成功，工单ID=" + hashMap.get("orderId"));
                        if (isRemove) {
                            // 功能模块、错误信息
                            LogToFileUtils.e("ponetexLifePro", "移除本地缓存的当前云巡更业务数据");
                            // 功能模块、错误信息
                            LogToFileUtils.e("ponetexLifePro", "移除本地缓存的当前云巡更业务数据对应的图片");
                        }
                    } else {
                        // 功能模块、错误信息
                        LogToFileUtils.e("ponetexLifePro", bean.toString() + "；工单ID=" + hashMap.get("orderId"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 功能模块、错误信息
                    LogToFileUtils.e("ponetexLifePro", "批量云巡更业务数据提交失败，Error=" + e.toString());
                    // 功能模块、错误信息
                    LogToFileUtils.e("ponetexLifePro", "当前工单ID=" + hashMap.get("orderId"));
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private onBaseOnclickLister onclickLister() {
        return this;
    }


}
