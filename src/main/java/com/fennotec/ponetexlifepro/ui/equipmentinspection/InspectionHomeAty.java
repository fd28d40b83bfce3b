/*
 * Home screen for device inspection. On start it shows the management row only for one role id,
 * and it loads summary counts and this month's history through TheFaultService off the UI thread.
 * Taps open the task list or the fault list. The scan button starts a QR capture, and its result
 * is matched against the cached start-task data to open either a single inspection or a task
 * chooser.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.service.TheFaultService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.InspctionHomeAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.zxing.activity.CaptureActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executors;

public class InspectionHomeAty extends ToolbarBaseAty {

    @BindView(R.id.ma_zxing)
    ImageView maZxing;
    @BindView(R.id.fault)
    TextView fault;
    @BindView(R.id.total_numbers)
    TextView totalNumber;
    @BindView(R.id.task)
    LinearLayout task;
    @BindView(R.id.assign_layout)
    LinearLayout assignLayout;
    @BindView(R.id.assign)
    TextView assign;
    @BindView(R.id.managenment_role)
    LinearLayout managenmentRole;
    @BindView(R.id.managment_num)
    LinearLayout managmentNum;
    @BindView(R.id.asset_check)
    TextView assetCheck;
    @BindView(R.id.ma_list)
    ListView maList;
    private InspctionHomeAdpter adpter;
    @BindView(R.id.pandian)
    TextView pandian;

    @Override
    protected int getContentView() {
        return R.layout.aty_inspection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("设备巡检");
        String role_id = NDSharedPref.getroleId();
        // The row is visible only when the stored role id equals "1147"; any other id hides it.
        managenmentRole.setVisibility(role_id.equals("1147")?View.VISIBLE :View.GONE);

        QuryData(NDSharedPref.getuserid());
    }


    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    private void QuryData(String id) {
        // The fetch runs in doInBackground on a worker thread, and onPostExecute then updates the
        // views on the UI thread. Each call creates a new cached thread pool to run it.
        new AsyncTask<Void, Void, ReturnFaultBean>() {
            @Override
            protected void onPostExecute(ReturnFaultBean bean) {
                super.onPostExecute(bean);
                // An invalid response, or one without data, leaves the counters and the list as
                // the layout set them.
                if (!SystemUtils.validateData(bean))return;
                if(bean.getData()==null){
                    return;
                }
                    totalNumber.setText(bean.getData().getTaskCount() + "");
                    fault.setText(bean.getData().getFaulCount() + "");

                // The adapter and the history count label are set only for a non-empty list; for
                // an empty list both stay as they were.
                if(bean.getData().getRecordList() != null && bean.getData().getRecordList().size()>0){
                    adpter = new InspctionHomeAdpter(bean.getData().getRecordList(), InspectionHomeAty.this);
                    maList.setAdapter(adpter);
                    pandian.setText("本月历史记录："+bean.getData().getRecordList().size()+"条");
                }
            }

            @Override
            protected ReturnFaultBean doInBackground(Void... voids) {
                return TheFaultService.PatrolHome(id);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }

    @OnClick({R.id.task, R.id.assign_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task:
                startActivity(new Intent(this, TaskListAty.class));
                break;
            case R.id.assign_layout:
                startActivity(new Intent(this, FailureDevAty.class));
                break;
        }
    }

    @OnClick(R.id.ma_zxing)
    public void onViewClicked() {
        // Request code 12 identifies the scanner's result in onActivityResult.
        startActivityForResult(new Intent(InspectionHomeAty.this, CaptureActivity.class), 12);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned Intent is processed.
        if (requestCode == 12) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                scanResult = scanResult.replace(" ","");//去掉所有空格
                LogUtils.i("扫描",scanResult);
                if (scanResult.contains("EqInsp://code=") ) {
                    String scanid = scanResult.split("=")[1];
                    String responseBean = NDSharedPref.getStartTask();
                    Type type =  new TypeToken<List<ReturnStartTakBean.DataBean>>() {}.getType();//获取list集合的type信息
                    // The cached start-task JSON is parsed as a list of DataBean. If nothing is
                    // cached, Gson returns null and no screen opens.
                    List<ReturnStartTakBean.DataBean> beans = (List<ReturnStartTakBean.DataBean>) new Gson().fromJson(responseBean,type);
                    int num = 0;
                    if(beans!=null){
                        for (int i = 0; i < beans.size(); i++) {
                            for (int j = 0; j < beans.get(i).getMacroList().size(); j++) {
                                // Counts the macro entries, across all tasks, whose equipment
                                // number matches the scan and whose completion flag is not "2".
                                if(scanid.equals(beans.get(i).getMacroList().get(j).getEquipNbr()) && !TextUtils.equals(beans.get(i).getMacroList().get(j).getIscomplete(),"2") ){
                                    num++;
                                    LogUtils.i("shuju",new Gson().toJson(beans.get(i).getMacroList().get(j)));
                                }
                            }
                        }
                        // Exactly one open match goes straight to EquipMeninspectionAty, while
                        // zero or several go to ChooseTaskAty. Either way the scanned id is passed
                        // as "EiNbr".
                        Class aclass =num == 1 ? EquipMeninspectionAty.class : ChooseTaskAty.class;
                        Intent i = new Intent(InspectionHomeAty.this,aclass);
                        i.putExtra("EiNbr", scanid);
                        startActivity(i);
                    }
                }
            }
        }
    }
}
