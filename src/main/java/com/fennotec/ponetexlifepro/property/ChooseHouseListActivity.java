/*
 * Lists the houses of one unit and, when a row is tapped, takes one of two paths chosen by
 * tabSelectJumpType. For "0" it opens ChooseUserInfoListExActivity for that house. For any other
 * value it posts a sticky BuildBus event holding the house and then closes screens through AtyMgr.
 * onCreate binds the views, initView and initData read the unit id, unit name and jump type from
 * the Intent, and doQueryHouseList fills the adapter from a background request. Row taps index
 * into mBodyBeanLists, which is the list last given to the adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnBuildingBean;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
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
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseHouseListActivity extends NewBaseAty {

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

    private ChooseBuildingAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Both keep their empty defaults when the extra is missing; an empty unitId is still sent in
     * the query.
     */
    private String unitId = ""; //单元id
    private String UnitName = ""; //单元name
    /**
     * Chooses the tap path: "0", also the default when no extra is given, opens the user info
     * screen, and any other value posts the event.
     */
    private String tabSelectJumpType = "0";

    Intent intent = null;
    /**
     * Replaced by the query result; until that arrives it is empty, so positions have nothing to
     * index.
     */
    private List<ReturnBuildingBean.BodyBean.DataBean> mBodyBeanLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_choose_building_layout);
        // Must run after setContentView so the views exist. initView must follow it, since it uses
        // the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        tvTitle.setText("请选择");
        btnLeft.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.VISIBLE);
        rv_UserInfo.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("unitId"))
            unitId = getIntent().getStringExtra("unitId");
        if (getIntent().hasExtra("UnitName"))
            UnitName = getIntent().getStringExtra("UnitName");
        if (getIntent().hasExtra("tabSelectJumpType"))
            tabSelectJumpType = getIntent().getStringExtra("tabSelectJumpType");

        tv_name.setText("已选：" + UnitName);
        mBodyBeanLists = new ArrayList<>();
        adapter = new ChooseBuildingAdapter(this);
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        adapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int position) {
                switch (view.getId()) {
                    // Only taps on ll_build_layout are handled. Other view ids do nothing.
                    case R.id.ll_build_layout:
                        intent = new Intent();
                        String houseId = mBodyBeanLists.get(position).getHouseId();
                        // Joins the unit and house names with a dash; for example, unit "U2" and
                        // house "101" give "U2-101".
                        String houseLabel = UnitName + "-" + mBodyBeanLists.get(position).getHouseName();
                        // TextUtils.equals tolerates null, so a null jump type takes the event
                        // branch instead of throwing.
                        if (TextUtils.equals(tabSelectJumpType, "0")) {
                            intent.setClass(ChooseHouseListActivity.this, ChooseUserInfoListExActivity.class);
                            // The next screen is started for a result under request code 99.
                            intent.putExtra("type", 0);
                            intent.putExtra("houseId", houseId);
                            intent.putExtra("HouseName", houseLabel);
                            intent.putExtra("tabSelectJumpType", tabSelectJumpType);
                            startActivityForResult(intent, 99);
                        } else {
                            // Sends the jump type, the fixed "111", the house id and label, four
                            // empty strings and an empty list, in the order the BuildBus
                            // constructor takes them.
                            BuildBus event = new BuildBus(tabSelectJumpType,
                                    "111",
                                    houseId,
                                    houseLabel,
                                    "",
                                    "",
                                    "",
                                    "",
                                    new ArrayList<>());
                            // Sticky posting keeps the event in EventBus, so a subscriber that
                            // registers after this call still receives it.
                            EventBus.getDefault().postSticky(event);
                            // Calls the manager's finishActivity three times in a row, so whatever
                            // it closes is closed three times over.
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                            AtyMgr.getAppManager().finishActivity();
                        }
                        break;
                }
            }
        });
        doQueryHouseList();
    }


    @OnClick({R.id.btn_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly, and returning true keeps the default handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 房屋列表查询
     */
    private void doQueryHouseList() {
        new AsyncTask<Void, Void, ReturnBuildingBean>() {
            @Override
            protected void onPostExecute(ReturnBuildingBean bean) {
                super.onPostExecute(bean);
                // Runs on the main thread, and hides the loading view before either branch so it
                // never stays up.
                dismissLoading();
                // A present body alone decides success; the adapter gets mode 3 here, where the
                // building screen passes 1.
                if (bean != null && bean.getBody() != null) {
                    mBodyBeanLists = NDUtils.getList(bean.getBody().getData());
                    adapter.Notify(mBodyBeanLists, 3);
                } else {
                    // A non-blank server message is shown; for a null result or a blank message a
                    // fixed text appears instead.
                    if (bean != null && bean.getHead() != null
                            && StringUtils.isNotBlank(bean.getHead().getRespMsg())) {
                        NDToast.showToast(bean.getHead().getRespMsg());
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
            protected ReturnBuildingBean doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    json.put("unitId", unitId);
                    // The keyword is always empty, so the query is filtered by unit only; length
                    // is fixed at 1000000.
                    json.put("keyword", "");
                    json.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses the application context, so the background request does not keep this
                // activity.
                return NewHopeService.doQueryHouseList(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
