/*
 * Two-level picker. A request run off the main thread loads top-level entries into rvRole. Tapping
 * an entry selects it, shows its child list in rv_Person with every flag cleared, and greys out
 * confirm. Tapping a child selects it, or for the title view only enables confirm. Confirm returns
 * the id and name of the chosen child's flagged sub-entry if there is one, otherwise of the child
 * itself. The query uses the project id, place type and type passed in the starting intent.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnWorkbillDispatchRoles;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.AssignmentExAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.AssignmentRoleAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseQuestionTypeNewListActivity extends NewBaseAty {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.rv_Role)
    RecyclerView rvRole;
    @BindView(R.id.rv_Person)
    RecyclerView rv_Person;

    /**
     * Top-level entries; empty until onPostExecute replaces the list with the response body.
     */
    private List<ReturnWorkbillDispatchRoles.BodyBean> mBodyBeanLists = null;
    /**
     * Holds the list that getChildList returned for the selected entry; the selection flags are
     * written onto its items.
     */
    private List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX> currentStaffList = null;
    private AssignmentRoleAdapter assignmentRoleAdapter;
    private AssignmentExAdapter adapter;
    private LinearLayoutManager roleLayoutManager;
    private LinearLayoutManager layoutManager;
    private String scopeRepair = "";//所属区域
    private String projectId = "";//所属项目id
    /**
     * Stays "BX" when the intent has no type extra; it is sent as the request's type.
     */
    private String type = "BX";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_plan_assignment_ex);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        tv_title.setText("请选择");
        // Confirm starts grey, but clickability is not changed here, so an early tap reaches
        // onClick and shows the "please choose" toast.
        btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian_gray));
        initData();
        // Loading starts only after the adapters exist, because onPostExecute notifies
        // assignmentRoleAdapter.
        doQueryWorkbill();
    }

    private void initData() {
        // 角色相关参数 ============
        mBodyBeanLists = new ArrayList<>();
        // 员工列表相关参数 ===============
        currentStaffList = new ArrayList<>();
        if (getIntent().hasExtra("scopeRepair")) {
            scopeRepair = getIntent().getStringExtra("scopeRepair");
        }
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // Role item
        assignmentRoleAdapter = new AssignmentRoleAdapter(this);
        roleLayoutManager = new LinearLayoutManager(ChooseQuestionTypeNewListActivity.this, LinearLayoutManager.VERTICAL, false);
        rvRole.setLayoutManager(roleLayoutManager);
        rvRole.setAdapter(assignmentRoleAdapter);
        assignmentRoleAdapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int position) {
                // Single selection: every entry is cleared before the tapped one is set.
                for (int j = 0; j < mBodyBeanLists.size(); j++) {
                    mBodyBeanLists.get(j).setSelect(false);
                }
                mBodyBeanLists.get(position).setSelect(true);
                assignmentRoleAdapter.Notify(mBodyBeanLists);
                // Switching entries clears every child flag, so coming back to an entry starts
                // with nothing chosen. Confirm stays disabled until a child is tapped again.
                currentStaffList = mBodyBeanLists.get(position).getChildList();
                for (int j = 0; j < currentStaffList.size(); j++) {
                    currentStaffList.get(j).setSelect(false);
                }
                adapter.Notify(currentStaffList);
                btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian_gray));
                btnSure.setClickable(false);
            }
        });
        // List Person Name ===
        adapter = new AssignmentExAdapter(this);
        layoutManager = new LinearLayoutManager(ChooseQuestionTypeNewListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_Person.setLayoutManager(layoutManager);
        rv_Person.setAdapter(adapter);
        adapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int position) {
                // A tap on the title view enables confirm without changing which child is
                // selected. A tap on ll_layout or any other view selects the tapped child, but
                // only ll_layout enables confirm.
                if (view.getId() == R.id.tv_name_title) {
                    btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian));
                    btnSure.setClickable(true);
                } else {
                    if (view.getId() == R.id.ll_layout) {
                        btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian));
                        btnSure.setClickable(true);
                    }
                    for (int j = 0; j < currentStaffList.size(); j++) {
                        currentStaffList.get(j).setSelect(false);
                    }
                    currentStaffList.get(position).setSelect(true);
                    adapter.Notify(currentStaffList);
                }
            }
        });
    }


    @OnClick({R.id.btn_sure, R.id.rl_layout, R.id.img_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            boolean isExistSelect = false;
            ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX dataBean = null;
            // Takes the first flagged child; the child tap handler clears all flags before setting
            // one.
            for (int i = 0; i < currentStaffList.size(); i++) {
                if (currentStaffList.get(i).isSelect()) {
                    dataBean = currentStaffList.get(i);
                    isExistSelect = true;
                    break;
                }
            }
            if (isExistSelect) {
                ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX.ChildListBeanX childListBean = null;
                boolean isSelect1 = false;
                // Example: for a child whose sub-list has its second item flagged, that item's id
                // and name are returned. If nothing is flagged, or there is no sub-list, the
                // child's own id and name are returned.
                if (dataBean != null && NDUtils.getIsNotNullList(dataBean.getChildList())) {
                    for (int i = 0; i < dataBean.getChildList().size(); i++) {
                        if (dataBean.getChildList().get(i).isSelect()) {
                            isSelect1 = true;
                            childListBean = dataBean.getChildList().get(i);
                            break;
                        }
                    }
                    if (isSelect1) {
                        Intent intent = new Intent();

                        // The id is turned into a string by concatenation; all three result paths
                        // return the same two extras, typeId and workbillcategoryName.
                        intent.putExtra("typeId", "" + childListBean.getId());
                        intent.putExtra("workbillcategoryName", childListBean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        //没有选中的子项,选择的就是当前项
                        intent.putExtra("typeId", "" + dataBean.getId());
                        intent.putExtra("workbillcategoryName", dataBean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    //没有Childlist,选择的就是
                    intent.putExtra("typeId", "" + dataBean.getId());
                    intent.putExtra("workbillcategoryName", dataBean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                NDToast.showToast("请选择");
            }
        } else if (view.getId() == R.id.img_cancel) {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller receives RESULT_CANCELED.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 加载数据
    private void doQueryWorkbill() {

        new AsyncTask<Void, Void, ReturnWorkbillDispatchRoles>() {

            @Override
            protected void onPostExecute(ReturnWorkbillDispatchRoles param) {
                super.onPostExecute(param);
                // The loader is hidden before any check, so it comes down on the failure paths
                // too.
                dismissLoading();
                if (param == null || param.getBody() == null) {
                    // Shows the server's message from head when present, otherwise a fixed "no
                    // selectable role list" toast; the role list stays empty.
                    if (param != null && param.getHead() != null
                            && StringUtils.isNotBlank(param.getHead().getRespMsg())) {
                        NDToast.showToast(param.getHead().getRespMsg());
                    } else {
                        NDToast.showToast("当前无可选择角色列表");
                    }
                    return;
                }
                mBodyBeanLists = NDUtils.getList(param.getBody());
                assignmentRoleAdapter.Notify(mBodyBeanLists);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnWorkbillDispatchRoles doInBackground(Void... params) {
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("projectId", projectId);
                    params1.put("placeType", scopeRepair);
                    params1.put("type", type);
                    params1.put("length", "5000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request is given the application context rather than the activity.
                ReturnWorkbillDispatchRoles body = NewHopeService.QueryChildWorkbillcategoryList(ChooseQuestionTypeNewListActivity.this.getApplicationContext(), params1);
                return body;
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
