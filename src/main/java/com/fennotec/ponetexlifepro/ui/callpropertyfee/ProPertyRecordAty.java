/*
 * Shows the fee-collection records for a house, fetched through NewHopeService and narrowed by a
 * tab position plus an optional keyword and date range. Creation binds the views, registers with
 * EventBus and a network-change receiver, reads houseId and userId from the launching intent and
 * runs the first query. Every later query goes back through doQueryFeeList, which reads the shared
 * position field and the search fields when its background task runs. Tapping a row either dials
 * its phone number or fetches that row's bill, keeps only the items flagged as owed and opens
 * ProPertyArrearsBillAty with them; onDestroy releases both registrations.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.model.ReturnArrearageFeeBean;
import com.fennotec.ponetexlifepro.model.ReturnBillDetailBean;
import com.fennotec.ponetexlifepro.model.ReturnPropertyRecordBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.adpter.PropertyRecordAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;
import com.fennotec.ponetexlifepro.utils.XDatePickDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements onBaseOnclickLister so the adapter can report row taps back through OnClick(View,
 * int), with the row index.
 */
public class ProPertyRecordAty extends NewBaseAty implements onBaseOnclickLister {
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_start_date)
    TextView et_start_date;
    @BindView(R.id.et_end_date)
    TextView et_end_date;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.recy_record_info)
    RecyclerView recyRecordInfo;

    /**
     * Both default to empty strings when the intent lacks them, and are only forwarded unchanged
     * to the arrears bill screen.
     */
    private String houseId="";
    private String userId="";
    /**
     * Selected tab, set in onClick: 0 whole list, 1 pending payment, 2 paid, 3 voided; the query
     * and the row highlight are both derived from it.
     */
    private int position;
    private PropertyRecordAdapter adapter;
    List<TextView> textViews;
    List<View> views;
    /**
     * Rows handed to the adapter on a successful query; OnClick uses the adapter's row index
     * directly against this list.
     */
    private List<ReturnPropertyRecordBean.BodyBean.DataBean> mRecordLists =null;
    private ReturnBillDetailBean.BodyBean.UserinfoBean mUserInfo=null;
    /**
     * Fee items parsed from the last fetched bill, then replaced by the subset whose debt flag is
     * 1 before being sent on.
     */
    private List<ReturnArrearageFeeBean.DataBeanX> mDatas = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_propertyrecord_layout);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired across
        // the activity's lifetime.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.GONE);
        tvTitle.setText("催缴记录");

        // initEvent runs before initData, so the network receiver is already registered when the
        // first query starts.
        initEvent();
        initData();
    }



    private void initEvent() {
        initReceiver();
    }
    private void initData() {
        if (getIntent().hasExtra("houseId")){
            houseId=getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("userId")){
            userId=getIntent().getStringExtra("userId");
        }
        // Empty placeholders so the bill screen always gets a non-null UserInfo extra, even when a
        // bill response carries no user info.
        mUserInfo = new ReturnBillDetailBean.BodyBean.UserinfoBean();
        mRecordLists = new ArrayList<>();
        adapter = new PropertyRecordAdapter(this);
        recyRecordInfo.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        recyRecordInfo.setAdapter(adapter);
        adapter.setLister(this);
        doQueryFeeList();
    }
    //检测网络广播接受者
    private NetWorkChangReceiver receiver;
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        receiver = new NetWorkChangReceiver();
        registerReceiver(receiver,filter);
        // A true value from the receiver reruns the current query, so the list refreshes with the
        // same tab and filters once the network is reported available.
        receiver.setRsp(new ResponseListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean){
                    doQueryFeeList();
                }
            }
        });
    }
    //*****************************************************    业务逻辑    *******************************
    //查询催缴记录
    private void doQueryFeeList() {
        //异步请求
        AsyncTask<Void, Void, ReturnPropertyRecordBean> task = new AsyncTask<Void, Void,
                ReturnPropertyRecordBean>() {
            @Override
            protected ReturnPropertyRecordBean doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    // feeType is sent only for tabs 1 and 2, as the tab number itself (tab 2 sends
                    // "2"); tabs 0 and 3 query without it, and tab 3 is narrowed locally after the
                    // response.
                    if (position!=0 && position!=3){
                        json.put("feeType",position+"");
                    }
                    json.put("keyWord",et_search.getText().toString().trim());
                    json.put("startTime",et_start_date.getText().toString());
                    json.put("endTime",et_end_date.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryFeeList(getApplicationContext(), json);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnPropertyRecordBean result) {
                super.onPostExecute(result);
                dismissLoading();
                // A response with a head but no body shows the server message, or a fixed text
                // when the message is blank, and leaves the current list untouched.
                if (result!=null && result.getBody()==null){
                    if(result!=null && result.getHead()!=null
                            &&StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                        NDToast.showToast(result.getHead().getRespMsg());
                    }else {
                        NDToast.showToast("当前数据");
                    }
                    return;
                }
                // A null result or an empty data list falls through to the else branch and clears
                // the adapter.
                if (result!=null && result.getBody()!=null
                        && NDUtils.getIsNotNullList(result.getBody().getData())){
                    mRecordLists=result.getBody().getData();
                    // Tab 3 keeps only rows with order status "D" from the unfiltered server list.
                    if (position==3){
                        mRecordLists=getInvalidData();
                    }
                    adapter.Notify(mRecordLists);
                }else {
                    adapter.Notify(new ArrayList<>());
                }
            }
        };

        // A fresh cached thread pool per request means overlapping queries run in parallel instead
        // of queuing on AsyncTask's default serial executor.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }
    //查询账单信息
    private void doQueryOrderInfo(final String weborder, final String payStatus){
        //异步请求
        AsyncTask<Void, Void, ReturnBillDetailBean> task = new AsyncTask<Void, Void,
                ReturnBillDetailBean>() {
            @Override
            protected ReturnBillDetailBean doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    json.put("weborder", weborder);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryOrderInfo(getApplicationContext(), json);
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
                    if (result!=null) {
                        if (result.getBody()==null){
                            // The server message is shown only with a non-zero response code and
                            // non-blank text; otherwise the generic data_error string is used.
                            if(result!=null && result.getHead()!=null
                                    && result.getHead().getRespCode()!=0
                                    &&StringUtils.isNotBlank(result.getHead().getRespMsg())){
                                NDToast.showToast(result.getHead().getRespMsg());
                            }else {
                                NDToast.showToast(getResources().
                                        getString(R.string.data_error));
                            }
                        }else {
                            if (result.getBody().getUserinfo()!=null) {
                                mUserInfo= result.getBody().getUserinfo();
                            }
                            if (result.getBody().getOrderinfo()!=null
                                    && StringUtils.isNotBlank(result.getBody().getOrderinfo().getFeeDesc())
                                    && StringUtils.isNotBlank(result.getBody().getOrderinfo().getOrderFee()))
                            {
                                String FeeDesc=result.getBody().getOrderinfo().getFeeDesc();
                                String list=result.getBody().getOrderinfo().getOrderFee();
                                //拆分
                                JSONArray jsonArray = new JSONArray(list);
                                mDatas= NDUtils.getList(mDatas,true);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    //获取第i个JSONObject对象
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    ReturnArrearageFeeBean.DataBeanX bean=new Gson().fromJson(object.toString(),ReturnArrearageFeeBean.DataBeanX.class);
                                    mDatas.add(bean);
                                }
                                // Only items with debt flag 1 are passed on; if none remain, a
                                // property_no_data toast replaces the navigation.
                                mDatas = getNoArrearsData();
                                if (NDUtils.getIsNotNullList(mDatas)){
                                    Intent intent=new Intent(ProPertyRecordAty.this,ProPertyArrearsBillAty.class);
                                    intent.putExtra("UserInfo",mUserInfo);
                                    intent.putExtra("Datas",(Serializable)mDatas);
                                    intent.putExtra("FeeDesc",FeeDesc);
                                    intent.putExtra("houseId",houseId);
                                    intent.putExtra("userId",userId);
                                    // The bill screen receives type "1" along with the order
                                    // number and pay status of the tapped row.
                                    intent.putExtra("type","1");
                                    intent.putExtra("weborder",weborder);
                                    intent.putExtra("payStatus",payStatus);
                                    startActivity(intent);
                                }else {
                                    NDToast.showToast(getResources().
                                            getString(R.string.property_no_data));
                                }
                            }
                        }
                        
                    }else {
                        NDToast.showToast(getResources().
                                getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        task.executeOnExecutor(Executors.newCachedThreadPool());
    }
    //判断已作废数据
    private List<ReturnPropertyRecordBean.BodyBean.DataBean> getInvalidData() {
        List<ReturnPropertyRecordBean.BodyBean.DataBean> list= new ArrayList<>();
        if (NDUtils.getIsNotNullList(mRecordLists)){
            for (ReturnPropertyRecordBean.BodyBean.DataBean bean:mRecordLists){
                // Voided rows are recognised solely by the order status string "D"; a null status
                // is simply skipped.
                if ("D".equals(bean.getOrderStatus())){
                    list.add(bean);
                }
            }
        }
        return list;
    }
    //筛选欠费标记为1的数据
    private List<ReturnArrearageFeeBean.DataBeanX> getNoArrearsData() {
        List<ReturnArrearageFeeBean.DataBeanX> list=new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            // Debt flag 1 marks an item as owed; any other value is dropped.
            if (1==mDatas.get(i).getDebtFlag()){
                list.add(mDatas.get(i));
            }
        }
        return list;
    }
    //******************************************************************************************
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the registerReceiver call made in initReceiver.
        unregisterReceiver(receiver);
    }

    public void onClick(View v) {
        // All clicks are dropped when ButtonUtils reports a fast repeat for the same view id.
        if(!ButtonUtils.isFastDoubleClick(v.getId())){
            switch (v.getId()){
                case R.id.btn_left:
                case R.id.ll_left:
                    // Back first closes the search panel if it is open and only finishes the
                    // activity when it is already hidden.
                    setShowHide(true);
                    break;

                case R.id.ll_screen:
                    // Opening or closing the filter panel clears the keyword and both dates first.
                    reText();
                    setShowHide(false);
                    break;
                case R.id.ll_whole:
                    // Each tab sets position before reText and getData, because the query reads
                    // position and the now-empty search fields when it runs.
                    position=0;
                    reText();
                    ll_search.setVisibility(View.GONE);
                    recyRecordInfo.setEnabled(true);
                    setBackColor(0);
                    getData(0);
                    break;
                case R.id.ll_pending_payment:
                    position=1;
                    reText();
                    ll_search.setVisibility(View.GONE);
                    recyRecordInfo.setEnabled(true);
                    setBackColor(1);
                    getData(1);
                    break;
                case R.id.ll_paid_payment:
                    position=2;
                    reText();
                    ll_search.setVisibility(View.GONE);
                    recyRecordInfo.setEnabled(true);
                    setBackColor(2);
                    getData(2);
                    break;
                case R.id.ll_invalid:
                    position=3;
                    reText();
                    ll_search.setVisibility(View.GONE);
                    recyRecordInfo.setEnabled(true);
                    setBackColor(3);
                    getData(3);
                    break;
                case R.id.et_start_date:
                    DatePick("0");
                    break;
                case R.id.et_end_date:
                    DatePick("1");
                    break;
                case R.id.tv_reset:
                    reText();
                    break;
                case R.id.tv_sure:
                    // Confirm keeps the typed keyword and dates, hides the panel and reruns the
                    // query for the current tab.
                    if (ll_search.getVisibility()==View.VISIBLE){
                        ll_search.setVisibility(View.GONE);
                    }
                    setBackColor(position);
                    getData(position);
                    break;
                case R.id.view_search:
                    if (ll_search.getVisibility()==View.VISIBLE){
                        ll_search.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }



    @Override
    public void OnClick(View view, int i) {
        if(!ButtonUtils.isFastDoubleClick(view.getId())){
            switch (view.getId()){
                case R.id.tv_phone:
                    // The row index comes from the adapter and is used against mRecordLists; a
                    // blank phone stops with a toast instead of dialling.
                    if (StringUtils.isBlank(mRecordLists.get(i).getPhone())){
                        NDToast.showToast("电话号码不能为空");
                        return;
                    }
                    NDUtils.call(this,mRecordLists.get(i).getPhone().trim());
                    break;
                default:
                    // Any other view inside a row opens that row's bill through doQueryOrderInfo.
                    doQueryOrderInfo(mRecordLists.get(i).getWeborder(),mRecordLists.get(i).getPayStatus());
                    break;
            }
        }
    }
    //**********************************************************************************************
    //清空文本
    private void reText() {
        et_search.setText("");
        et_start_date.setText("");
        et_end_date.setText("");
    }
    //显示隐藏
    private void setShowHide(boolean isClose) {
        // With isClose true the panel is hidden if shown, else the screen finishes; with false the
        // panel toggles, and the list is disabled while the panel is visible.
        if (isClose){
            if (ll_search.getVisibility()==View.VISIBLE){
                ll_search.setVisibility(View.GONE);
                recyRecordInfo.setEnabled(true);
            }else {
                finish();
            }
        }else {
            if (ll_search.getVisibility()==View.GONE){
                ll_search.setVisibility(View.VISIBLE);
                recyRecordInfo.setEnabled(false);
            }else {
                ll_search.setVisibility(View.GONE);
                recyRecordInfo.setEnabled(true);
            }
        }

    }

    /**
     * type "0" edits the start date and any other value the end date; the dialog opens on today's
     * date.
     */
    private void DatePick(final String type) {
        final Calendar mCalendar = Calendar.getInstance();
        final XDatePickDialog dialog = new XDatePickDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so monthOfYear is passed
                // straight to set.
                mCalendar.set(year,monthOfYear,dayOfMonth);
                String s = (String) DateFormat.format("yyyy-MM-dd",mCalendar);
                if("0".equals(type)){
                    // The picked date is checked against the other field; a pick later than the
                    // current end date is refused with a toast and the field keeps its old value.
                    if (dataCompare(s,et_end_date.getText().toString())){
                        et_start_date.setText(s);
                    }else {
                        NDToast.showToast("开始时间不能大于结束时间");
                    }
                }else{
                    if (dataCompare(et_start_date.getText().toString(),s)){
                        et_end_date.setText(s);
                    }else {
                        NDToast.showToast("结束时间不能小于开始时间");
                    }
                }
            }
        },mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Returns true when either date is blank, when both strings match, or when parsing fails;
     * otherwise true only if start is strictly earlier than end.
     */
    private boolean dataCompare(String start,String end) {
        if (StringUtils.isBlank(start)
                || StringUtils.isBlank(end)
                || start.equals(end)){
            return true;
        }else {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Equal strings were already accepted above, so before() is the strict check left;
                // a start on the 10th against an end on the 1st of the same month returns false.
                return df.parse(start).before(df.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    /**
     * textViews and views are walked as parallel lists: every entry is reset to the normal
     * colours, then the entry at index is highlighted, so index must be valid in both.
     */
    private void setBackColor(int index)
    {
        for(int i = 0;i<textViews.size();i++){
            textViews.get(i).setTextColor(getResources().getColor(R.color.text));
            views.get(i).setBackground(getResources().getDrawable(R.color.white));
        }
        textViews.get(index).setTextColor(getResources().getColor(R.color.property_text));
        views.get(index).setBackground(getResources().getDrawable(R.color.property_text));

    }
    /**
     * All four tabs run the same query, since doQueryFeeList reads position itself; any other
     * value only shows a data_fail toast.
     */
    private void getData(int pos) {
        if(pos==0){                //全部
            doQueryFeeList();
        }else if(pos==1){           //待缴费
            doQueryFeeList();
        }else if(pos==2){           //已缴费
            doQueryFeeList();
        }else if(pos==3){           //已作废
            doQueryFeeList();
        }else{
            NDToast.showToast(getResources().getString(R.string.data_fail));
        }
    }
    /**
     * 【描述】接收EventBus发起的事件
     * @param event
     */
    @Subscribe
    public void TemplateBus(TemplateBus event){
        int eventCode = event.getCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns early.
        if (null == data) {
            return;
        }
    }
}
