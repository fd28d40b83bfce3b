/*
 * Shows one guard-tour order passed in through the intent extra "data". When the order's isProcess
 * flag is "1", the user picks a handling description from a popup list loaded in the background
 * and types a reason, and both are submitted to the server. For any other flag, the screen instead
 * shows the handling record already stored on the order. onCreate binds the views before init,
 * because setData writes to them. The popup is created before the description request starts, so
 * the result always has a popup to fill.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnUnOrderDescBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BasePopupWindow;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

/**
 * 未接单详情
 */
public class UntreatedDetailsAty extends ToolbarBaseAty {

    /**
     * Filled by UntreatedDetailsAty_ViewBinding through ButterKnife.bind in onCreate, and null
     * before that call.
     */
    TextView taskName;
    TextView point;
    TextView state;
    TextView pickUpSingle;
    TextView interval;
    TextView provisionsTime;
    LinearLayout disposeOff;
    TextView reason;
    TextView conductor;
    TextView conductorTime;
    LinearLayout disposeOn;
    TextView descs;
    RelativeLayout chooseDesc;
    EditText descText;
    TextView descNum;
    TextView submit;


    /**
     * Read from the intent in init; the extra must be present, or the first access in setData
     * throws.
     */
    ReturnWordOderListBean.DataBean.ListBean data;
    View view;
    private BasePopupWindow basePopupWindow;
    /**
     * desc stays null until an item is picked in the popup, and submit refuses to send until then.
     */
    private String desc, orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because setData writes straight into the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setTitle("电子巡更");
        data = (ReturnWordOderListBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        setData();
        descText.addTextChangedListener(watcher);
        // The popup and its description list are only set up for orders whose isProcess flag is
        // "1"; otherwise basePopupWindow stays null.
        if (TextUtils.equals(data.getIsProcess(), "1")) {
            initPopupWindow();
            selectUnOrderDesc();
        }
    }

