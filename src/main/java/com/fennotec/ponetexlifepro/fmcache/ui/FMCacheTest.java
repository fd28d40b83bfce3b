/*
 * A screen that loads cached field-management data through four services and shows each result as
 * text in one TextView. Button taps are routed by view id in onClick either to a query method or
 * to one of two dialogs. TemplateBus messages from EventBus rerun the matching query by numeric
 * code, so other parts of the app can refresh this screen after their data changes. The
 * workbill-status query runs in an AsyncTask; the other queries call their service directly and
 * write to the view on the calling thread. EventBus registration begins in onCreate, is restored
 * in onResume if it is missing, and ends in onDestroy.
 */
package com.fennotec.ponetexlifepro.fmcache.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.dialog.CustomerDialog;
import com.fennotec.ponetexlifepro.fmcache.dialog.InputDeviceDialog;
import com.fennotec.ponetexlifepro.fmcache.entity.Template;
import com.fennotec.ponetexlifepro.fmcache.entity.WorkBillStatus;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.TemplateService;
import com.fennotec.ponetexlifepro.fmcache.service.TemplateWorkBillListService;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillStatusService;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.fmcache.vo.ResponMessage;
import com.fennotec.ponetexlifepro.fmcache.vo.TemplateWorkBill;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 *  数据更新入口页面
 *
 */

public class FMCacheTest extends NewBaseAty {

    /**
     * Every query writes its result here. Most queries leave the old text in place when they get
     * null or an empty list; the status query writes a no-data message instead.
     */
    @BindView(R.id.tv_showText)
    TextView tvShowText;

    @BindView(R.id.btn_doQuerylWorkbillStatusList)
    Button btnDoQuerylWorkbillStatusList;

    @BindView(R.id.btn_doQueryTemplateList)
    Button btnDoQueryTemplateList;

    @BindView(R.id.btn_doQueryWorkBillList)
    Button btnDoQueryWorkBillList;

    @BindView(R.id.btn_doQueryWorkBillDetail)
    Button btnDoQueryWorkBillDetail;

    @BindView(R.id.btn_alertDialog)
    Button btnAlertDialog;

    @BindView(R.id.btn_inputDialog)
    Button btnInputDialog;

