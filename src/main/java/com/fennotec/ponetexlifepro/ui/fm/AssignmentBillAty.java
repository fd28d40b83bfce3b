/*
 * Lets the user pick one staff member for a work bill and hands that choice back to the activity
 * that opened it. On creation it reads the work bill id from the intent and sets up a vertical
 * RecyclerView with an AssignmentAdapter. It then loads the staff list off the main thread through
 * FMService and puts the result into the adapter. Tapping a row clears every selection flag and
 * sets the tapped one. The confirm button returns the flagged BodyBean with RESULT_OK, while
 * cancel or the outer layout just closes the screen.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.adpter.AssignmentAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentBillAty extends NewBaseAty {
    /**
     * Starts null, becomes an empty list in initData, then is replaced by the server's body list;
     * the row listener and the confirm button always work on whichever list is current.
     */
    private List<ReturnQueryAssginStaffListBean.BodyBean> mBodyBeanLists = null;
    private AssignmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    //未接单工单Id
    private String workbillId = "";
    //未接单工单查询类别
    private String QueryType = "";
    /**
     * Set by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.rv_Person)
    RecyclerView rv_Person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_plan_assignment);
        // Must run before initView, because initData calls setLayoutManager and setAdapter on
        // rv_Person, which only exists after binding.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        initData();
        // Runs after initData so the adapter already exists when onPostExecute calls Notify.
        doQueryWorkbill();
    }

    private void initData() {
        mBodyBeanLists = new ArrayList<ReturnQueryAssginStaffListBean.BodyBean>();
        // A missing extra keeps the empty-string default, and the staff query is then sent with an
        // empty workbillId.
        if (getIntent().hasExtra("workbillId"))
            workbillId = getIntent().getStringExtra("workbillId");
        if (getIntent().hasExtra("QueryType"))
            QueryType = getIntent().getStringExtra("QueryType");
        adapter = new AssignmentAdapter(AssignmentBillAty.this);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_Person.setLayoutManager(layoutManager);
        rv_Person.setAdapter(adapter);
        adapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int pos) {
                // Clearing every flag before setting pos keeps at most one row selected; e.g.
                // tapping row 2 after row 0 leaves only row 2 flagged.
                for (int i = 0; i < mBodyBeanLists.size(); i++) {
                    mBodyBeanLists.get(i).setSelect(false);
                }
                mBodyBeanLists.get(pos).setSelect(true);
                adapter.Notify(mBodyBeanLists);
            }
        });
    }

    /**
     * Reached through the generated binding for btn_sure, rl_layout and img_cancel.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                boolean isselect = false;
                ReturnQueryAssginStaffListBean.BodyBean data = null;
                // If several beans were flagged, the loop keeps the last one, but the row listener
                // only ever leaves one set.
                for (int i = 0; i < mBodyBeanLists.size(); i++) {
                    if (mBodyBeanLists.get(i).isSelect()) {
                        data = mBodyBeanLists.get(i);
                        isselect = true;
                    }
                }
                if (isselect) {
                    Intent put = new Intent();
                    // The caller reads this "BodyBean" extra in its onActivityResult;
                    // ForwardWorkBillAty does so for request code 100.
                    put.putExtra("BodyBean", data);
                    setResult(RESULT_OK, put);
                    finish();
                } else {
                    // With nothing selected the screen stays open and only the toast appears.
                    NDToast.showToast("请选择负责人");
                }
                break;
            case R.id.rl_layout:
            case R.id.img_cancel:
                finish();
                break;
        }
    }

    private void doQueryWorkbill() {
        new AsyncTask<Void, Void, ReturnQueryAssginStaffListBean>() {

            @Override
            protected void onPostExecute(ReturnQueryAssginStaffListBean result) {
                super.onPostExecute(result);
                dismissLoading();
                // A null result or a null body shows the message from NDUtils.getRespMsg and keeps
                // the list that was already shown.
                if (result == null || result.getBody() == null) {
                    NDToast.showToast(NDUtils.getRespMsg(result));
                } else {
                    if (result.getBody() != null) {
                        // Replaces the list reference, so the selection flags now live on the
                        // beans returned by the server.
                        mBodyBeanLists = result.getBody();
                        adapter.Notify(mBodyBeanLists);
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // showLoading here is paired with dismissLoading in onPostExecute, and both run on
                // the main thread.
                showLoading();
            }

            @Override
            protected ReturnQueryAssginStaffListBean doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    // A JSONException here is only logged, and the request is still sent.
                    json.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on a worker thread; whatever FMService returns, including null, goes
                // straight to onPostExecute.
                return FMService.doQueryAssginStaffList(getApplicationContext(), json);
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
