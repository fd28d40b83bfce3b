/*
 * Runs the property-fee collection screen. The user picks an owner on another screen; the chosen
 * project, building, unit, house and owner come back through onActivityResult and fill the labels.
 * A query then fetches that house's arrears on a background thread. If the fetched fee list holds
 * entries with debt flag 1, it opens the arrears bill screen with them; otherwise it shows a
 * toast. isSelectOwner, houseId and userId carry the state from selection to query, and the query
 * refuses to run until a selection has set them.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.model.ReturnArrearageBean;
import com.fennotec.ponetexlifepro.model.ReturnArrearageFeeBean;
import com.fennotec.ponetexlifepro.model.ReturnBillDetailBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业费催缴
 */
public class PropertyFeeHomeAty extends NewBaseAty {

    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_ownername)
    TextView tv_ownername;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_storiedbuild)
    TextView tv_storiedbuild;
    @BindView(R.id.tv_owner_select)
    TextView tv_owner_select;

    /**
     * Becomes true after the first successful owner pick and never goes back to false. It gates
     * the query and chooses the select label's wording.
     */
    private boolean isSelectOwner;
    /**
     * All of these are set from the picker's result extras. getStringExtra returns null for a
     * missing key, which replaces these empty defaults with null.
     */
    private String projectId = "";
    private String projectName = "";
    private String buildingId = "";
    private String buildingName = "";
    private String unitId = "";
    private String unitName = "";
    private String houseId = "";
    private String houseName = "";
    private String userId = "";
    private String userName = "";
    private String tvPhone = "";

    /**
     * Owner info copied from the arrears response into the bill-detail bean type, so it can be
     * passed as an extra. It keeps the value from the last query whose response carried user info.
     */
    private ReturnBillDetailBean.BodyBean.UserinfoBean mUserInfo = null;
    /**
     * Fee entries parsed from the response, then narrowed by the debt-flag filter before being
     * sent on.
     */
    private List<ReturnArrearageFeeBean.DataBeanX> mDatas = null;

    /**
     * Kept so onDestroy can unregister the same instance that initReceiver registered.
     */
    private NetWorkChangReceiver receiver;
    /**
     * Reused by onClick for each navigation. The query callback builds its own local Intent
     * instead.
     */
    Intent intent = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_propertyfeehome_layout);
        EventBus.getDefault().register(this);
        // Binding must come after setContentView, since the lookups search the window's content,
        // and initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        btn_right.setVisibility(View.VISIBLE);
        tvTitle.setText("物业费催缴");
        // initEvent registers the network receiver once per creation, which matches the single
        // unregister in onDestroy.
        initEvent();
        initData();
    }

    private void initData() {

    }

    private void initEvent() {
        initReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is rechecked on every resume. Coming back from the picker therefore switches the
        // label to the re-select wording once an owner has been chosen.
        if (isSelectOwner) {
            tv_owner_select.setText("重新选择催缴业主");
        } else {
            tv_owner_select.setText("请选择催缴业主");
        }

        // Hides the phone label whenever its trimmed text is blank, so there is nothing to tap
        // when no number is known.
        tv_phone.setVisibility(StringUtils.isBlank(tv_phone.getText().toString().trim()) ? View.GONE : View.VISIBLE);
    }


    /**
     * 广播监听
     */
    private void initReceiver() {
        // The receiver listens for Ethernet, connectivity and Wi-Fi state broadcasts. Its callback
        // is attached after registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        receiver = new NetWorkChangReceiver();
        registerReceiver(receiver, filter);
        receiver.setRsp(new ResponseListener<Boolean>() {
            @Override
            public void response(Boolean isConnected) {

            }
        });
    }


    /**
     * 查询欠费列表信息
     */
    private void doQueryArrearageFeeList() {
        // Runs on a new cached thread pool created for each query. onPreExecute shows the loading
        // view, and onPostExecute dismisses it before looking at the result.
        new AsyncTask<Void, Void, ReturnArrearageBean>() {
            @Override
            protected void onPostExecute(ReturnArrearageBean arrearageBean) {
                super.onPostExecute(arrearageBean);
                dismissLoading();
                try {
                    if (null != arrearageBean) {
                        // A missing body means an error reply. The server's message is shown only
                        // when a head exists with a nonzero code and non-blank text; for example,
                        // code 0 with no body falls through to the generic data-error toast.
                        if (arrearageBean.getBody() == null) {
                            if (arrearageBean.getHead() != null && arrearageBean.getHead().getRespCode() != 0 && StringUtils.isNotBlank(arrearageBean.getHead().getRespMsg())) {
                                NDToast.showToast(arrearageBean.getHead().getRespMsg());
                            } else {
                                NDToast.showToast(getResources().getString(R.string.data_error));
                            }
                        } else {
                            // User info and fee are checked separately. When data is absent, or
                            // the fee is blank, no toast appears and no screen opens.
                            if (arrearageBean.getBody().getData() != null && arrearageBean.getBody().getData().getUserInfo() != null) {
                                ReturnArrearageBean.BodyBean.DataBean.UserInfoBean info = arrearageBean.getBody().getData().getUserInfo();
                                mUserInfo = DataConversionUtils.EntityToEntity(info, ReturnArrearageBean.BodyBean.DataBean.UserInfoBean.class, ReturnBillDetailBean.BodyBean.UserinfoBean.class);
                            }
                            if (arrearageBean.getBody().getData() != null && StringUtils.isNotBlank(arrearageBean.getBody().getData().getFee())) {
                                String libName = arrearageBean.getBody().getData().getFee();
                                // The fee field is itself a JSON text, parsed here into the fee
                                // bean.
                                ReturnArrearageFeeBean bean = new Gson().fromJson(libName, ReturnArrearageFeeBean.class);
                                mDatas = bean.getData();
                                // Replaces the list with entries whose debt flag is 1. For
                                // example, flags [1,0,1] leave 2 entries. A null data list makes
                                // the filter throw, and the catch below shows the generic error.
                                mDatas = getNoArrearsData();
                                // Opens the bill screen only when the filtered list is non-empty,
                                // passing the ids and type "0" along. The filter returns an
                                // ArrayList, which satisfies the Serializable cast.
                                if (NDUtils.getIsNotNullList(mDatas)) {
                                    Intent intent = new Intent(PropertyFeeHomeAty.this, ProPertyArrearsBillAty.class);
                                    intent.putExtra("UserInfo", mUserInfo);
                                    intent.putExtra("Datas", (Serializable) mDatas);
                                    intent.putExtra("houseId", houseId);
                                    intent.putExtra("userId", userId);
                                    intent.putExtra("type", "0");
                                    PropertyFeeHomeAty.this.startActivity(intent);
                                } else {
                                    NDToast.showToast(getResources().getString(R.string.property_no_data));
                                }
                            }
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.data_error));
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnArrearageBean doInBackground(Void... voids) {
                // Sends the currently selected houseId and userId. onClick has already checked
                // that both are non-blank before starting the task.
                JSONObject object = new JSONObject();
                try {
                    object.put("houseId", houseId);
                    object.put("userId", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryArrearageFeeList(getApplicationContext(), object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取无欠费列表
     * @return
     */
    private List<ReturnArrearageFeeBean.DataBeanX> getNoArrearsData() {
        // Keeps the entries in their original order; an empty input gives an empty list.
        List<ReturnArrearageFeeBean.DataBeanX> temp = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (1 == mDatas.get(i).getDebtFlag()) {
                temp.add(mDatas.get(i));
            }
        }
        return temp;
    }

    /**
     * 刷新UI
     */
    private void bindData() {
        // Fills the labels from the picker's result. The location line joins building, unit and
        // house names with no separator, so "B2", "U1" and "301" show as "B2U1301".
        tv_ownername.setText(userName);
        tv_phone.setText(tvPhone);
        tv_phone.setVisibility(StringUtils.isBlank(tvPhone) ? View.GONE : View.VISIBLE);
        tv_projectname.setText(projectName);
        tv_storiedbuild.setText(buildingName + unitName + houseName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key finishes directly and reports the key as consumed, so the superclass's
            // back handling is skipped.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The receiver reference is nulled after unregistering, so this block cannot unregister
        // the same receiver twice.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Only these ids are wired to this handler; ll_left and btn_left both just finish the screen.
     */
    @OnClick({R.id.ll_left, R.id.btn_left, R.id.tv_query, R.id.btn_right, R.id.tv_help, R.id.tv_owner_select, R.id.tv_phone})
    public void onClick(View view) {
        // Each click first passes the fast-double-click check, keyed by view id, so a quick repeat
        // on the same view is ignored.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_left://返回
                case R.id.ll_left://返回
                    finish();
                    break;
                case R.id.btn_right://催缴记录
                    intent = new Intent(this, ProPertyRecordAty.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                    break;
                case R.id.tv_help://使用帮助
                    intent = new Intent();
                    intent.setClass(this, WebViewActivity.class);
                    intent.putExtra("tempUrl", "https://portal.example:81/fee/levyPaymentHelp.html");
                    intent.putExtra("temptitile", "使用帮助");
                    startActivity(intent);
                    break;
                case R.id.tv_owner_select://请选择催缴业主
                    intent = new Intent(this, PropertySelectOwnerAty.class);
                    // onActivityResult matches request code 100 to accept the picked owner.
                    startActivityForResult(intent, 100);
                    break;
                case R.id.tv_phone://电话号码
                    // Reads the label rather than tvPhone, so it dials whatever the label
                    // currently shows, trimmed.
                    if (StringUtils.isBlank(tv_phone.getText().toString().trim())) {
                        NDToast.showToast("电话号码不能为空");
                        return;
                    }
                    NDUtils.call(this, tv_phone.getText().toString().trim());
                    break;
                case R.id.tv_query://查询
                    // The checks run in order and stop at the first failure, each with its own
                    // toast. The query starts only when all three pass.
                    if (!isSelectOwner) {
                        NDToast.showToast("请先选择催缴业主");
                        return;
                    }
                    if (StringUtils.isBlank(houseId)) {
                        NDToast.showToast("房屋ID不能为空");
                        return;
                    }
                    if (StringUtils.isBlank(userId)) {
                        NDToast.showToast("用户ID不能为空");
                        return;
                    }
                    doQueryArrearageFeeList();
                    break;
            }
        }
    }

    @Subscribe
    public void TemplateBus(TemplateBus bus) {
        int type = bus.getCode();
        switch (type) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data Intent is ignored before the result code is checked.
        if (null == data) {
            return;
        }
        // Only an OK result for request 100 updates the selection. The house name arrives under
        // "HouseName", and the owner id and name under custId and custName.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            isSelectOwner = true;
            projectId = data.getStringExtra("projectId");
            projectName = data.getStringExtra("projectName");
            buildingId = data.getStringExtra("buildingId");
            buildingName = data.getStringExtra("buildingName");
            unitId = data.getStringExtra("unitId");
            unitName = data.getStringExtra("unitName");
            houseId = data.getStringExtra("houseId");
            houseName = data.getStringExtra("HouseName");
            userId = data.getStringExtra("custId");
            userName = data.getStringExtra("custName");
            tvPhone = data.getStringExtra("phone");
            bindData();
        }
    }
}
