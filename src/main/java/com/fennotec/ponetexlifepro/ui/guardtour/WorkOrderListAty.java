/*
 * Lists the work orders of one task and time slot, which arrive as the intent extras "taskId" and
 * "taskTimeId", and lets the user grab an order. interview sets up the refresh layout and calls
 * autoRefresh. onRefresh waits one second, then workOderList loads on a pool thread and, on a
 * valid non-empty result, installs a new WorkOrderAdapter with this activity as its click
 * listener. A row click goes to OnClick, which looks up the order id. grabOrder sends that id,
 * shows a loading state meanwhile, and on success tells the adapter through setId.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.WorkOrderAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.concurrent.Executors;

/**
 * 工单列表
 */
public class WorkOrderListAty extends ToolbarBaseAty implements OnRefreshLoadMoreListener, onBaseOnclickLister {
    RecyclerView baseRecy;

    LinearLayout nolayout;
    SmartRefreshLayout refreshLayout;
    /**
     * Both ids come from the intent and are passed unchanged to every list load.
     */
    private String taskId;
    private String taskTimeId;
    /**
     * Replaced on each successful load; OnClick and grabOrder read the current one.
     */
    WorkOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interview();
    }

    private void interview() {
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //上拉加载
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //不允许加载更多
        refreshLayout.setEnableLoadMore(false);

        // The second setter registers the same object for refresh and load-more, so a pull-down
        // reaches onRefresh either way.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        taskId = getIntent().getStringExtra("taskId");
        taskTimeId = getIntent().getStringExtra("taskTimeId");
        // Called after the extras are read so the first load uses them; the initial load goes
        // through the same onRefresh path as a pull-down.
        refreshLayout.autoRefresh();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseRecy.setLayoutManager(mLayoutManager);
        // Draws grey dividers between rows.
        baseRecy.addItemDecoration(new BaseDecoration(this, R.color.grey));
        setTitle("工单列表");
    }

    @Override
    protected int getContentView() {
        return R.layout.base_refresh_recy;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * 工单列表
     */
    private void workOderList(String taskId, String taskTimeId) {
        new AsyncTask<Void, Void, ReturnWordOderListBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnWordOderListBean result) {
                super.onPostExecute(result);

                // Both indicators are ended for every result, including null, so the header never
                // stays stuck.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The list changes only when validateData accepts the result and data is present;
                // an empty list from isLiet also keeps the old adapter.
                if (SystemUtils.validateData(result) && result.getData() != null) {

                    if (Utils.isLiet(result.getData().getList())) {
                        // A fresh adapter is built each time, so the click listener must be
                        // attached again before it is set.
                        adapter = new WorkOrderAdapter(result.getData().getList());

                        adapter.setOnclickLister(WorkOrderListAty.this);

                        baseRecy.setAdapter(adapter);
                    }
                }
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            protected ReturnWordOderListBean doInBackground(Void... voids) {
                return GuardDetoursService.workOderList(taskId, taskTimeId);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 抢单
     */
    private void grabOrder(final String id) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Loading is shown before the request and dismissed first in onPostExecute,
                // whatever the outcome.
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean result) {
                super.onPostExecute(result);

                dismissLoading();

                if (result == null) {
                    // A null result means no response was parsed; a generic toast is shown and the
                    // adapter is left untouched.
                    NDToast.showToast("服务器开小差啦");
                    return;
                }

                // setId(id) runs only on success. On failure validateData shows the server's
                // message.
                if (SystemUtils.validateData(result)) {
                    NDToast.showToast(result.getRetMsg());
                    adapter.setId(id);
                }
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {

                return GuardDetoursService.grabOrder(id);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * Left empty because load-more is disabled in interview.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Posting on the layout view delays the load by 1000 ms and runs it on the main thread,
        // where workOderList starts its AsyncTask.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                workOderList(taskId, taskTimeId);
            }
        }, 1000);
    }

    @Override
    public void OnClick(View v, int postion) {
        // The adapter turns the row position into an order id, and grabOrder later passes that
        // same id back to setId.
        grabOrder(adapter.getId(postion));
    }
}
