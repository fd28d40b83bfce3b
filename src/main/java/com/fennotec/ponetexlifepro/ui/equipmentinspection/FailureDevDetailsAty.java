/*
 * Shows one fault order and lets the user act on it. Each onResume rereads the "id" and "data"
 * extras, fills the header from the list row, and requests the full order from TheFaultService.
 * The response sets state from operationStatus and labels the assign button. It also builds photo
 * URLs for the fault grid and, for fault statuses 3 to 5, for the repair grid. A tap on assign
 * reaches onViewClicked, which opens AssignAty or RepairAty or submits a status through
 * submitFaultStatus, depending on state. photos and photosweixiu are shared between the response
 * handler, which fills them, and the grid listeners, which pass them to ImagePagerActivity.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.PaiDaultor;
import com.fennotec.ponetexlifepro.model.inspection.ReturnDaultDetilsBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultListBean;
import com.fennotec.ponetexlifepro.module.service.TheFaultService;
import com.fennotec.ponetexlifepro.ui.adpter.ComPtAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 故障详情界面
 */
public class FailureDevDetailsAty extends ToolbarBaseAty {
    TextView failureDevcNum;
    ImageView failureDevimg;
    TextView failureTitle;
    TextView failureSubtitle;
    TextView failurePeplo;
    TextView failureTime;
    TextView failureDevcState;
    NotScrollGridView frilureGrid;
    TextView assign;
    TextView exStaffName;
    TextView faultType;
    TextView exDesc;
    TextView repairStaffName;
    TextView repairfaultType;
    TextView repairexDesc;
    NotScrollGridView repairfrilureGrid;
    LinearLayout repairLayout;
    TextView repairedTime;

    /**
     * Full URLs of the repair photos, in the same order as the cells of repairfrilureGrid.
     */
    private List<String> photosweixiu;
    /**
     * Full URLs of the fault photos, in the same order as the cells of frilureGrid.
     */
    private List<String> photos;
    /**
     * operationStatus from the latest detail response. It stays null until the first response
     * arrives; onViewClicked and submitFaultStatus branch on it.
     */
    private String state;
    /**
     * Order id from the "id" extra. It starts at 0 and is sent to the service, AssignAty and
     * RepairAty as a String.
     */
    private long id;

    /**
     * Row passed from the list screen under "data"; when it is null the header fields are left as
     * they are.
     */
    ReturnFaultListBean.DataBean.PfoListBean bean;
    @Override
    protected int getContentView() {
        return R.layout.aty_friluredev_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initview();
    }

    /**
     * This runs on every resume. It rereads the extras, starts the detail request, and fills the
     * header from the list item without waiting for the network.
     */
    private void initview() {
        setTitle("故障详情");
        // Both lists are created once and cleared when a response refills its grid, so URLs don't
        // pile up across resumes. The grid click listeners index these lists by grid position.
        if (photos == null) photos = new ArrayList<>();
        if (photosweixiu == null) photosweixiu = new ArrayList<>();
        // Without an "id" extra the current field value is kept, so a first resume without one
        // uses 0.
        id = getIntent().getLongExtra("id", id);
        bean = (ReturnFaultListBean.DataBean.PfoListBean) getIntent().getSerializableExtra("data");
        // The request starts before the header is filled; its result is applied later on the UI
        // thread in onPostExecute.
        PatrolFaultorderInfo(String.valueOf(id));
        if (bean != null) {
            failureDevcNum.setText("设备名称："+bean.getEqName());
            failureTitle.setText("所属机房："+bean.getMacroName());
            failureSubtitle.setText("步骤："+bean.getAttrName());
            failurePeplo.setText("巡检人："+bean.getStaffName());
            failureTime.setText("巡检时间："+DataUtil.Anydata(bean.getCreateDate(),"yyyy-MM-dd HH:mm"));
            String tasktype = bean.getTaskType();
            // Task type "1" gives the inspection label, the ei_type icon and new_base_color; any
            // other value gives the maintenance label, the baoyang icon and the exit color.
            failureDevcState.setText(tasktype.equals("1") ? "设备巡检" : "设备保养");
            failureDevimg.setImageResource(tasktype.equals("1") ? R.drawable.ei_type : R.drawable.baoyang);
            failureDevcState.setTextColor(tasktype.equals("1") ? getResources().getColor(R.color.new_base_color) :
                                    getResources().getColor(R.color.exit));
        }
        // The grid listeners are set again on each resume, and each replaces the previous one.
        ctGridvieimgClick();
    }


    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * 指派和修复
     */
    public void onViewClicked() {
        // "1" opens AssignAty with the id. "2" opens RepairAty with the id and the list row under
        // "datar". "3" and "4" submit a PaiDaultor whose faultStatus is the same code. Any other
        // value does nothing; for "0" the response has already made the button unclickable.
        if (state.equals("1")) {
            startActivity(new Intent(FailureDevDetailsAty.this, AssignAty.class
            ).putExtra("id", String.valueOf(id)));
        }else if(state.equals("2")){
             startActivity(new Intent(FailureDevDetailsAty.this,RepairAty.class)
             .putExtra("id",String.valueOf(id))
             .putExtra("datar",bean)
             );
        }else if(state.equals("3")){
            PaiDaultor paiDaultor=new PaiDaultor();
            paiDaultor.setId(String.valueOf(id));
            paiDaultor.setFaultStatus("3");
            submitFaultStatus(paiDaultor);
        }else if(state.equals("4")) {
            PaiDaultor paiDaultor=new PaiDaultor();
            paiDaultor.setId(String.valueOf(id));
            paiDaultor.setFaultStatus("4");
            submitFaultStatus(paiDaultor);
        }
    }

