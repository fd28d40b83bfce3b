/*
 * Shows a list of pending work-bill tasks. On creation it reads an optional type extra, attaches a
 * WorkBillTaskAdapter to the RecyclerView and starts one background query through NewHopeService.
 * The AsyncTask shows a loading indicator and sends the request fields from a worker thread. Back
 * on the main thread, it either swaps the returned rows into the shared data list and the adapter,
 * or shows the no-network panel. Row clicks come back through onBaseOnclickLister.OnClick, which
 * looks up the same data list by position and opens that row's detail URL in WebViewTempAty.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.WorkBillTaskAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkBillTaskListActivity extends NewBaseAty implements onBaseOnclickLister {

     /**
      * Package-private, not private, because WorkBillTaskListActivity_ViewBinding assigns these
      * views directly when ButterKnife.bind runs.
      */
     Button btnLeft;
     TextView tvTitle;
     RelativeLayout ll_plan_workbill_list;
     LinearLayout ll_no_network;
     ImageView img_no_network;
     RecyclerView rvJhgd;

    private WorkBillTaskAdapter adapter;
    /**
     * Rows last passed to adapter.Notify; OnClick indexes it by adapter position, so it must be
     * replaced together with the adapter contents.
     */
    private List<ReturnQueryWorkbill.BodyBean.DataBean> data;
    /**
     * Stays empty, not null, when the launching intent has no type extra, and is sent as the
     * request's type field.
     */
    private String type = "";

    private LinearLayoutManager mdlayoutManager;

    /**
     * Not changed anywhere in this class, so every query sends start 1 with length 50.
     */
    private int start = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mine_order_history_list_ex);
        // Binding must come before initView, which dereferences btnLeft and tvTitle and would
        // throw on null views.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @Override
    protected void initView() {
        this.btnLeft.setVisibility(View.VISIBLE);
        this.tvTitle.setText("待办任务");
    }

    private void initData() {

        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }

        data = NDUtils.getList(data, true);
        adapter = new WorkBillTaskAdapter(this);
        mdlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvJhgd.setLayoutManager(mdlayoutManager);
        rvJhgd.setAdapter(adapter);
        adapter.setLister(this);
        doQueryWorkbillList(true);
    }

    /**
     * 回调接口  onBaseOnclickLister
     */
    @Override
    public void OnClick(View view, int postion) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.ll_layout:  // 进入详情页面

                    // A row whose detail URL is null or empty opens nothing and only shows a
                    // toast.
                    if (!TextUtils.isEmpty(data.get(postion).getPropertyDetailUrl())) {
                        intent.setClass(this, WebViewTempAty.class);
                        intent.putExtra("tempUrl", data.get(postion).getPropertyDetailUrl());
                        intent.putExtra("temptitile", "任务详情");
                        startActivity(intent);
                    } else {
                        NDToast.showToast("URL为空，请排查");
                    }
                    break;
            }
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:

                finish();
                break;
        }
    }


    /**
     * 任务列表 查询接口
     */

    private void doQueryWorkbillList(final boolean isShowProgress) {
        // onPreExecute and onPostExecute run on the main thread and touch views; only
        // doInBackground, which builds the request and calls the service, runs on the worker.
        new AsyncTask<Void, Void, ReturnQueryWorkbill>() {
            @Override
            protected void onPostExecute(ReturnQueryWorkbill list) {
                super.onPostExecute(list);

                if (isShowProgress) {
                    dismissLoading();
                }
                if (list != null && list.getBody() != null && list.getBody().getData() != null
                        && list.isNetWork()) {
                    ll_plan_workbill_list.setVisibility(View.VISIBLE);
                    ll_no_network.setVisibility(View.GONE);
                    img_no_network.setVisibility(View.GONE);

                    data = NDUtils.getList(data, true);
                    data = list.getBody().getData();
                    // An empty result still goes to the adapter so that earlier rows are cleared,
                    // and then the same panel used for network failure is shown.
                    if (NDUtils.getIsNotNullList(data)) {
                        adapter.Notify(data);
                    } else {
                        adapter.Notify(data);
                        ll_plan_workbill_list.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        img_no_network.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_plan_workbill_list.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                    img_no_network.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isShowProgress) {
                    showLoading();
                }
            }

            @Override
            protected ReturnQueryWorkbill doInBackground(Void... voids) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("start", start);
                    obj.put("type", type);
                    obj.put("parentWorkbillStatus", "");
                    obj.put("queryType", "9");
                    obj.put("length", "50");
                    obj.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryWorkbillList(WorkBillTaskListActivity.this, "0", obj);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity directly; any other key returns false without calling super,
        // so it is not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
