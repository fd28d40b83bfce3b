/*
 * Shows a paged list of the family members of one house and lets the user open a member, add a
 * member, or dial a member's phone number. onCreate reads the house id from the launching intent,
 * sets up pull-to-refresh and load-more, builds the list, and then requests page 1. Every fetch
 * goes through doQueryCustListV2, which runs the request on a background thread and then either
 * replaces the rows (page 1) or appends them (later pages). The start field holds the page being
 * requested and total holds the server's row count, and load-more compares the rows shown with
 * total before it asks for another page. When the add or view screen returns, the list reloads
 * from page 1, and the last intent returned is passed back to the caller when this screen closes.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.MemberInfoListAdapter;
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

/*成员信息列表*/
public class MemberInfoListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {

    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_member_info)
    RecyclerView rv_member_info;

    private MemberInfoListAdapter adapter;
    /**
     * After each load this is set to the adapter's own list, so item clicks index the rows
     * currently on screen.
     */
    private List<ReturnCustListV2Bean.BodyBean.DataBean> data;

    /**
     * One-based page index sent as "start". It is reset to 1 on first load, on refresh and on
     * return from a child screen, and load-more increments it.
     */
    private int start = 1;
    private String houseId = "";
    /**
     * Row count from the last successful response. It is 0 until then, so a load-more before any
     * success shows the no-more toast, because 0 < 0 is false.
     */
    private int total;
    /**
     * Last intent received in onActivityResult, handed back through setResult on either back path.
     * It is null until a child screen returns.
     */
    private Intent resultIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_member_info_list_activity);
        // Binding must happen before initRefresh and initData, because both use the bound views.
        // initParamers runs before initData so the first query already carries houseId.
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
        if(getIntent().hasExtra("houseId")){
            // If the extra is absent, houseId stays as the empty string and is sent as-is in the
            // request.
            houseId = getIntent().getStringExtra("houseId");
        }

    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // This activity is the listener, so pull gestures arrive in onRefresh and onLoadMore
        // below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    protected void initData() {

        mineToolbar.setTitle("家庭成员信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps are ignored so the result is set and the screen finished only once.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    setResult(RESULT_OK,resultIntent);
                    finish();
                }
            }
        });
        data = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_member_info.setLayoutManager(linearLayoutManager);
        // The adapter starts over the empty list; rows arrive only after the first query
        // completes.
        adapter = new MemberInfoListAdapter(data);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv_member_info.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.ll_family_member_info://查看
                        intent.setClass(MemberInfoListActivity.this, FamilyMemberInfoSeeActivity.class);
                        // Request code 200 is matched in onActivityResult so the list reloads
                        // after viewing a member.
                        intent.putExtra("houseId", data.get(position).getHouseId());
                        intent.putExtra("userId", data.get(position).getUserId());
                        startActivityForResult(intent, 200);
                        break;
                    case R.id.tv_phone_num://拨打电话
                        // trimToEmpty turns a null phone into "", so the isNotBlank check skips
                        // dialing for missing or whitespace-only numbers.
                        String sjhm = StringUtils.trimToEmpty(data.get(position).getPhone());
                        if (StringUtils.isNotBlank(sjhm)) {
                            NDUtils.call(MemberInfoListActivity.this, sjhm);
                        }
                        break;
                }
            }
        });
        start = 1;
        doQueryCustListV2(start);

    }

    /**
     * Opens the edit screen for this house with request code 101, which onActivityResult treats as
     * a reason to reload.
     */
    @OnClick({R.id.tv_add_family_member_info})
    public void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_add_family_member_info:
                intent.setClass(MemberInfoListActivity.this, FamilyMemberInfoEditActivity.class);
                intent.putExtra("houseId", houseId);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After 500 ms the header is closed and page 1 is requested; a successful page 1 replaces
        // all rows.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After 500 ms the footer is closed and the rows shown are compared with total. For
        // example, with total 23 and 20 rows shown, start goes from 2 to 3 and page 3 is
        // requested; with 23 shown, a toast appears instead.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                data = adapter.getData();
                if (data.size() < total) {
                    start++;
                    doQueryCustListV2(start);
                } else {
                    NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                }
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns RESULT_OK with resultIntent, the same as the toolbar back
        // button, and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK,resultIntent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*查询家庭成员信息*/
    private void doQueryCustListV2(final int start) {
        // The parameter start shadows the field and is captured by the task. Only page 1 shows the
        // blocking loading indicator, while later pages rely on the refresh footer.
        new AsyncTask<Void, Void, ReturnCustListV2Bean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (start <= 1) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnCustListV2Bean returnData) {
                super.onPostExecute(returnData);
                if (start <= 1) {
                    dismissLoading();
                }
                // On success, total is updated first. Page 1 replaces the adapter rows and later
                // pages are appended.
                if (ResponseVerificationUtils.isResultDataSuccess(returnData)) {
                    total = returnData.getBody().getTotal();
                    List<ReturnCustListV2Bean.BodyBean.DataBean> dataList = NDUtils.getList(returnData.getBody().getData());
                    if (start > 1) {
                        adapter.addData(dataList);
                    } else {
                        adapter.setNewData(dataList);
                    }
                    data = adapter.getData();
                } else if (start > 1 && MemberInfoListActivity.this.start == start) {
                    MemberInfoListActivity.this.start = start - 1;
                }
            }

            @Override
            protected ReturnCustListV2Bean doInBackground(Void... params) {
                // The request body holds the house id, an empty userType, draw fixed at 1, the
                // page index, a page size of 10 and ascending sort.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("houseId", houseId);
                    jsonObject.put("userType", "");
                    jsonObject.put("draw", "1");//常数1
                    jsonObject.put("start", start);
                    jsonObject.put("length", "10");
                    jsonObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call runs on the background thread; its result reaches onPostExecute on the
                // UI thread.
                return NewHopeService.doQueryCustListV2(MemberInfoListActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is stored before the null check, so a child that returns without data leaves
        // resultIntent null.
        resultIntent = data;
        if (data == null) {
            return;
        }
        // The list reloads only when the result is RESULT_OK from the add screen (101) or the view
        // screen (200) and the data is non-null.
        if (resultCode == RESULT_OK && (requestCode == 101 || requestCode == 200)) {//添加、查看界面返回刷新
            start = 1;
            doQueryCustListV2(start);
        }

    }

}
