/*
 * Hands the orders passed in the intent to one staff member chosen from a list. onCreate reads the
 * order ids and starts a background load of the staff list. The list's adapter exists only after
 * that load succeeds. Checking a row records a single selected position in the adapter. The right
 * toolbar button then sends the selected staff id with the joined order ids and closes the screen
 * when the reply is valid.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAssignedBean;
import com.fennotec.ponetexlifepro.module.intefce.CheckOnClickListenter;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.AssignedAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.List;

/**
 * 指派工单：选一位巡更人员，把传入的工单(orderIds)指派给他
 */
public class AssignedAty extends ToolbarBaseAty implements CheckOnClickListenter {
    private RecyclerView assignedRecy;
    private AssignedAdpter adapter;
    private List<String> orderIds;

    @Override
    protected int getContentView() {
        return R.layout.aty_assigned;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("指派");
        getRightText().setText("确定");
        getRightText().setVisibility(android.view.View.VISIBLE);
        // The caller must put a serializable list of order ids under orderIds; this cast is
        // unchecked.
        orderIds = (List<String>) getIntent().getSerializableExtra("orderIds");
        assignedRecy = (RecyclerView) findViewById(R.id.assigned_recy);
        assignedRecy.setLayoutManager(new LinearLayoutManager(this));
        assignPeople();
    }

    /**
     * 可指派的巡更人员
     */
    private void assignPeople() {
        new AsyncTask<Void, Void, ReturnAssignedBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnAssignedBean doInBackground(Void... voids) {
                return GuardDetoursService.assignPeople(NDSharedPref.getPartType(), "1170");
            }

            @Override
            protected void onPostExecute(ReturnAssignedBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // The adapter is created only for a valid reply with staff data. On any failure it
                // stays null, and onClickRight then answers every tap with the selection prompt.
                if (SystemUtils.validateData(bean) && bean.getData() != null && bean.getData().getStaff() != null) {
                    adapter = new AssignedAdpter(bean.getData().getStaff());
                    adapter.setCheckOnClickListenter(AssignedAty.this);
                    assignedRecy.setAdapter(adapter);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void CheckOnClickListenter(boolean CheckBoolean, int position) {
        // Keeps a single selection: checking a row stores its position and unchecking any row
        // stores -1. For example, checking row 2 and then row 4 leaves 4, and the full refresh
        // redraws row 2 against the new position.
        adapter.setSelectPosition(CheckBoolean ? position : -1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        // -1 is the value stored when a row is unchecked and means nothing is chosen.
        if (adapter == null || adapter.getSelectPosition() < 0) {
            NDToast.showToast("请选择指派人员");
            return;
        }
        // Read on the main thread before the task starts, so a later change of selection cannot
        // alter what is sent.
        final String staffId = adapter.getItemIds(adapter.getSelectPosition());
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                // The order ids go out as one comma-separated string; for example, ids 11 and 12
                // become "11,12".
                return GuardDetoursService.sumbitAssign(staffId, TextUtils.join(",", orderIds));
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // Only a valid reply shows the server message and closes the screen. Otherwise the
                // loading dialog is dismissed and the screen stays open for another try.
                if (SystemUtils.validateData(bean)) {
                    NDToast.showToast(bean.getRetMsg());
                    finish();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }
}
