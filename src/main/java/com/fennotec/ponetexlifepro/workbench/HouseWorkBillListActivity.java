/*
 * Shows one house's work orders of a given type as a paged list with pull to refresh and pull to
 * load more. initData builds the adapter and asks for page 1, onRefresh resets to page 1, and
 * onLoadMore asks for the next page while fewer rows are loaded than the server's total.
 * doQueryWorkbillList fetches a page in the background, then replaces the rows for page 1 or
 * appends them for later pages. start, total and the adapter's row list are the state these paths
 * share.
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
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.HouseWorkBillListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房屋工单记录
 */
public class HouseWorkBillListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {

    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_park_info)
    RecyclerView rv_park_info;

    /**
     * The adapter owns the rows; parkData is pointed back at adapter.getData() after each load.
     */
    private HouseWorkBillListAdapter parkAdapter;
    private List<ReturnQueryWorkbill.BodyBean.DataBean> parkData;//数据源
    /**
     * Set from the last successful response, and 0 before any; onLoadMore compares the loaded row
     * count against it.
     */
    private int total;//总条数

    private String houseId = "";//	房间id，房屋id
    private String type = "";//	类型
    private String typeName = "";


    /**
     * Page index starting at 1; each request asks for 10 rows.
     */
    private int start = 1;//请求开始页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_house_workbill_list_activity);
        ButterKnife.bind(this);
        initView();
        // initParamers must precede initData, which uses typeName for the title and houseId and
        // type for the first request.
        initParamers();
        initRefresh();
        initData();
    }

    @Override
    protected void initView() {

    }

    private void initParamers() {
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("typeName")) {
            typeName = getIntent().getStringExtra("typeName");
        }
    }

    private void initRefresh() {
        //设置头部刷新样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置尾部刷新样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //使刷新功能可用
        refreshLayout.setEnableRefresh(true);
        //使上拉加载功能可用
        refreshLayout.setEnableLoadMore(true);
        //设置刷新与加载数据的监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置列表的数量较少时，是否可以上拉加载
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    protected void initData() {
        mineToolbar.setTitle(typeName);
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
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_park_info.setLayoutManager(mLinearLayoutManager);
        parkAdapter = new HouseWorkBillListAdapter(parkData);
        rv_park_info.setAdapter(parkAdapter);
        // Tapping a row's ll_layout opens that position's detail URL in WebViewActivity.
        parkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_layout:
                        Intent intent = new Intent();
                        intent.setClass(HouseWorkBillListActivity.this, WebViewActivity.class);
                        intent.putExtra("tempUrl", parkData.get(position).getPropertyDetailUrl());
                        intent.putExtra("temptitile", "工单详情");
                        startActivity(intent);
                        break;
                }
            }
        });

        start = 1;

        //查询工单列表
        doQueryWorkbillList(start);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // After a 500 ms delay the indicator is closed first, then page 1 is requested, so the
        // list updates after the spinner hides.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                doQueryWorkbillList(start);
            }
        }, 500);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                parkData = parkAdapter.getData();
                // With total 25 and 20 rows loaded, start goes from 2 to 3; once 25 are loaded,
                // only the no-more-data toast appears.
                if (parkData.size() < total) {
                    start++;
                    doQueryWorkbillList(start);
                } else {
                    NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                }
            }
        }, 500);
    }

    /**
     * 返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询工单列表
     */
    private void doQueryWorkbillList(final int start) {
        // The start parameter shadows the field, so each task keeps the page it was started for.
        new AsyncTask<Void, Void, ReturnQueryWorkbill>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading dialog is shown only for page 1, so loading more relies on the
                // footer alone.
                if (start <= 1) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnQueryWorkbill mReturnQueryWorkbill) {
                super.onPostExecute(mReturnQueryWorkbill);
                if (start <= 1) {
                    dismissLoading();
                }
                if (ResponseVerificationUtils.isResultDataSuccess(mReturnQueryWorkbill)) {
                    total = mReturnQueryWorkbill.getBody().getTotal();
                    List<ReturnQueryWorkbill.BodyBean.DataBean> tempList = NDUtils.getList(mReturnQueryWorkbill.getBody().getData());
                    // Later pages are appended, while page 1 replaces the list, which is how
                    // refresh clears old rows.
                    if (start > 1) {
                        parkAdapter.addData(tempList);
                    } else {
                        parkAdapter.setNewData(tempList);
                    }
                    parkData = parkAdapter.getData();
                } else if (start > 1 && HouseWorkBillListActivity.this.start == start) {
                    HouseWorkBillListActivity.this.start = start - 1;
                }

            }

            @Override
            protected ReturnQueryWorkbill doInBackground(Void... unused) {
                JSONObject args = new JSONObject();
                try {
                    args.put("houseId", houseId);
                    args.put("type", type);
                    args.put("queryType", "100");
                    args.put("start", start);
                    // length "10" sets the page size, with rows sorted ascending.
                    args.put("length", "10");
                    args.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryWorkbillList(HouseWorkBillListActivity.this, "1", args);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
