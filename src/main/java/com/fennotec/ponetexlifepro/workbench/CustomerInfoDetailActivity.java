/*
 * Shows a detail screen for one house and its customer, made of five sections: house data,
 * household members, pets, parking spaces and work-order counts. onCreate binds the views and
 * copies the intent extras into string fields, and initData then builds the toolbar, tabs, scroll
 * anchors and the three list adapters. After that, initData starts five independent background
 * queries, all keyed by houseId. Each query fills its own section on the UI thread when it
 * returns. The house query also overwrites projectId, projectName and houseName, which later
 * navigation intents forward. Child screens opened for a result reload only their matching section
 * through onActivityResult.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCarPlacePaginationBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHouseByCustBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOrderCountByHouseBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetListBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.MemberInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.ParkInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.PetsInfoListAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.fennotec.ponetexlifepro.view.TabWithScrollView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：客户信息详情<br/>
 */
public class CustomerInfoDetailActivity extends NewBaseAty {

    //成员信息更多 回调
    private static final int REQUEST_CODE_MORE_MEMBER = 0x1101;
    //宠物信息更多 回调
    private static final int REQUEST_CODE_MORE_PETS = 0x1102;
    //业态：8 商铺
    private static final String BUSTYPE_SHOPS = "8";
    @BindView(R.id.mineToolbar)
    MyToolbar mineToolbar;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.tab_scrollView)
    TabWithScrollView tab_scrollView;
    @BindView(R.id.ll_house_info)
    LinearLayout ll_house_info;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_status)
    TextView tv_house_status;
    @BindView(R.id.tv_house_area)
    TextView tv_house_area;
    @BindView(R.id.tv_bustype)
    TextView tv_bustype;
    @BindView(R.id.ll_busroom_name)
    LinearLayout ll_busroom_name;
    @BindView(R.id.tv_busroom_name)
    TextView tv_busroom_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_wyf_end_time)
    TextView tv_wyf_end_time;

    @BindView(R.id.ll_member_info)
    LinearLayout ll_member_info;
    @BindView(R.id.rv_member_info)
    RecyclerView rv_member_info;

    @BindView(R.id.ll_pets_info)
    LinearLayout ll_pets_info;
    @BindView(R.id.rv_pets_info)
    RecyclerView rv_pets_info;

    @BindView(R.id.ll_parking_relationship)
    LinearLayout ll_parking_relationship;
    @BindView(R.id.rl_parking_relationship)
    RelativeLayout rl_parking_relationship;
    @BindView(R.id.tv_query_more_park_info)
    TextView tv_query_more_park_info;
    @BindView(R.id.rv_park_info)
    RecyclerView rv_park_info;

    @BindView(R.id.ll_house_statistics)
    LinearLayout ll_house_statistics;
    @BindView(R.id.tv_bsbx_count)
    TextView tv_bsbx_count;
    @BindView(R.id.tv_ts_count)
    TextView tv_ts_count;
    @BindView(R.id.tv_zx_count)
    TextView tv_zx_count;
    @BindView(R.id.tv_by_count)
    TextView tv_by_count;


    /**
     * Tab titles, in the same order as the five anchor views added in initData (house, members,
     * pets, parking, statistics); adding, removing or moving a section means changing both lists
     * together.
     */
    private String[] tabList = {"房屋信息", "成员信息", "宠物信息", "车位关系", "房屋统计"};

    /**
     * Member list adapter; its click listener reads rows from the data field by position.
     */
    private MemberInfoListAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter and is reassigned to adapter.getData() after
     * each successful load, so a clicked position indexes the same list the rows were drawn from.
     */
    private List<ReturnCustListV2Bean.BodyBean.DataBean> data;

    /**
     * Pet adapter and its list, kept in step the same way as the member pair.
     */
    private PetsInfoListAdapter petsAdapter;
    private List<ReturnPetListBean.BodyBean.DataBean> petsData;

    /**
     * Parking adapter and its list; setNewData followed by getData keeps parkData aligned with the
     * rows shown.
     */
    private ParkInfoListAdapter parkAdapter;
    private List<ReturnCarPlacePaginationBean.BodyBean.DataBean> parkData;

    /**
     * These six identifiers default to empty strings and stay empty when the matching extra is
     * absent; they are read when intents are built and when query bodies are filled.
     */
    private String projectId = "";
    private String projectName = "";
    private String houseId = "";
    private String houseName = "";
    private String custId = "";
    private String custName = "";

    /**
     * Customer details that this screen only receives and forwards to the visit record screen;
     * none of them is shown or changed here.
     */
    private String userType = "";
    private String userTypeName = "";
    private String hobby = "";
    private String otherHobby = "";
    private String custPhone = "";

    /**
     * Null until doQueryHouseByCust succeeds, then holds the house body that is forwarded to the
     * edit screen; tapping edit before the query returns forwards null.
     */
    private ReturnHouseByCustBean.BodyBean mBodyBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and bound before initData touches any view, and
        // initParamers must fill houseId before initData starts the queries that send it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_customer_info_detail_activity);
        ButterKnife.bind(this);

        // initView is empty; all view setup happens in initData, after the extras are read.
        initView();

        initParamers();
        initData();
    }

    /**
     * Copies each known extra only when the intent carries it, so a missing extra leaves the
     * field's empty default in place.
     */
    private void initParamers() {
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().hasExtra("projectName")) {
            projectName = getIntent().getStringExtra("projectName");
        }
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("houseName")) {
            houseName = getIntent().getStringExtra("houseName");
        }
        if (getIntent().hasExtra("custId")) {
            custId = getIntent().getStringExtra("custId");
        }
        if (getIntent().hasExtra("custName")) {
            custName = getIntent().getStringExtra("custName");
        }
        if (getIntent().hasExtra("userType")) {
            userType = getIntent().getStringExtra("userType");
        }
        if (getIntent().hasExtra("userTypeName")) {
            userTypeName = getIntent().getStringExtra("userTypeName");
        }
        if (getIntent().hasExtra("hobby")) {
            hobby = getIntent().getStringExtra("hobby");
        }
        if (getIntent().hasExtra("otherHobby")) {
            otherHobby = getIntent().getStringExtra("otherHobby");
        }
        if (getIntent().hasExtra("custPhone")) {
            custPhone = getIntent().getStringExtra("custPhone");
        }

    }

    @Override
    protected void initView() { }


    /**
     * Sets up the toolbar, the tab and scroll linkage and the three lists, then fires the five
     * network queries.
     */
    protected void initData() {
        mineToolbar.setTitle("客户信息详情");
        mineToolbar.setRightText("查看拜访记录");
        mineToolbar.setRightTextColor(R.color.white);
        mineToolbar.setRightTextSize(14);
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);

        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ButtonUtils.isFastDoubleClick reports true for this view id, the click is
                // dropped before finishing the screen.
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                CustomerInfoDetailActivity.this.finish();
            }
        });

        mineToolbar.setRightTextOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // Forwards all eleven customer fields; projectId, projectName and houseName carry
                // the values from doQueryHouseByCust if it has already returned, otherwise the
                // intent extras.
                Intent intent = new Intent(CustomerInfoDetailActivity.this, VisitRecordInfoListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("houseId", houseId);
                intent.putExtra("houseName", houseName);
                intent.putExtra("custId", custId);
                intent.putExtra("custName", custName);
                intent.putExtra("hobby", hobby);
                intent.putExtra("otherHobby", otherHobby);
                intent.putExtra("custPhone", custPhone);
                intent.putExtra("userType", userType);
                intent.putExtra("userTypeName", userTypeName);
                startActivity(intent);
            }
        });

        // Adds one tab per title, in the array's order.
        for(String tabName : tabList) {
            tab_layout.addTab(tab_layout.newTab().setText(tabName));
        }

        //每个tab对应的锚点View
        List<View> anchorList = new LinkedList<>();
        anchorList.add(ll_house_info);
        anchorList.add(ll_member_info);
        anchorList.add(ll_pets_info);
        anchorList.add(ll_parking_relationship);
        anchorList.add(ll_house_statistics);
        // The anchor list is handed over before setupWithTabLayout, in the same order as the tabs
        // added above.
        tab_scrollView.setAnchorList(anchorList);
        tab_scrollView.setupWithTabLayout(tab_layout);
        tab_scrollView.setTranslationY(0);

        //成员信息
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_member_info.setLayoutManager(layoutManager);
        adapter = new MemberInfoListAdapter(data);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rv_member_info.setAdapter(adapter);
        //列表里按钮事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the member view screen with request code 200; a RESULT_OK return with data
                // reloads the member list.
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.ll_family_member_info:
                        intent.setClass(CustomerInfoDetailActivity.this, FamilyMemberInfoSeeActivity.class);
                        intent.putExtra("houseId", data.get(position).getHouseId());
                        intent.putExtra("userId", data.get(position).getUserId());
                        startActivityForResult(intent, 200);
                        break;
                    case R.id.tv_phone_num:
                        // commons-lang trim returns null for a null phone and isNotBlank rejects
                        // both null and whitespace, so a value of "  " becomes "" and no call is
                        // placed.
                        String phone = StringUtils.trim(data.get(position).getPhone());
                        if(StringUtils.isNotBlank(phone)) {
                            NDUtils.call(CustomerInfoDetailActivity.this, phone);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //宠物信息
        petsData = new ArrayList<>();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pets_info.setLayoutManager(layoutManager2);
        petsAdapter = new PetsInfoListAdapter(petsData);
        petsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rv_pets_info.setAdapter(petsAdapter);
        //列表里按钮事件监听
        petsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the see-pet row reacts; request code 300 makes onActivityResult reload the
                // pet list.
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.rl_see_pets_info:
                        intent.setClass(CustomerInfoDetailActivity.this, PetsInfoSeeActivity.class);
                        intent.putExtra("houseId", petsData.get(position).getHouseId());
                        intent.putExtra("petId", petsData.get(position).getPetId());
                        startActivityForResult(intent, 300);
                        break;
                    default:
                        break;
                }
            }
        });

        //车位关系
        parkData = new ArrayList<>();
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rv_park_info.setLayoutManager(layoutManager3);
        parkAdapter = new ParkInfoListAdapter(parkData);
        parkAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rv_park_info.setAdapter(parkAdapter);
        //列表里按钮事件监听
        parkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.tv_phone_num:
                        // Same null and blank handling as the member phone: only a non-blank
                        // trimmed number is passed to NDUtils.call.
                        String phone = StringUtils.trim(parkData.get(position).getPhone());
                        if(StringUtils.isNotBlank(phone)) {
                            NDUtils.call(CustomerInfoDetailActivity.this, phone);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // All five queries run at the same time on separate executors and can finish in any order,
        // so no result handler may depend on another section's data; only the house query gets the
        // show-loading flag, and it is true here.
        doQueryHouseByCust(true);
        doQueryCustListV2();
        doQueryPetList();
        doQueryCarPlacePagination();
        doQueryOrderCountByHouse();
    }


    /**
     * ButterKnife routes clicks from these ids here; every branch forwards houseId, and the one
     * Intent is given its target class per case.
     */
    @OnClick({R.id.ll_bsbx,R.id.ll_by,R.id.ll_ts,R.id.ll_zx,
            R.id.tv_house_info_edit, R.id.tv_query_more_member_info, R.id.tv_add_family_member_info,
            R.id.tv_add_pets_info, R.id.tv_query_more_pets_info,
            R.id.tv_query_more_park_info,
    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();

        switch (view.getId()){
            // The four statistic cards open the same work-order list screen, told apart by the
            // type code and display name, e.g. BX with 报事报修.
            case R.id.ll_bsbx:
                intent.setClass(this, HouseWorkBillListActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("type", "BX");
                intent.putExtra("typeName", "报事报修");
                startActivity(intent);
                break;
            case R.id.ll_by:
                intent.setClass(this, HouseWorkBillListActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("type", "BY");
                intent.putExtra("typeName", "表扬");
                startActivity(intent);
                break;
            case R.id.ll_ts:
                intent.setClass(this, HouseWorkBillListActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("type", "TS");
                intent.putExtra("typeName", "投诉");
                startActivity(intent);
                break;
            case R.id.ll_zx:
                intent.setClass(this, HouseWorkBillListActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("type", "ZX");
                intent.putExtra("typeName", "咨询");
                startActivity(intent);
                break;
            case R.id.tv_house_info_edit: //房屋信息编辑
                intent.setClass(this, HouseInfoEditActivity.class);
                intent.putExtra("houseId", houseId);
                // The house bean travels as an extra, so ReturnHouseByCustBean must stay
                // Serializable or Parcelable for this putExtra to compile; request 99 reloads the
                // house section without a loading indicator.
                intent.putExtra("mBodyBean", mBodyBean);
                startActivityForResult(intent, 99);
                break;
            case R.id.tv_query_more_member_info: //成员信息 - 查询更多
                intent.setClass(this, MemberInfoListActivity.class);
                intent.putExtra("houseId", houseId);
                // The "more" screens use the named request codes, which onActivityResult maps back
                // to the member and pet reloads.
                startActivityForResult(intent, REQUEST_CODE_MORE_MEMBER);
                break;
            case R.id.tv_add_family_member_info: //家庭成员信息 - 新增
                intent.setClass(this, FamilyMemberInfoEditActivity.class);
                intent.putExtra("houseId", houseId);
                // Request codes 101 and 102 are handled in onActivityResult and reload the member
                // and pet lists respectively.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_add_pets_info: //宠物信息 - 新增
                intent.setClass(this, PetsInfoEditActivity.class);
                intent.putExtra("jumpType", "1");
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("houseId", houseId);
                intent.putExtra("houseName", houseName);
                // Passes the project and house values that the house query may have refreshed, not
                // only the original extras.
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_query_more_pets_info: //宠物信息 - 查询更多
                intent.setClass(this, PetsInfoListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("houseId", houseId);
                intent.putExtra("houseName", houseName);
                startActivityForResult(intent, REQUEST_CODE_MORE_PETS);
                break;
            case R.id.tv_query_more_park_info: //车位信息 - 查询更多
                intent.setClass(this, ParkInfoListActivity.class);
                intent.putExtra("houseId", houseId);
                // Started without a request code, so returning from the parking screen never
                // reloads the parking section.
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the screen finishes and true is returned, so super.onKeyDown does
        // not see the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据房屋id，查询房屋户主信息
     */
    private void doQueryHouseByCust(final boolean isShowLoad) {
        new AsyncTask<Void, Void, ReturnHouseByCustBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isShowLoad) {
                    CustomerInfoDetailActivity.this.showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnHouseByCustBean bean) {
                super.onPostExecute(bean);
                CustomerInfoDetailActivity.this.dismissLoading();
                // Nothing in the house section changes unless the response passes
                // ResponseVerificationUtils and carries a body, so the old values stay on a failed
                // refresh.
                if (ResponseVerificationUtils.isResultDataSuccess(bean)) {
                    if(bean.getBody() != null) {
                        mBodyBean = bean.getBody();
                        // These three overwrite the intent values, so every later intent built on
                        // this screen uses the server's project and house data.
                        projectId = mBodyBean.getProjectId();
                        projectName = mBodyBean.getProjectName();
                        houseName = mBodyBean.getHouseNbr();
                        tv_project_name.setText(mBodyBean.getProjectName()); //项目名称
                        tv_house_name.setText(mBodyBean.getHouseNbr()); //房屋号
                        tv_house_status.setText(mBodyBean.getHouseStatusName()); //房屋状态
                        tv_house_area.setText(mBodyBean.getHouseArea()); //面积
                        tv_bustype.setText(mBodyBean.getBusTypeName()); //业态
                        // TextUtils.equals tolerates null; only a busType of "8" shows the
                        // shop-room row, and any other value hides it.
                        if (TextUtils.equals(mBodyBean.getBusType(), BUSTYPE_SHOPS)) { //商铺
                            ll_busroom_name.setVisibility(View.VISIBLE);
                            tv_busroom_name.setText(mBodyBean.getBusRoomName()); //商铺号
                        } else {
                            ll_busroom_name.setVisibility(View.GONE);
                            // The shop name is cleared as well as hidden, so a refresh that moves
                            // the house away from type "8" leaves no stale name behind.
                            tv_busroom_name.setText("");
                        }
                        tv_user_name.setText(mBodyBean.getName()); //户主
                        tv_wyf_end_time.setText(mBodyBean.getWYFeeLastTime()); //物业费到期
                    }
                }
            }

            @Override
            protected ReturnHouseByCustBean doInBackground(Void... params) {
                // The body holds only houseId; doInBackground runs off the UI thread, and its
                // return value is passed to onPostExecute on the UI thread.
                JSONObject object = new JSONObject();
                try {
                    object.put("houseId", houseId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryHouseByCust(CustomerInfoDetailActivity.this, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * 客户信息查询
     */
    private void doQueryCustListV2() {
        new AsyncTask<Void, Void, ReturnCustListV2Bean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Unlike the house query, this one always shows the loading indicator, including
                // reloads triggered from onActivityResult.
                CustomerInfoDetailActivity.this.showLoading();
            }

            @Override
            protected void onPostExecute(ReturnCustListV2Bean bean) {
                super.onPostExecute(bean);
                CustomerInfoDetailActivity.this.dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(bean)) {

                    // setNewData swaps the adapter's list wholesale, and data is then pointed at
                    // the adapter's list so that later clicks read the rows now displayed.
                    List<ReturnCustListV2Bean.BodyBean.DataBean> dataList = NDUtils.getList(bean.getBody().getData());
                    adapter.setNewData(dataList);
                    data = adapter.getData();
                }
            }

            @Override
            protected ReturnCustListV2Bean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    object.put("houseId", houseId);
                    // Requests draw 1, start 1, length 5 in ascending order with an empty
                    // userType; the pet and parking queries send the same paging values without
                    // userType.
                    object.put("userType", "");
                    object.put("draw", "1");
                    object.put("start", "1");
                    object.put("length", "5");
                    object.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryCustListV2(CustomerInfoDetailActivity.this, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * 根据房屋id，查询宠物列表
     */
    private void doQueryPetList() {
        new AsyncTask<Void, Void, ReturnPetListBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CustomerInfoDetailActivity.this.showLoading();
            }

            @Override
            protected void onPostExecute(ReturnPetListBean bean) {
                super.onPostExecute(bean);
                CustomerInfoDetailActivity.this.dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(bean)) {
                    // Same swap as the member list: petsData must follow the adapter, or a clicked
                    // row would read from the old list.
                    List<ReturnPetListBean.BodyBean.DataBean> dataList = NDUtils.getList(bean.getBody().getData());
                    petsAdapter.setNewData(dataList);
                    petsData = petsAdapter.getData();
                }
            }

            @Override
            protected ReturnPetListBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    // Pet query body: houseId plus the shared paging fields.
                    object.put("houseId", houseId);
                    object.put("draw", "1");
                    object.put("start", "1");
                    object.put("length", "5");
                    object.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryPetList(CustomerInfoDetailActivity.this, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * 业主车位关系分页查询
     */
    private void doQueryCarPlacePagination() {
        new AsyncTask<Void, Void, ReturnCarPlacePaginationBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CustomerInfoDetailActivity.this.showLoading();
            }

            @Override
            protected void onPostExecute(ReturnCarPlacePaginationBean bean) {
                super.onPostExecute(bean);
                CustomerInfoDetailActivity.this.dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(bean)) {

                    List<ReturnCarPlacePaginationBean.BodyBean.DataBean> dataList = NDUtils.getList(bean.getBody().getData());
                    // Only the parking section hides itself: an empty result hides both the header
                    // row and the more link, and any result of one or more rows shows them.
                    if (dataList.size() > 0) {
                        tv_query_more_park_info.setVisibility(View.VISIBLE);
                        rl_parking_relationship.setVisibility(View.VISIBLE);
                    } else {
                        tv_query_more_park_info.setVisibility(View.GONE);
                        rl_parking_relationship.setVisibility(View.GONE);
                    }
                    parkAdapter.setNewData(dataList);
                    // parkData is reassigned after setNewData so the phone click reads the
                    // displayed rows.
                    parkData = parkAdapter.getData();
                }
            }

            @Override
            protected ReturnCarPlacePaginationBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    // Parking query body: houseId plus the same paging fields.
                    object.put("houseId", houseId);
                    object.put("draw", "1");
                    object.put("start", "1");
                    object.put("length", "5");
                    object.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryCarPlacePagination(CustomerInfoDetailActivity.this, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 客户信息查询(根据房屋id，关联工单统计)
     */
    private void doQueryOrderCountByHouse() {
        new AsyncTask<Void, Void, ReturnOrderCountByHouseBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CustomerInfoDetailActivity.this.showLoading();
            }

            @Override
            protected void onPostExecute(ReturnOrderCountByHouseBean bean) {
                super.onPostExecute(bean);
                CustomerInfoDetailActivity.this.dismissLoading();
                // The four counts change only on a verified response with a body, and each is
                // written to the card whose click opens that work-order type.
                if (ResponseVerificationUtils.isResultDataSuccess(bean)) {
                    if(bean.getBody() != null) {
                        tv_bsbx_count.setText(bean.getBody().getBxCounts()); //报事报修
                        tv_ts_count.setText(bean.getBody().getTsCounts()); //投诉
                        tv_zx_count.setText(bean.getBody().getZxCounts()); //咨询
                        tv_by_count.setText(bean.getBody().getByCounts()); //表扬
                    }
                }
            }

            @Override
            protected ReturnOrderCountByHouseBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    // The order counts need only houseId.
                    object.put("houseId", houseId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryOrderCountByHouse(CustomerInfoDetailActivity.this, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen must return a non-null result Intent together with RESULT_OK, or no
        // section is reloaded.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Each request code reloads only its own section: 200, 101 and
            // REQUEST_CODE_MORE_MEMBER reload members; 300, 102 and REQUEST_CODE_MORE_PETS reload
            // pets; 99 reloads the house section without the loading indicator.
            switch (requestCode) {
                case 200: //成员信息查看
                    doQueryCustListV2();
                    break;
                case 300: //宠物信息查看
                    doQueryPetList();
                    break;
                case 101: //家庭成员信息 - 新增
                    doQueryCustListV2();
                    break;
                case 102: //宠物信息 - 新增
                    doQueryPetList();
                    break;
                case 99: //房屋编辑
                    doQueryHouseByCust(false);
                    break;
                case REQUEST_CODE_MORE_MEMBER:
                    doQueryCustListV2();
                    break;
                case REQUEST_CODE_MORE_PETS:
                    doQueryPetList();
                    break;
                default:
                    break;
            }
        }
    }
}
