/*
 * Shows one work bill in two tabs: an optional detail fragment chosen by the QueryType code, and a
 * FollowFragment that is always present. The intent's workbillId and QueryType select the source.
 * With both present, code "22" loads the bill from the local WorkBillService and any other code
 * fetches it through FMService on a background task. With either one missing, only the follow tab
 * is shown. Each loader converts the result into a BodyBean and pushes it into the detail
 * fragment. Results from child activities and an event-bus message can trigger a reload or finish
 * the screen, and the flag field decides whether leaving reports RESULT_OK.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.model.fm.ReturnOperationLogListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.CmPagerAdpter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.fragment.ClzPlanInfoFragment;
import com.fennotec.ponetexlifepro.ui.fragment.DclPlanInfoFragment;
import com.fennotec.ponetexlifepro.ui.fragment.FollowFragment;
import com.fennotec.ponetexlifepro.ui.fragment.QbPlanInfoFragment;
import com.fennotec.ponetexlifepro.ui.fragment.YcsPlanInfoFragment;
import com.fennotec.ponetexlifepro.ui.fragment.YwcPlanInfoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanWorkDetailAty extends NewBaseAty {
    /**
     * These view fields are package-private because the binding class assigns them directly. They
     * stay null until ButterKnife.bind runs.
     */
    Button btnLeft;
    TextView tvTitle;
    TabLayout cmTab;
    ViewPager cmViewpager;

    private BaseFragment mBaseInfoFg = null;        //基本信息
    private FollowFragment mFollowFragment = null;   //跟进记录
    CmPagerAdpter adpter;
    /**
     * Both strings default to "" so that getNullBoolean and the equals calls have a value to test
     * when the intent lacks these extras.
     */
    private String workbillId = "";
    private String QueryType = "";
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;
    private List<ReturnOperationLogListBean.BodyBean> mOperationLogBean = null;
    /**
     * flag stays -1 until a child result with code 200 supplies the "flag" extra. Only the value 0
     * makes back navigation report RESULT_OK.
     */
    private int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_plan_work_detail);
        // ButterKnife finds the matching binding class and fills the view fields. This has to
        // happen before initView, which uses btnLeft and tvTitle.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("工单详情");
        if (getIntent().hasExtra("workbillId")) {
            workbillId = getIntent().getStringExtra("workbillId");
        }
        if (getIntent().hasExtra("QueryType")) {
            QueryType = getIntent().getStringExtra("QueryType");
        }
        // initData creates mFollowFragment and mBaseInfoFg. Every branch below, and the delayed
        // runnables, rely on them.
        initData();
        // Example: workbillId "abc" with no QueryType shows the follow tab only, fed after 500 ms.
        // "abc" with "22" loads the bill offline, and "abc" with "23" queries the network. With no
        // workbillId, nothing is loaded.
        if(getNullBoolean()){
            if(workbillId!=null&&!TextUtils.isEmpty(workbillId)){
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        mFollowFragment.setData(workbillId);
                    }
                }, 500);
            }
        }else{
            if (QueryType.equals("22")) {
                initLoadData();
            } else {
                doQueryWorkbill();
            }
        }
    }

    private void initData() {
        mBodyBean = new ReturnQueryWorkbillBean.BodyBean();
        mOperationLogBean = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // When an extra is missing, "" is passed. getFragment then returns null and the work-bill
        // tab is left out.
        mBaseInfoFg = getFragment(getNullBoolean()?"":QueryType);
        mFollowFragment = new FollowFragment();
        if (mBaseInfoFg != null) {
            list.add(mBaseInfoFg);
            tabTitles.add("工单信息");
        }
        list.add(mFollowFragment);
        tabTitles.add("跟进工单");
        // Tab titles are added alongside the fragments so the two lists stay aligned by index.
        adpter = new CmPagerAdpter(getSupportFragmentManager(), list, tabTitles);
        cmViewpager.setAdapter(adpter);
        //关联tab和fragment
        cmTab.setupWithViewPager(cmViewpager);
    }

    //获取对应的Fragment
    private BaseFragment getFragment(String type){
        // Maps codes "21" to "25" to their detail fragments. Any other code yields null, which
        // callers treat as "no detail tab".
        BaseFragment mBaseFragment = null;
        if(type.equals("21")){
            //待处理
            mBaseFragment = new DclPlanInfoFragment();
        }else if(type.equals("22")){
            mBaseFragment = new ClzPlanInfoFragment();
        }else if(type.equals("23")){
            mBaseFragment = new YwcPlanInfoFragment();
        }else if(type.equals("24")){
            mBaseFragment = new YcsPlanInfoFragment();
        }else if(type.equals("25")){
            mBaseFragment = new QbPlanInfoFragment();
        }
        return mBaseFragment;
    }

    private boolean getNullBoolean(){
        // Returns false only when both workbillId and QueryType are non-empty, so true means a
        // full lookup cannot be done.
        if((workbillId!=null&&!TextUtils.isEmpty(workbillId))&&(QueryType!=null&&!TextUtils.isEmpty(QueryType))){
            return  false;
        }
        return true;
    }


    /**
     * 离线查询工单方法
     */
    private void initLoadData() {
        showLoading();
        WorkBillService mWorkService = new WorkBillService();
        // The local query runs on the calling thread before the delayed post. A null result skips
        // the fragment updates and just hides the loading view.
        final  Workbill workbill = mWorkService.doQueryWorkbill(getApplicationContext(), workbillId);
        if (workbill != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    dismissLoading();
                    if(mBodyBean!=null){
                        // The local Workbill is converted to the network BodyBean type so that the
                        // fragments receive the same type from both sources.
                        mBodyBean = EntityToEntity(workbill);
                        if (mBaseInfoFg != null) mBaseInfoFg.setData(mBodyBean);
                        mFollowFragment.setData(workbillId);
                        dismissLoading();
                    }else{
                        dismissLoading();
                    }
                }
            }, 300);
        }else{
            dismissLoading();
        }
    }

    private void doQueryWorkbill() {
        // Each call creates a new cached thread pool to run the request, and the UI updates happen
        // back on the main thread in onPostExecute.
        new AsyncTask<Void, Void, ReturnQueryWorkbillBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnQueryWorkbillBean doInBackground(Void... voids) {
                JSONObject mObject = new JSONObject();
                try {
                    mObject.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If put failed, the request is sent without a workbillId key.
                return FMService.doQueryWorkbill(getApplicationContext(), mObject);
            }

            @Override
            protected void onPostExecute(ReturnQueryWorkbillBean result) {
                super.onPostExecute(result);
                dismissLoading();
                // A null response or body leaves the previous mBodyBean and the fragments
                // unchanged. Only the loading view is hidden.
                if (null != result && null != result.getBody()) {
                    mBodyBean = result.getBody();
                    if (null != mBodyBean) {
                        if (mBaseInfoFg != null) mBaseInfoFg.setData(mBodyBean);
                        mFollowFragment.setData(workbillId);
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }

    /**
     * Converts by serialising with Gson and deserialising into BodyBean, so fields carry over only
     * where their JSON names match. If the JSON parse fails, "{}" is used and a BodyBean with
     * default fields is returned.
     */
    private ReturnQueryWorkbillBean.BodyBean EntityToEntity(Workbill workbill){
        Gson gson = new Gson();
        JSONObject jsonObject = new JSONObject();
        String workbillStr = gson.toJson(workbill, Workbill.class);
        try {
            jsonObject = new JSONObject(workbillStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReturnQueryWorkbillBean.BodyBean entity = gson.fromJson(jsonObject.toString(), ReturnQueryWorkbillBean.BodyBean.class);
        return entity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
            case R.id.ll_left:
                // A result is set only after a child activity returned code 200 with flag 0.
                // Otherwise the screen closes without setting a result.
                if(flag == 0){
                    Intent mIntent = new Intent();
                    setResult(RESULT_OK, mIntent);
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same handling as the title-bar back buttons, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(flag == 0){
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishAty() {
        Intent mIntent = new Intent();
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Subscribe
    public void TemplateBus(TemplateBus templateBus) {
        // Event code 1003 reloads from the local store, whatever source the screen first used.
        if (templateBus.getCode() == 1003) {
            initLoadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so even a RESULT_OK with no data does not close
        // this screen.
        if (null == data) {
            return;
        }
        switch (resultCode) {
            // -1 is RESULT_OK. This result is passed on to the caller and the screen closes.
            case -1:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 88:
                mFollowFragment.setData(workbillId);
                break;
            case 200:
                // Keeps the child's flag for the back handling above. Then it hides the follow
                // fragment's ll_sure view and refetches the bill from the network.
                flag = data.getIntExtra("flag",-1);
                mFollowFragment.ll_sure.setVisibility(View.GONE);
                doQueryWorkbill();
                break;
            case 201:
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }

}
