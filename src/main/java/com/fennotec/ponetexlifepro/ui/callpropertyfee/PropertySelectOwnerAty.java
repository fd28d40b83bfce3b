/*
 * Walks the user through a five-level picker (project, building, unit, house, then owner) and
 * hands the chosen owner back to the calling screen, along with the full path. The field position
 * records which level the list shows. Tab clicks (onClick) and row clicks from the adapter
 * (OnClick) both move between levels through getData, which does nothing for a level whose parent
 * id is still blank. Projects, buildings and houses are fetched on AsyncTasks; units are read from
 * the cached building response, and owners from userMap, which holds the house rows grouped by
 * house id. The id and name strings hold the current selection, and cleanStr wipes a level and
 * every level below it.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import java.util.Arrays;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnBuildingUnitWXCJBean;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnHouseUserWXCJBean;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnOwnerWXCJBean;
import com.fennotec.ponetexlifepro.model.wxcj.ReturnProjectWXCJBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.presenter.OnBaseClickExTLister;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseOwnerAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业--选择业主界面
 */

public class PropertySelectOwnerAty extends NewBaseAty implements OnBaseClickExTLister {

    /**
     * The layout is set before ButterKnife.bind and initView because both look up views in it; the
     * EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_property_selectowner_layout);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Rows shown at the current level. They are replaced on each level change, and at the house
     * level new pages are added to them.
     */
    private List<ReturnOwnerWXCJBean> dataBeanList = null;

    /**
     * Maps a house id to every house row carrying that id. It is a LinkedHashMap, so groups keep
     * the order in which each id first appears. The house query fills it and the owner level reads
     * it.
     */
    private Map<String, List<ReturnOwnerWXCJBean>> userMap = null;

    /**
     * 项目，楼栋，单元
     */
    private List<ReturnBuildingUnitWXCJBean.BodyBean> mBuildingUnitLists = null;

    /**
     * One adapter serves all five levels. It is given a list at most levels and userMap at the
     * house level, and it reports row clicks back through OnClick.
     */
    private ChooseOwnerAdapter mAdapter;

    /**
     * The tab text and indicator lists are index-aligned with the level numbers 0 to 4 used by
     * position and setBackColor, so a new tab must go into both lists at the same index. Tab
     * clicks are routed to onClick.
     */
    @Override
    protected void initView() {
        recyOwnerInfo = (RecyclerView) findViewById(R.id.recy_ownerinfo);
        tv_build_title = (TextView) findViewById(R.id.tv_build_title);
        textViews = Arrays.asList((TextView) findViewById(R.id.tv_project), (TextView) findViewById(R.id.tv_building),
                (TextView) findViewById(R.id.tv_unit), (TextView) findViewById(R.id.tv_house), (TextView) findViewById(R.id.tv_owner));
        views = Arrays.asList(findViewById(R.id.view_project), findViewById(R.id.view_building),
                findViewById(R.id.view_unit), findViewById(R.id.view_house), findViewById(R.id.view_owner));
        for (int id : new int[]{R.id.img_cancel, R.id.ll_project, R.id.ll_building, R.id.ll_unit, R.id.ll_house, R.id.ll_owner}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        initEvent();
        initData();
    }

    RecyclerView recyOwnerInfo;

    List<TextView> textViews;
    List<View> views;

    TextView tv_build_title;

    /**
     * Breadcrumb text built by setOwnerInfo, such as "A>B>C" at the unit level.
     */
    private String mExhibitionInformation;

    /**
     * 业主基本数据
     */
    private String projectId = "", projectName = "";
    private String buildingId = "", buildingName = "";
    private String unitId = "", unitName = "";
    private String houseId = "", houseName = "";

    /**
     * Current level: 0 project, 1 building, 2 unit, 3 house, 4 owner. The building, unit and house
     * loaders set it only once their data is in hand, so a failed request leaves row clicks
     * handled as the old level.
     */
    private int position;

    /**
     * The only setup done here is registering the network receiver.
     */
    private void initEvent() {
        initReceiver();
    }

    /**
     * The collections and the adapter must exist before the first project query, because its
     * callback writes into them.
     */
    private void initData() {
        mBuildingUnitLists = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        userMap = new LinkedHashMap<>();
        mAdapter = new ChooseOwnerAdapter(this);
        recyOwnerInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.setLister(this);
        recyOwnerInfo.setAdapter(mAdapter);
        doQueryProjectList();
    }

    /**
     * Registered in initReceiver and unregistered in onDestroy.
     */
    private NetWorkChangReceiver receiver;

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        receiver = new NetWorkChangReceiver();
        registerReceiver(receiver, filter);

        // When the receiver reports true, the picker jumps back to the project level and reloads
        // projects. Stored ids are not cleared here, unlike when the project tab is clicked.
        receiver.setRsp(new ResponseListener<Boolean>() {
            @Override
            public void response(Boolean object) {//网络广播注册
                if (object) {
                    position = 0;
                    setBackColor(position);
                    //重新加载数据，调用查询接口请求参数重来
                    getData(position);
                }
            }
        });
    }

