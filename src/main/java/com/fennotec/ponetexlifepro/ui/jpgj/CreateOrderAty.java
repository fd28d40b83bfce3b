/*
 * Form screen that builds a work order and posts it through StewardService.createOder. It starts
 * from intent extras (house text, resident data, isExternal flag) and lets the user pick a
 * building in ChooseStoriedBuildingAty (request code 1). The user also picks a person from the
 * house's keeper list, an order type, and a second-level class fetched from the server. On submit
 * it checks the fields in order and then sends one of two maps. Each network call runs as an
 * AsyncTask on the thread pool and updates the views in onPostExecute.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnTypeBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnBoardBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnChooseBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnHouseKeeper;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnOrderClassBean;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateOrderAty extends ToolbarBaseAty {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.storied_building)
    TextView storiedBuilding;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.complaints)
    TextView complaints;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.sumbit)
    TextView sumBit;
    @BindView(R.id.complaints_layout)
    RelativeLayout complaintsLayout;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.source)
    TextView source;

    /**
     * Taken from the "data" extra. When present it prefills the name and phone fields, and getMap
     * falls back to it for house, partner and tsId.
     */
    ReturnBoardBean.DataBean dataBean;

    /**
     * Empty until a type is picked. Wheel positions 0, 1 and 2 map to "C", "B" and "P".
     */
    private String oType = "";
    private String tType;

    private List<String> complainData;

    /**
     * From the "isExternal" extra. It decides between getExternalMap and getMap, and the external
     * path also requires a picked building.
     */
    private boolean isExternal;
    /**
     * Set from the building picker's result. It takes priority over dataBean for house and partner
     * ids.
     */
    ReturnChooseBean.DataBean externalBean;
    private String house;
    ReturnBoardBean.DataBean userData;
    /**
     * Defaults to "A" and becomes "B" when the second source option is picked. Only the external
     * map sends it.
     */
    private String orderSource = "A";
    /**
     * Static, so the value set by one instance stays visible to later instances until it is
     * overwritten by dataBean or a keeper pick.
     */
    private static String userId;

    @Override
    protected int getContentView() {
        return R.layout.aty_createorder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("创建工单");
        complainData = new ArrayList<>();
        describe.addTextChangedListener(textWatcher);
        house = getIntent().getStringExtra("house");
        userData = (ReturnBoardBean.DataBean) getIntent().getSerializableExtra("user_data");
        // The view always shows some text, either the house or the prompt. Its emptiness checks
        // below therefore pass in both cases.
        storiedBuilding.setText(TextUtils.isEmpty(house) ? "请选择楼栋" : house);
        dataBean = (ReturnBoardBean.DataBean) getIntent().getSerializableExtra("data");
        isExternal = getIntent().getBooleanExtra("isExternal", false);
        if (dataBean != null) {
            name.setText(dataBean.getName());
            phone.setText(dataBean.getPhone());
            contact.setText(dataBean.getName());
            contactPhone.setText(dataBean.getPhone());
            userId = dataBean.getUserId();
        }
        // Loads the complaint list once at start, without a loading dialog.
        complainType(); //投诉类型
    }

    /**
     * Updates the counter as "length/200", e.g. "12/200", using the sequence captured in
     * beforeTextChanged.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            textNum.setText(temp.length() + "/200");
        }
    };

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @OnClick({R.id.storied_building, R.id.describe, R.id.type, R.id.complaints, R.id.contact, R.id.contact_phone, R.id.sumbit, R.id.phone, R.id.name, R.id.source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.source: {
                final ArrayList<String> msex = new ArrayList<>();
                msex.add("聊天记录");
                msex.add("电话沟通");
                Utils.alertBottomWheelOption(this, msex, new Utils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        source.setText(msex.get(postion));
                        // Position 0 gives "A" and position 1 gives "B".
                        orderSource = postion == 0 ? "A" : "B";
                    }
                });
                break;
            }
            case R.id.storied_building:
                Intent intent = new Intent(this, ChooseStoriedBuildingAty.class);
                // Request code 1 is the code that onActivityResult checks.
                startActivityForResult(intent, 1);
                break;
            case R.id.sumbit:
                // The checks run in order, and the first empty field shows its toast and stops the
                // submit. The class field is also rejected while it still shows the prompt text.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    NDToast.showToast("请填写姓名");
                    return;
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    NDToast.showToast("请填写电话号码");
                    return;
                } else if (TextUtils.isEmpty(storiedBuilding.getText().toString())) {
                    NDToast.showToast("请选择楼栋");
                    return;
                } else if (TextUtils.isEmpty(describe.getText().toString())) {
                    NDToast.showToast("请输入描述");
                    return;
                } else if (TextUtils.isEmpty(type.getText().toString())) {
                    NDToast.showToast("请选择工单类型");
                    return;
                } else if (TextUtils.isEmpty(complaints.getText().toString()) || TextUtils.equals(complaints.getText().toString(), "请选择")) {
                    NDToast.showToast("请选择二级分类");
                    return;
                }
                LogUtils.i("zjia", complaintsLayout.getVisibility());
                // On the external path, the submit is blocked until a building has been picked.
                // The second argument is "2" for type "P" and "1" for any other type.
                if (isExternal) {
                    if (externalBean == null) {
                        NDToast.showToast("请选择楼栋");
                    } else {
                        submitOder(getExternalMap(), !TextUtils.equals(oType, "P") ? "1" : "2");
                    }
                } else {
                    submitOder(getMap(), !TextUtils.equals(oType, "P") ? "1" : "2");
                }

                break;
            // Name and phone taps both open the keeper picker, using the picked building's house
            // first, then dataBean's. If neither is set, nothing opens.
            case R.id.phone:
                if (TextUtils.isEmpty(storiedBuilding.getText().toString())) {
                    NDToast.showToast("请先选择楼栋");
                    return;
                }
                if (externalBean != null) {
                    getHouseKeeper(externalBean.getHouseId());
                } else if (dataBean != null) {
                    getHouseKeeper(dataBean.getHouseId());
                }
                break;
            case R.id.name:
                if (TextUtils.isEmpty(storiedBuilding.getText().toString())) {
                    NDToast.showToast("请先选择楼栋");
                    return;
                }
                if (externalBean != null) {
                    getHouseKeeper(externalBean.getHouseId());
                } else if (dataBean != null){
                    getHouseKeeper(dataBean.getHouseId());
                }
                break;
            case R.id.type:
                final ArrayList<String> bean = new ArrayList<>();
                bean.add("家政");
                bean.add("维修");
                bean.add("投诉");
                Utils.alertBottomWheelOption(this, bean, new Utils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        type.setText(bean.get(postion));
                        // Example: position 2 gives "P", position 0 gives "C", and position 1
                        // gives "B". Picking a type immediately opens its class list.
                        oType = postion == 0 ? "C" : postion == 2 ? "P" : "B";
                        getOrderClassName(oType);
                    }
                });
                break;
            case R.id.complaints:
                // Classes are fetched per type, so a type must be chosen first.
                if (TextUtils.isEmpty(oType)){
                    NDToast.showToast("请先选择工单类型");
                    return;
                }
                getOrderClassName(oType);
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void submitOder(final Map<String, String> map, final String type) {
        new AsyncTask<Void, Void, ReturnMessageBean>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return StewardService.createOder(map, type);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnListStewardOrderBean) {
                super.onPostExecute(returnListStewardOrderBean);
                dismissLoading();
                if (SystemUtils.validateData2(returnListStewardOrderBean)) {
                    finish();
                    NDToast.showToast(returnListStewardOrderBean.getRetMsg());
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * For type "P", oType is sent empty and tType carries the class text. For any other type,
     * oType is sent and tType is empty. Example: "B" with class X gives oType "B", tType "",
     * className X.
     */
    private Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("houseId", externalBean != null ? externalBean.getHouseId() : dataBean.getHouseId()); //房屋编号
        map.put("partnerId", externalBean != null ? externalBean.getPartnerId() : dataBean.getPartnerId());
        map.put("name", name.getText().toString());
        map.put("phone", phone.getText().toString());
        map.put("oType", TextUtils.equals(oType, "P") ? "" : oType); //工单类型
        map.put("tType", TextUtils.equals(oType, "P") ? complaints.getText().toString() : "");
        map.put("content", describe.getText().toString());
        map.put("staffId", NDSharedPref.getuserid());
        // tsId always comes from dataBean on this path.
        map.put("tsId", dataBean.getTs_id());
        map.put("linkMan", contact.getText().toString());
        map.put("mobilePhone", contactPhone.getText().toString());
        map.put("className", complaints.getText().toString());
        return map;
    }

    /**
     * Same fields as getMap, but house and partner come only from externalBean, tsId is null, and
     * orderSource is added.
     */
    private Map<String, String> getExternalMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("houseId", externalBean.getHouseId()); //房屋编号
        map.put("partnerId", externalBean.getPartnerId());
        map.put("name", name.getText().toString());
        map.put("phone", phone.getText().toString());
        map.put("oType", TextUtils.equals(oType, "P") ? "" : oType); //工单类型
        map.put("tType", TextUtils.equals(oType, "P") ? complaints.getText().toString() : "");
        map.put("content", describe.getText().toString());
        map.put("staffId", NDSharedPref.getuserid());
        map.put("tsId", null);
        map.put("orderSource", orderSource);
        map.put("linkMan", contact.getText().toString());
        map.put("mobilePhone", contactPhone.getText().toString());
        map.put("className", complaints.getText().toString());
        return map;
    }

    @SuppressLint("StaticFieldLeak")
    private void complainType(){
        new AsyncTask<Void, Void, ReturnTypeBean>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ReturnTypeBean doInBackground(Void... voids) {
                return StewardService.getComplaintTypes();
            }

            @Override
            protected void onPostExecute(ReturnTypeBean returnTypeBean) {
                super.onPostExecute(returnTypeBean);
                // Replaces the list only on a valid response. Otherwise the earlier contents stay.
                if (SystemUtils.validateData2(returnTypeBean)){
                    complainData.clear();
                    complainData.addAll(returnTypeBean.getData());
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with Back sets no result, so data is null and nothing changes.
        if (data == null){
            return;
        }
        Bundle bundle = data.getExtras();
        // The keys "building" and "data" match what ChooseStoriedBuildingAty puts in its result.
        // Picking a building immediately offers that house's keepers.
        if (requestCode == 1){
            storiedBuilding.setText(bundle.getString("building"));
            externalBean = (ReturnChooseBean.DataBean) bundle.getSerializable("data");
            getHouseKeeper(externalBean.getHouseId());
            LogUtils.i("dddd", bundle.getString("building"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @SuppressLint("StaticFieldLeak")
    private void getHouseKeeper(final String houseId){
        new AsyncTask<Void, Void, ReturnHouseKeeper>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnHouseKeeper doInBackground(Void... voids) {
                return StewardService.getHouseKeeper(houseId);
            }

            @Override
            protected void onPostExecute(final ReturnHouseKeeper returnHouseKeeper) {
                super.onPostExecute(returnHouseKeeper);
                dismissLoading();
                if (SystemUtils.validateData(returnHouseKeeper)){
                    if (returnHouseKeeper.getData().isEmpty()){
                        return;
                    }
                    final ArrayList<String> list = new ArrayList<>();
                    for (ReturnHouseKeeper.DataBean bean : returnHouseKeeper.getData()) {
                        // Each row reads "name(phone)".
                        list.add(bean.getName() + "(" + bean.getPhone() + ")");
                    }
                    Utils.alertBottomWheelOption(CreateOrderAty.this, list, new Utils.OnWheelViewClick() {
                        @Override
                        public void onClick(View view, int postion) {
                            // A pick fills the name, phone and both contact fields, and replaces
                            // userId, which is sent on submit.
                            name.setText(returnHouseKeeper.getData().get(postion).getName());
                            phone.setText(returnHouseKeeper.getData().get(postion).getPhone());
                            contact.setText(returnHouseKeeper.getData().get(postion).getName());
                            contactPhone.setText(returnHouseKeeper.getData().get(postion).getPhone());
                            userId = String.valueOf(returnHouseKeeper.getData().get(postion).getUserId());
                        }
                    });
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @SuppressLint("StaticFieldLeak")
    private void getOrderClassName(final String type){
        new AsyncTask<Void, Void, ReturnOrderClassBean>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnOrderClassBean doInBackground(Void... voids) {
                return StewardService.getOrderClassName(type);
            }

            @Override
            protected void onPostExecute(ReturnOrderClassBean classBean) {
                super.onPostExecute(classBean);
                dismissLoading();
                if (SystemUtils.validateData(classBean)){
                    final ArrayList<String> bean = (ArrayList<String>) classBean.getData();
                    Utils.alertBottomWheelOption(CreateOrderAty.this, bean, new Utils.OnWheelViewClick() {
                        @Override
                        public void onClick(View view, int postion) {
                            complaints.setText(bean.get(postion));
                        }
                    });
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
