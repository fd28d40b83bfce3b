/*
 * Home screen that lists today's work orders and shows badge counts of the user's own orders and
 * of abnormal orders. Both are fetched in background tasks each time the screen resumes and again
 * on pull-to-refresh. The popup opened by the fab reloads the orders with a chosen type and time
 * range. Each successful order load replaces the RecyclerView's adapter, and tapping a row opens
 * that order's detail screen with its task and time IDs. The three shortcut panels open other
 * screens.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnOderNumBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnTodayWorkOrderBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.StaffHomeAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;
import com.fennotec.ponetexlifepro.ui.widget.WatchPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StaffHomeAty extends ToolbarBaseAty implements onBaseOnclickLister ,OnRefreshLoadMoreListener{
    @BindView(R.id.mt_task)
    LinearLayout mtTask;
    @BindView(R.id.abnormal)
    LinearLayout abnormal;
    @BindView(R.id.annum)
    LinearLayout annum;
    @BindView(R.id.task_recycle)
    RecyclerView taskRecycle;
    @BindView(R.id.my_task_image)
    BGABadgeImageView myTaskImage;
    @BindView(R.id.record_image)
    BGABadgeImageView recordImage;
    @BindView(R.id.notice_image)
    BGABadgeImageView noticeImage;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    ImageView fab;


    /**
     * Created once in initData; its callback both reloads the orders and dismisses the popup.
     */
    private WatchPopupWindow popupWindow;
    private StaffHomeAdapter adapter;
    /**
     * Holds the rows of the last successful load; it is cleared at the start of every result,
     * including a failed one.
     */
    private List<ReturnTodayWorkOrderBean.DataBean.ListBean> data;

    @Override
    protected int getContentView() {
        return R.layout.aty_staffhome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData uses refreshLayout and taskRecycle directly, so they must already be bound when
        // super.onCreate returns; this class never binds them itself.
        initView();
        initData();
    }

    private void initView() {
        setTitle("云巡更");
    }

    private void initData() {
        data = new ArrayList<>();
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is enabled; the footer is set, but load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycle.setLayoutManager(manager);
        taskRecycle.addItemDecoration(new BaseDecoration(this, R.color.grey));
        initPopup();
    }

    /**
     * 筛选
     */
    private void initPopup() {
        popupWindow = new WatchPopupWindow(this, new WatchPopupWindow.OnWatchClickLefter() {
            @Override
            public void click(Map map) {
                // The casts assume the popup supplies String values. A "0" in any field means no
                // filter and becomes null; for example, type "2" with both times "0" calls
                // todayWorkOrder(null, null, "2").
                String type = (String) map.get("type");
                String time1 = (String) map.get("startTime");
                String time2 = (String) map.get("endTime");
                todayWorkOrder(TextUtils.equals("0", time1) ? null : time1,
                        TextUtils.equals("0", time2) ? null : time2,
                        TextUtils.equals("0", type) ? null : type);
                popupWindow.dismiss();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the orders and counts each time the
        // user comes back from another screen; by then onCreate has set up the layout.
        todayWorkOrder(null, null, null);
        myOderNum();
    }

    /**
     * 今日工单
     */
    private void todayWorkOrder(String startTime, String endTime, String type) {
        new AsyncTask<Void, Void, ReturnTodayWorkOrderBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnTodayWorkOrderBean bean) {
                super.onPostExecute(bean);
                // Dismissed before validation, so the indicator ends whether or not the load
                // succeeded.
                dismissLoading();
                data.clear();
                if (SystemUtils.validateData(bean)) {
                    if (bean.getData() != null) {
                        // A new adapter is built for each load instead of updating the old one, so
                        // the click listener and the server time must be set on it again every
                        // time.
                        adapter = new StaffHomeAdapter(bean.getData().getList());
                        taskRecycle.setAdapter(adapter);
                        adapter.setOnBaseOnclicker(StaffHomeAty.this);
                        data.addAll(bean.getData().getList());
                        adapter.setNowTime(bean.getData().getNowTime());
                    }
                }
            }

            @Override
            protected ReturnTodayWorkOrderBean doInBackground(Void... voids) {
                // Null arguments mean no filter; onResume and refresh pass all nulls.
                return GuardDetoursService.todayWorkOrder(startTime, endTime, type);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 我的工单和异常工单数
     */
    private void myOderNum() {
        new AsyncTask<Void, Void, ReturnOderNumBean>() {
            @Override
            protected void onPostExecute(ReturnOderNumBean bean) {
                super.onPostExecute(bean);
                if (SystemUtils.validateData(bean)) {
                    if (bean.getData() != null) {
                        // The counts go to the first two badges; noticeImage is not touched here.
                        myTaskImage.showTextBadge(bean.getData().getMyOrders());
                        recordImage.showTextBadge(bean.getData().getErrOrders());
                    }
                }
            }

            @Override
            protected ReturnOderNumBean doInBackground(Void... voids) {
                return GuardDetoursService.staffOderNum();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @OnClick({R.id.mt_task, R.id.abnormal, R.id.annum, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mt_task://我的工单
                startActivity(new Intent(this, MyTaskAty.class));
                break;
            case R.id.abnormal://异常管理
                // Opens the same screen as my orders, started with the extra "position" set to 3.
                startActivity(new Intent(this, MyTaskAty.class).putExtra("position", 3));
                break;
            case R.id.annum://历史对比
                startActivity(new Intent(this, GuardtorAumAty.class));
                break;
            case R.id.fab:
                // Shows the filter popup at the bottom of the window that holds the refresh
                // layout.
                popupWindow.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * 今日工单item
     * @param view
     * @param position
     */
    @Override
    public void OnClick(View view, int position) {
        // adapter is non-null here, because taps reach this method only through the listener set
        // on it after a successful load.
        ReturnTodayWorkOrderBean.DataBean.ListBean listBean = (ReturnTodayWorkOrderBean.DataBean.ListBean) adapter.getItem(position);
        startActivity(new Intent(this, WorkOrderListAty.class)
                .putExtra("taskId", listBean.getId())
                .putExtra("taskTimeId", listBean.getTaskTimeId()));
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Waits 500 ms on the layout's handler before reloading. finishRefresh runs right after
        // the tasks start, so the header closes without waiting for their results.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                todayWorkOrder(null, null, null);
                myOderNum();
                refreshLayout.finishRefresh();
            }
        }, 500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