    @BindView(R.id.btn_temp_workbill)
    Button btnTempWorkbill;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmcache_test);
        EventBus.getDefault().register(this);
        // Binding comes after setContentView so the id lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("FMCache数据测试页面");
    }

    @OnClick({R.id.btn_doQuerylWorkbillStatusList,
            R.id.btn_doQueryTemplateList,
            R.id.btn_doQueryWorkBillList,
            R.id.btn_doQueryWorkBillDetail,
            R.id.btn_alertDialog,
            R.id.btn_inputDialog,
            R.id.btn_temp_workbill})
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Each id listed in the annotation has a case,
        // and an unlisted id does nothing.
        switch (v.getId()) {
            case R.id.btn_doQuerylWorkbillStatusList: //工单状态列表
                querylWorkbillStatusList();
                break;
            case R.id.btn_doQueryTemplateList: //模板数据
                queryTemplateList();
                break;
            case R.id.btn_doQueryWorkBillList: //工单列表
                queryWorkBillList();
                break;
            case R.id.btn_doQueryWorkBillDetail: //工单详细
                queryWorkBillDetail();
                break;
            case R.id.btn_alertDialog: //提示对话框
                Log.d("hyqTest", "测试测试数据");
                // The listener receives the dialog instance, so it can dismiss the dialog without
                // holding its own reference.
                new CustomerDialog(this, new CustomerDialog.DialogListener() {
                    @Override
                    public void onClick(View v, CustomerDialog dialog) {
                        System.out.println("消失");
                        dialog.dismiss();
                    }
                }).showDialog();
                break;
            case R.id.btn_inputDialog: //输入对话框
                new InputDeviceDialog(this, new InputDeviceDialog.DialogListener() {
                    @Override
                    public void onClick(View v, InputDeviceDialog dialog) {
                        // Only the confirm button is handled; this listener does nothing for any
                        // other view in the dialog, which then stays open.
                        switch (v.getId()) {
                            case R.id.dialog_btn_sure:
                                EditText tvDerviceCode = dialog.getEtDerviceCode();
                                // The dialog is dismissed after a confirm tap whether the input
                                // was empty or not.
                                if (tvDerviceCode.getText().toString().isEmpty()) {
                                    System.out.println("输入值为空");
                                } else {
                                    System.out.println(tvDerviceCode.getText().toString());
                                }
                                dialog.dismiss();
                                break;

                        }
                    }
                }).showDialog();
                break;
            case R.id.btn_temp_workbill: //处理中工单
                queryTemplateWorkBill();
                break;


        }

    }

    /*处理中工单*/

    private void queryTemplateWorkBill() {

        TemplateWorkBillListService templateWorkBillListService = new TemplateWorkBillListService();
        // Passes the activity itself as the context, while the other queries pass the application
        // or base context.
        List<TemplateWorkBill> workbillList = templateWorkBillListService.queryTemplateWorkBillList(FMCacheTest.this, "0", false);

        // A null or empty result leaves the previous text on screen.
        if (workbillList != null && workbillList.size() > 0) {
            tvShowText.setText(workbillList.toString());
        }
    }

    private void queryWorkBillDetail() {

        WorkBillService workBillService = new WorkBillService();
        // Looks up a single workbill by a fixed id string; a null result leaves the text
        // unchanged.
        Workbill workbill = workBillService.doQueryWorkbill(FMCacheTest.this.getApplicationContext(), "2018113364");

        if (workbill != null) {
            tvShowText.setText(workbill.toString());
        }
    }

    private void queryWorkBillList() {
        WorkBillService workBillService = new WorkBillService();
        // The four fixed string arguments are passed straight to the service.
        List<Workbill> workbillList = workBillService.queryWorkbillList(FMCacheTest.this.getApplicationContext(), "100", "21", "1", "26");
        if (workbillList != null && workbillList.size() > 0) {
            tvShowText.setText(workbillList.toString());
        }

    }



    private void queryTemplateList() {
        TemplateService templateService = new TemplateService();
        // Uses the base context rather than the application context.
        List<Template> templateList = templateService.queryTemplateList(FMCacheTest.this.getBaseContext(), "1000", "21");
        if (templateList != null && templateList.size() > 0) {
            tvShowText.setText(templateList.toString());
        }
    }

    /*页面消息更新*/

    @Subscribe
    public void TemplateBus(TemplateBus groupBus) {

        switch (groupBus.getCode()) {

            case 1001: //作业指导更新
                Log.d("hyqTest", "作业指导书数据更新");
                queryTemplateList();  //更新数据
                break;
            case 1002: //工单列表更新
                Log.d("hyqTest", "工单列表更新");
                queryWorkBillList();
                break;
            case 1003: //工单详细
                Log.d("hyqTest", "工单详细更新");
                queryWorkBillDetail();
                break;

            case 1004: //模板工单更新
                Log.d("hyqTest", "处理中工单更新");
                queryTemplateWorkBill();
                break;
            default:
                break;
        }
    }

    private void querylWorkbillStatusList() {

        // The service call runs in doInBackground on a cached thread pool created for this call.
        // onPostExecute then writes the result on the main thread.
        new AsyncTask<Void, Void, ResponMessage<List<WorkBillStatus>>>() {
            @Override
            protected void onPostExecute(ResponMessage<List<WorkBillStatus>> listResponMessage) {
                super.onPostExecute(listResponMessage);
                // A null response and a response with a null body are both treated as no data.
                List<WorkBillStatus> list = listResponMessage != null ? listResponMessage.getBody() : null;
                if (list != null) {
                    Log.d("hyqTest", list.toString());
                    tvShowText.setText(list.toString());
                } else {
                    tvShowText.setText("无数据");
                    list = new ArrayList<>();
                }
            }

            @Override
            protected ResponMessage<List<WorkBillStatus>> doInBackground(Void... voids) {
                // Sends an empty JSON object as the request parameters.
                return new WorkBillStatusService().querylWorkbillStatusList(FMCacheTest.this.getApplicationContext(), new JSONObject());
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if an object registers twice. After onCreate the activity is already
        // registered, so the check skips registration on the first resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and lets the default
        // bus drop its reference to it.
        EventBus.getDefault().unregister(this);
    }
}
