/*
 * Lists the tenants registered for one house and hands back the chosen person. Intent extras give
 * the house id and name, and a type that decides how many times finishActivity is called after a
 * pick. doQueryHouseCustListV2 fetches the rows off the main thread into mUserInfoLists, which the
 * row click handler reads by position. A pick sets this activity's result and also posts a sticky
 * BuildBus event carrying the house and person details. It then calls AtyMgr's finishActivity
 * either once or four times.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoBean;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseUserInfoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择 租客信息列表
 * */

public class ChooseUserInfoListActivity extends NewBaseAty {

    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_UserInfo)
    RecyclerView rv_UserInfo;

    /**
     * Both stay empty when the launching intent lacks them; an empty houseId is then sent in the
     * query, and an empty HouseName is echoed back.
     */
    private String houseId = "";
    private String HouseName = "";
    private ChooseUserInfoAdapter mUserInfoAdapter;
    private LinearLayoutManager layoutUserInfoManager;
    Intent intent = null;
    /**
     * Read from the int extra "type". A value of 1 makes a pick call finishActivity once; any
     * other value makes it call finishActivity four times.
     */
    private int type = 0 ;

    /**
     * Replaced by each successful query; the click handler indexes it by adapter position, so it
     * must match what the adapter was last given.
     */
    private List<ReturnUserInfoBean.BodyBean> mUserInfoLists = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_choose_building_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {

        tvTitle.setText("请选择");
        btnLeft.setVisibility(View.VISIBLE);
        // Shares the unit screen's layout, but shows rv_UserInfo and hides recycler_view.
        recycler_view.setVisibility(View.GONE);
        rv_UserInfo.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {

        // Each extra is read only when present, so a missing one keeps the field's default.
        if(getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",0);
        }

        if(getIntent().hasExtra("houseId")){
            houseId = getIntent().getStringExtra("houseId");
        }
        if(getIntent().hasExtra("HouseName")){
            HouseName = getIntent().getStringExtra("HouseName");
        }

        tv_name.setText("已选："+HouseName);


        // The adapter and its listener are set up before the query starts, so they exist when
        // results are delivered.
        mUserInfoLists = new ArrayList<>();
        mUserInfoAdapter = new ChooseUserInfoAdapter(this);
        layoutUserInfoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_UserInfo.setLayoutManager(layoutUserInfoManager);
        rv_UserInfo.setAdapter(mUserInfoAdapter);

        mUserInfoAdapter.setLister(new onBaseOnclickLister(){

            @Override
            public void OnClick(View view, int position) {

                switch (view.getId()){

                    case R.id.ll_build_layout:

                        // This local intent shadows the field of the same name; it carries the
                        // house and person fields back as the activity result.
                        Intent intent = new Intent();
                        intent.putExtra("HouseName", HouseName);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("custId", mUserInfoLists.get(position).getCustId());
                        intent.putExtra("custName", mUserInfoLists.get(position).getCustName());
                        intent.putExtra("roleName", mUserInfoLists.get(position).getRoleName());
                        intent.putExtra("phone",  mUserInfoLists.get(position).getPhone());
                        // setResult must come before this activity finishes for the caller to
                        // receive RESULT_OK and these extras.
                        setResult(RESULT_OK, intent);

                        // EventBus keeps sticky posts, so a subscriber that registers later still
                        // gets this latest BuildBus. The event also carries getPhones, which the
                        // result intent does not.
                        EventBus.getDefault().postSticky(new BuildBus("111",houseId,HouseName,
                                mUserInfoLists.get(position).getCustId(),
                                mUserInfoLists.get(position).getCustName(),
                                mUserInfoLists.get(position).getRoleName(),
                                mUserInfoLists.get(position).getPhone(),
                                mUserInfoLists.get(position).getPhones()));

                        // The two branches differ only in how many times finishActivity is called.
                        if(type == 1){
                            AtyMgr.getAppManager().finishActivity();
                        }else {
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                        }

                        break;
                }

            }
        });

        // Called last, after the adapter and click handler are in place.
        doQueryHouseCustListV2();  // 请求接口数据
    }


    @OnClick({R.id.btn_left })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
               // Leaving by this button sets no result and posts no event, so the caller gets the
               // default canceled result.
               finish();
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {

                finish();

                // Consuming the back key keeps the superclass handler from also running.
                return true;
            }
            default: {
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /***
     * 请求接口数据
     */
    private void doQueryHouseCustListV2() {
        // Uses the same pattern as the unit query: loading is shown before and dismissed after,
        // and the request runs on a new cached thread pool.
        new AsyncTask<Void, Void, ReturnUserInfoBean>() {
            @Override
            protected void onPostExecute(ReturnUserInfoBean returnData) {
                super.onPostExecute(returnData);
                dismissLoading();

                if (returnData != null&& returnData.getHead()!=null) {

                    // Unlike the unit screen, success here requires respCode 0. A nonzero code
                    // shows the server's message and leaves the list and adapter unchanged.
                    if (returnData.getHead().getRespCode() == 0) {
                        mUserInfoLists = NDUtils.getList(returnData.getBody());
                        mUserInfoAdapter.Notify(mUserInfoLists);

                    }else {
                        NDToast.showToast(returnData.getHead().getRespMsg());
                    }

                } else {
                    // Reached when there is no response or it has no head.
                    NDToast.showToast("数据加载失败，请稍后重试");
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnUserInfoBean doInBackground(Void... voids) {
                // The request body holds only the house id; a JSONException is logged and the
                // request is still sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("houseId",houseId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryHouseCustListV2(getApplicationContext(), object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


}