    private void setData() {
        taskName.setText(data.getTaskName());
        StringBuffer stringBuffer = new StringBuffer();// 定义的String容纳字符串
        // Html.fromHtml turns the font tag into a coloured span, so for code 3 and name Gate the
        // line reads "3号点位        Gate" with only the 3 coloured.
        stringBuffer.append("<font color='#099ce8'>" + data.getPointBean().getPointCode() + "</font>"); // 设置第一个够成部分
        stringBuffer.append("号点位        " + data.getPointBean().getPointName()); // 设置第二个够成部分
        point.setText(Html.fromHtml(stringBuffer.toString()));// html标签转换

        stringBuffer = new StringBuffer();// 定义的String容纳字符串
        stringBuffer.append("接单人：");
        // An empty or null staff name is shown as "无".
        stringBuffer.append("<font color='#099ce8'>" + (TextUtils.isEmpty(data.getStaffName()) ? "无" : data.getStaffName()) + "</font>");
        pickUpSingle.setText(Html.fromHtml(stringBuffer.toString()));// html标签转换

        String intervals = data.getPointBean().getInterval();
        stringBuffer = new StringBuffer();// 定义的String容纳字符串
        stringBuffer.append("间隔时间：");
        // An interval of "0" shows "无间隔" with no unit; any other value, for example "15", shows as
        // "15分钟".
        stringBuffer.append("<font color='#099ce8'>" + (TextUtils.equals(intervals, "0") ? "无间隔" : intervals) + "</font>");
        stringBuffer.append(TextUtils.equals(intervals, "0") ? "" : "分钟");
        interval.setText(Html.fromHtml(stringBuffer.toString()));// html标签转换

        String starttime = data.getStartTime();
        // The status badge always gets the red background, and its text below always begins with
        // "超时".
        state.setBackgroundResource(R.drawable.base_10_red);
        String provisions = data.getEndTime();
        // The start is formatted with month, day and time, and the end with time only, both
        // through DataUtil.Anydata.
        provisions = DataUtil.Anydata(starttime, "MM月dd日 HH:mm") + "-" + DataUtil.Anydata(provisions, "HH:mm");
        provisionsTime.setText("规定时间 ：" + provisions);

        String starttime1 = data.getNowTime();
        String oderEndTime = data.getEndTime();
        oderEndTime = DataUtil.Anydata(oderEndTime, "yyyy-MM-dd HH:mm:ss");

        starttime1 = DataUtil.Anydata(starttime1, "yyyy-MM-dd HH:mm:ss");
        LogUtils.i("starttime", starttime1);
        LogUtils.i("oderEndTime", oderEndTime);

        // The overdue length is computed from the server's current time to the end time, after
        // both are put into the yyyy-MM-dd HH:mm:ss pattern.
        String days = DataUtil.getDatePoor(starttime1, oderEndTime);
        state.setText("超时" + days);

        // All three visibilities follow the same flag: "1" shows the input section and the submit
        // button and hides the record section; any other value, null included, does the reverse.
        disposeOn.setVisibility(TextUtils.equals(data.getIsProcess(), "1") ? View.VISIBLE : View.GONE);
        disposeOff.setVisibility(TextUtils.equals(data.getIsProcess(), "1") ? View.GONE : View.VISIBLE);
        submit.setVisibility(TextUtils.equals(data.getIsProcess(), "1") ? View.VISIBLE : View.GONE);


        // The record fields are filled only when an unOrder is present; otherwise they keep
        // whatever the layout sets.
        if (data.getUnOrder() != null) {
            reason.setText(data.getUnOrder().getRemart());
            conductor.setText("处理人:" + data.getUnOrder().getStaffName());
            conductorTime.setText("处理时间:" + DataUtil.Anydata(data.getUnOrder().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        }
    }


    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    private void initPopupWindow() {
        basePopupWindow = new BasePopupWindow(this, new OnAdapterClickListener() {
            @Override
            public void onAdapterClick(View view, Object o) {

                // The cast relies on the popup handing back the ReturnUnOrderDescBean.DataBean
                // items that selectUnOrderDesc gave it.
                ReturnUnOrderDescBean.DataBean itemOder = ((ReturnUnOrderDescBean.DataBean) o);

                descs.setText(itemOder.getOrDesc());
                // Kept for submit as well as shown, so picking another item replaces the earlier
                // choice.
                desc = itemOder.getOrDesc();

                basePopupWindow.dismiss();
            }
        });
    }


    private void selectUnOrderDesc() {
        new AsyncTask<Void, Void, ReturnUnOrderDescBean>() {

            @Override
            protected void onPostExecute(ReturnUnOrderDescBean unOrderDescBean) {
                super.onPostExecute(unOrderDescBean);
                // The popup gets data only when validateData2 accepts the response.
                if (SystemUtils.validateData2(unOrderDescBean)) {
                    basePopupWindow.setData(unOrderDescBean.getData());
                }
            }

            @Override
            protected ReturnUnOrderDescBean doInBackground(Void... params) {
                // Runs on AsyncTask's thread pool rather than the default serial executor, so it
                // does not wait behind other tasks.
                return GuardDetoursService.selectUnOrderDesc();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private void submit(String order, String staffId, String des) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {

            @Override
            protected void onPostExecute(ReturnMessageBean returnWordOderListBean) {
                super.onPostExecute(returnWordOderListBean);
                if (SystemUtils.validateData2(returnWordOderListBean)) {
                    NDToast.showToast(returnWordOderListBean.getRetMsg());
                    // The screen closes only after a response that validateData2 accepts;
                    // otherwise it stays open with the input intact.
                    finish();
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                // The request takes the order id from data.getId().
                return GuardDetoursService.getSubmitUn(data.getId(), staffId, des);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Set in beforeTextChanged to the text as it was before each edit.
     */
    private CharSequence temp;//此处定义用来记录输入的字符串的长度，用于后面的字符长度计算。
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The remaining count is 200 minus the length of temp, not of the Editable passed in.
            int number = 200 - temp.length();//number记录剩余的字符数。
            descNum.setText("" + number);//descNum显示剩余字数。
        }
    };


    @Override
    protected int getContentView() {
        return R.layout.aty_untreated_details;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the popup built in initPopupWindow, anchored below the chooser row.
            case R.id.choose_desc:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    basePopupWindow.showAsDropDown(chooseDesc);
                } else {
                    int[] location = new int[2];
                    chooseDesc.getLocationOnScreen(location);
                    basePopupWindow.showAsDropDown(chooseDesc);
                }
                break;
            case R.id.submit:
                // The picked description is checked before the typed reason, so only the first
                // missing input is reported.
                if (TextUtils.isEmpty(desc)) {
                    NDToast.showToast("请选择处理描述");
                    return;
                }
                if (TextUtils.isEmpty(descText.getText().toString())) {
                    NDToast.showToast("请填写原因");
                    return;
                }

                // Sends the description and the reason joined by a comma, for example "A,B", with
                // the user id read from NDSharedPref.
                submit(orderId, NDSharedPref.getuserid(), desc + "," + descText.getText().toString());
                break;
        }
    }
}
