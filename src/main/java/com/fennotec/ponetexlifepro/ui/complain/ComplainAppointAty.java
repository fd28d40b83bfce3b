/*
 * Shows the staff who can take a complaint and sends the chosen assignment. onCreate binds the
 * views, reads the complaint id from the launching intent under "id", starts a background fetch of
 * assignable staff and sets up touch handling. The fetch fills the horizontal list and registers
 * this activity as its item listener. Tapping a staff member stores their id in disposeStaffId.
 * The confirm button, wired to onClick by the view binding, then sends that id with the complaint
 * id; on success it returns RESULT_OK with "cpid" and closes.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.complain.GetAppointstaffBean;
import com.fennotec.ponetexlifepro.module.service.ComplainService;
import com.fennotec.ponetexlifepro.ui.adpter.ComplainAppointAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：投诉指派
 */

public class ComplainAppointAty extends NewBaseAty implements AdapterView.OnItemClickListener {

    /**
     * These are assigned by ComplainAppointAty_ViewBinding during ButterKnife.bind, so they stay
     * null until onCreate has called it.
     */
    HorizontalListView staffList;
    Button appointcomfirm;
    RelativeLayout appointlayout;
    RelativeLayout appointparentlayout;


    private ComplainAppointAdapter complainAppointAdapter;
    private String cpid;
    /**
     * The launching intent is kept so appointTask can hand the same object back as the result
     * data.
     */
    private Intent intent;
    /**
     * Staff id of the last tapped list item. It is null until the first tap, and onClick refuses
     * to send while it is empty.
     */
    private String disposeStaffId;//处理人ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_complainappoint);
        // Must run before the fetch and before initView, since both of them use the bound views.
        ButterKnife.bind(this);
        intent = getIntent();
        // Complaint id from the caller; if it is missing, onClick reports the failure instead of
        // sending.
        cpid = intent.getStringExtra("id");
        getAppointstaffTask();
        initView();
    }


    /**
     * Fetches the assignable staff off the main thread. onPostExecute runs on the main thread, so
     * it may touch staffList and show toasts.
     */
    private void getAppointstaffTask(String... params) {
        new AsyncTask<String, Void, GetAppointstaffBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected GetAppointstaffBean doInBackground(String... params) {
                return ComplainService.getAppointstaff();
            }

            @Override
            protected void onPostExecute(GetAppointstaffBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // Only a response accepted by SystemUtils.validateData2 that also has a data
                    // block fills the list; anything else falls through to the retMsg toast below.
                    if (SystemUtils.validateData2(result) && result.getData() != null) {
                        if (result.getData().getStaffList().size() >= 1) {
                            // Each staff entry becomes one map under the keys "staffName",
                            // "staffId" and "staffImg". onItemClick reads "staffId" back from the
                            // adapter's item, so that key must stay the same in both places.
                            List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
                            try {
                                for (int i = 0; i < result.getData().getStaffList().size(); i++) {
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("staffName", result.getData().getStaffList().get(i).getStaffName());
                                    map.put("staffId", result.getData().getStaffList().get(i).getStaffId());
                                    map.put("staffImg", result.getData().getStaffList().get(i).getStaffImg());
                                    datas.add(map);
                                }
                                complainAppointAdapter = new ComplainAppointAdapter(ComplainAppointAty.this, datas);
                                staffList.setAdapter(complainAppointAdapter);
                                // The item listener is registered only after a list exists, so a
                                // tap can't arrive before the data does.
                                staffList.setOnItemClickListener(ComplainAppointAty.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An empty staff list shows a notice and sets no adapter, so no
                            // disposeStaffId can be chosen.
                            toast("无可指派人员");
                        }
                    } else {
                        // A rejected response shows the server's message; its own try keeps a
                        // failure here from reaching the outer handler.
                        try {
                            toast(result.getRetMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(params);
    }


    @Override
    protected void initView() {
        // Returning true consumes every touch that lands on appointlayout, so the event stops
        // there instead of reaching handling in an enclosing view.
        appointlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // Any touch that reaches appointparentlayout closes the screen. Returning false leaves the
        // event unconsumed.
        appointparentlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                finish();
                return false;
            }
        });

    }

    /**
     * The view binding wires this to the confirm button. The complaint id is checked first, so
     * when both values are empty the user sees the order-info error and not the assign prompt.
     */
    public void onClick() {
        if (SystemUtils.isEmpty(cpid) || SystemUtils.isEmpty(disposeStaffId)) {
            if (SystemUtils.isEmpty(cpid)) {
                toast("获取订单信息失败，请返回重试");
                return;
            }
            if (SystemUtils.isEmpty(disposeStaffId)) {
                toast("请指派订单");
                return;
            }
        } else {
            // appointTask forwards params[0] and params[1] to ComplainService.complainAppoint in
            // that order, so the staff id must come first and the complaint id second.
            appointTask(disposeStaffId, cpid);
        }
    }

    private void appointTask(String... params) {
        new AsyncTask<String, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(String... params) {
                return ComplainService.complainAppoint(params[0], params[1]);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // Only a response accepted by SystemUtils.validateData closes the screen.
                    // Otherwise the loading dialog is dismissed and the user stays on the screen
                    // to try again.
                    if (SystemUtils.validateData(result)) {
                        // The launching intent is reused as the result data, with the complaint id
                        // added under "cpid" so the caller can tell which complaint was assigned.
                        intent.putExtra("cpid", cpid);
                        setResult(RESULT_OK, intent);
                        finish();
                        toast("操作成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(params);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        ComplainAppointAdapter appointAdapter = (ComplainAppointAdapter) parent.getAdapter();
        Map<String, Object> map = (Map<String, Object>) appointAdapter.getItem(postion);
        // The tapped position is passed to the adapter's selcetPackage before the id is recorded.
        // A later tap replaces disposeStaffId, so only the last choice is sent.
        appointAdapter.selcetPackage(postion);
        disposeStaffId = (String) map.get("staffId");
    }
}