    /**
     * 设备巡检/保养巡检项中为故障的订单详情
     */
    private void PatrolFaultorderInfo(final String id) {
        new AsyncTask<Void, Void, ReturnDaultDetilsBean>() {

            @Override
            protected ReturnDaultDetilsBean doInBackground(Void... params) {
                // Runs off the UI thread; the views are touched only in onPostExecute.
                return TheFaultService.PatrolFaultorderInfo(id);
            }

            @Override
            protected void onPostExecute(ReturnDaultDetilsBean bean) {
                super.onPostExecute(bean);
                // If the response fails validateData or lacks data or pfoBean, nothing on screen
                // changes, so the header and any earlier grids stay as they were.
                if (SystemUtils.validateData(bean)) {
                    if (bean.getData() != null && bean.getData().getPfoBean() != null) {
                        String staffname = bean.getData().getPfoBean().getExStaffName();
                        String extype = bean.getData().getPfoBean().getExType();
                        faultType.setText("故障状态："+(extype.equals("1") ? "维修" : "更换"));
                        exDesc.setText("故障描述："+bean.getData().getPfoBean().getExDesc());
                        String exImg = bean.getData().getPfoBean().getExImg();
                        String operationStatus = bean.getData().getPfoBean().getOperationStatus();
                        String faultStatus=bean.getData().getPfoBean().getFaultStatus();
                        // Saved for onViewClicked and submitFaultStatus, which act on it later.
                        state = operationStatus;
                        // An operationStatus of "0" means no action is offered: the button goes
                        // grey, becomes unclickable and shows the fault status text from Status.
                        // Any other value makes it clickable with base_this and the action text
                        // from operationStatus. For example, "0" with faultStatus "2" shows 处理中,
                        // while operationStatus "2" shows 修复.
                        assign.setClickable(operationStatus.equals("0") ? false : true);
                        assign.setBackgroundResource(operationStatus.equals("0") ? R.drawable.btn_circlegrey : R.drawable.base_this);
                        assign.setText(operationStatus.equals("0") ? Status(faultStatus): operationStatus(operationStatus));
                        // A null or empty exImg leaves photos and the grid from any earlier
                        // response in place.
                        if(exImg!=null&&!exImg.equals("")){
                            // exImg holds comma-separated image ids. For "a,,b" the empty token is
                            // skipped, giving two URLs in which each id is both the folder and the
                            // file name, so grid position 1 maps to photos index 1, the URL for
                            // "b".
                            String[] temp = exImg.split("\\,");
                            if (temp.length > 0) {
                                photos.clear();
                                List<Map<String, Object>> listImg = new ArrayList<Map<String, Object>>();
                                for (int i = 0; i < temp.length; i++) {
                                    // Each map carries one URL under "_ctp_image" for ComPtAdpter,
                                    // and listImg and photos receive the same URLs in the same
                                    // order.
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    if (!temp[i].equals("")) {
                                        map.put("_ctp_image", "https://files.example:81/wap_web/AttchMap/" + temp[i] + "/" + temp[i] + ".jpg");
                                        listImg.add(map);
                                        photos.add("https://files.example:81/wap_web/AttchMap/" + temp[i] + "/" + temp[i] + ".jpg");
                                    }
                                }
                                ComPtAdpter adpter = new ComPtAdpter(listImg, getApplicationContext());
                                frilureGrid.setAdapter(adpter);
                            }
                        }

                        // The repair section is shown only for fault statuses "3", "4" and "5";
                        // for any other status this method leaves repairLayout's visibility
                        // unchanged.
                        if(faultStatus.equals("3")||faultStatus.equals("4")||faultStatus.equals("5")){
                            repairLayout.setVisibility(View.VISIBLE);
                            // The repair staff line uses the exStaffName value read at the top of
                            // this handler.
                            repairStaffName.setText("维修人员："+staffname);
                            repairexDesc.setText("修复描述："+bean.getData().getPfoBean().getFaultDesc());
                            String repairType = bean.getData().getPfoBean().getFaultType();
                            repairfaultType.setText("修复类型："+(repairType.equals("1") ? "维修" : "更换"));
                            // The repair date is shown to the day, while the header's inspection
                            // time includes hours and minutes.
                            repairedTime.setText("修复时间："+DataUtil.Anydata(bean.getData().getPfoBean().getFaultDate(),"yyyy-MM-dd"));
                            String imgs = bean.getData().getPfoBean().getImgs();
                            // Parsed the same way as the fault photos, but feeding photosweixiu
                            // and repairfrilureGrid.
                            if(imgs!=null&&!imgs.equals("")){
                                String[] temp = imgs.split("\\,");
                                if (temp.length > 0) {
                                    photosweixiu.clear();
                                    List<Map<String, Object>> listImg = new ArrayList<Map<String, Object>>();
                                    for (int i = 0; i < temp.length; i++) {
                                        Map<String, Object> map = new HashMap<String, Object>();
                                        if (!temp[i].equals("")) {
                                            map.put("_ctp_image", "https://files.example:81/wap_web/AttchMap/" + temp[i] + "/" + temp[i] + ".jpg");
                                            listImg.add(map);
                                            photosweixiu.add("https://files.example:81/wap_web/AttchMap/" + temp[i] + "/" + temp[i] + ".jpg");
                                        }
                                    }
                                    ComPtAdpter adpter = new ComPtAdpter(listImg, getApplicationContext());
                                    repairfrilureGrid.setAdapter(adpter);
                                }
                            }

                        }
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void ctGridvieimgClick() {
        frilureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured size goes with the whole URL list, and the grid
                // position indexes photos directly.
                ImagePagerActivity.ImageSize size = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivityByHttpimg(getApplicationContext(), photos, position, size);
            }

        });
        repairfrilureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImagePagerActivity.ImageSize size = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                // Same as the fault grid, but indexing photosweixiu.
                ImagePagerActivity.startImagePagerActivityByHttpimg(getApplicationContext(), photosweixiu, position, size);
            }

        });
    }

    /**
     * 故障状态类型
     */
    private String Status(String type){
        // Maps a faultStatus code from "1" to "5" to its label; any other code gives an empty
        // string.
        if(type.equals("1")){
            return "未指派";
        }
        if (type.equals("2")){
            return "处理中";
        }
        if(type.equals("3")){
            return "已处理";
        }
        if (type.equals("4")){
            return "已审核";
        }
        if(type.equals("5")){
            return "已完成";
        }
        return "";
    }
    //状态 1:指派  2:修复  3:确定  4:完成
    private String operationStatus(String type){
        // Any code other than "1" to "4" gives an empty string.
        if(type.equals("1")){
            return "指派";
        }
        if (type.equals("2")){
            return "修复";
        }
        if(type.equals("3")){
            return "确定";
        }
        if (type.equals("4")){
            return "完成";
        }
        return "";
    }
    /**
     * 指派确定
     */

    private void submitFaultStatus(final PaiDaultor Daultor) {
        // showLoading in onPreExecute and dismissLoading in onPostExecute bracket the call on the
        // UI thread; dismissLoading runs whether or not the response is valid.
        new AsyncTask<Void, Void,ReturnMessageBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                // Sends the PaiDaultor that onViewClicked built with the id and the status code.
                return TheFaultService.pairFaultorder(Daultor);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // On a valid response the button is greyed, made unclickable and given a done
                // label for the current state. state and the rest of the screen are not reloaded
                // until the next resume reruns the detail request.
                if (SystemUtils.validateData(bean)) {
                    if (state.equals("2")) {
                        assign.setText("已修复");
                        assign.setBackgroundResource(R.drawable.btn_circlegrey);
                        assign.setClickable(false);
                    }else if(state.equals("3")){
                        assign.setText("已确定");
                        assign.setBackgroundResource(R.drawable.btn_circlegrey);
                        assign.setClickable(false);

                    }else if(state.equals("4")){
                        assign.setText("已完成");
                        assign.setBackgroundResource(R.drawable.btn_circlegrey);
                        assign.setClickable(false);

                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
