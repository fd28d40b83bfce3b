/*
 * Shows the units of one building as a selectable list and opens the house list screen for the
 * tapped unit. initData reads the building id, the building name shown in the header and a jump
 * type that is only passed on. doQueryUnitList loads the rows off the main thread and replaces
 * mBodyBeanLists. The row click handler reads that list by position, so it must hold the same rows
 * the adapter was last given. The back button and the back key both just finish.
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

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnBuildingBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseBuildingAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseUnitListActivity extends NewBaseAty {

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
     * Stays empty when the launching intent has no BuildingId extra, and is then sent as an empty
     * id in the query.
     */
    private String BuildingId = "";
    private String BuildName = "";
    /**
     * Defaults to "0"; this class only reads it to forward it to the house list screen.
     */
    private String tabSelectJumpType = "0";
    private ChooseBuildingAdapter adapter;
    private LinearLayoutManager layoutManager;
    Intent intent = null;
    /**
     * Replaced wholesale by each successful query rather than appended to; the click handler
     * indexes it by adapter position.
     */
    private List<ReturnBuildingBean.BodyBean.DataBean> mBodyBeanLists = null;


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
        // The layout holds two lists and is shared with the tenant screen; this screen uses
        // recycler_view and hides rv_UserInfo.
        recycler_view.setVisibility(View.VISIBLE);
        rv_UserInfo.setVisibility(View.GONE);
        initData();
    }

    private void initData() {

        // Each extra is read only when present, so a missing one keeps the field's default.
        if(getIntent().hasExtra("BuildingId")){
            BuildingId = getIntent().getStringExtra("BuildingId");
        }
        if(getIntent().hasExtra("BuildName")){
            BuildName = getIntent().getStringExtra("BuildName");
        }

        if(getIntent().hasExtra("tabSelectJumpType")){
            tabSelectJumpType = getIntent().getStringExtra("tabSelectJumpType");
        }

        // For example, a BuildName of "Tower 3" shows as "已选：Tower 3"; an absent name leaves only
        // the prefix.
        tv_name.setText("已选："+BuildName);


        mBodyBeanLists = new ArrayList<>();
        adapter = new ChooseBuildingAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

        // Only taps on the row view ll_build_layout are handled; other view ids fall through the
        // switch and do nothing.
        adapter.setLister(new onBaseOnclickLister(){

            @Override
            public void OnClick(View view, int position) {

                switch (view.getId()){

                    case R.id.ll_build_layout:
                        intent = new Intent();
                        intent.setClass( ChooseUnitListActivity.this , ChooseHouseListActivity.class);
                        intent.putExtra("unitId", mBodyBeanLists.get(position).getUnitId());
                        // Joins the building and unit names with a hyphen, so "Tower 3" and "Unit
                        // 2" give "Tower 3-Unit 2".
                        intent.putExtra("UnitName",  BuildName+"-"+mBodyBeanLists.get(position).getName());
                        intent.putExtra("tabSelectJumpType", tabSelectJumpType);
                        // Request code 99 lets a result from the house list be matched to this
                        // launch.
                        startActivityForResult(intent,99);
                        break;
                }

            }
        });


        // Called last, so the adapter and click listener already exist when results arrive in
        // onPostExecute.
        doQueryUnitList();  // 请求接口数据
    }


    @OnClick({R.id.btn_left })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Finishing without setResult leaves the caller with the default canceled result.
                finish();
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                finish();
                // Returning true consumes the back key, so the superclass handler does not also
                // run.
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
    private void doQueryUnitList() {
        // Each call creates a new cached thread pool for the request; the loading indicator is
        // shown before the request and dismissed after it, both on the main thread.
        new AsyncTask<Void, Void, ReturnBuildingBean>() {
            @Override
            protected void onPostExecute(ReturnBuildingBean returnData) {
                super.onPostExecute(returnData);
                dismissLoading();
                // Success is judged only by a non-null body, not by a response code.
                if (returnData != null&&returnData.getBody()!=null) {
                    // NDUtils.getList turns the body's data into the new list, and the previous
                    // rows are dropped.
                    mBodyBeanLists = NDUtils.getList(returnData.getBody().getData());
                    adapter.Notify(mBodyBeanLists, 2);


                } else {

                    // With no body, the server's message is shown if the head carries a non-blank
                    // one; otherwise a fixed fallback text is shown.
                    if (returnData != null && returnData.getHead() != null
                            && StringUtils.isNotBlank(returnData.getHead().getRespMsg())) {
                        NDToast.showToast(returnData.getHead().getRespMsg());
                    } else {
                        NDToast.showToast("当前数据");
                    }

                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnBuildingBean doInBackground(Void... voids) {
                // The request body holds the building id and a length given as the string
                // "1000000".
                JSONObject object = new JSONObject();
                try {
                    object.put("buildingId",BuildingId);
                    object.put("length", "1000000");
                } catch (JSONException e) {
                    // A JSONException only logs its stack trace; the request still goes out with
                    // whatever fields were already put.
                    e.printStackTrace();
                }
                return NewHopeService.doQueryUnitList(getApplicationContext(), object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


}
