/*
 * Shows a paged list of visit records for one house and lets the user filter it from a side drawer
 * or from a keyword box. Extras from the launching intent fill the project, house and customer
 * fields. houseId goes into every list query, and the other fields are forwarded when a new visit
 * is added. Each list query runs on an AsyncTask: page 1 replaces the adapter's rows and later
 * pages are appended. The field start is the page counter and the JSONObject field object is the
 * current filter, which refresh and load-more reuse. The drawer's project list is fetched once at
 * start into mChangeProjectLists and turned into a two-column grid by bindScreen; the chosen
 * project ids feed the filter on confirm.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;
import com.fennotec.ponetexlifepro.model.workbench.ChangeProjectMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustPagination;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChangeProjectAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.VisitRecordInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.JSONUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh and load-more listener for refreshLayout, and both callbacks defer their
 * work by 500 ms on the layout's view.
 */
public class VisitRecordInfoListActivity extends NewBaseAty implements OnRefreshLoadMoreListener {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_visit_record_info)
    RecyclerView rv_visit_record_info;
    /**
     * Page counter sent as start in each list query, where 1 is the first page. Every new search,
     * refresh and returned result resets it to 1, and each load-more raises it by one while
     * hasNextPage is set.
     */
    private int start = 1;
    /**
     * Copied from the last successful response and read only by onLoadMore. It starts false, so a
     * load-more before any response shows the no-more-data toast.
     */
    private boolean hasNextPage;
    /**
     * Rows shown in the list. After each successful load it is re-pointed at the adapter's own
     * data list, so click positions index the rows on screen.
     */
    private List<ReturnVisitCustPagination.BodyBean.DataBean> visitDatas;
    private VisitRecordInfoListAdapter visitRecordAdapter;
    /**
     * Each of these string fields stays an empty string unless the launching intent carries the
     * matching extra.
     */
    private String projectId = "";
    private String projectName = "";
    private String houseId = "";
    private String houseName = "";
    private String custId = "";
    private String custName = "";
    private String userType = "";
    private String userTypeName = "";
    private String hobby = "";
    private String otherHobby = "";
    private String custPhone = "";
    /**
     * Request codes for the add screen and the detail screen. onActivityResult handles both the
     * same way.
     */
    private static final int REQUEST_CODE_ADD_VISIT_RECORD = 0x110;
    private static final int REQUEST_CODE_SEE_VISIT_RECORD = 0x111;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.main_left_drawer_layout)
    LinearLayout mainLeftDrawerLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_house_num)
    EditText et_house_num;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.et_staff_name)
    EditText et_staff_name;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    private GridLayoutManager mChangeProjectManager;
    private ChangeProjectAdapter mChangeProjectAdapter;
    /**
     * Flattened drawer entries, in which type 1 items are full-width headers and type 2 items are
     * projects that can be chosen. It is null until initData runs, then each successful project
     * query replaces the whole list.
     */
    private List<ChangeProjectMultipleItem> mChangeProjectLists = null;
    /**
     * Current filter shared by search, refresh and load-more. Its keys are projectIds,
     * vistCustName, vistCustPhone, vistCustHouse, vistStaffName and keyWord.
     */
    private JSONObject object = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_visit_record_info_list_activity);
        // Binding has to come before the init steps, because every one of them touches the
        // @BindView fields.
        ButterKnife.bind(this);
        initView();
        // Intent extras are read before initData so that the add-visit button and the first query
        // see them.
        initParamers();
        initRefresh();
        initData();
        initDrawer();
    }

    private void initParamers() {
        if (getIntent().hasExtra("projectId")){
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().hasExtra("projectName")){
            projectName = getIntent().getStringExtra("projectName");
        }
        if (getIntent().hasExtra("houseId")){
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("houseName")){
            houseName = getIntent().getStringExtra("houseName");
        }
        if (getIntent().hasExtra("custId")){
            custId = getIntent().getStringExtra("custId");
        }
        if (getIntent().hasExtra("custName")){
            custName = getIntent().getStringExtra("custName");
        }
        if (getIntent().hasExtra("userType")){
            userType = getIntent().getStringExtra("userType");
        }
        if (getIntent().hasExtra("userTypeName")){
            userTypeName = getIntent().getStringExtra("userTypeName");
        }
        if (getIntent().hasExtra("hobby")){
            hobby = getIntent().getStringExtra("hobby");
        }
        if (getIntent().hasExtra("otherHobby")){
            otherHobby = getIntent().getStringExtra("otherHobby");
        }
        if (getIntent().hasExtra("custPhone")){
            custPhone = getIntent().getStringExtra("custPhone");
        }
    }

    /**
     * Load-more does not fire while the rows do not fill the screen, so a short first page never
     * triggers a second request.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void initView() {

    }

    protected void initData() {
        mineToolbar.setTitle("拜访记录信息");
        mineToolbar.setRightText("新增拜访");
        mineToolbar.setRightTextColor(R.color.white);
        mineToolbar.setRightTextSize(14);
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that ButtonUtils.isFastDoubleClick flags for this view id are dropped
                // instead of finishing the screen twice.
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
        mineToolbar.setRightTextOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                Intent intent = new Intent(VisitRecordInfoListActivity.this,AddVisitInfoActivity.class);
                intent.putExtra("projectId",projectId);
                intent.putExtra("projectName",projectName);
                intent.putExtra("houseId",houseId);
                intent.putExtra("houseName",houseName);
                intent.putExtra("custId",custId);
                intent.putExtra("custName",custName);
                intent.putExtra("hobby",hobby);
                intent.putExtra("otherHobby",otherHobby);
                intent.putExtra("custPhone",custPhone);
                // userType and userTypeName are sent as the fixed values "1" and "业主", not as the
                // fields read in initParamers.
                intent.putExtra("userType","1");
                intent.putExtra("userTypeName","业主");
                // With this request code, onActivityResult reloads page 1 when the add screen
                // returns RESULT_OK with data.
                startActivityForResult(intent,REQUEST_CODE_ADD_VISIT_RECORD);
            }
        });
        visitDatas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_visit_record_info.setLayoutManager(layoutManager);
        // The adapter starts over visitDatas. Later loads go through setNewData and addData, so
        // visitDatas is re-pointed afterwards to stay the same list the adapter shows.
        visitRecordAdapter = new VisitRecordInfoListAdapter(visitDatas);
        visitRecordAdapter.openLoadAnimation(2);
        rv_visit_record_info.setAdapter(visitRecordAdapter);
        visitRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.ll_visit_record:
                        intent.setClass(VisitRecordInfoListActivity.this,VisitInfoDetailActivity.class);
                        // position indexes visitDatas, which onPostExecute keeps equal to the
                        // adapter's data.
                        intent.putExtra("houseId",visitDatas.get(position).getHouseId());
                        intent.putExtra("visitId",visitDatas.get(position).getVisitId());
                        startActivityForResult(intent,REQUEST_CODE_SEE_VISIT_RECORD);
                        break;
                    case R.id.tv_phone_num:
                        // The phone number is trimmed, and a blank value places no call.
                        String phone = StringUtils.trim(visitDatas.get(position).getPhone());
                        if (StringUtils.isNotBlank(phone)) {
                            NDUtils.call(VisitRecordInfoListActivity.this, phone);
                        }
                        break;
                }
            }
        });
        // The first load goes through the one-argument overload, so it carries an empty filter.
        start = 1;
        doQueryVisitCustPagination(start);
        mChangeProjectLists = new ArrayList<>();
        // Runs alongside the first list query; each of the two AsyncTasks has its own executor.
        doQueryProjectList();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS
                            );
                    toSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void initDrawer() {
        // However the drawer opens, by swipe or by button, onDrawerOpened rebinds the project grid
        // through openLeftLayout(false) without toggling the drawer again.
        mainDrawerLayout.setDrawerListener(new ActionBarDrawerToggle(this, mainDrawerLayout, null,R.string.open,R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                openLeftLayout(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    /**
     * 打開DrawLayout左邊屏幕
     *
     */
    public void openLeftLayout(boolean isOpen) {
        // With isOpen true the drawer is toggled, and bindScreen runs only when the drawer opens.
        // With false only bindScreen runs. An open from the button therefore binds twice: once
        // here and once in onDrawerOpened.
        if (isOpen) {
            if (mainDrawerLayout.isDrawerOpen(mainLeftDrawerLayout)) {
                mainDrawerLayout.closeDrawer(mainLeftDrawerLayout);
            } else {
                mainDrawerLayout.openDrawer(mainLeftDrawerLayout);
                // 数据封装
                bindScreen();
            }
        } else {
            // 数据封装
            bindScreen();
        }
    }

    /**
     * The grid adapter and its listeners are created only once, the first time the list has
     * entries. Later calls only push the current list with setNewData. With no entries, an
     * existing adapter is given a fresh empty list.
     */
    private void bindScreen() {
        if (NDUtils.getIsNotNullList(mChangeProjectLists)){
            if (mChangeProjectAdapter == null) {
                mChangeProjectAdapter = new ChangeProjectAdapter(mChangeProjectLists);
                mChangeProjectManager = new GridLayoutManager(this, 2);
                rv_project.setLayoutManager(mChangeProjectManager);
                rv_project.setAdapter(mChangeProjectAdapter);
                mChangeProjectAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // Type 1 headers take both columns of the 2-column grid, and type 2
                        // entries take one column each. For example, a city with three projects
                        // gives a full-width header row, then one row of two entries and one row
                        // of one entry.
                        return mChangeProjectLists.get(position).getItemType() == 1 ? 2 : 1;
                    }
                });
                mChangeProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()){
                            case R.id.tv_project_name:
                                if (NDUtils.getIsNotNullList(mChangeProjectLists)){
                                    String projectId0 = mChangeProjectLists.get(position).getProjectBean().getProjectId();
                                    String projectName0 = mChangeProjectLists.get(position).getProjectBean().getName();
                                    // The entry with an empty project id and the name "全部" stands
                                    // for every project. Tapping it clears every other choice
                                    // first, then toggles that entry itself.
                                    if (TextUtils.isEmpty(projectId0) && TextUtils.equals(projectName0,"全部")){
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String projectId = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String projectName = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (TextUtils.isEmpty(projectId) && TextUtils.equals(projectName,"全部")){
                                                continue;
                                            }
                                            mChangeProjectLists.get(i).setChoose(false);
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    } else {
                                        // Tapping any other entry first clears each entry matching
                                        // the "全部" rule, then toggles the tapped entry. After any
                                        // tap, "全部" and single-project choices are therefore not
                                        // set together.
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String projectId = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String projectName = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (TextUtils.isEmpty(projectId) && TextUtils.equals(projectName,"全部")){
                                                mChangeProjectLists.get(i).setChoose(false);
                                            }
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    }
                                    if (mChangeProjectAdapter != null){
                                        mChangeProjectAdapter.setNewData(mChangeProjectLists);
                                    }
                                }
                                break;
                        }
                    }
                });
            }
            mChangeProjectAdapter.setNewData(mChangeProjectLists);
        } else {
            if (mChangeProjectAdapter != null){
                mChangeProjectLists = new ArrayList<>();
                mChangeProjectAdapter.setNewData(mChangeProjectLists);
            }
        }
    }

    @OnClick({R.id.iv_search,R.id.btn_search,R.id.btn_confirm, R.id.btn_reset})
    public void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_search:
                toSearch();
                break;
            case R.id.btn_search:
                openLeftLayout(true);
                break;
            case R.id.btn_confirm:
                try {
                    // 查询
                    JSONArray jsonArray = new JSONArray();
                    // Collects the ids of chosen entries. If a chosen entry is the "全部" one, the
                    // array becomes null and the loop stops, so any ids gathered before it are
                    // dropped.
                    if (NDUtils.getIsNotNullList(mChangeProjectLists)){
                        for (ChangeProjectMultipleItem data : mChangeProjectLists) {
                            if (data.isChoose()){
                                String projectId0 = data.getProjectBean().getProjectId();
                                String projectName0 = data.getProjectBean().getName();
                                if (TextUtils.isEmpty(projectId0) && TextUtils.equals(projectName0,"全部")){
                                    jsonArray = null;
                                    break;
                                } else {
                                    jsonArray.put(data.getProjectBean().getProjectId());
                                }
                            }
                        }
                    }
                    // The new filter replaces object entirely, so a keyword set by toSearch is not
                    // carried over. A null array leaves projectIds out, because org.json's put
                    // with a null value stores nothing.
                    object = putJSON(jsonArray);
                    start = 1;
                    doQueryVisitCustPagination(start,object);
                    // Toggles the drawer, closing it if it is still open.
                    openLeftLayout(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_reset:
                // Reset clears the text fields, the filter and every project choice, then rebinds
                // the grid. It does not reload the list.
                et_user_name.setText("");
                et_phone_num.setText("");
                et_house_num.setText("");
                et_staff_name.setText("");
                object = new JSONObject();
                if (NDUtils.getIsNotNullList(mChangeProjectLists)){
                    for (ChangeProjectMultipleItem data : mChangeProjectLists) {
                        data.setChoose(false);
                    }
                }
                bindScreen();
                break;
        }
    }

    /**
     * Adds the keyword to the existing filter rather than building a new one, so drawer filters
     * set by confirm stay in force. The query restarts at page 1.
     */
    private void toSearch() {
        try {
            if (object == null){
                object = new JSONObject();
            }
            object.put("keyWord",etSearch.getText().toString());
            start = 1;
            doQueryVisitCustPagination(start,object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new filter from the trimmed drawer fields. On a JSONException it returns an empty
     * filter instead of a partly filled one.
     */
    private JSONObject putJSON(JSONArray ids) {
        JSONObject object = new JSONObject();
        try {
            object.put("projectIds",ids);
            object.put("vistCustName", et_user_name.getText().toString().trim());
            object.put("vistCustPhone", et_phone_num.getText().toString().trim());
            object.put("vistCustHouse", et_house_num.getText().toString().trim());
            object.put("vistStaffName", et_staff_name.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
        return object;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After the 500 ms delay the spinner is finished first, then page 1 is reloaded with the
        // current filter.
        final RefreshLayout rl = refreshLayout;
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                rl.finishRefresh();
                start = 1;
                doQueryVisitCustPagination(start,object);
            }
        }, 500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        final RefreshLayout rl = refreshLayout;
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                rl.finishLoadMore();
                // With a next page the counter rises (for example, 2 becomes 3 and page 3 is
                // requested). Without one, the counter stays as it is and a toast is shown.
                if (hasNextPage) {
                    start ++;
                    doQueryVisitCustPagination(start,object);
                } else {
                    NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                }
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always finishes this screen and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Queries with an empty filter. It is used for the first load and after a returned result; the
     * field object keeps whatever filter it held.
     */
    private void doQueryVisitCustPagination(final int start){
        doQueryVisitCustPagination(start,new JSONObject());
    }

    /**
     * start and object are captured when the task is created, so later changes to the fields do
     * not alter this request.
     */
    private void doQueryVisitCustPagination(final int start,final JSONObject object) {
        new AsyncTask<Void, Void, ReturnVisitCustPagination>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Only queries for page 1 or lower show the loading dialog. Load-more relies on
                // the refresh footer instead.
                if (start <= 1) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnVisitCustPagination response) {
                super.onPostExecute(response);
                if (start <= 1) {
                    dismissLoading();
                }
                if (ResponseVerificationUtils.isResultDataSuccess(response)) {
                    hasNextPage = response.getBody().isHasNextPage();
                    List<ReturnVisitCustPagination.BodyBean.DataBean> datas = NDUtils.getList(response.getBody().getData());
                    // Pages above 1 are appended. Page 1 replaces the rows, which also drops old
                    // results when a new filter is applied.
                    if (start > 1) {
                        visitRecordAdapter.addData(datas);
                    } else {
                        visitRecordAdapter.setNewData(datas);
                    }
                    // Keeps visitDatas equal to what the adapter shows, which the item click
                    // handler relies on.
                    visitDatas = visitRecordAdapter.getData();
                } else if (start > 1 && VisitRecordInfoListActivity.this.start == start) {
                    // A failed load-more steps the page counter back, so the next pull asks for the same page.
                    VisitRecordInfoListActivity.this.start = start - 1;
                }
            }

            @Override
            protected ReturnVisitCustPagination doInBackground(Void... voids) {
                // The request is rebuilt key by key from the filter through JSONUtils getters.
                JSONObject requestObejct = new JSONObject();
                try {
                    JSONArray projectIds = JSONUtils.getJSONArray(object,"projectIds");
                    // An empty projectIds array is detected by comparing its text with that of a
                    // new JSONArray, and null is sent instead, so org.json leaves the key out of
                    // the request.
                    requestObejct.put("projectIds",TextUtils.equals(projectIds.toString(),new JSONArray().toString())?null:projectIds);
                    requestObejct.put("vistCustHouse",JSONUtils.getJSONString(object,"vistCustHouse"));
                    requestObejct.put("vistCustName",JSONUtils.getJSONString(object,"vistCustName"));
                    requestObejct.put("vistCustPhone",JSONUtils.getJSONString(object,"vistCustPhone"));
                    requestObejct.put("vistStaffName",JSONUtils.getJSONString(object,"vistStaffName"));
                    // The filter stores the search text as keyWord, and the request names it
                    // keywords.
                    requestObejct.put("keywords",JSONUtils.getJSONString(object,"keyWord"));
                    requestObejct.put("houseId", houseId);
                    requestObejct.put("draw", "1");
                    // start carries the page counter value (1, 2, 3 and so on), with length "10"
                    // on every request.
                    requestObejct.put("start", start);
                    requestObejct.put("length", "10");
                    requestObejct.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryVisitCustPagination(VisitRecordInfoListActivity.this, requestObejct);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 查询项目列表
     */
    private void doQueryProjectList() {
        AsyncTask<Void, Void, ReturnProjectExBean> task = new AsyncTask<Void, Void, ReturnProjectExBean>() {
            @Override
            protected void onPostExecute(ReturnProjectExBean response) {
                super.onPostExecute(response);
                // dismissLoading runs on success and on failure alike.
                dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(response)) {
                    // A successful response replaces the list. A failed one leaves the previous
                    // list, which bindScreen goes on showing.
                    mChangeProjectLists = new ArrayList<>();
                    List<ReturnProjectExBean.BodyBean> projectLists = NDUtils.getList(response.getBody());
                    for (int i = 0; i < projectLists.size(); i++) {
                        List<ReturnProjectExBean.BodyBean.ProjectsBean> projectsLists = projectLists.get(i).getProjects();
                        // Before the first city, a "所属项目" header and a "全部" entry are added, both
                        // built on one bean with an empty project id. That empty id, together with
                        // the name, is what marks the "全部" entry elsewhere.
                        if (i == 0) {
                            ReturnProjectExBean.BodyBean.ProjectsBean item1 = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            item1.setCityId("");
                            item1.setCityName("所属项目");
                            item1.setProjectId("");
                            item1.setName("全部");
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(1, item1));
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, item1));
                        }
                        for (int k = 0; k < projectsLists.size(); k++) {
                            ReturnProjectExBean.BodyBean.ProjectsBean item2 = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            item2.setCityId(projectLists.get(i).getCityId());
                            item2.setCityName(projectLists.get(i).getCityName());
                            item2.setProjectId(projectsLists.get(k).getProjectId());
                            item2.setName(projectsLists.get(k).getName());
                            // Each city gets a header built from its first project, then one entry
                            // per project that also carries its index and the city's project
                            // count. For example, cities with 2 and 3 projects give 2 + (1+2) +
                            // (1+3) = 9 items; a city with no projects adds nothing.
                            if (k == 0) {
                                mChangeProjectLists.add(new ChangeProjectMultipleItem(1, item2));
                            }
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, item2,k,projectsLists.size()));
                        }
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnProjectExBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    object.put("keyword","");
                    // Asks for keyword "" and length "1000000", so that one request returns the
                    // project list.
                    object.put("length","1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryProjectList(VisitRecordInfoListActivity.this, object);
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, even when they come with RESULT_OK.
        if (data == null){
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case REQUEST_CODE_ADD_VISIT_RECORD:
                case REQUEST_CODE_SEE_VISIT_RECORD:
                    // Both screens lead to a reload of page 1 with an empty filter.
                    start = 1;
                    doQueryVisitCustPagination(start);
                    break;
            }
        }
    }
}
