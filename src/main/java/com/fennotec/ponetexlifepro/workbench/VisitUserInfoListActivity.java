/*
 * Shows the family members of one house in a paged, pull-to-refresh list and returns the tapped
 * member's details to the calling screen as the activity result. onCreate reads the houseId extra,
 * sets up the refresh layout and loads page 1. Pulling down reloads page 1, and pulling up asks
 * for the next page until the adapter holds total rows. Every load goes through doQueryCustListV2:
 * its background step builds the JSON request, and its main-thread callback replaces or appends
 * the adapter rows and copies the adapter's list back into data.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.VisitUserInfoListAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

public class VisitUserInfoListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {

    /**
     * ButterKnife.bind fills these three view fields through
     * VisitUserInfoListActivity_ViewBinding; they are null before binding and after unbind.
     */
    MyToolbar mineToolbar;
    SmartRefreshLayout refreshLayout;
    RecyclerView rv_member_info;

    private VisitUserInfoListAdapter adapter;
    /**
     * Mirrors the adapter's list so a click position indexes the rows the adapter shows; it is
     * reassigned from adapter.getData() after each successful load and before each load-more
     * check.
     */
    private List<ReturnCustListV2Bean.BodyBean.DataBean> data;
    private int start = 1;//起始页面，默认从第一页开始
    private int total;//总条数
    private String houseId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_visit_user_info_list_activity);
        // Binding must come first, because initRefresh and initData use refreshLayout, mineToolbar
        // and rv_member_info.
        ButterKnife.bind(this);

        initView();
        // Runs before initData so houseId is already set when the first query's background task
        // reads it.
        initParamers();
        initRefresh();
        initData();
    }

    private void initParamers() {
        if (getIntent().hasExtra("houseId"))
            houseId = getIntent().getStringExtra("houseId");
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off while the rows don't fill the screen, so a short list never triggers
        // a page-2 request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void initView() {

    }

    protected void initData() {
        mineToolbar.setTitle("家庭成员信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });

        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_member_info.setLayoutManager(layoutManager);
        adapter = new VisitUserInfoListAdapter(data);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv_member_info.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    // Tapping a row's ll_layout returns that member's fields with RESULT_OK and
                    // closes the screen; position indexes data, which matches the adapter's list.
                    case R.id.ll_layout:
                        setResult(RESULT_OK, new Intent()
                                .putExtra("userId",data.get(position).getUserId())
                                .putExtra("name",data.get(position).getName())
                                .putExtra("userType",data.get(position).getUserType())
                                .putExtra("userTypeName",data.get(position).getUserTypeName())
                                .putExtra("hobby",data.get(position).getHobby())
                                .putExtra("otherHobby",data.get(position).getOtherHobby())
                                .putExtra("phone",data.get(position).getPhone())
                        );
                        finish();
                        break;
                }
            }
        });

        start = 1;
        doQueryCustListV2(start);

    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // The work waits 500 ms on the layout's handler, then closes the header and requests page
        // 1, which replaces the list in onPostExecute.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                doQueryCustListV2(start);
            }
        }, 500);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                // Compares the adapter's row count with the server total; e.g. with total 45 and
                // two pages of 20 loaded, 40 < 45 so page 3 is requested, while at 45 rows only
                // the no-more-data toast appears.
                data = adapter.getData();
                if (data.size() >= total) {
                    NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                } else {
                    start = start + 1;
                    doQueryCustListV2(start);
                }
            }
        }, 500);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly and consumes the key, so no result is set unless a
            // row was tapped.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter start shadows the field, so the task works on the page it was asked for and
     * reaches the field as VisitUserInfoListActivity.this.start.
     */
    private void doQueryCustListV2(final int start) {
        new AsyncTask<Void, Void, ReturnCustListV2Bean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The blocking loading dialog is used only for page 1; later pages rely on the
                // refresh footer.
                if (start <= 1)
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnCustListV2Bean result) {
                super.onPostExecute(result);
                if (start <= 1) {
                    dismissLoading();
                }
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    total = result.getBody().getTotal();
                    List<ReturnCustListV2Bean.BodyBean.DataBean> list = NDUtils.getList(result.getBody().getData());
                    // Page 1 replaces the adapter rows, and later pages are appended to them.
                    if (start > 1) {
                        adapter.addData(list);
                    } else {
                        adapter.setNewData(list);
                    }
                    data = adapter.getData();
                } else if (start > 1 && VisitUserInfoListActivity.this.start == start) {
                    VisitUserInfoListActivity.this.start = start - 1;
                }
            }

            @Override
            protected ReturnCustListV2Bean doInBackground(Void... params) {
                // The request body holds houseId from the intent, an empty userType, draw 1, the
                // page number as start, 20 rows per page and ascending sort. A JSONException is
                // only printed, and the request is still sent.
                JSONObject jsObject = new JSONObject();
                try {
                    jsObject.put("houseId", houseId);
                    jsObject.put("userType", "");
                    jsObject.put("draw", "1");
                    jsObject.put("start", start);
                    jsObject.put("length", "20");
                    jsObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The network call runs off the main thread; onPostExecute checks its result,
                // which may be a failed response.
                return NewHopeService.doQueryCustListV2(VisitUserInfoListActivity.this, jsObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no Intent are ignored; with RESULT_OK and request code 101 or 200, the list
        // reloads from page 1.
        if (data == null)
            return;
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                case 200:
                    start = 1;
                    doQueryCustListV2(start);
                    break;
            }
        }
    }
}