    /**
     * 获取项目列表
     */
    private void doQueryProjectList() {
        // Every network query follows the same pattern: a spinner on the UI thread, a blocking
        // service call in doInBackground, then the list update and error toasts in onPostExecute.
        AsyncTask<Void, Void, ReturnProjectWXCJBean> task = new AsyncTask<Void, Void, ReturnProjectWXCJBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnProjectWXCJBean doInBackground(Void... params) {
                JSONObject jsonObject = new JSONObject();
                // The project query sends an empty JSON object.
                ReturnProjectWXCJBean bean = NewHopeService.doQueryProjectList_WXCJ(PropertySelectOwnerAty.this, jsonObject);
                return bean;
            }

            @Override
            protected void onPostExecute(ReturnProjectWXCJBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // A null body shows the server's respMsg if it is non-blank and the generic
                    // data_error text otherwise; any exception while building rows also ends in
                    // data_error.
                    if (result != null && result.getBody() != null) {
                        // Called with true, the same flag the house query passes for its first
                        // page, before the project rows are added.
                        dataBeanList = NDUtils.getList(dataBeanList, true);
                        List<ReturnProjectWXCJBean.BodyBean> bodyBeans = NDUtils.getList(result.getBody());

                        for (int i = 0; i < bodyBeans.size(); i++) {
                            ReturnOwnerWXCJBean projectBean = new ReturnOwnerWXCJBean();
                            projectBean.setCityId("");
                            // The city name comes from getCityProjectName, and the city id is left
                            // blank.
                            projectBean.setCityName(bodyBeans.get(i).getCityProjectName());
                            projectBean.setProjectId(bodyBeans.get(i).getProjectId());
                            projectBean.setProjectName(bodyBeans.get(i).getProjectName());
                            dataBeanList.add(projectBean);
                        }

                        // This callback does not change position; the callers set it to 0 before
                        // querying, and it starts at 0.
                        mAdapter.Notify(dataBeanList);
                    } else if (result != null && result.getHead() != null && StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                        NDToast.showToast(result.getHead().getRespMsg());
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.data_error));
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取楼栋列表查询
     */
    private void doQueryBuildingList() {
        AsyncTask<Void, Void, ReturnBuildingUnitWXCJBean> task = new AsyncTask<Void, Void, ReturnBuildingUnitWXCJBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnBuildingUnitWXCJBean doInBackground(Void... params) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The building query is scoped to the selected project id.
                    jsonObject.put("projectId", projectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ReturnBuildingUnitWXCJBean bean = NewHopeService.doQueryBuildingList_WXCJ(getApplicationContext(), jsonObject);
                return bean;
            }

            @Override
            protected void onPostExecute(ReturnBuildingUnitWXCJBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    if (result != null && result.getBody() != null) {
                        // The level moves to building only on a successful response.
                        position = 1;
                        // The full building response, including each building's unit list, is
                        // cached so that doQueryUnitList can show units without a network call.
                        mBuildingUnitLists = NDUtils.getList(result.getBody());//楼栋+单元

                        // Each building row is copied into an owner bean. The loop below then
                        // blanks the name, project, unit and user fields, so each row keeps only
                        // building data.
                        dataBeanList = DataConversionUtils.ListToList(NDUtils.getList(result.getBody()),
                                ReturnBuildingUnitWXCJBean.BodyBean.class, ReturnOwnerWXCJBean.class);

                        if (NDUtils.getIsNotNullList(dataBeanList)) {
                            for (ReturnOwnerWXCJBean building : dataBeanList) {
                                building.setName("");
                                building.setProjectId("");
                                building.setProjectName("");
                                building.setUnitId("");
                                building.setUnitName("");
                                building.setUserId("");
                                building.setUserName("");
                            }
                        }

                        mAdapter.Notify(NDUtils.getList(dataBeanList));
                    } else if (result != null && result.getHead() != null && StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                        NDToast.showToast(result.getHead().getRespMsg());
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.data_error));
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取单元列表，不需要请求网络
     */
    private void doQueryUnitList(int position) {
        // The parameter is an index into mBuildingUnitLists, not a level, and it shadows the
        // field, which is why the level is written through this.position. For example, tapping the
        // third building passes 2 and shows that building's units.
        try {
            // An index outside the cached list, as when no building list has been cached yet,
            // gives a data_error toast and leaves the level unchanged.
            if (NDUtils.getIsNotNullList(mBuildingUnitLists) && position < mBuildingUnitLists.size()) {
                this.position = 2;

                // Units are converted to owner beans, then stripped of the name, project,
                // building, house and user fields.
                dataBeanList = DataConversionUtils.ListToList(NDUtils.getList(mBuildingUnitLists.get(position).getUnitList()),
                        ReturnBuildingUnitWXCJBean.BodyBean.UnitListBean.class,
                        ReturnOwnerWXCJBean.class);

                if (NDUtils.getIsNotNullList(dataBeanList)) {
                    for (ReturnOwnerWXCJBean unit : dataBeanList) {
                        unit.setName("");
                        unit.setProjectId("");
                        unit.setProjectName("");
                        unit.setBuildingId("");
                        unit.setBuildingName("");

                        unit.setId("");
                        unit.setHouseNum("");

                        unit.setUserId("");
                        unit.setUserName("");
                    }
                }

                mAdapter.Notify(dataBeanList);
            } else {
                NDToast.showToast(getResources().getString(R.string.data_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here shows data_fail rather than the data_error used by the other
            // loaders.
            NDToast.showToast(getResources().getString(R.string.data_fail));
        }
    }

    /**
     * Page start for the house query. It is reset to 1 on every fresh selection and incremented by
     * the adapter's load-more click.
     */
    private int startIndex = 1;
    private String houseType;

    /**
     * 获取单元下的房间号列表---调用查询接口
     */
    private void doQueryHouseList() {
        AsyncTask<Void, Void, ReturnHouseUserWXCJBean> task = new AsyncTask<Void, Void, ReturnHouseUserWXCJBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnHouseUserWXCJBean doInBackground(Void... params) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("projectId", projectId);
                    // The selected unit id is sent under the key buildId.
                    jsonObject.put("buildId", unitId);
                    jsonObject.put("draw", "1");
                    // For example, after two load-more clicks startIndex is 3.
                    jsonObject.put("start", startIndex);
                    // The page length is a large fixed count; draw is fixed at 1 and the sort is
                    // ascending.
                    jsonObject.put("length", "1000000");
                    jsonObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ReturnHouseUserWXCJBean bean = NewHopeService.doQueryHouseList_WXCJ(getApplicationContext(), jsonObject);
                return bean;
            }

            @Override
            protected void onPostExecute(ReturnHouseUserWXCJBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    if (result != null && result.getBody() != null) {
                        position = 3;

                        // This flag is the only difference between the first page (true) and later
                        // pages (false) before the new rows are appended with addAll.
                        if (startIndex > 1) {
                            dataBeanList = NDUtils.getList(dataBeanList, false);
                        } else {
                            dataBeanList = NDUtils.getList(dataBeanList, true);
                        }

                        dataBeanList.addAll(DataConversionUtils.ListToList(NDUtils.getList(result.getBody().getData()),
                                ReturnHouseUserWXCJBean.BodyBean.DataBean.class, ReturnOwnerWXCJBean.class));

                        // Only the final row of the combined list is marked last, so rows from an
                        // earlier page lose the mark. With 3 rows the flags are false, false,
                        // true.
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (i == dataBeanList.size() - 1) {
                                dataBeanList.get(i).setLast(true);
                            } else {
                                dataBeanList.get(i).setLast(false);
                            }
                        }

                        if (NDUtils.getIsNotNullList(dataBeanList)) {
                            // The map is passed through NDUtils.getMaps with true, then refilled
                            // from the whole of dataBeanList rather than just the new page.
                            userMap = NDUtils.getMaps(userMap, true);
                            for (ReturnOwnerWXCJBean house : dataBeanList) {
                                List<ReturnOwnerWXCJBean> owner_bean;
                                // Rows sharing a house id are grouped into one list, one entry per
                                // row. For example, two rows with id "h1" and one with "h2" give
                                // two keys with lists of sizes 2 and 1.
                                if (userMap.get(house.getId()) == null) {
                                    owner_bean = new ArrayList<>();
                                } else {
                                    owner_bean = userMap.get(house.getId());
                                }

                                // The project, building and unit fields are blanked. The id, house
                                // number and user fields stay, because the house and owner levels
                                // read them.
                                house.setName("");
                                house.setProjectId("");
                                house.setProjectName("");
                                house.setBuildingId("");
                                house.setBuildingName("");
                                house.setUnitId("");
                                house.setUnitName("");

                                owner_bean.add(house);

                                userMap.put(house.getId(), owner_bean);
                            }
                        }

                        // At this level the adapter is given the map, not dataBeanList.
                        mAdapter.Notify(userMap);
                    } else if (result != null && result.getHead() != null && StringUtils.isNotBlank(result.getHead().getRespMsg())) {
                        NDToast.showToast(result.getHead().getRespMsg());
                    } else {
                        NDToast.showToast(getResources().getString(R.string.data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.data_error));
                }
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * 获取业主(联系人)列表查询
     */
    private void doQueryHouseCustListV2() {
        // The level is set to owner even when userMap is empty; in that case the displayed list is
        // left as it was.
        position = 4;
        if (userMap != null && userMap.size() > 0) {
            // The owners are the rows the house query grouped under the selected house id, so no
            // request is made.
            dataBeanList = NDUtils.getList(userMap.get(houseId));
            if (NDUtils.getIsNotNullList(dataBeanList)) {
                // The house id, house number and last flag are blanked along with the project,
                // building and unit fields. This leaves the user fields, which OnClick reads when
                // returning the result.
                for (ReturnOwnerWXCJBean owner : dataBeanList) {
                    owner.setName("");
                    owner.setProjectId("");
                    owner.setProjectName("");
                    owner.setBuildingId("");
                    owner.setBuildingName("");
                    owner.setUnitId("");
                    owner.setUnitName("");

                    owner.setId("");
                    owner.setHouseNum("");
                    owner.setLast(false);
                }
            }
            mAdapter.Notify(dataBeanList);
        }
    }


    /**
     * 清除数据
     */
    private void cleanStr(int code) {
        // Each code clears its own level and every deeper level while keeping the parent ids that
        // getData checks; code 4 clears no ids.
        switch (code) {
            case 0://清空所有
                projectId = "";
                projectName = "";

                buildingId = "";
                buildingName = "";

                unitId = "";
                unitName = "";

                houseId = "";
                houseName = "";
                break;
            case 1://清空楼栋，单元
                buildingId = "";
                buildingName = "";

                unitId = "";
                unitName = "";

                houseId = "";
                houseName = "";
                break;
            case 2://清空单元
                unitId = "";
                unitName = "";

                houseId = "";
                houseName = "";
                break;
            case 3://清空房间号
                houseId = "";
                houseName = "";
                break;
            case 4://清空业主信息
                break;
        }
        // The breadcrumb string is emptied for every code, but the title view keeps its text until
        // setOwnerInfo runs again.
        mExhibitionInformation = "";
    }

    public void onClick(View view) {
        // A tap that ButtonUtils.isFastDoubleClick reports as a fast repeat on the same view id is
        // dropped.
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_cancel://取消
                finish();
                break;

            //选择项目
            case R.id.ll_project:
                // The project tab sets the level to 0 itself because the project query never sets
                // it.
                startIndex = 1;
                this.position = 0;
                cleanStr(0);
                setBackColor(this.position);
                getData(this.position);
                break;

            //选择楼栋
            case R.id.ll_building:
                // The building tab leaves position unchanged; the building query sets it to 1 once
                // data arrives, and getData skips the call if no project is chosen.
                startIndex = 1;
                cleanStr(1);
                setBackColor(1);
                getData(1);
                break;
            case R.id.ll_unit:
                startIndex = 1;
                cleanStr(2);
                setBackColor(2);
                // unitIndex is the building row last chosen in OnClick, so the unit list is
                // rebuilt from the cache for that building. It starts at 0, but getData returns
                // early while buildingId is blank.
                getData(2,unitIndex);
                break;
            case R.id.ll_house:
                startIndex = 1;
                // Once the house or owner level has been reached, dataBeanList is passed through
                // NDUtils.getList with true before houses are queried again from page 1.
                if (position>=3){
                    dataBeanList = NDUtils.getList(dataBeanList, true);
                }
                cleanStr(3);
                setBackColor(3);
                getData(3);
                break;
            case R.id.ll_owner:
                // cleanStr(4) clears no id, so the owner list is rebuilt from userMap for the
                // house already chosen.
                startIndex = 1;
                cleanStr(4);
                setBackColor(4);
                getData(4);
                break;
        }
    }


    /**
     * Row clicks from the adapter. Code 0 selects the row at the current level and moves one level
     * down; code 1 loads the next page of houses. Data that is not a ReturnOwnerWXCJBean is
     * ignored, and exceptions are only logged.
     */
    @Override
    public void OnClick(View v, Object data, int index, int code) {
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        try {
            if (data instanceof ReturnOwnerWXCJBean) {
                final ReturnOwnerWXCJBean dataBean = (ReturnOwnerWXCJBean) data;

                if (code == 0) {
                    switch (position) {
                        case 0:
                            startIndex = 1;

                            //改变标记
                            projectId = dataBean.getProjectId();
                            projectName = dataBean.getProjectName();
                            //基本参数

                            setOwnerInfo(1);
                            setBackColor(1);
                            // The level stays at 0 until the building query succeeds.
                            getData(1);

                            break;
                        case 1:
                            startIndex = 1;
                            this.position = 2;
                            // The building, unit and owner levels read dataBeanList at the clicked
                            // index, so the adapter's indexes must match that list.
                            buildingId = dataBeanList.get(index).getBuildingId();
                            houseType = dataBeanList.get(index).getHouseType();
                            buildingName = dataBeanList.get(index).getBuildingName();

                            setOwnerInfo(this.position);
                            setBackColor(this.position);
                            // Kept so the unit tab can reopen this building's units from the
                            // cache.
                            unitIndex = index;
                            getData(this.position,index);
                            break;
                        case 2:
                            startIndex = 1;

                            // No level change here; the house query sets position to 3 on success.
                            unitId = dataBeanList.get(index).getUnitId();
                            unitName = dataBeanList.get(index).getUnitName();
                            setOwnerInfo(3);
                            setBackColor(3);
                            getData(3);
                            break;
                        case 3:
                            startIndex = 1;
                            this.position = 4;
                            // At the house level the clicked object itself is read, because the
                            // adapter was given userMap and the index need not match dataBeanList.
                            houseId = dataBean.getId();
                            houseName = dataBean.getHouseNum();
                            setOwnerInfo(this.position);
                            setBackColor(this.position);
                            getData(this.position);
                            break;
                        case 4:
                            startIndex = 1;
                            // Returns the whole path plus the chosen owner to the caller with
                            // RESULT_OK. The house name goes under the key "HouseName", with a
                            // capital H.
                            Intent il = new Intent();
                            il.putExtra("projectId", projectId);
                            il.putExtra("projectName", projectName);

                            il.putExtra("buildingId", buildingId);
                            il.putExtra("buildingName", buildingName);

                            il.putExtra("unitId", unitId);
                            il.putExtra("unitName", unitName);

                            il.putExtra("houseId", houseId);
                            il.putExtra("HouseName", houseName);
                            il.putExtra("custId", dataBeanList.get(index).getUserId());
                            il.putExtra("custName", dataBeanList.get(index).getUserName());
                            il.putExtra("phone", dataBeanList.get(index).getPhone());

                            setResult(RESULT_OK, il);
                            finish();
                            break;
                    }
                } else if (code == 1) {//加载更多
                    // For example, startIndex goes from 1 to 2, so the house query passes false to
                    // NDUtils.getList before adding the new page.
                    startIndex++;
                    position = 3;
                    setOwnerInfo(position);
                    setBackColor(position);
                    getData(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置业主信息基本数据
     */
    private void setOwnerInfo(int position) {
        // Builds the breadcrumb from the project down to the given level, joined by ">". Level 3
        // with project A, building B and unit C gives "A>B>C". Level 0, or any value above 4,
        // keeps the previous string and still writes it to the title.
        if (position == 1) {
            mExhibitionInformation = projectName;
        } else if (position == 2) {
            mExhibitionInformation = projectName;
            mExhibitionInformation += ">" + buildingName;
        } else if (position == 3) {
            mExhibitionInformation = projectName;
            mExhibitionInformation += ">" + buildingName;
            mExhibitionInformation += ">" + unitName;
        } else if (position == 4) {
            mExhibitionInformation = projectName;
            mExhibitionInformation += ">" + buildingName;
            mExhibitionInformation += ">" + unitName;
            mExhibitionInformation += ">" + houseName;
        }

        tv_build_title.setText(mExhibitionInformation);
    }

    /**
     * 点击之后改变item背景色
     *
     * @param po
     */
    private void setBackColor(int po) {
        // po must be 0 to 4 to match the sizes of textViews and views. Every tab is reset to the
        // normal text colour and a white background before the chosen one is highlighted.
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(getResources().getColor(R.color.text));
            views.get(i).setBackground(getResources().getDrawable(R.color.white));
        }
        textViews.get(po).setTextColor(getResources().getColor(R.color.property_text));
        views.get(po).setBackground(getResources().getDrawable(R.color.property_text));
    }

    /**
     * 发送请求
     *
     */
    private int unitIndex;
    /**
     * The one-argument form passes index 0, which only level 2 uses.
     */
    private void getData( int po) {
        getData(po,0);
    }
    /**
     * Each level from 1 to 4 returns quietly when the id of the level above is blank, so a click
     * that skips ahead does nothing; level 0 has no such check.
     */
    private void getData( int po,int index) {
        if (po == 0) {
            //查询项目
            doQueryProjectList();
        } else if (po == 1) {
            if (StringUtils.isBlank(projectId)) {
                return;
            }
            //查询楼栋
            doQueryBuildingList();
        } else if (po == 2) {
            // index is passed on to doQueryUnitList as the building row to read.
            if (StringUtils.isBlank(buildingId)) {
                return;
            }
            //查询单元
            doQueryUnitList(index);
        } else if (po == 3) {
            if (StringUtils.isBlank(unitId)) {
                return;
            }
            //查询单元下的房间号
            doQueryHouseList();
        } else if (po == 4) {
            if (StringUtils.isBlank(houseId)) {
                return;
            }
            //查询业主信息
            doQueryHouseCustListV2();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver registration from initReceiver; the EventBus registration from
        // onCreate is undone on the next line.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void TemplateBus(TemplateBus bus) {
        int code = bus.getCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
    }
}
