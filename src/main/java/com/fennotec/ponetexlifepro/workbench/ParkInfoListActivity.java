/*
 * Shows a paged list of the parking spaces linked to one house, with pull-to-refresh, load-more
 * and tap-to-dial phone numbers. onCreate reads the house id, sets up the refresh layout and list,
 * and requests page 1. doQueryCarPlacePagination fetches each page on a background thread and
 * replaces the rows (page 1) or appends them (later pages). The start field tracks the requested
 * page and total tracks the server's row count, and load-more uses both to decide whether to fetch
 * again. Leaving the screen finishes it without setting a result.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCarPlacePaginationBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ParkInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/*停车位列表*/
public class ParkInfoListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_park_info)
    RecyclerView rv_park_info;

    private ParkInfoListAdapter parkAdapter;
    /**
     * After each load this is set to the adapter's list, so phone clicks read the row actually
     * shown at that position.
     */
    private List<ReturnCarPlacePaginationBean.BodyBean.DataBean> parkData;

    /**
     * One-based page index. It is reset to 1 on first load and on refresh, and load-more
     * increments it.
     */
    private int start = 1;
    private String houseId = "";
    /**
     * Row count from the last successful response. It stays 0 until then, so load-more shows the
     * no-more toast.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_park_info_list_activity);
        // Views must be bound before initRefresh and initData use them, and houseId must be read
        // before the first query.
        ButterKnife.bind(this);
        initView();
        initParamers();
        initRefresh();
        initData();
    }

    @Override
    protected void initView() {

    }

    private void initParamers() {
        if (getIntent().hasExtra("houseId")) {
            // Without the extra, the empty houseId is still sent to the server.
            houseId = getIntent().getStringExtra("houseId");
        }
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    protected void initData() {
        mineToolbar.setTitle("车位关系");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });
        parkData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_park_info.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; the first query fills it.
        parkAdapter = new ParkInfoListAdapter(parkData);
        parkAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv_park_info.setAdapter(parkAdapter);

        parkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Only the phone view is handled; clicks on any other child view do nothing.
                switch (view.getId()) {
                    case R.id.tv_phone_num://拨打电话
                        // A null phone becomes "", and blank numbers are not dialed.
                        String sjhm = StringUtils.trimToEmpty(parkData.get(position).getPhone());
                        if (StringUtils.isNotBlank(sjhm)) {
                            NDUtils.call(ParkInfoListActivity.this, sjhm);
                        }
                        break;
                }
            }
        });
        start = 1;
        doQueryCarPlacePagination(start);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After 500 ms the header is closed and page 1 is reloaded, which replaces the rows.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                doQueryCarPlacePagination(start);
            }
        }, 500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With a page size of 5, a total of 12 and 10 rows shown, start goes from 2 to 3 and page
        // 3 is requested; with 12 shown, the toast appears instead.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                parkData = parkAdapter.getData();
                if (parkData.size() < total) {
                    start++;
                    doQueryCarPlacePagination(start);
                } else {
                    NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                }
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void doQueryCarPlacePagination(final int start) {
        // The captured start decides both the loading indicator (page 1 only) and whether the rows
        // are replaced or appended.
        new AsyncTask<Void, Void, ReturnCarPlacePaginationBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (start <= 1) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnCarPlacePaginationBean returnData) {
                super.onPostExecute(returnData);
                if (start <= 1) {
                    dismissLoading();
                }
                // On success, total is refreshed before the rows are merged.
                if (ResponseVerificationUtils.isResultDataSuccess(returnData)) {
                    total = returnData.getBody().getTotal();
                    List<ReturnCarPlacePaginationBean.BodyBean.DataBean> dataList = NDUtils.getList(returnData.getBody().getData());
                    if (start > 1) {
                        parkAdapter.addData(dataList);
                    } else {
                        parkAdapter.setNewData(dataList);
                    }
                    parkData = parkAdapter.getData();
                } else if (start > 1 && ParkInfoListActivity.this.start == start) {
                    ParkInfoListActivity.this.start = start - 1;
                }
            }

            @Override
            protected ReturnCarPlacePaginationBean doInBackground(Void... params) {
                // The request body holds the house id, draw fixed at 1, the page index, a page
                // size of 5 and ascending sort; unlike the member list, it sends no userType.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("houseId", houseId);
                    jsonObject.put("draw", "1");//常数1
                    jsonObject.put("start", start);
                    jsonObject.put("length", "5");
                    jsonObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryCarPlacePagination(ParkInfoListActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


}
