/*
 * Shows the users of one house, fetched in the background, and lets the operator pick one.
 * onCreate binds the views, and initView hides the building list, shows the user list and then
 * calls initData. initData reads the launch extras, wires the adapter and its click listener, and
 * starts the query. Tapping a row puts the chosen user's id, name, role name and phone both into
 * the activity result and into a sticky EventBus BuildBus event, then closes activities through
 * AtyMgr. mUserInfoLists is shared: the query's onPostExecute replaces it, and the click listener
 * indexes it by adapter position.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoExBean;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseUserInfoExAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseUserInfoListExActivity extends NewBaseAty {


    Button btnLeft;
    TextView tvTitle;
    TextView tv_name;
    RecyclerView recycler_view;
    RecyclerView rv_UserInfo;
    /**
     * Taken from the "type" extra: 1 makes a selection close one activity, and any other value,
     * including this default 0, closes four.
     */
    private int type = 0;
    private String userType = "";
    private String JumpType = "";
    private String houseId = "";
    private String HouseName = "";
    /**
     * Sent unchanged as the first BuildBus argument; it stays "0" when the extra is absent.
     */
    private String tabSelectJumpType = "0";
    private LinearLayoutManager layoutUserInfoManager;
    private ChooseUserInfoExAdapter mUserInfoAdapter;
    Intent intent = null;
    /**
     * Replaced on a successful query; the listener reads it by row position, so it must be the
     * list last given to the adapter through Notify.
     */
    private List<ReturnUserInfoExBean.BodyBean.DataBean> mUserInfoLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_choose_building_layout);
        // Binding must come before initView, because the view fields stay null until the generated
        // binding assigns them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        tvTitle.setText("请选择");
        btnLeft.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
        rv_UserInfo.setVisibility(View.VISIBLE);
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Each extra is read only when present, so a missing one keeps the field default (0, "" or
        // "0").
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (getIntent().hasExtra("userType")) {
            userType = getIntent().getStringExtra("userType");
        }
        if (getIntent().hasExtra("JumpType")) {
            JumpType = getIntent().getStringExtra("JumpType");
        }
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("HouseName")) {
            HouseName = getIntent().getStringExtra("HouseName");
        }
        if (getIntent().hasExtra("tabSelectJumpType")) {
            tabSelectJumpType = getIntent().getStringExtra("tabSelectJumpType");
        }

        // Without a HouseName extra, only the prefix is shown.
        tv_name.setText("已选：" + HouseName);
        // The list starts empty and the adapter gets no rows until the query returns, so no click
        // can index it early.
        mUserInfoLists = new ArrayList<ReturnUserInfoExBean.BodyBean.DataBean>();
        mUserInfoAdapter = new ChooseUserInfoExAdapter(this);
        layoutUserInfoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_UserInfo.setLayoutManager(layoutUserInfoManager);
        rv_UserInfo.setAdapter(mUserInfoAdapter);

        mUserInfoAdapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View v, int mposition) {
                switch (v.getId()) {
                    case R.id.ll_build_layout: {
                        Intent intent = new Intent();
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("HouseName", HouseName);
                        // mposition is the tapped row's index in mUserInfoLists.
                        intent.putExtra("custId", mUserInfoLists.get(mposition).getUserId());
                        intent.putExtra("custName", mUserInfoLists.get(mposition).getName());
                        intent.putExtra("roleName", mUserInfoLists.get(mposition).getUserTypeName());
                        intent.putExtra("phone", mUserInfoLists.get(mposition).getPhone());
                        //返回数据
                        setResult(RESULT_OK, intent);
                        List<String> phone = new ArrayList<String>();
                        phone.add(mUserInfoLists.get(mposition).getPhone());
                        // Posted sticky, so a subscriber that registers later still receives it.
                        // JumpType "1" gives "222", and any other value, including the default "",
                        // gives "111". The phone list holds only the selected user's phone.
                        EventBus.getDefault().postSticky(new BuildBus(tabSelectJumpType, TextUtils.equals(JumpType, "1") ? "222" : "111", houseId, HouseName,
                                mUserInfoLists.get(mposition).getUserId(), mUserInfoLists.get(mposition).getName(), mUserInfoLists.get(mposition).getUserTypeName(), mUserInfoLists.get(mposition).getPhone(), phone));
                        if (type == 1) {
                            AtyMgr.getAppManager().finishActivity();
                        } else {
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                        }

                    }
                    break;
                    default:
                        break;
                }
            }
        });


        doQueryUserList();
    }

    /**
     * Called by the binding's debounced listener on btn_left.
     */
    public void onClick(View v)  {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish keeps the back key from also reaching the superclass.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询房屋用户列表
     */
    private void doQueryUserList() {
        // onPreExecute shows loading on the UI thread, doInBackground builds the JSON request and
        // calls the service off it, and onPostExecute hides loading and then fills the adapter or
        // shows a toast.
        AsyncTask<Void, Void, ReturnUserInfoExBean> task = new AsyncTask<Void, Void, ReturnUserInfoExBean>() {

            @Override
            protected void onPostExecute(ReturnUserInfoExBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // A null result or head shows the generic failure toast; respCode 0 loads the
                    // rows; any other code shows the server's respMsg.
                    if (result != null && result.getHead() != null) {
                        if (result.getHead().getRespCode() == 0) {
                            mUserInfoLists = NDUtils.getList(result.getBody().getData());
                            mUserInfoAdapter.Notify(mUserInfoLists);
                        } else {
                            NDToast.showToast(result.getHead().getRespMsg());
                        }
                    } else {
                        NDToast.showToast("数据加载失败，请稍后重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(e.toString());
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnUserInfoExBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    // All paging fields are sent as strings, and houseId and userType come from
                    // the launch extras.
                    object.put("houseId", houseId);
                    object.put("userType", userType);
                    object.put("draw", "1");
                    object.put("start", "1");
                    object.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryUserList(getApplicationContext(), object);
            }
        };
        // A separate executor lets the task run without queuing behind other AsyncTasks on the
        // default serial executor.
        task.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
    }
}
