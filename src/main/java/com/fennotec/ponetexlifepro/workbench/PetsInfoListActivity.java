/*
 * Shows a paged list of pets for one house, fetched ten rows at a time from NewHopeService, with
 * pull-to-refresh and load-more. Project and house ids and names arrive as intent extras. houseId
 * filters the query, and all four are forwarded when the user opens the add screen. The field
 * start tracks the last requested page: refresh and returns from the add or detail screens reset
 * it to 1 and replace the list, load-more increments it and appends, and a failed later page rolls
 * it back. The latest Intent returned by a child screen is kept and handed back to the caller as
 * RESULT_OK when this screen is left.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetListBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.PetsInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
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
 * 宠物信息列表页
 */
public class PetsInfoListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {

    /**
     * Package-visible and without initializers because PetsInfoListActivity_ViewBinding assigns
     * them during ButterKnife.bind; they are null until then.
     */
    MyToolbar mineToolbar;
    SmartRefreshLayout refreshLayout;
    RecyclerView rv_pets_info;

    private PetsInfoListAdapter petsAdapter;
    /**
     * Kept pointing at the adapter's current list after each load, so row positions from the
     * adapter index straight into it.
     */
    private List<ReturnPetListBean.BodyBean.DataBean> petsData;

    /**
     * 1-based page number of the most recent request, sent as the start parameter.
     */
    private int start = 1;//默认当前页
    /**
     * Empty strings remain when the matching extra was not supplied.
     */
    private String projectId = "";
    private String projectName = "";
    private String houseId = "";
    private String houseName = "";


    /**
     * Last Intent received in onActivityResult, possibly null, returned to the caller on both back
     * paths.
     */
    private Intent resultIntent = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pets_info_list_activity);
        // Must run before initRefresh and initData, which dereference the bound views.
        ButterKnife.bind(this);

        initView();
        initParamers();
        initRefresh();
        initData();
    }

    @Override
    protected void initView() {

    }

    /***
     * 跳转传参
     */
    private void initParamers() {
        // Each value is overwritten only when its extra is present; otherwise the empty default
        // stays.
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().hasExtra("projectName")) {
            projectName = getIntent().getStringExtra("projectName");
        }
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("houseName")) {
            houseName = getIntent().getStringExtra("houseName");
        }
    }

    /**
     * 刷新参数设置
     */
    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新监听
        // With this off, a first page shorter than the screen cannot trigger loading page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        mineToolbar.setTitle("宠物信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtils decides per view id whether this tap came too soon after the last
                // one; only a tap that passes this check leaves the screen.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        });

        petsData = new ArrayList<>();
        LinearLayoutManager mManager;
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        rv_pets_info.setLayoutManager(mManager);

        // The adapter starts with petsData; later loads replace or extend the adapter's data, and
        // petsData is then reassigned to it.
        petsAdapter = new PetsInfoListAdapter(petsData);
        petsAdapter.openLoadAnimation(2);//这里设置动画
        rv_pets_info.setAdapter(petsAdapter);

        petsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                // Only the row's detail area is handled; other child views fall through.
                switch (view.getId()) {
                    case R.id.rl_see_pets_info://查看详情
                        intent.setClass(PetsInfoListActivity.this, PetsInfoSeeActivity.class);
                        intent.putExtra("houseId", petsData.get(position).getHouseId());
                        intent.putExtra("petId", petsData.get(position).getPetId());
                        // Request code 300 is matched in onActivityResult to reload page 1 when
                        // the detail screen returns.
                        startActivityForResult(intent, 300);
                        break;
                }
            }
        });
        start = 1;
        doQueryPetList(start);
    }

    /**
     * Attached to tv_add_pets_info by the view binding; it must stay public with this exact name
     * because the binding calls it directly.
     */
    public void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_add_pets_info://添加宠物信息
                intent.setClass(this, PetsInfoEditActivity.class);
                // Type 1 opens the edit screen in add mode, with the current project and house
                // passed through from this screen's own extras.
                intent.putExtra("jumpType", "1");//类型（1：新增）
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("houseId", houseId);
                intent.putExtra("houseName", houseName);
                // Request code 101 triggers a reload of page 1 on return.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // The 500 ms delay runs before the query starts; finishRefresh is then called right after
        // launching it, so the header closes before the data arrives.
        refreshlayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                start = 1;
                doQueryPetList(start);
                refreshlayout.finishRefresh();
            }
        }, 500);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshlayout) {
        refreshlayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: after pages 1 and 2 have loaded, start becomes 3 here; if page 3 fails,
                // onPostExecute sets it back to 2, so the next pull retries page 3.
                start = start + 1;
                doQueryPetList(start);
                refreshlayout.finishLoadMore();
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the toolbar button, returning the last received Intent, and returns
        // true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询宠物列表信息
     */
    private void doQueryPetList(final int start) {
        AsyncTask<Void, Void, ReturnPetListBean> asyncTask = new AsyncTask<Void, Void, ReturnPetListBean>() {
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading view only appears for the first page; load-more relies on the
                // layout's own footer instead.
                if (start <= 1) {
                    showLoading();
                }
            }

            ;

            protected void onPostExecute(ReturnPetListBean result) {
                super.onPostExecute(result);
                if (start <= 1) {
                    dismissLoading();
                }

                // On failure nothing is shown and the current rows stay as they are.
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    List<ReturnPetListBean.BodyBean.DataBean> listData = NDUtils.getList(result.getBody().getData());
                    // Later pages append to the adapter; page 1 replaces everything, which is how
                    // refresh and returns from a child screen discard stale rows.
                    if (start > 1) {
                        petsAdapter.addData(listData);
                    } else {
                        petsAdapter.setNewData(listData);
                    }

                    // Re-read from the adapter so the row click handler reads the same rows the
                    // adapter shows.
                    petsData = petsAdapter.getData();
                } else if (start > 1 && PetsInfoListActivity.this.start == start) {
                    PetsInfoListActivity.this.start = start - 1;
                }
            }

            ;

            protected ReturnPetListBean doInBackground(Void... params) {

                JSONObject jsonObject = new JSONObject();
                try {
                    // start is the page number and length fixes the page size at 10 rows.
                    jsonObject.put("houseId", houseId);
                    jsonObject.put("draw", "1");
                    jsonObject.put("start", start);
                    jsonObject.put("length", "10");
                    jsonObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryPetList(PetsInfoListActivity.this, jsonObject);
            }

            ;
        };
        // Each call builds a new cached thread pool, so overlapping refresh and load-more requests
        // run in parallel and may finish in either order.
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stored before the null check, so a child that returns no data also clears any previously
        // kept Intent.
        resultIntent = data;
        if (null == data) {
            return;
        }

        switch (resultCode) {
            // -1 is the value of RESULT_OK; any other result code leaves the list untouched.
            case -1:
                switch (requestCode) {
                    case 101://添加信息
                    // Both adding a pet and returning from its details reload from page 1.
                    case 300://查看详情
                        start = 1;
                        doQueryPetList(start);
                        break;
                }
                break;
        }
    }
}
