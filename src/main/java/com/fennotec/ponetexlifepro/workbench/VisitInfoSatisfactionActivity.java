/*
 * Shows the satisfaction survey step of a return visit. It reads the visit id and the base visit
 * bean from the launching intent, sets up the toolbar and a vertical list, then fetches the survey
 * steps on a background thread and fills the list, wrapping each step as a type 1 item. Tapping
 * next opens the owner signature screen and passes it the base bean and the loaded steps. If that
 * screen returns RESULT_OK with data, this screen also reports RESULT_OK and closes.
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
import com.fennotec.ponetexlifepro.model.workbench.BaseMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.VisitStepAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回访信息;
 */
public class VisitInfoSatisfactionActivity extends NewBaseAty {

    /**
     * Assigned by ButterKnife.bind in onCreate; null before that call.
     */
    MyToolbar mineToolbar;
    RecyclerView rvVisitInfo;
    /**
     * Remains an empty string when the intent has no visitId extra.
     */
    private String visitId = "";  //预约id
    /**
     * Stays null if the intent has no visitBaseBean; it is forwarded unchanged to the signature
     * screen.
     */
    private ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean visitCustDetailsVoBean = null; //预约基础信息

    /**
     * Matched in onActivityResult to recognise the signature screen's answer.
     */
    private static final int REQUEST_CODE_OWNER_SIGN = 5;   //业主签字


    private VisitStepAdapter visitStepAdapter;  //回访单体组件

    private LinearLayoutManager visitStepManager;   //回访单布局

    /**
     * Null until a query returns at least one step; next passes whatever this holds, null
     * included.
     */
    private List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>> visitStepLists = null;   //回访单详情集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_visit_info_satisfaction_activity);
        ButterKnife.bind(this);
        // Runs in this order so the bound views exist before initData uses them and starts the
        // query.
        initParamers();
        initView();
        initData();
    }

    /**
     * 初始化参数
     */
    private void initParamers() {
        if(getIntent().hasExtra("visitId")){
            visitId = getIntent().getStringExtra("visitId");
        }
        if(this.getIntent().hasExtra("visitBaseBean")){
            visitCustDetailsVoBean = (ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean) this.getIntent().getSerializableExtra("visitBaseBean");
        }
    }

    @Override
    protected void initView() {
    }

    protected void initData() {
        mineToolbar.setTitle("满意度调查");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second fast tap on the same button id returns early, so finish is not called
                // twice.
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
        // The adapter starts with the null list; setNewData replaces it once the query succeeds.
        visitStepAdapter = new VisitStepAdapter(visitStepLists, "1");
        visitStepManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvVisitInfo.setLayoutManager(visitStepManager);
        rvVisitInfo.setAdapter(visitStepAdapter);
        visitStepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        doQueryVistTheme();
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_next://下一步
                intent.setClass(this, VisitOwnerSignActivity.class);
                intent.putExtra("visitBaseBean",visitCustDetailsVoBean);
                // The cast to raw ArrayList makes this a Serializable extra. It holds because the
                // list is built as an ArrayList in onPostExecute.
                intent.putExtra("visitStepList", (ArrayList)visitStepLists);
                startActivityForResult(intent, REQUEST_CODE_OWNER_SIGN);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes directly and returns true to consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取回访单信息;
     */
    private void doQueryVistTheme() {
        // onPreExecute shows the loading view on the UI thread, doInBackground calls the service,
        // and onPostExecute hides the loading view and fills the list on the UI thread.
        new AsyncTask<Void, Void, ReturnVisitCustDetail>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnVisitCustDetail returnVisitCustDetail) {
                super.onPostExecute(returnVisitCustDetail);

                dismissLoading();
                // A failed response or a missing body leaves the list as it was; only the loading
                // view is dismissed.
                if (ResponseVerificationUtils.isResultDataSuccess(returnVisitCustDetail)
                        && returnVisitCustDetail.getBody() != null) {
                    ReturnVisitCustDetail.BodyBean bodyBean = returnVisitCustDetail.getBody();
                    // An empty step list also leaves the adapter's current data unchanged.
                    if(bodyBean.getVistStepVos() != null && bodyBean.getVistStepVos().size() > 0){
                        List<ReturnVisitCustDetail.BodyBean.VistStepVosBean> visitStepList = bodyBean.getVistStepVos();
                        visitStepLists = new ArrayList<>();
                        for(int i=0 ; i<visitStepList.size() ; i++){
                            // Each step becomes one type 1 item, so a response with three steps
                            // gives three list rows.
                            BaseMultipleItem item = new BaseMultipleItem(1, visitStepList.get(i));
                            visitStepLists.add(item);
                        }
                        visitStepAdapter.setNewData(visitStepLists);
                    }
                }
            }

            @Override
            protected ReturnVisitCustDetail doInBackground(Void... params) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The request body carries a single key, vistThemeId, set to "1".
                    jsonObject.put("vistThemeId", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryVistTheme(VisitInfoSatisfactionActivity.this, jsonObject);

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns early, even when the result code is RESULT_OK.
        if (data == null) return;
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_OWNER_SIGN){
            // Passes success on to this screen's own caller with an empty intent, then closes.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
