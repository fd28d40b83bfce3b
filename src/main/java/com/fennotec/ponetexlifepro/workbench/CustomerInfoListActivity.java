/*
 * Shows a paged list of customers (owners) filtered by name, phone, house number, a yes/no
 * customer-attribute choice with optional attribute values, and a set of projects picked in a left
 * drawer. onCreate binds the views, reads the intent extras and wires the listeners. It then
 * starts two background requests: the drawer's project list and the first customer page. Scrolling
 * the NestedScrollView to its bottom asks for the next page. Each request's result either replaces
 * or extends the adapter's data, depending on the page number. The fields start, total,
 * isLoadingPage, projectIdLists, custAttrType and ownerRelationshipId are shared between the
 * listeners, OnClick and the two request tasks, and they carry the query state from one call to
 * the next.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ChangeProjectMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHousePaginationByCustBean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChangeProjectAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.CustomerInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfoListActivity extends NewBaseAty {

    /**
     * Request code passed to startActivityForResult when the add-visit screen is opened, so its
     * result comes back to onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_VISIT = 16;  //添加走访记录

    @BindView(R.id.mineToolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.et_user_name)
    EditText et_user_name;//用户姓名
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;//联系电话
    @BindView(R.id.tv_change_project)
    TextView tv_change_project;//项目
    @BindView(R.id.et_house_num)
    EditText et_house_num;//房号
    @BindView(R.id.radio_group)
    RadioGroup radio_group;//客户属性
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;// 滚动控件
    @BindView(R.id.view_customer_attribute)
    View view_customer_attribute;//客户属性 - 分割
    @BindView(R.id.tv_customer_attribute)
    TextView tv_customer_attribute; //客户属性 - 选择结果
    @BindView(R.id.ll_customer_attribute)
    LinearLayout ll_customer_attribute;  //客户属性 - 选择区域
    @BindView(R.id.rv_customer_list)
    RecyclerView rv_customer_list;  //客户列表
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;//用户数量

    @BindView(R.id.mainDrawerLayout)
    DrawerLayout mainDrawerLayout;//加入DrawerLayout，侧滑
    @BindView(R.id.mainLeftDrawerLayout)
    LinearLayout mainLeftDrawerLayout;//左边的侧滑
    @BindView(R.id.rv_project)
    RecyclerView rv_project;//项目：各个项目（侧滑）

    /**
     * Stays "" unless the intent supplies it. On drawer confirm each chosen project ID is
     * comma-joined onto its current value, and it becomes null when "全部" is chosen.
     */
    private String projectId = "";//项目ID
    /**
     * Remains null when the caller gives no "staffId" extra. A null value drops the key from the
     * customer query, because JSONObject.put with null removes the mapping.
     */
    private String staffId = null;//人员ID
    private CustomerInfoListAdapter adapter;
    /**
     * -1 means no choice and is sent as null, so the key is dropped. 0 means yes and unlocks the
     * attribute selector. 1 means no.
     */
    private int custAttrType = -1;   //客户属性
    /**
     * Comma-joined IDs from the attribute dialog. It is sent as custAttrId only while custAttrType
     * is 0.
     */
    private String ownerRelationshipId = "";//客户属性 - 选中项ID
    /**
     * 1-based number of the last page that loaded successfully. The scroll listener requests start
     * + 1, and a search or drawer confirm resets it to 1.
     */
    private int start = 1;
    /**
     * Project IDs chosen in the drawer, used by search and by scroll paging. It starts as an empty
     * array and is set to null when "全部" is confirmed, which omits projectIds from the query.
     */
    private JSONArray projectIdLists = new JSONArray();  //项目id
    /**
     * Row source for the item-child click handlers. It is reassigned from adapter.getData() after
     * each load and on scroll, so a click position indexes the same list the adapter displays.
     */
    private List<ReturnHousePaginationByCustBean.BodyBean.DataBean> data;
    /**
     * Server-reported row count from the last successful load. It is compared with the loaded row
     * count to decide whether another page exists.
     */
    private int total;  //网络返回的条目总数
    /**
     * True from onPreExecute until onPostExecute. It stops the scroll listener from starting a
     * second page request while one is pending.
     */
    private boolean isLoadingPage = false;  //客户信息请求进行中

    private ChangeProjectAdapter mChangeProjectAdapter;//项目：显示项目
    private GridLayoutManager mChangeProjectManager;//项目：设置GridLayout
    /**
     * Flat model for the two-column drawer grid. Type 1 items are headers and type 2 items are
     * selectable projects. It is rebuilt whenever the project request succeeds.
     */
    private List<ChangeProjectMultipleItem> mChangeProjectLists = null;//项目：各个项目（侧滑）
    /**
     * A new dialog is built on every tap of the attribute field.
     */
    private PublicSelectDialog mDialog = null;//客户属性：选择列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. ButterKnife must bind before initView touches the views. initParamers
        // must run before initData, because initData fires the first customer query, which reads
        // staffId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_customerinfo_list_activity);
        ButterKnife.bind(this);
        initView();        //控件初始化
        initParamers();    //参数
        initData();        //数据
        initDrawer();      //项目：侧滑控件
    }

    @Override
    protected void initView() {
        // The attribute divider and selection area stay hidden until the "yes" radio is checked.
        view_customer_attribute.setVisibility(View.GONE);   //客户属性 - 分割线
        ll_customer_attribute.setVisibility(View.GONE);   //客户属性 - 选择区域
    }

    // 参数
    private void initParamers() {
        // The hasExtra checks keep the defaults ("" and null) when the caller omits an extra.
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId"); //项目ID
        }
        if (getIntent().hasExtra("staffId")) {
            staffId = getIntent().getStringExtra("staffId"); //人员ID
        }
    }

    protected void initData() {
        mineToolbar.setTitle("客户信息列表");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // isFastDoubleClick, keyed by the view ID, drops rapid repeated taps on the back
                // icon.
                if (!ButtonUtils.isFastDoubleClick(id)) {
                    finish();
                }
            }
        });

        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断视图是否已经到底部（NestedScrollView可以嵌套其他布局，这里只放了一个布局）
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //到达底部，此时应该去加载数据了
                    data = adapter.getData();
                    // With 10 rows per page, total 23 and 20 rows loaded (start is 2), page 3 is
                    // requested. Once all 23 rows are loaded, the "no more data" toast is shown
                    // instead.
                    if (data.size() < total) {
                        if (!isLoadingPage) {
                            // Filter text is read from the EditTexts when the request runs, so
                            // edits made since the last search also apply to this next page.
                            doQueryHousePaginationByCust(projectIdLists, start + 1);
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.no_more_data_tips));
                    }
                }
            }
        });

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports checkedId -1, which lands in the default branch and restores
                // the "not set" state.
                switch (checkedId) {
                    // 客户属性（0是1否）
                    case R.id.radio_botton_caton_no://否
                        custAttrType = 1;
                        //客户属性 - 选择区域隐藏起来，且不查询这项
                        view_customer_attribute.setVisibility(View.GONE);   //客户属性 - 分割线
                        ll_customer_attribute.setVisibility(View.GONE);   //客户属性 - 选择区域
                        break;
                    case R.id.radio_botton_caton_yes://是
                        custAttrType = 0;
                        //客户属性 - 选择区域展开
                        view_customer_attribute.setVisibility(View.VISIBLE);   //客户属性 - 分割线
                        ll_customer_attribute.setVisibility(View.VISIBLE);   //客户属性 - 选择区域
                        break;
                    default://不设置
                        custAttrType = -1;
                        //客户属性 - 选择区域隐藏起来，且不查询这项
                        view_customer_attribute.setVisibility(View.GONE);   //客户属性 - 分割线
                        ll_customer_attribute.setVisibility(View.GONE);   //客户属性 - 选择区域
                        break;

                }
            }
        });

        //列表展示:设置RecyclerView样式
        data = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_customer_list.setLayoutManager(manager);
        adapter = new CustomerInfoListAdapter(data);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv_customer_list.setAdapter(adapter);
        // position indexes data, which mirrors the adapter's rows. All three navigation cases pass
        // the same customer extras, with userType fixed at "1" (owner).
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.tv_visit_record:
                        //走访记录
                        intent.setClass(CustomerInfoListActivity.this, VisitRecordInfoListActivity.class);
                        intent.putExtra("projectId", data.get(position).getProjectId());
                        intent.putExtra("projectName", data.get(position).getProjectName());
                        intent.putExtra("houseId", data.get(position).getHouseId());
                        intent.putExtra("houseName", data.get(position).getHouseNbr());
                        intent.putExtra("custId", data.get(position).getUserId());
                        intent.putExtra("custName", data.get(position).getName());
                        intent.putExtra("hobby", data.get(position).getHobby());
                        intent.putExtra("otherHobby", data.get(position).getOtherHobby());
                        intent.putExtra("custPhone", data.get(position).getPhone());
                        intent.putExtra("userType", "1");        //1:业主
                        intent.putExtra("userTypeName", "业主");        //用户身份
                        startActivity(intent);
                        break;
                    case R.id.tv_phone_num:
                        //打电话
                        final String phone = data.get(position).getPhone();
                        if (StringUtils.isNotBlank(phone)) {
                            NDUtils.call(CustomerInfoListActivity.this, phone.trim());
                        }
                        break;
                    case R.id.tv_add_visit:
                        //添加走访
                        intent = new Intent(CustomerInfoListActivity.this, AddVisitInfoActivity.class);
                        intent.putExtra("projectId", data.get(position).getProjectId());
                        intent.putExtra("projectName", data.get(position).getProjectName());
                        intent.putExtra("houseId", data.get(position).getHouseId());
                        intent.putExtra("houseName", data.get(position).getHouseNbr());
                        intent.putExtra("custId", data.get(position).getUserId());
                        intent.putExtra("custName", data.get(position).getName());
                        intent.putExtra("hobby", data.get(position).getHobby());
                        intent.putExtra("otherHobby", data.get(position).getOtherHobby());
                        intent.putExtra("custPhone", data.get(position).getPhone());
                        intent.putExtra("userType", "1");        //1:业主
                        intent.putExtra("userTypeName", "业主");        //用户身份
                        // Only this screen is started for a result, using REQUEST_CODE_ADD_VISIT.
                        startActivityForResult(intent, REQUEST_CODE_ADD_VISIT);
                        break;
                    case R.id.ll_customer_detail:
                        //查看页面的 详情
                        intent.setClass(CustomerInfoListActivity.this, CustomerInfoDetailActivity.class);
                        intent.putExtra("projectId", data.get(position).getProjectId());
                        intent.putExtra("projectName", data.get(position).getProjectName());
                        intent.putExtra("houseId", data.get(position).getHouseId());
                        intent.putExtra("houseName", data.get(position).getHouseNbr());
                        intent.putExtra("custId", data.get(position).getUserId());
                        intent.putExtra("custName", data.get(position).getName());
                        intent.putExtra("hobby", data.get(position).getHobby());
                        intent.putExtra("otherHobby", data.get(position).getOtherHobby());
                        intent.putExtra("custPhone", data.get(position).getPhone());
                        intent.putExtra("userType", "1");        //1:业主
                        intent.putExtra("userTypeName", "业主");        //用户身份
                        startActivity(intent);
                        break;
                }
            }
        });


        //项目：侧滑项目列表
        mChangeProjectLists = new ArrayList<>();


        //查询：侧滑项目列表列表
        doQueryProjectList();
        //查询：客户信息
        start = 1;
        doQueryHousePaginationByCust(new JSONArray(), start);
    }


    //侧滑初始化
    private void initDrawer() {
        // The toggle is used only as a drawer listener, with no toolbar. Opening the drawer by
        // swipe calls openLeftLayout(false), which just rebinds the grid so it shows the current
        // project list.
        mainDrawerLayout.setDrawerListener(new ActionBarDrawerToggle(CustomerInfoListActivity.this, mainDrawerLayout, null,
                R.string.open, R.string.close) {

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
     * 设置点击事件
     *
     * @param v
     */
    public void OnClick(View v) {
        // Dispatches clicks by view ID. Search, drawer confirm and the initial load all reset
        // paging to page 1.
        switch (v.getId()) {

            case R.id.tv_customer_attribute: //客户属性
                //选择客户属性
                mDialog = new PublicSelectDialog(this, "4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int type, Object... obj) {
                        List<TbPublicSelect> lists = (List<TbPublicSelect>) obj[0];
                        //客户属性：选中项的id与名称
                        ownerRelationshipId = getParamerId(lists);
                        String ownerRelationshipName = getParamerName(lists);
                        tv_customer_attribute.setText(ownerRelationshipName);
                    }
                });
                mDialog.setTitle("客户属性");
                mDialog.setCancelable(false);
                mDialog.show();
                break;
            case R.id.tv_reset://重置：用户输入的信息
                reSet();
                break;
            case R.id.tv_search://查询：客户信息
                // Page 1 makes onPostExecute replace the list instead of appending to it.
                start = 1;
                doQueryHousePaginationByCust(projectIdLists, start);
                break;
            case R.id.tv_change_project://切换项目（侧滑）
                openLeftLayout(true);
                break;
            case R.id.btn_confirm: //项目确定
                //侧滑确认是项目列表
                projectIdLists = new JSONArray();

                String message = "";

                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                    for (ChangeProjectMultipleItem project : mChangeProjectLists) {
                        if (project.isChoose()) {
                            // The "全部" entry (empty ID, name "全部") nulls projectId and
                            // projectIdLists and stops the scan, so the query is sent without
                            // projectIds.
                            if (TextUtils.isEmpty(project.getProjectBean().getProjectId()) && TextUtils.equals(project.getProjectBean().getName(), "全部")) {
                                projectId = null;
                                projectIdLists = null;
                                message = "全部";
                                break;
                            } else {
                                if (TextUtils.isEmpty(projectId)) {
                                    projectId = project.getProjectBean().getProjectId();
                                } else {
                                    projectId += "," + project.getProjectBean().getProjectId();
                                }
                                if (TextUtils.isEmpty(message)) {
                                    message = project.getProjectBean().getName();
                                } else {
                                    message += "," + project.getProjectBean().getName();
                                }

                                projectIdLists.put(project.getProjectBean().getProjectId());
                            }
                        }
                    }
                }

                tv_change_project.setText(message);
                start = 1;
                doQueryHousePaginationByCust(projectIdLists, start);
                // The drawer is open at this point, so this call closes it.
                openLeftLayout(true);
                break;
            case R.id.btn_reset://项目重置
                // Only the check marks are cleared. projectIdLists and the customer list stay
                // unchanged until the next confirm.
                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                    for (ChangeProjectMultipleItem project : mChangeProjectLists) {
                        project.setChoose(false);
                    }
                }
                bindScreen();
                break;
        }
    }

    //侧滑DrawerLayout开关
    public void openLeftLayout(boolean isConfirm) {
        // true toggles the drawer and rebinds when opening it. false only rebinds, and is used
        // when the drawer has already been opened by swipe.
        if (isConfirm) {
            if (mainDrawerLayout.isDrawerOpen(mainLeftDrawerLayout)) {
                mainDrawerLayout.closeDrawer(mainLeftDrawerLayout);
            } else {
                mainDrawerLayout.openDrawer(mainLeftDrawerLayout);
                bindScreen();
            }
        } else {
            bindScreen();
        }
    }

    //侧滑展示
    private void bindScreen() {
        // The adapter, two-column grid and listeners are created once, on the first call that has
        // a non-empty list. Later calls only push the current list with setNewData.
        if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
            if (mChangeProjectAdapter == null) {
                mChangeProjectAdapter = new ChangeProjectAdapter(mChangeProjectLists);
                mChangeProjectManager = new GridLayoutManager(this, 2);
                rv_project.setLayoutManager(mChangeProjectManager);
                rv_project.setAdapter(mChangeProjectAdapter);

                // 标题项占满两列
                mChangeProjectAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                        // A type 1 header spans both columns, and a project item takes one column.
                        return mChangeProjectLists.get(i).getItemType() == 1 ? 2 : 1;
                    }
                });

                mChangeProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_project_name: //选择具体某个项目
                                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                                    String cId = mChangeProjectLists.get(position).getProjectBean().getProjectId();
                                    String cN = mChangeProjectLists.get(position).getProjectBean().getName();
                                    // Choosing "全部" clears every other item, then toggles itself.
                                    // Choosing a project clears "全部", then toggles that project.
                                    // For example, with "全部" checked, tapping project A leaves
                                    // only A checked.
                                    if (TextUtils.isEmpty(cId) && TextUtils.equals(cN, "全部")) {
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String id1 = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String name = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (!(TextUtils.isEmpty(id1) && TextUtils.equals(name, "全部")))
                                                mChangeProjectLists.get(i).setChoose(false);
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    } else {
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String id1 = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String name = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (TextUtils.isEmpty(id1) && TextUtils.equals(name, "全部"))
                                                mChangeProjectLists.get(i).setChoose(false);
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    }
                                    if (mChangeProjectAdapter != null)
                                        mChangeProjectAdapter.setNewData(mChangeProjectLists);
                                }
                                break;
                        }
                    }
                });
            }
            mChangeProjectAdapter.setNewData(mChangeProjectLists);
        } else {
            // An empty or null list still clears the grid, but only once the adapter exists.
            if (mChangeProjectAdapter != null) {
                mChangeProjectLists = new ArrayList<>();
                mChangeProjectAdapter.setNewData(mChangeProjectLists);
            }
        }

    }


    //拼接选中项的id，以逗号分隔
    private String getParamerId(List<TbPublicSelect> lists) {
        // Joins IDs with commas, for example ["3","7"] gives "3,7". An empty list gives "".
        String adress = "";
        for (TbPublicSelect obj : lists) {
            if ("".equals(adress))
                adress = obj.getId();
            else
                adress += "," + obj.getId();
        }
        return adress;
    }

    //拼接选中项的名称，以逗号分隔
    private String getParamerName(List<TbPublicSelect> lists) {
        // Same joining as getParamerId, applied to the names shown in the attribute field.
        String adress = "";
        for (TbPublicSelect obj : lists) {
            if ("".equals(adress))
                adress = obj.getName();
            else
                adress += "," + obj.getName();
        }
        return adress;
    }

    /**
     * 清空单选所有选中的状态
     */
    private void radioButtonClean() {
        // clearCheck also fires the radio listener's default branch, which sets the same hidden
        // state again.
        custAttrType = -1;
        view_customer_attribute.setVisibility(View.GONE);
        ll_customer_attribute.setVisibility(View.GONE);
        radio_group.clearCheck();
    }

    //重置：用户输入的信息
    private void reSet() {
        // Only the inputs are cleared. The list is not re-queried until search is pressed, and the
        // drawer's project choice is kept.
        et_user_name.setText("");
        et_phone_num.setText("");
        et_house_num.setText("");
        tv_customer_attribute.setText("");
        ownerRelationshipId = "";
        radioButtonClean();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly, and returning true consumes the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //查询：侧滑项目列表列表
    private void doQueryProjectList() {
        AsyncTask<Void, Void, ReturnProjectExBean> task = new AsyncTask<Void, Void, ReturnProjectExBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ReturnProjectExBean doInBackground(Void... params) {
                // A length of 1000000 asks for every project in a single page, with an empty
                // keyword.
                JSONObject param = new JSONObject();
                try {
                    param.put("keyword", "");
                    param.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryProjectList(CustomerInfoListActivity.this, param);
            }

            @Override
            protected void onPostExecute(ReturnProjectExBean result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    // Each success rebuilds the list. First comes a synthetic "所属项目" header and a
                    // "全部" item, then, for each city, a header taken from its first project plus
                    // one item per project. Cities X (2 projects) and Y (1 project) give 7 items.
                    // The grid shows the new list when bindScreen next runs.
                    mChangeProjectLists = new ArrayList<>();

                    List<ReturnProjectExBean.BodyBean> projectList = NDUtils.getList(result.getBody());

                    for (int i = 0; i < projectList.size(); i++) {
                        List<ReturnProjectExBean.BodyBean.ProjectsBean> dutyProjectList = projectList.get(i).getProjects();

                        if (i == 0) {
                            ReturnProjectExBean.BodyBean.ProjectsBean projectsBean = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            projectsBean.setCityId("");
                            projectsBean.setCityName("所属项目");
                            projectsBean.setProjectId("");
                            projectsBean.setName("全部");

                            // 1：标题项，2：列表项
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(1, projectsBean));
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, projectsBean));
                        }

                        for (int j = 0; j < dutyProjectList.size(); j++) {
                            ReturnProjectExBean.BodyBean.ProjectsBean projectsBean = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            projectsBean.setCityId(projectList.get(i).getCityId());
                            projectsBean.setCityName(projectList.get(i).getCityName());
                            projectsBean.setProjectId(dutyProjectList.get(j).getProjectId());
                            projectsBean.setName(dutyProjectList.get(j).getName());

                            if (j == 0) {
                                mChangeProjectLists.add(new ChangeProjectMultipleItem(1, projectsBean));
                            }

                            // The project's index j and the city's project count are passed along
                            // with the bean.
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, projectsBean, j, dutyProjectList.size()));
                        }
                    }
                }
            }
        };
        // Each request runs on a newly created cached thread pool.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 查询：客户信息
     *
     * @param projectIdList 项目id
     * @param start         页数
     */
    private void doQueryHousePaginationByCust(final JSONArray projectIdList, int start) {
        AsyncTask<Void, Void, ReturnHousePaginationByCustBean> task = new AsyncTask<Void, Void, ReturnHousePaginationByCustBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The flag is set on the UI thread before the background work starts, so the
                // scroll listener sees it immediately.
                isLoadingPage = true;
                showLoading();
            }

            @Override
            protected ReturnHousePaginationByCustBean doInBackground(Void... params) {
                JSONObject param = new JSONObject();
                try {
                    param.put("name", et_user_name.getText().toString());    //用户姓名
                    param.put("phone", et_phone_num.getText().toString());  //联系电话
                    param.put("houseNbr", et_house_num.getText().toString());   //房号
                    param.put("resourceType", "1");   // 资源类型
                    // JSONObject.put with null removes the key. So "not set" omits custAttrType,
                    // custAttrId is sent only for "yes", and a null staffId or projectIdList is
                    // left out.
                    param.put("custAttrType", custAttrType == -1 ? null : custAttrType);  //客户属性（0是1否）
                    param.put("custAttrId", custAttrType == 0 ? ownerRelationshipId : null); //客户属性：客户属性ID
                    param.put("projectIds", projectIdList);   //项目id
                    param.put("staffId", staffId);   // 员工id
                    param.put("start", start);   //页数
                    param.put("draw", "1");
                    // 10 rows per page, which fixes the arithmetic used by the scroll check.
                    param.put("length", "10");   // 每页条数
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryHousePaginationByCust(CustomerInfoListActivity.this, param);
            }

            @Override
            protected void onPostExecute(ReturnHousePaginationByCustBean result) {
                super.onPostExecute(result);
                dismissLoading();
                // The flag is cleared even on failure, so a failed page does not block later
                // scroll loads.
                isLoadingPage = false;
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    // The page number is stored only on success. After a failed page-3 request,
                    // start stays 2 and the next bottom scroll asks for page 3 again.
                    CustomerInfoListActivity.this.start = start;
                    total = result.getBody().getTotal();
                    List<ReturnHousePaginationByCustBean.BodyBean.DataBean> list = NDUtils.getList(result.getBody().getData());

                    // Pages after the first are appended. Page 1 replaces the list and drops rows
                    // from any earlier filter.
                    if (start > 1)
                        adapter.addData(list);
                    else
                        adapter.setNewData(list);

                    data = adapter.getData();
                    // The count label shows the server's total, not the number of rows loaded so
                    // far.
                    tv_user_num.setText("为您找到相关用户约" + total + "个");
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * Receives the result of screens started for a result, such as the add-visit screen. The
     * customer list is left as already loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null)
            return;
    }
}
