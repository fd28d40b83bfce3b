/*
 * Lets the user pick one staff member from a horizontal list and then acts on that choice in one
 * of two ways, depending on the "type" extra. initView reads the intent extras and loads the
 * community's staff list in the background; when the list arrives, the adapter is set up and
 * clicks on it record the selected staff id. onViewClicked, bound by AssignAty_ViewBinding, checks
 * that a choice was made. For type "2" it posts the choice on EventBus and closes; for any other
 * type it sends an assignment request for the fault order and closes only when the response
 * validates.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.PaiDaultor;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.module.eventbus.TaskCpBus;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;
import com.fennotec.ponetexlifepro.module.service.TaskService;
import com.fennotec.ponetexlifepro.module.service.TheFaultService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.AssignAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnAdapterClickListener so the adapter can report which list row was tapped.
 */
public class AssignAty extends NewBaseAty implements OnAdapterClickListener {
    /**
     * Both views are filled by ButterKnife.bind in onCreate, through the generated
     * AssignAty_ViewBinding.
     */
    RecyclerView recyAssign;
    TextView assign;
    /**
     * Id of the fault order to assign, read from the intent; the same name is shadowed by
     * PatrolMacroStaff's parameter.
     */
    private String id;
    /**
     * Replaced in initView by the intent extra, which can be null, so each comparison checks for
     * null before calling equals.
     */
    private String type = "";
    AssignAdpter assignAdpter;
    /**
     * Empty until a row is tapped; onViewClicked treats empty as no selection.
     */
    String staffid = "";
    /**
     * Row index from the caller, defaulting to 0, which is only passed back in the TaskCpBus
     * event.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_assign);
        // Binding has to happen before initView, since the staff list callback later writes into
        // recyAssign.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        // The staff lookup is keyed by the stored community id, not by the order id read above.
        PatrolMacroStaff(NDSharedPref.getcommunityId());
    }


    private void PatrolMacroStaff(final String id) {
        // The network call runs on a worker thread; onPostExecute then touches views on the main
        // thread.
        new AsyncTask<Void, Void, ReturnNewTaskBean>() {
            @Override
            protected ReturnNewTaskBean doInBackground(Void... voids) {
                return TaskService.PatrolMacroStaff(id);
            }

            @Override
            protected void onPostExecute(ReturnNewTaskBean newTaskBean) {
                super.onPostExecute(newTaskBean);
                // Any failed validation, missing data or empty staff list leaves the list without
                // an adapter, so no staff id can be chosen.
                if (SystemUtils.validateData(newTaskBean) && newTaskBean.getData() != null && newTaskBean.getData().getStaffList() != null && newTaskBean.getData().getStaffList().size() > 0) {
                    List<ReturnNewTaskBean.DataBean.StaffListBean> datalist = newTaskBean.getData().getStaffList();
                    // In type "2" mode, a list entry whose staff id equals the logged-in user's id
                    // is removed.
                    if (type != null && type.equals("2")) {
                        for (int i = 0; i < datalist.size(); i++) {
                            if (NDSharedPref.getuserid().equals(datalist.get(i).getStaffId())) {
                                datalist.remove(i);
                            }
                        }
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AssignAty.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // The adapter gets the filtered list, so the row indices it later reports
                    // match the list after removal.
                    assignAdpter = new AssignAdpter(datalist, AssignAty.this);
                    assignAdpter.setAdapterClickListener(AssignAty.this);
                    recyAssign.setLayoutManager(linearLayoutManager);
                    recyAssign.setAdapter(assignAdpter);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
    }

    @Override
    public void onAdapterClick(View view, Object o) {
        // The tapped row index arrives as the Object argument and must be an Integer; it is used
        // to mark the selected row and to read its staff id.
        assignAdpter.setPosition((Integer) o);
        assignAdpter.notifyDataSetChanged();
        // Tapping another row replaces the earlier choice, since only one staff id is kept.
        staffid = assignAdpter.getItemIds((Integer) o);
    }

    public void onViewClicked() {
        // Without a selection a toast asks the user to choose an assignee, and nothing else
        // happens.
        if (TextUtils.isEmpty(staffid)) {
            NDToast.showToast("请选择指派人");
            return;
        }
        if (type != null && type.equals("2")) {
            // The chosen staff id and the caller's row index go back through EventBus; no request
            // is sent from this screen.
            EventBus.getDefault().post(new TaskCpBus(staffid, position));
            finish();
        } else {
            // Any other type, including null, builds the assignment with the order id, the chosen
            // staff id and fault status "1".
            PaiDaultor paiDaultor = new PaiDaultor();
            paiDaultor.setId(id);
            paiDaultor.setFaultStatus("1");
            paiDaultor.setStaffId(staffid);
            pairFaultOrder(paiDaultor);
        }
    }

    private void pairFaultOrder(final PaiDaultor paiDaultor) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return TheFaultService.pairFaultorder(paiDaultor);
            }

            // The loading indicator is shown before the request and dismissed in onPostExecute
            // whatever the result.
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean messageBean) {
                super.onPostExecute(messageBean);
                dismissLoading();
                // The screen stays open if the response fails validation, so the user can try
                // again.
                if (SystemUtils.validateData(messageBean)) {
                    finish();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
    }
}
