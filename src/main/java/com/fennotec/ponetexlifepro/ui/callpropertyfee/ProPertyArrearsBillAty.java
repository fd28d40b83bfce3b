/*
 * Shows the unpaid fee items of one house and owner, passed in through the launching Intent, and
 * lets staff create a property-fee order from them. The type extra picks the layout: "0" shows the
 * generate panel, and "1" shows the query panel with the fee description and paid state. bindData
 * always calls getNoArrearsData first, which keeps only items whose debt flag is 1 and recomputes
 * moneyCount, and then writes the totals and feeds the adapter. Generating posts the items through
 * doAddPropertyFee, whose order number drives doQueryOrderInfo, which opens
 * ProPertyGenerateBillAty with request code 100. A successful return reloads the list through
 * doQueryArrearageFeeList. A network receiver and an EventBus subscription are registered in
 * onCreate and released in onDestroy.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.adpter.PropertyBillAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PropertyDetailListDialog;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.JSONUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements onBaseOnclickLister so that row clicks from PropertyBillAdapter arrive at
 * OnClick(View, int).
 */
public class ProPertyArrearsBillAty extends NewBaseAty implements onBaseOnclickLister {
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_partnername)
    TextView tv_partnername;
    @BindView(R.id.tv_ownername)
    TextView tv_ownername;
    @BindView(R.id.recy_ownerinfo)
    RecyclerView recyOwnerInfo;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_property_money)
    TextView tv_property_money;
    @BindView(R.id.tv_y)
    TextView tv_y;
    @BindView(R.id.ll_generate_query)
    LinearLayout ll_generate_query;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.ll_generate)
    LinearLayout ll_generate;
    @BindView(R.id.rl_botton)
    RelativeLayout rl_botton;
    @BindView(R.id.tv_money_acount)
    TextView tv_money_acount;
    @BindView(R.id.ll_context)
    LinearLayout ll_context;


    /**
     * Assigned and registered in initReceiver during onCreate, and unregistered in onDestroy.
     */
    private NetWorkChangReceiver receiver;
    private PropertyBillAdapter adapter;

    /**
     * Request and display parameters start as empty strings, so an absent extra leaves "" rather
     * than null.
     */
    private String houseId = "";
    private String userId = "";
    /**
     * Screen mode from the Intent: "0" is the generate panel and "1" the query panel. Any other
     * value makes getNetWorkData and onActivityResult show a failure toast.
     */
    private String type = "0";
    /**
     * Only "-1" is shown as unpaid (未缴费); every other value, including empty, shows as paid.
     */
    private String payStatus = "";
    /**
     * Order number sent by doQueryOrderInfo; it comes from the Intent and is overwritten by the
     * response of doAddPropertyFee.
     */
    private String weborder = "";
    private String FeeDesc = "";
    /**
     * Fee items. The Intent value is kept as passed, while network loads and the button handlers
     * replace it with the filtered list. It stays null when no Datas extra is given, which
     * getNoArrearsData treats as empty.
     */
    private List<ReturnArrearageFeeBean.DataBeanX> mDatas = null;
    private ReturnBillDetailBean.BodyBean.UserinfoBean mUserInfo = null;
    /**
     * Starts as an empty bean and is replaced only by a successful order query.
     */
    private ReturnBillDetailBean.BodyBean.OrderinfoBean mOrderInfo = null;
    /**
     * Sum of the amounts of debt-flag-1 items, rewritten by every getNoArrearsData call; read it
     * only after such a call.
     */
    private double moneyCount = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_arrearsbill_layout);
        // greenrobot EventBus throws on register if the class has no @Subscribe method;
        // TemplateBus supplies one. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tv_y.setVisibility(View.GONE);
        tvTitle.setText("欠费账单");
        // The receiver is registered before data is bound. Its callback only re-runs
        // getNetWorkData on the fields already loaded.
        initEvent();
        initData();
    }


    private void initEvent() {
        initReceiver();
    }

    private void initData() {
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("userId")) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("payStatus")) {
            payStatus = getIntent().getStringExtra("payStatus");
        }
        if (getIntent().hasExtra("weborder")) {
            weborder = getIntent().getStringExtra("weborder");
        }
        if (getIntent().hasExtra("FeeDesc")) {
            FeeDesc = getIntent().getStringExtra("FeeDesc");
        }
        if (getIntent().hasExtra("Datas")) {
            // Unchecked cast: generics are erased, so a list holding other element types fails
            // only when an element is read, not here.
            mDatas = (List<ReturnArrearageFeeBean.DataBeanX>) getIntent().getSerializableExtra("Datas");
        }
        if (getIntent().hasExtra("UserInfo")) {
            mUserInfo = (ReturnBillDetailBean.BodyBean.UserinfoBean) getIntent().getSerializableExtra("UserInfo");
        }
        mOrderInfo = new ReturnBillDetailBean.BodyBean.OrderinfoBean();
        adapter = new PropertyBillAdapter(this);
        recyOwnerInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyOwnerInfo.setAdapter(adapter);
        adapter.setLister(this);
        // Renders the Intent data at once; no request is sent from here.
        getNetWorkData();
    }

    /**
     * Listens for wired, Wi-Fi and connectivity broadcasts. When NetWorkChangReceiver reports
     * true, the screen is re-rendered from the current fields.
     */
    private void initReceiver() {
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
                if (isConnected) {
                    getNetWorkData();
                }
            }
        });
    }

    /**
     * Sends no request. It switches panels by type and re-renders; for example, type "1" with
     * payStatus "-1" shows FeeDesc beside 未缴费.
     */
    private void getNetWorkData() {
        if ("0".equals(type)) {
            ll_generate.setVisibility(View.VISIBLE);
            ll_generate_query.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.GONE);
            tv_context.setText("催缴记录");
            tv_text.setText("");

            bindData();
        } else if ("1".equals(type)) {
            ll_generate.setVisibility(View.GONE);
            ll_generate_query.setVisibility(View.VISIBLE);
            tv_context.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.VISIBLE);
            tv_context.setText(FeeDesc);
            tv_text.setText("-1".equals(payStatus) ? "未缴费" : "已缴费");

            bindData();
        } else {
            NDToast.showToast(getResources().getString(R.string.data_fail));
        }
    }

    /**
     * getNoArrearsData must run before moneyCount is read, because it resets and refills the
     * total; otherwise a stale sum would appear. Both amount labels get the same rounded value,
     * and the count label gets the item count, e.g. 3 items gives 共3笔.
     */
    private void bindData() {
        if (mUserInfo != null) {
            tv_partnername.setText(mUserInfo.getPartnerName() + " " + mUserInfo.getHouseNum());
            tv_ownername.setText(mUserInfo.getUserName());
        }
        List<ReturnArrearageFeeBean.DataBeanX> noArrearsData = getNoArrearsData();
        // tv_y was hidden in initView and appears once a total is bound.
        tv_y.setVisibility(View.VISIBLE);
        tv_property_money.setText(retainTwo(moneyCount) + "");
        tv_count.setText("共" + noArrearsData.size() + "笔");
        tv_money_acount.setText(retainTwo(moneyCount) + "");
        // The adapter gets the filtered list, not mDatas, so row positions follow the order that
        // getNoArrearsData produces.
        adapter.Notify(noArrearsData);
    }

    /**
     * 查询账单详情
     */
    private void doQueryOrderInfo(final String type) {
        // Runs on a new cached thread pool, and the request body carries only weborder. Inside
        // this task, type means the method parameter, not the activity field.
        AsyncTask<Void, Void, ReturnBillDetailBean> task = new AsyncTask<Void, Void, ReturnBillDetailBean>() {
            @Override
            protected ReturnBillDetailBean doInBackground(Void... params) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("weborder", weborder);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryOrderInfo(getApplicationContext(), jsonObj);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnBillDetailBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    if (result != null) {
                        if (result.getBody() == null) {
                            // A non-zero respCode with a non-blank respMsg shows the server text;
                            // a zero code or a blank message falls back to data_error.
                            if (result != null && result.getHead() != null && result.getHead().getRespCode() != 0 && StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                                NDToast.showToast(result.getHead().getRespMsg());
                            } else {
                                NDToast.showToast(getResources().getString(R.string.data_error));
                            }
                        } else {
                            //生成账单
                            if (type.equals("0")) {
                                // Mode "0" needs the call text, user info and order info together;
                                // if any is missing, only a failure toast appears.
                                if (StringUtils.isNotBlank(result.getBody().getWyCall()) && result.getBody().getUserinfo() != null && result.getBody().getOrderinfo() != null) {
                                    Intent intent = new Intent(ProPertyArrearsBillAty.this, ProPertyGenerateBillAty.class);
                                    intent.putExtra("WyCall", result.getBody().getWyCall());
                                    intent.putExtra("UserInfo", result.getBody().getUserinfo());
                                    intent.putExtra("OrderInfo", result.getBody().getOrderinfo());
                                    // Request code 100 is what onActivityResult checks before
                                    // reloading the arrears list.
                                    startActivityForResult(intent, 100);
                                } else {
                                    NDToast.showToast(getResources().getString(R.string.data_fail));
                                }
                            } else {
                                // Any other mode refreshes the cached user and order info in
                                // place, then re-renders from the fee list of the order.
                                if (result.getBody().getUserinfo() != null) {
                                    mUserInfo = result.getBody().getUserinfo();
                                }
                                if (result.getBody().getOrderinfo() != null) {
                                    mOrderInfo = result.getBody().getOrderinfo();
                                    if ("0".equals(type)) {
                                        tv_context.setVisibility(View.VISIBLE);
                                        tv_text.setVisibility(View.GONE);
                                        tv_context.setText("催缴账单");
                                    } else if ("1".equals(type)) {
                                        tv_context.setVisibility(View.VISIBLE);
                                        tv_text.setVisibility(View.VISIBLE);
                                        tv_context.setText(mOrderInfo.getFeeDesc());
                                        tv_text.setText("-1".equals(payStatus) ? "未缴费" : "已缴费");
                                    }
                                }
                                // OrderFee is a JSON array string. Gson parses each element into a
                                // DataBeanX, which is appended to the list returned by
                                // NDUtils.getList.
                                if (result.getBody().getOrderinfo() != null && StringUtils.isNotBlank(result.getBody().getOrderinfo().getOrderFee())) {
                                    String fee = result.getBody().getOrderinfo().getOrderFee();
                                    JSONArray array = new JSONArray(fee);
                                    mDatas = NDUtils.getList(mDatas, true);
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject obj = array.getJSONObject(i);
                                        ReturnArrearageFeeBean.DataBeanX dataBeanX = new Gson().fromJson(obj.toString(), ReturnArrearageFeeBean.DataBeanX.class);
                                        mDatas.add(dataBeanX);
                                    }
                                    // Filtering also recomputes moneyCount, which bindData reads
                                    // next.
                                    mDatas = getNoArrearsData();
                                    if (!NDUtils.getIsNotNullList(mDatas)) {
                                        NDToast.showToast(getResources().getString(R.string.property_no_data));
                                    }
                                    bindData();
                                }
                            }
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    // Any failure, such as malformed OrderFee JSON, is only printed, and the
                    // screen keeps its previous content.
                    e.printStackTrace();
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 生成物业账单
     */
    private void doAddPropertyFee() {
        // Needs a non-null mDatas; its caller, the generate button, filters first and checks that
        // the list is not empty.
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                JSONObject jsonObj = new JSONObject();
                try {
                    String feeTime = "";
                    // Joins the start date of each item with "@", e.g. dates A, B, C give "A@B@C".
                    // A blank leading date adds nothing, so the next date starts the string with
                    // no separator.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (StringUtils.isBlank(feeTime)) {
                            feeTime += mDatas.get(i).getSDate();
                        } else {
                            feeTime += "@" + mDatas.get(i).getSDate();
                        }
                    }
                    jsonObj.put("feeTime", feeTime);
                    // Sends the running total rounded by retainTwo as text, e.g. 100.5 becomes
                    // "100.5", matching the on-screen amount.
                    jsonObj.put("orderMoney", retainTwo(moneyCount) + "");
                    jsonObj.put("staffId", NDSharedPref.getuserid());
                    jsonObj.put("houseId", houseId);
                    jsonObj.put("userId", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doAddPropertyFee(getApplicationContext(), jsonObj);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissLoading();
                // Success code 1001 carries the order number directly as the string "body". Any
                // other code expects "body" to be an object with a "webOrder" field. If it is not,
                // the server's message is shown and no follow-up query runs.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject object = JSONUtils.getJSONObj(jsonObject, "head");
                    int respCode = JSONUtils.getJSONInt(object, "respCode");
                    String respMsg = JSONUtils.getJSONString(object, "respMsg");
                    if (respCode == 1001) {
                        weborder = JSONUtils.getJSONString(jsonObject, "body");
                        // Both branches store the new order number in weborder and query it in
                        // mode "0", which opens the generate screen on success.
                        doQueryOrderInfo("0");
                    } else {
                        JSONObject body = jsonObject.optJSONObject("body");
                        if (body == null) {
                            NDToast.showToast(StringUtils.isNotBlank(respMsg) ? respMsg : getResources().getString(R.string.data_fail));
                            return;
                        }
                        weborder = JSONUtils.getJSONString(body, "webOrder");
                        doQueryOrderInfo("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取欠费账单记录
     */
    private void doQueryArrearageFeeList() {
        // Reloads the arrears for houseId and userId; onActivityResult calls it after the generate
        // screen returns OK in mode "0".
        AsyncTask<Void, Void, ReturnArrearageBean> task = new AsyncTask<Void, Void, ReturnArrearageBean>() {
            @Override
            protected ReturnArrearageBean doInBackground(Void... params) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("houseId", houseId);
                    jsonObj.put("userId", userId);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryArrearageFeeList(getApplicationContext(), jsonObj);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnArrearageBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    if (result != null) {
                        if (result.getBody() == null) {
                            if (result != null && result.getHead() != null && result.getHead().getRespCode() != 0 && StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                                NDToast.showToast(result.getHead().getRespMsg());
                            } else {
                                NDToast.showToast(getResources().getString(R.string.data_error));
                            }
                        } else {
                            if (result.getBody().getData() != null) {
                                if (result.getBody().getData().getUserInfo() != null) {
                                    ReturnArrearageBean.BodyBean.DataBean.UserInfoBean userInfoBean = result.getBody().getData().getUserInfo();
                                    // Converts the arrears user bean into the bill-detail user
                                    // type, so that bindData reads one type from both sources.
                                    mUserInfo = DataConversionUtils.EntityToEntity(userInfoBean, ReturnArrearageBean.BodyBean.DataBean.UserInfoBean.class, ReturnBillDetailBean.BodyBean.UserinfoBean.class);
                                    tv_context.setVisibility(View.VISIBLE);
                                    tv_text.setVisibility(View.GONE);
                                    tv_context.setText("催缴账单");
                                }
                            }
                            if (result.getBody().getData() != null && StringUtils.isNotBlank(result.getBody().getData().getFee())) {
                                String fee = result.getBody().getData().getFee();
                                // The fee list arrives as a JSON string inside the response; its
                                // parsed data replaces mDatas entirely before filtering.
                                ReturnArrearageFeeBean feeBean = new Gson().fromJson(fee, ReturnArrearageFeeBean.class);
                                mDatas = feeBean.getData();
                                mDatas = getNoArrearsData();
                                if (!NDUtils.getIsNotNullList(mDatas)) {
                                    NDToast.showToast(getResources().getString(R.string.property_no_data));
                                    // The bottom bar is hidden when no debt-flag-1 item remains
                                    // and shown otherwise; only this load toggles it.
                                    rl_botton.setVisibility(View.GONE);
                                } else {
                                    rl_botton.setVisibility(View.VISIBLE);
                                }
                                bindData();
                            }
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so half-up rounding acts on it: 3.456
     * gives 3.46, but 2.675, stored just below, gives 2.67. The result is a double again, so 5.00
     * prints as "5.0" when concatenated.
     */
    private double retainTwo(double dou) {
        BigDecimal in = new BigDecimal(dou);
        return in.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 筛选欠费标志为1的账单，并累计其金额到moneyCount
     */
    private List<ReturnArrearageFeeBean.DataBeanX> getNoArrearsData() {
        // Returns a new list on each call, never null; a null mDatas gives an empty list and a
        // zero total.
        List<ReturnArrearageFeeBean.DataBeanX> list = new ArrayList<>();
        // Resetting here stops repeated calls from adding to the previous total.
        moneyCount = 0.000;
        for (int i = 0; mDatas != null && i < mDatas.size(); i++) {
            if (1 == mDatas.get(i).getDebtFlag()) {
                list.add(mDatas.get(i));
                // A blank amount adds 0, and a non-numeric one makes Double.parseDouble throw
                // NumberFormatException. For example, flags 1, 0, 1 with amounts "10.5", "5", ""
                // give two items and a total of 10.5.
                moneyCount = moneyCount + Double.parseDouble(StringUtils.isBlank(mDatas.get(i).getAmount()) ? "0" : mDatas.get(i).getAmount());
            }
        }
        return list;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes the activity; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus and receiver registrations made during onCreate.
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @OnClick({R.id.btn_left, R.id.ll_left, R.id.tv_generatebills, R.id.tv_generatebills_query})
    public void onClick(View view) {
        // ButtonUtils decides, per view id, whether this click counts as a fast repeat; a repeat
        // is ignored.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_left:
                case R.id.ll_left:
                    finish();
                    break;
                case R.id.tv_generatebills:
                    // Re-filters before acting, so the posted dates and moneyCount cover only
                    // debt-flag-1 items.
                    mDatas = getNoArrearsData();
                    if (NDUtils.getIsNotNullList(mDatas)) {
                        doAddPropertyFee();
                    } else {
                        NDToast.showToast(getResources().getString(R.string.property_no_data));
                    }
                    break;
                case R.id.tv_generatebills_query:
                    mDatas = getNoArrearsData();
                    if (NDUtils.getIsNotNullList(mDatas)) {
                        // Queries the current weborder without creating an order; it may be the
                        // Intent value or one set by an earlier generate.
                        doQueryOrderInfo("0");
                    } else {
                        NDToast.showToast(getResources().getString(R.string.property_no_data));
                    }
                    break;
            }
        }
    }

    @Override
    public void OnClick(View view, int postion) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            List<ReturnArrearageFeeBean.DataBeanX> shown = getNoArrearsData();
            String name = shown.get(postion).getName();
            String amount = shown.get(postion).getAmount();
            List<ReturnArrearageFeeBean.DataBeanX.DataBean> mData = shown.get(postion).getData();
            // The dialog lists the sub-entries of the item, titled with its name, with the owner
            // shown on screen and the amount as received. Its button listener does nothing.
            new PropertyDetailListDialog(this, mData, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setDialogTitle(name)
                    .setOwnerName("承担人：" + tv_ownername.getText().toString())
                    .setMoney("￥" + amount)
                    .show();
        }
    }

    @Subscribe
    public void TemplateBus(TemplateBus bus) {
        switch (bus.getCode()) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns before the code check, so a result sent without data does not
        // trigger the reload.
        if (data == null) {
            return;
        }
        // Matches the request code used when starting ProPertyGenerateBillAty from
        // doQueryOrderInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if ("0".equals(type)) {
                ll_generate.setVisibility(View.VISIBLE);
                ll_generate_query.setVisibility(View.GONE);
                doQueryArrearageFeeList();
            } else if ("1".equals(type)) {
                ll_generate.setVisibility(View.GONE);
                // Mode "1" only switches panels and does not reload.
                ll_generate_query.setVisibility(View.VISIBLE);

            } else {
                NDToast.showToast(getResources().getString(R.string.data_fail));
            }


        }
    }
}
