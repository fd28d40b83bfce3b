/*
 * Two-level picker for inspection public areas: rvRole lists the top-level groups, and rv_Person
 * lists the children of the chosen group. The groups are loaded once from NewHopeService on a
 * background thread. Tapping a group clears every group and child selection and disables the
 * confirm button, and a later child tap re-enables it. On confirm, the first selected child is
 * returned to the caller as placeTypeId and placeTypeName with RESULT_OK; if that child has a
 * selected grandchild, the grandchild is returned instead. The generated binding fills the view
 * fields in onCreate before initView runs.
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

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnChooseAreaList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseAreaAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseAreaRoleAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/***
 * 巡检的选择公区列表
 */
public class ChooseAreaListActivity extends NewBaseAty {
    TextView tv_title;

    Button btnSure;

    RecyclerView rvRole;

    /**
     * Top-level groups. The list is replaced whole when the response arrives, so the group click
     * handler always indexes into the current list.
     */
    private List<ReturnChooseAreaList.BodyBean> mBodyBeanLists = null;
    private ChooseAreaRoleAdapter assignmentRoleAdapter;
    private LinearLayoutManager roleLayoutManager;
    RecyclerView rv_Person;
    private LinearLayoutManager layoutManager;
    private ChooseAreaAdapter adapter;
    /**
     * Children of the selected group, starting empty. The confirm scan reads it, so with no group
     * picked it finds nothing selected.
     */
    private List<ReturnChooseAreaList.BodyBean.ChildListBeanX> currentStaffList = null;
    /**
     * Optional intent extras that stay as empty strings when the caller does not supply them.
     */
    private String scopeRepair = "";
    private String projectId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_plan_assignment_ex);
        // The binding must run before initView, which dereferences tv_title, btnSure and both
        // RecyclerViews that it fills in.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        tv_title.setText("请选择");
        // Confirm starts grey because nothing is chosen yet.
        btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian_gray));
        // initData must come before the query, because it creates the adapters that onPostExecute
        // notifies.
        initData();
        QueryPlaceTypeListTree();
    }

    private void initData() {
        mBodyBeanLists = new ArrayList<>();
        currentStaffList = new ArrayList<>();
        if (getIntent().hasExtra("scopeRepair")) {
            scopeRepair = getIntent().getStringExtra("scopeRepair");
        }
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId");
        }

        assignmentRoleAdapter = new ChooseAreaRoleAdapter(this);
        roleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRole.setLayoutManager(roleLayoutManager);
        rvRole.setAdapter(assignmentRoleAdapter);
        assignmentRoleAdapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int postion) {
                // Single selection: every group is cleared before the tapped one is marked.
                for (int i = 0; i < mBodyBeanLists.size(); i++) {
                    mBodyBeanLists.get(i).setSelect(false);
                }
                mBodyBeanLists.get(postion).setSelect(true);
                assignmentRoleAdapter.Notify(mBodyBeanLists);
                // Switching groups resets all child selections, so a choice from the previous
                // group cannot carry over, and confirm is disabled until a child is tapped again.
                currentStaffList = mBodyBeanLists.get(postion).getChildList();
                for (int i = 0; i < currentStaffList.size(); i++) {
                    currentStaffList.get(i).setSelect(false);
                }
                adapter.Notify(currentStaffList);
                btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian_gray));
                btnSure.setClickable(false);
            }
        });

        adapter = new ChooseAreaAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_Person.setLayoutManager(layoutManager);
        rv_Person.setAdapter(adapter);
        adapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int postion) {
                // A tap on the title text only enables confirm; it does not change which child is
                // marked.
                if (view.getId() == R.id.tv_name_title) {
                    btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian));
                    btnSure.setClickable(true);
                } else {
                    // Any other tap target makes the tapped child the sole selection, and only
                    // ll_layout also enables confirm.
                    if (view.getId() == R.id.ll_layout) {
                        btnSure.setBackground(getResources().getDrawable(R.drawable.shape_xunjian));
                        btnSure.setClickable(true);
                    }
                    for (int i = 0; i < currentStaffList.size(); i++) {
                        currentStaffList.get(i).setSelect(false);
                    }
                    currentStaffList.get(postion).setSelect(true);
                    adapter.Notify(currentStaffList);
                }
            }
        });

    }

    /**
     * The binding class routes taps on btn_sure, rl_layout and img_cancel here. rl_layout matches
     * no case, so its tap does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel://返回
                finish();
                break;
            case R.id.btn_sure://选择
                // Finds the first selected child. Its first selected grandchild wins if there is
                // one; otherwise the child itself is returned. For example, child id 12 with
                // grandchild id 37 selected returns placeTypeId "37".
                boolean TFChange = false;
                int index = 0;
                ReturnChooseAreaList.BodyBean.ChildListBeanX item = null;
                for (int i = 0; i < currentStaffList.size(); i++) {
                    if (currentStaffList.get(i).isSelect()) {
                        TFChange = true;
                        index = i;
                        item = currentStaffList.get(index);
                        break;
                    }
                }
                if (TFChange) {// 有选中时
                    boolean isChange = false;// 二级选中项
                    ReturnChooseAreaList.BodyBean.ChildListBeanX.ChildListBean secondItem = null;
                    // When the child has grandchildren, they are searched for the first selected
                    // one.
                    if (item != null && NDUtils.getIsNotNullList(item.getChildList())) {
                        for (int i = 0; i < item.getChildList().size(); i++) {
                            if (item.getChildList().get(i).isSelect()) {// 二级也有选中项
                                isChange = true;
                                secondItem = item.getChildList().get(i);
                                break;
                            }
                        }
                        if (isChange) {
                            Intent intent = new Intent();
                            // Appending "" makes the id extra a string whatever type getId
                            // returns.
                            intent.putExtra("placeTypeId", secondItem.getId() + "");
                            intent.putExtra("placeTypeName", secondItem.getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("placeTypeId", item.getId() + "");
                            intent.putExtra("placeTypeName", item.getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("placeTypeId", item.getId() + "");
                        intent.putExtra("placeTypeName", item.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // With no child selected, the screen stays open and the user is prompted to
                    // pick one.
                    NDToast.showToast("请选择");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void QueryPlaceTypeListTree() {
        // onPreExecute shows loading, doInBackground calls the service, and onPostExecute hides
        // loading, then fills the group list or shows a message. Each call runs on a newly created
        // cached thread pool.
        new AsyncTask<Void, Void, ReturnChooseAreaList>() {
            @Override
            protected void onPostExecute(ReturnChooseAreaList results) {
                super.onPostExecute(results);
                dismissLoading();
                // With a body, NDUtils.getList supplies the groups. Otherwise the server's
                // response message is shown when it has text, or else a fixed no-areas message.
                if (results != null && results.getBody() != null) {
                    mBodyBeanLists = NDUtils.getList(results.getBody());
                    assignmentRoleAdapter.Notify(mBodyBeanLists);
                } else {
                    if (results != null && results.getHead() != null && StringUtils.isNotBlank(results.getHead().getRespMsg())) {
                        NDToast.showToast(results.getHead().getRespMsg());
                    } else {
                        NDToast.showToast("当前无可选择公区列表");
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnChooseAreaList doInBackground(Void... params) {
                // The request body is an empty JSON object, so the query takes no values from the
                // intent extras.
                JSONObject jsonObject = new JSONObject();
                return NewHopeService.QueryPlaceTypeListTree(getApplicationContext(), jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
