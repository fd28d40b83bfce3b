/*
 * Shows a customer-data dashboard: user totals, an app-activity gauge, and lists of profile
 * completeness by staff, by project or by city. Each section is filled by its own AsyncTask, which
 * builds a JSON request in the background, calls NewHopeService, and binds the result in
 * onPostExecute. A side drawer lists cities and projects for selection. Confirming it writes
 * projectId and projectIdLists, which every later query reads, then reloads all sections through
 * loadData. The staff-info response decides which sections are visible from the user's part type
 * and housekeeper flag. Collapsible sections keep their full list in a field and bind a shortened
 * copy while the toggle reads "展开".
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;
import com.fennotec.ponetexlifepro.model.ReturnStaffInforBean;
import com.fennotec.ponetexlifepro.model.workbench.BasePowerMenuItem;
import com.fennotec.ponetexlifepro.model.workbench.ChangeProjectMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.CustInfoDataStatisticsMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.OtherCountByProjectMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.OtherCountByStaffMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnBindCountBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustInfoDataStatisticsBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOtherCountByProjectBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnOtherCountByStaffBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnProjectCuststatisBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnUserAppActiveBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnUserAppCoverBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChangeProjectAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.CustInfoDataStatisticsAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.IconMenuNewAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.OtherCountByProjectAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.OtherCountByStaffAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.fennotec.ponetexlifepro.view.CircleProgressView;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerManageWorkbenchActivity extends NewBaseAty {

    /**
     * Keys into mRegions. The order ONE to FOUR matches the tab indices 0 to 3 that onClick passes
     * to setRegion, so key and highlighted tab stay paired.
     */
    private final static String ONE_REGION = "one_region";
    private final static String TWO_REGION = "two_region";
    private final static String THREE_REGION = "three_region";
    private final static String FOUR_REGION = "four_region";
    /**
     * setRegion indexes this list from 0 to 3, so it must hold at least four views, in the same
     * order as the four region keys.
     */
    List<TextView> tvRegions;

    /**
     * 项目选择
     */
    private JSONArray projectIdLists = new JSONArray();
    /**
     * The same selection as projectIdLists, joined with commas (for example "11,12"). It is sent
     * by the project-customer, app-cover and app-active queries. It is "" when nothing is chosen
     * and null after "全部" is confirmed. With org.json, putting a null value removes the key, so in
     * that case the request carries no project filter at all.
     */
    private String  projectId = "";
    /**
     * Filled in initData. Each value is a two-element {start, end} pair that
     * doQueryCustInfoDataStatistics sends as startRegion and endRegion.
     */
    private Map<String, String[]> mRegions = new HashMap<>();

    /**
     * The id of the chosen time-range menu item, "3" to "6". The default "3" matches menu position
     * 0 ("本月"), and loadData resets it to "3" on every reload.
     */
    private String dateType = "3";
    /**
     * "0" while radio_botton_tj_no is checked and "1" for radio_botton_tj_yes. The radio listener
     * and loadData both set it before asking for statistics.
     */
    private String custrole = "0";
    /**
     * Nothing in this class assigns these view fields. They are read only after onCreate has set
     * the layout and called ButterKnife.bind.
     */
    CircleProgressView cirView;
    RadioGroup radio_group;
    RadioButton radio_botton_tj_yes;
    RadioButton radio_botton_tj_no;
    TextView tv_change_datetype;
    MyToolbar mineToolbar;
    TextView tv_register_count, tv_cust_house_count, tv_cust_count, tv_change_project;
    RecyclerView rv_statistics, rv_project, rv_staff, rv_city_project_statistics;
    TextView tv_staff_statistics_title;
    TextView tv_city_project_title;
    LinearLayout ll_staff_statistics, ll_data_statistics, ll_city_project_statistics;
    /**
     * This and the other layout managers are created lazily, together with their adapters, the
     * first time a bind method gets a non-empty list.
     */
    private LinearLayoutManager mStatisticsManager;
    /**
     * These three thresholds act the same way. A section shows its expand toggle only when the
     * response has more than 3 rows, and the collapsed view shows the first 3 data rows.
     */
    private final int mStatisticsDefaultCount = 3;
    private final int mStaffDefaultCount = 3;
    private final int mCityProjectDefaultCount = 3;

    /**
     * Created once in bindScreen. Later calls only push new data into it, so its click and span
     * listeners stay attached for the life of the activity.
     */
    private ChangeProjectAdapter mChangeProjectAdapter;
    private LinearLayoutManager mStaffManager;
    private LinearLayoutManager mCityProjectManager;
    private OtherCountByStaffAdapter mStaffAdapter;
    private GridLayoutManager mChangeProjectManager;
    private CustInfoDataStatisticsAdapter mStatisticsAdapter;
    private OtherCountByProjectAdapter mCityProjectAdapter;
    /**
     * The text shown on each toggle is its state: "展开" means collapsed, and anything else means
     * expanded. Query callbacks read this text to decide whether to bind the full list or the
     * shortened one.
     */
    TextView tv_open_close_staff, tv_open_close_statistics;
    TextView tv_open_close_city_project;
    View view_open_close_staff, view_open_close_statistics;
    View view_open_close_city_project;

    /**
     * A flat list that mixes header rows (item type 1) and selectable project rows (item type 2).
     * Each item's choose flag holds the drawer selection that is still pending until confirm.
     */
    private List<ChangeProjectMultipleItem> mChangeProjectLists = null;

    /**
     * Once built, index 0 is always a header item with null data, and the data rows follow it.
     * getStatisticsList relies on this layout.
     */
    private List<CustInfoDataStatisticsMultipleItem> mStatisticsLists = null;
    /**
     * Unlike the statistics list, these two lists hold only data rows and no header.
     */
    private List<OtherCountByStaffMultipleItem> mStaffLists = null;
    private List<OtherCountByProjectMultipleItem> mCityProjectLists = null;

    DrawerLayout mainDrawerLayout;
    LinearLayout mainLeftDrawerLayout;
    /**
     * Built in initMenu, which runs after initData. Nothing reaches it before the date-type view
     * is clicked.
     */
    private CustomPowerMenu customDialogMenu = null;
    /**
     * The labels and counts here are shared by doQueryBindCount and doQueryOtherCountBySelf. Each
     * of those rewrites the captions, so the same view can show different figures depending on the
     * user's role.
     */
    TextView tv_housekeeper, tv_house, tv_data;
    TextView tv_housekeeper_count, tv_house_count, tv_data_count;
    View view_data_count;
    LinearLayout ll_data_count, ll_statistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before bind and before the init steps, because initData
        // reads views right away.
        setContentView(R.layout.aty_customermanage_workbench_activity);
        ButterKnife.bind(this);

        // Order matters: initData registers the radio listener before loadData checks a radio
        // button. initMenu runs last, because nothing before it uses the date menu.
        initView();
        initData();
        initDrawer();
        initMenu();
    }

    /**
     * Empty. Views are configured directly in initData.
     */
    @Override
    protected void initView() {
    }

    protected void initData() {
        mineToolbar.setTitle("客户数据工作台");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-double-click guard keyed on the view id keeps a quick second tap from
                // acting twice.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });
        // Region bounds, stored as strings and sent to the server unchanged. setRegion(0)
        // highlights the first tab to match the first region that loadData requests.
        mRegions.put(ONE_REGION, new String[]{"0", "20"});
        mRegions.put(TWO_REGION, new String[]{"20", "40"});
        mRegions.put(THREE_REGION, new String[]{"40", "70"});
        mRegions.put(FOUR_REGION, new String[]{"70", "100"});
        setRegion(0);

        // Because this listener is registered before loadData, the setChecked(true) call in
        // loadData fires it whenever the checked button changes. That sets custrole to "0" and
        // starts a statistics query of its own.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Either choice recolors both buttons, sets custrole, moves the highlight back to
                // the first region tab and refetches with the first region's bounds. The region
                // picked earlier does not survive a role switch.
                switch (checkedId) {
                    case R.id.radio_botton_tj_yes: {
                        radio_botton_tj_yes.setTextColor(ContextCompat.getColor(CustomerManageWorkbenchActivity.this, R.color.white));
                        radio_botton_tj_no.setTextColor(ContextCompat.getColor(CustomerManageWorkbenchActivity.this, R.color.text));
                        custrole = "1";
                        setRegion(0);
                        doQueryCustInfoDataStatistics(custrole, mRegions.get(ONE_REGION));
                        break;
                    }
                    case R.id.radio_botton_tj_no: {
                        radio_botton_tj_yes.setTextColor(ContextCompat.getColor(CustomerManageWorkbenchActivity.this, R.color.text));
                        radio_botton_tj_no.setTextColor(ContextCompat.getColor(CustomerManageWorkbenchActivity.this, R.color.white));
                        custrole = "0";
                        setRegion(0);
                        doQueryCustInfoDataStatistics(custrole, mRegions.get(ONE_REGION));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        // 用于展示的数据
        cirView.setValue("0", 100f).setDigit(1);
        // These three start independent async requests that can finish in any order: staff info
        // sets which sections are visible, the project list fills the drawer, and loadData fills
        // the sections.
        doQueryStaffInfor();
        // Gives the drawer a non-null list until doQueryProjectList's callback replaces it.
        mChangeProjectLists = new ArrayList<>();
        doQueryProjectList();
        loadData();
    }

    private void initDrawer() {
        // No toolbar is passed to the toggle; it only serves here as a listener for drawer events.
        mainDrawerLayout.setDrawerListener(new ActionBarDrawerToggle(this, mainDrawerLayout, null, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening the drawer by swiping only rebinds the project grid. Passing false keeps
                // openLeftLayout from toggling the drawer again.
                openLeftLayout(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    private void initMenu() {
        // set a listener
        OnMenuItemClickListener<BasePowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<BasePowerMenuItem>() {
            @Override
            public void onItemClick(int position, BasePowerMenuItem item) {
                // Marks the chosen row, copies its title into the date label, stores its id as
                // dateType, then closes the menu and reloads only the activity gauge.
                customDialogMenu.setSelectedPosition(position); // change selected item
                tv_change_datetype.setText(item.title);
                // Ids "1" to "6" are accepted, but only "3" to "6" are added below. Any other id
                // throws IllegalStateException before the menu is dismissed.
                switch (item.id) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                        dateType = item.id;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + item.id);
                }

                customDialogMenu.dismiss();
                doQueryUserAppActive(dateType);
            }
        };

        // Position order matters: position 0 is id "3", which matches the dateType default and the
        // label that loadData sets.
        List<BasePowerMenuItem> mChooses = new ArrayList<>();

        mChooses.add(new BasePowerMenuItem("3", "本月", false));
        mChooses.add(new BasePowerMenuItem("4", "近三月", false));
        mChooses.add(new BasePowerMenuItem("5", "近半年", false));
        mChooses.add(new BasePowerMenuItem("6", "本年", false));

        customDialogMenu = new CustomPowerMenu.Builder<>(this, new IconMenuNewAdapter())
                .addItemList(mChooses)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setBackgroundAlpha(0.5f) // sets background dim amount.
                .build();
        // Position 0 matches the default dateType of "3".
        customDialogMenu.setSelectedPosition(0); // select the first item on start.
    }

    /**
     * Reloads every section for the current project selection. It is called at startup and after
     * each confirm. The date type, role and region go back to their defaults, so the user's
     * earlier choices for these are not kept.
     */
    private void loadData() {
        // These two read projectId in the background, so they pick up whatever onClick stored just
        // before loadData was called.
        doQueryProjectCuststatis();
        doQueryUserAppCover();
        dateType = "3";
        tv_change_datetype.setText("本月");
        doQueryUserAppActive(dateType);
        setRegion(0);
        custrole = "0";
        radio_botton_tj_no.setChecked(true);
        // Seeding the header before the response means a toggle tap during the request works on a
        // list that already has index 0 in place.
        mStatisticsLists = new ArrayList<>();
        mStatisticsLists.add(new CustInfoDataStatisticsMultipleItem(1, null));
        doQueryCustInfoDataStatistics(custrole, mRegions.get(ONE_REGION));
        // The staff and city lists are cleared before their requests, so toggling early binds
        // nothing until data arrives.
        mStaffLists = new ArrayList<>();
        doQueryOtherCountByStaff();
        mCityProjectLists = new ArrayList<>();
        doQueryOtherCountByProject();
    }


    /**
     * 查询员工信息及角色信息
     */
    private void doQueryStaffInfor() {
        // Unlike the dashboard queries, this request uses the community id and user id from shared
        // preferences, not the drawer selection. Each task runs on a new cached thread pool, so it
        // runs in parallel with the others started at the same time.
        new AsyncTask<Void, Void, ReturnStaffInforBean>() {

            @Override
            protected void onPostExecute(ReturnStaffInforBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                // The loading indicator is hidden when any loading task finishes, even if others
                // are still running.
                dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    // Both flags are uppercased, so the comparisons below match no matter what
                    // case the server sends.
                    String isKeeper = responseResultBean.getBody().getIsKeeper().toUpperCase();
                    String partType = responseResultBean.getBody().getPartType().toUpperCase();
                    String roleId = responseResultBean.getBody().getRoleId();
                    String roleName = responseResultBean.getBody().getRoleName();
                    // "C" and "A" differ only in the list title. Both show the per-project or
                    // per-city list and hide the staff and statistics blocks. "P" shows the
                    // staff-level blocks. Any other value leaves visibility as it was.
                    switch (partType) {
                        case "C":
                            ll_staff_statistics.setVisibility(View.GONE);
                            ll_city_project_statistics.setVisibility(View.VISIBLE);
                            tv_city_project_title.setText("各项目完整率统计");
                            ll_statistics.setVisibility(View.GONE);
                            break;
                        case "A":
                            ll_staff_statistics.setVisibility(View.GONE);
                            ll_city_project_statistics.setVisibility(View.VISIBLE);
                            tv_city_project_title.setText("城市公司完整率统计");
                            ll_statistics.setVisibility(View.GONE);
                            break;
                        case "P":
                            ll_staff_statistics.setVisibility(View.VISIBLE);
                            ll_city_project_statistics.setVisibility(View.GONE);
                            // The staff list is made visible here, and the housekeeper branch
                            // below hides it again. The final state depends on isKeeper.
                            ll_statistics.setVisibility(View.VISIBLE);
                            // 管家
                            if (TextUtils.equals(isKeeper, "Y")) {
                                tv_staff_statistics_title.setText("员工统计");
                                ll_data_statistics.setVisibility(View.GONE);
                                ll_staff_statistics.setVisibility(View.GONE);
                                view_data_count.setVisibility(View.VISIBLE);
                                ll_data_count.setVisibility(View.VISIBLE);
                                doQueryOtherCountBySelf();
                            } else {
                                tv_staff_statistics_title.setText("项目员工统计");
                                ll_data_statistics.setVisibility(View.VISIBLE);
                                ll_staff_statistics.setVisibility(View.VISIBLE);
                                view_data_count.setVisibility(View.GONE);
                                ll_data_count.setVisibility(View.GONE);
                                doQueryBindCount();
                            }
                            break;
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnStaffInforBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("projectId", NDSharedPref.getcommunityId());
                    jsonObject.put("staffId", NDSharedPref.getuserid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryStaffInfor(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 查询所属城市及关联项目列表查询
     */
    private void doQueryProjectList() {
        // Builds the flat drawer list from the city/project tree. A failed response leaves the
        // previous list in place. The new list is not pushed to the adapter here; it appears when
        // bindScreen next runs, such as when the drawer opens.
        new AsyncTask<Void, Void, ReturnProjectExBean>() {

            @Override
            protected void onPostExecute(ReturnProjectExBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean)) {
                    mChangeProjectLists = new ArrayList<>();
                    List<ReturnProjectExBean.BodyBean> list = NDUtils.getList(responseResultBean.getBody());
                    for (int i = 0; i < list.size(); i++) {
                        List<ReturnProjectExBean.BodyBean.ProjectsBean> projects = list.get(i).getProjects();
                        if (i == 0) {
                            // One bean serves as both the "所属项目" header and the "全部" item. An
                            // empty projectId together with the name "全部" is how the selection and
                            // confirm code recognise "All".
                            ReturnProjectExBean.BodyBean.ProjectsBean projectTitle = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            projectTitle.setCityId("");
                            projectTitle.setCityName("所属项目");
                            projectTitle.setProjectId("");
                            projectTitle.setName("全部");
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(1, projectTitle));

                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, projectTitle));
                        }
                        // Example: city A has projects A1 and A2, and city B has B1. The result is
                        // [header, 全部, A header, A1, A2, B header, B1], which is seven items. A
                        // city with no projects adds no header, because the inner loop never runs.
                        for (int j = 0; j < projects.size(); j++) {
                            ReturnProjectExBean.BodyBean.ProjectsBean projectsBean = new ReturnProjectExBean.BodyBean.ProjectsBean();
                            projectsBean.setCityId(list.get(i).getCityId());
                            projectsBean.setCityName(list.get(i).getCityName());
                            projectsBean.setProjectId(projects.get(j).getProjectId());
                            projectsBean.setName(projects.get(j).getName());

                            // 每个城市的第一个项目，加载上所属城市
                            if (j == 0) {
                                mChangeProjectLists.add(new ChangeProjectMultipleItem(1, projectsBean));
                            }

                            // Each project row also gets its position and its city's project
                            // count, so the adapter can know where the row sits in its group.
                            mChangeProjectLists.add(new ChangeProjectMultipleItem(2, projectsBean, j, projects.size()));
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
            protected ReturnProjectExBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("keyword", "");
                    jsonObject.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryProjectList(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 项目客户统计
     */
    private void doQueryProjectCuststatis() {
        // No loading indicator is shown for this or the other section queries. The comma-joined
        // projectId is sent under the key "projectIds", and a null value drops the key.
        new AsyncTask<Void, Void, ReturnProjectCuststatisBean>() {

            @Override
            protected void onPostExecute(ReturnProjectCuststatisBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    tv_cust_house_count.setText(responseResultBean.getBody().getHouseCount());
                    tv_cust_count.setText(responseResultBean.getBody().getCustCount());
                }
            }

            @Override
            protected ReturnProjectCuststatisBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("projectIds", projectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryProjectCuststatis(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * APP终端覆盖率统计
     */
    private void doQueryUserAppCover() {
        new AsyncTask<Void, Void, ReturnUserAppCoverBean>() {

            @Override
            protected void onPostExecute(ReturnUserAppCoverBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    // Adding "" turns the returned count into text, so setText takes the string
                    // overload and not a resource id.
                    tv_register_count.setText(responseResultBean.getBody().getNum1() + "");
                }
            }

            @Override
            protected ReturnUserAppCoverBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("projectId", projectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryUserAppCover(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * APP活跃度统计
     */
    private void doQueryUserAppActive(String dateType) {
        new AsyncTask<Void, Void, ReturnUserAppActiveBean>() {

            @Override
            protected void onPostExecute(ReturnUserAppActiveBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    // Empty values count as 0. Example: acUser "30" and allUser "120" give 100 ×
                    // 30 / 120 = 25.0, which is passed as "25.0" along with 120. When allUser is
                    // 0, the result is 0 and the division is skipped. Text that is not a number
                    // makes parseFloat throw.
                    Float activityData = 0f;

                    Float ac = Float.parseFloat(TextUtils.isEmpty(responseResultBean.getBody().getAcUser()) ? "0" : responseResultBean.getBody().getAcUser());
                    Float all = Float.parseFloat(TextUtils.isEmpty(responseResultBean.getBody().getAllUser()) ? "0" : responseResultBean.getBody().getAllUser());
                    activityData = all > 0 ? 100 * ac / all : 0f;
                    cirView.setValue(String.valueOf(activityData), all).setAnimTime(500).setDigit(1);
                }
            }

            @Override
            protected ReturnUserAppActiveBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // This is the method parameter, which shadows the field of the same name. Each
                    // task keeps the value it was started with.
                    jsonObject.put("dateType", dateType);
                    jsonObject.put("projectId", projectId);
                    // The dates are always empty, so the time window comes from dateType alone.
                    jsonObject.put("startDate", "");
                    jsonObject.put("endDate", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryUserAppActive(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 客户资料信息统计
     */
    private void doQueryCustInfoDataStatistics(String custRole, String[] startEnd) {
        new AsyncTask<Void, Void, ReturnCustInfoDataStatisticsBean>() {

            @Override
            protected void onPostExecute(ReturnCustInfoDataStatisticsBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    List<ReturnCustInfoDataStatisticsBean.BodyBean.DataInfoVoBean> dataInfoVo = NDUtils.getList(responseResultBean.getBody().getDataInfoVo());
                    // The toggle appears only when there are more than three data rows. With three
                    // or fewer, every row fits the collapsed view and the toggle would do nothing.
                    if (dataInfoVo.size() > mStatisticsDefaultCount) {
                        view_open_close_statistics.setVisibility(View.VISIBLE);
                        tv_open_close_statistics.setVisibility(View.VISIBLE);
                    } else {
                        view_open_close_statistics.setVisibility(View.GONE);
                        tv_open_close_statistics.setVisibility(View.GONE);
                    }

                    // The list is rebuilt with the header first, then one type-2 row per result,
                    // so index 0 is the header again.
                    mStatisticsLists = new ArrayList<>();
                    mStatisticsLists.add(new CustInfoDataStatisticsMultipleItem(1, null));
                    for (int i = 0; i < dataInfoVo.size(); i++) {
                        mStatisticsLists.add(new CustInfoDataStatisticsMultipleItem(2, dataInfoVo.get(i)));
                    }
                    // Keeps the current toggle state across reloads. Example: with 5 rows while
                    // collapsed, the header and the first 3 rows are bound; while expanded, all 6
                    // items are.
                    if (TextUtils.equals(tv_open_close_statistics.getText().toString(), "展开")) {
                        bindCustInfoDataStatistics(getStatisticsList());
                    } else {
                        bindCustInfoDataStatistics(mStatisticsLists);
                    }
                }
            }

            @Override
            protected ReturnCustInfoDataStatisticsBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("custrole", custRole);
                    // The length checks give empty bounds for short arrays, so the request can
                    // still be built.
                    jsonObject.put("startRegion", startEnd.length > 0 ? startEnd[0] : "");
                    jsonObject.put("endRegion", startEnd.length > 1 ? startEnd[1] : "");
                    // projectIdLists is null after "全部" is confirmed, and put with null leaves
                    // "projectIds" out of the request.
                    jsonObject.put("projectIds", projectIdLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryCustInfoDataStatistics(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取其他统计员工信息
     */
    private void doQueryOtherCountByStaff() {
        new AsyncTask<Void, Void, ReturnOtherCountByStaffBean>() {

            @Override
            protected void onPostExecute(ReturnOtherCountByStaffBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                // Same threshold, rebuild and toggle-preserving bind as the statistics section,
                // but without a header row. The collapsed view therefore holds up to three data
                // rows.
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    List<ReturnOtherCountByStaffBean.BodyBean.DataBean> dataInfoVo = NDUtils.getList(responseResultBean.getBody().getData());
                    if (dataInfoVo.size() > mStaffDefaultCount) {
                        view_open_close_staff.setVisibility(View.VISIBLE);
                        tv_open_close_staff.setVisibility(View.VISIBLE);
                    } else {
                        view_open_close_staff.setVisibility(View.GONE);
                        tv_open_close_staff.setVisibility(View.GONE);
                    }

                    mStaffLists = new ArrayList<>();
                    for (int i = 0; i < dataInfoVo.size(); i++) {
                        mStaffLists.add(new OtherCountByStaffMultipleItem(2, dataInfoVo.get(i)));
                    }
                    if (TextUtils.equals(tv_open_close_staff.getText().toString(), "展开")) {
                        bindStaff(getStaffList());
                    } else {
                        bindStaff(mStaffLists);
                    }
                }
            }

            @Override
            protected ReturnOtherCountByStaffBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The same paging fields are sent by the city/project query below.
                    jsonObject.put("draw", "1");
                    jsonObject.put("start", "1");
                    jsonObject.put("length", "1000000");
                    jsonObject.put("sortDirection", "asc");
                    jsonObject.put("projectIds", projectIdLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryOtherCountByStaff(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取其他项目总户数和客户统计
     */
    private void doQueryOtherCountByProject() {
        new AsyncTask<Void, Void, ReturnOtherCountByProjectBean>() {

            @Override
            protected void onPostExecute(ReturnOtherCountByProjectBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                // Same pattern as the staff section: toggle shown only above three rows, rows
                // rebuilt as type 2, and the current expanded or collapsed state kept.
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    List<ReturnOtherCountByProjectBean.BodyBean> dataInfoVo = NDUtils.getList(responseResultBean.getBody());
                    if (dataInfoVo.size() > mCityProjectDefaultCount) {
                        view_open_close_city_project.setVisibility(View.VISIBLE);
                        tv_open_close_city_project.setVisibility(View.VISIBLE);
                    } else {
                        view_open_close_city_project.setVisibility(View.GONE);
                        tv_open_close_city_project.setVisibility(View.GONE);
                    }

                    mCityProjectLists = new ArrayList<>();
                    for (int i = 0; i < dataInfoVo.size(); i++) {
                        mCityProjectLists.add(new OtherCountByProjectMultipleItem(2, dataInfoVo.get(i)));
                    }
                    if (TextUtils.equals(tv_open_close_city_project.getText().toString(), "展开")) {
                        bindCityProject(getCityProjectList());
                    } else {
                        bindCityProject(mCityProjectLists);
                    }
                }
            }

            @Override
            protected ReturnOtherCountByProjectBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("draw", "1");
                    jsonObject.put("start", "1");
                    jsonObject.put("length", "1000000");
                    jsonObject.put("sortDirection", "asc");
                    jsonObject.put("projectIds", projectIdLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryOtherCountByProject(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 项目员工绑定数统计
     */
    private void doQueryBindCount() {
        // Project-wide totals for users who are not housekeepers. The staff count and bound-house
        // count go into the shared count views, with captions to match.
        new AsyncTask<Void, Void, ReturnBindCountBean>() {

            @Override
            protected void onPostExecute(ReturnBindCountBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    tv_housekeeper_count.setText(responseResultBean.getBody().getStaffCount());
                    tv_house_count.setText(responseResultBean.getBody().getBindHouseCount());
                    tv_housekeeper.setText("管家人数");
                    tv_house.setText("管家管理房屋数");
                }
            }

            @Override
            protected ReturnBindCountBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("projectIds", projectIdLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryBindCount(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 本人统计数量
     */
    private void doQueryOtherCountBySelf() {
        // The housekeeper's personal figures. It sends an empty JSON body and has no project
        // filter.
        new AsyncTask<Void, Void, ReturnBindCountBean>() {

            @Override
            protected void onPostExecute(ReturnBindCountBean responseResultBean) {
                super.onPostExecute(responseResultBean);
                if (ResponseVerificationUtils.isResultDataSuccess(responseResultBean) && responseResultBean.getBody() != null) {
                    // The same views as doQueryBindCount are reused with different meanings: the
                    // first shows bound houses, the second the customer count, and the third the
                    // completeness figure with "%" appended.
                    tv_housekeeper_count.setText(responseResultBean.getBody().getBindHouseCount());
                    tv_house_count.setText(responseResultBean.getBody().getCustCount());
                    tv_data_count.setText(responseResultBean.getBody().getCustInfoScale() + "%");

                    tv_housekeeper.setText("房屋绑定数");
                    tv_house.setText("管理人数");
                    tv_data.setText("资料完整率");
                }
            }

            @Override
            protected ReturnBindCountBean doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                return NewHopeService.doQueryOtherCountBySelf(CustomerManageWorkbenchActivity.this, jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Returns the first min(size, 4) entries. The statistics list always holds its header at index
     * 0, so the collapsed view shows the header plus 3 data rows. Example: 5 data rows make a list
     * of 6, and the collapsed view shows the header and rows 1–3.
     */
    private List<CustInfoDataStatisticsMultipleItem> getStatisticsList() {
        List<CustInfoDataStatisticsMultipleItem> lists = new ArrayList<>();
        int count = mStatisticsLists.size() > mStatisticsDefaultCount + 1 ? mStatisticsDefaultCount + 1 : mStatisticsLists.size();
        for (int i = 0; i < count; i++) {
            lists.add(mStatisticsLists.get(i));
        }
        return lists;
    }

    /**
     * Returns a new list of the first min(size, 3) rows; there is no header to skip. Example: 7
     * rows give 3, and 2 rows give 2. The items themselves are shared with mStaffLists.
     */
    private List<OtherCountByStaffMultipleItem> getStaffList() {
        List<OtherCountByStaffMultipleItem> lists = new ArrayList<>();
        int count = mStaffLists.size() > mStaffDefaultCount ? mStaffDefaultCount : mStaffLists.size();
        for (int i = 0; i < count; i++) {
            lists.add(mStaffLists.get(i));
        }
        return lists;
    }

    /**
     * Same rule as getStaffList: a new list of at most three rows from the front of
     * mCityProjectLists.
     */
    private List<OtherCountByProjectMultipleItem> getCityProjectList() {
        List<OtherCountByProjectMultipleItem> lists = new ArrayList<>();
        int count = mCityProjectLists.size() > mCityProjectDefaultCount ? mCityProjectDefaultCount : mCityProjectLists.size();
        for (int i = 0; i < count; i++) {
            lists.add(mCityProjectLists.get(i));
        }
        return lists;
    }


    /**
     * Handles every click by view id, so each case depends on the ids in the activity layout.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_datetype: //选择更换时间区间
                customDialogMenu.showAsDropDown(tv_change_datetype);
                break;
            case R.id.tv_change_project:
                openLeftLayout(true);
                break;
            case R.id.tv_customer_manager_user: //客户管理员列表
                startActivity(new Intent(this, CustomerInfoListActivity.class));
                break;
            case R.id.btn_reset:  //重置
                // Clears every choose flag, "全部" included, and redraws the grid. The filter in use
                // does not change until confirm.
                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                    for (ChangeProjectMultipleItem model : mChangeProjectLists) {
                        model.setChoose(false);
                    }
                }
                bindScreen();
                break;
            case R.id.btn_confirm: //确认
                // Rebuilds the filter from the chosen items. Example: choosing A1 (id "11") and A2
                // (id "12") gives projectId "11,12", projectIdLists ["11","12"] and the label
                // "A1,A2". With nothing chosen, the results are "", an empty array and an empty
                // label.
                projectIdLists = new JSONArray();
                projectId = "";
                String strProjectName = "";
                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                    for (ChangeProjectMultipleItem model : mChangeProjectLists) {
                        if (model.isChoose()) {
                            // 全部
                            if (TextUtils.isEmpty(model.getProjectBean().getProjectId()) && TextUtils.equals(model.getProjectBean().getName(), "全部")) {
                                strProjectName = "全部";
                                projectId = null;
                                projectIdLists = null;
                                break;
                            } else {
                                if (TextUtils.isEmpty(projectId)) {
                                    projectId = model.getProjectBean().getProjectId();
                                } else {
                                    projectId = projectId + "," + model.getProjectBean().getProjectId();
                                }

                                if (TextUtils.isEmpty(strProjectName)) {
                                    strProjectName = model.getProjectBean().getName();
                                } else {
                                    strProjectName = strProjectName + "," + model.getProjectBean().getName();
                                }
                                projectIdLists.put(model.getProjectBean().getProjectId());
                            }
                        }
                    }
                }
                // Reloads all sections with the new filter and asks for staff info again so
                // section visibility is reapplied. The openLeftLayout(true) call then closes the
                // drawer, since it is open.
                tv_change_project.setText(strProjectName);
                loadData();
                doQueryStaffInfor();
                openLeftLayout(true);
                break;
            // Each region tab highlights itself and refetches statistics with the current role.
            // The region is not stored, so loadData and role switches go back to the first tab.
            case R.id.tv_one_region:
                setRegion(0);
                doQueryCustInfoDataStatistics(custrole, mRegions.get(ONE_REGION));
                break;
            case R.id.tv_two_region:
                setRegion(1);
                doQueryCustInfoDataStatistics(custrole, mRegions.get(TWO_REGION));
                break;
            case R.id.tv_three_region:
                setRegion(2);
                doQueryCustInfoDataStatistics(custrole, mRegions.get(THREE_REGION));
                break;
            case R.id.tv_four_region:
                setRegion(3);
                doQueryCustInfoDataStatistics(custrole, mRegions.get(FOUR_REGION));
                break;
            case R.id.tv_open_close_staff:
                // The text flips before the bind. Expanding binds the full list; collapsing binds
                // a new shortened copy. The query callbacks read this text later.
                if (TextUtils.equals(tv_open_close_staff.getText().toString(), "展开")) {
                    tv_open_close_staff.setText("收起");
                    bindStaff(mStaffLists);
                } else {
                    tv_open_close_staff.setText("展开");
                    bindStaff(getStaffList());
                }
                break;
            case R.id.tv_open_close_statistics:
                if (TextUtils.equals(tv_open_close_statistics.getText().toString(), "展开")) {
                    tv_open_close_statistics.setText("收起");
                    bindCustInfoDataStatistics(mStatisticsLists);
                } else {
                    tv_open_close_statistics.setText("展开");
                    bindCustInfoDataStatistics(getStatisticsList());
                }
                break;
            case R.id.tv_open_close_city_project:
                if (TextUtils.equals(tv_open_close_city_project.getText().toString(), "展开")) {
                    tv_open_close_city_project.setText("收起");
                    bindCityProject(mCityProjectLists);
                } else {
                    tv_open_close_city_project.setText("展开");
                    bindCityProject(getCityProjectList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param type 类型
     */
    private void setRegion(int type) {
        // Every tab is reset to the grey color with a white underline, and then the chosen tab
        // gets blue and a blue underline. An index outside 0 to 3 throws on the get call.
        for (int i = 0; i < tvRegions.size(); i++) {
            tvRegions.get(i).setTextColor(ContextCompat.getColor(this, R.color.annumcolor));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_line_white);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its intrinsic minimum size first, or nothing would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRegions.get(i).setCompoundDrawables(null, null, null, drawable);
            // 5 dp is turned into pixels for the current screen density before being used as the
            // gap between text and underline.
            tvRegions.get(i).setCompoundDrawablePadding(DataConversionUtils.dp2px(this, 5f));
        }
        tvRegions.get(type).setTextColor(ContextCompat.getColor(this, R.color.color_2876E4));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_line_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRegions.get(type).setCompoundDrawables(null, null, null, drawable);
        tvRegions.get(type).setCompoundDrawablePadding(DataConversionUtils.dp2px(this, 5f));
    }

    /**
     * 选择项目展示
     *
     * @param isOpenLayout 是否是打开布局
     */
    public void openLeftLayout(boolean isOpenLayout) {
        // true toggles the drawer and rebinds the grid only when opening it. false only rebinds
        // and leaves the drawer as it is; it is used when a swipe has already opened the drawer.
        if (isOpenLayout) {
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

    //初始化筛选栏数据
    private void bindScreen() {
        // Creates the adapter on the first non-empty list, using a two-column grid, and after that
        // only pushes data. The click listener changes choose flags in place and then redraws.
        if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
            if (mChangeProjectAdapter == null) {
                mChangeProjectAdapter = new ChangeProjectAdapter(mChangeProjectLists);
                mChangeProjectManager = new GridLayoutManager(this, 2);
                rv_project.setLayoutManager(mChangeProjectManager);
                rv_project.setAdapter(mChangeProjectAdapter);

                mChangeProjectAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // Headers span both columns and project rows take one. Example: in
                        // [header, 全部, A header, A1, A2], each header fills a row, and A1 and A2
                        // share one row. The lookup reads the field, which matches the adapter
                        // because setNewData is always given that field.
                        return mChangeProjectLists.get(position).getItemType() == 1 ? 2 : 1;
                    }
                });

                mChangeProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_project_name:
                                if (NDUtils.getIsNotNullList(mChangeProjectLists)) {
                                    String thisProjectId = mChangeProjectLists.get(position).getProjectBean().getProjectId();
                                    String thisProjectName = mChangeProjectLists.get(position).getProjectBean().getName();

                                    // Choosing "全部" clears every other item and then toggles
                                    // itself. Choosing a project clears "全部" and then toggles that
                                    // project. So "All" and specific projects never stay chosen
                                    // together, while any number of projects can be chosen.
                                    if (TextUtils.isEmpty(thisProjectId) && TextUtils.equals(thisProjectName, "全部")) {
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String projectId = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String projectName = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (!TextUtils.isEmpty(projectId) || !TextUtils.equals(projectName, "全部")) {
                                                mChangeProjectLists.get(i).setChoose(false);
                                            }
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    } else {
                                        for (int i = 0; i < mChangeProjectLists.size(); i++) {
                                            String projectId = mChangeProjectLists.get(i).getProjectBean().getProjectId();
                                            String projectName = mChangeProjectLists.get(i).getProjectBean().getName();
                                            if (TextUtils.isEmpty(projectId) && TextUtils.equals(projectName, "全部")) {
                                                mChangeProjectLists.get(i).setChoose(false);
                                            }
                                        }
                                        mChangeProjectLists.get(position).setChoose(!mChangeProjectLists.get(position).isChoose());
                                    }

                                    if (mChangeProjectAdapter != null) {
                                        mChangeProjectAdapter.setNewData(mChangeProjectLists);
                                    }
                                }
                                break;
                        }
                    }
                });
            }
            // Runs on every call, not only the first, so choose flags cleared by reset or changed
            // elsewhere are redrawn.
            mChangeProjectAdapter.setNewData(mChangeProjectLists);
        } else if (mChangeProjectAdapter != null) {
            // The field gets a fresh empty list so the adapter and the span lookup keep sharing
            // the same list.
            mChangeProjectLists = new ArrayList<>();
            mChangeProjectAdapter.setNewData(mChangeProjectLists);
        }
    }

    /**
     * Same lazy pattern as bindScreen: the adapter and manager are created once on the first
     * non-empty list, and later calls only swap data. An empty or missing list clears an existing
     * adapter and does nothing before one exists.
     */
    private void bindCustInfoDataStatistics(List<CustInfoDataStatisticsMultipleItem> lists) {
        if (NDUtils.getIsNotNullList(lists)) {
            if (mStatisticsAdapter == null) {
                mStatisticsAdapter = new CustInfoDataStatisticsAdapter(lists);
                mStatisticsManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_statistics.setLayoutManager(mStatisticsManager);
                rv_statistics.setAdapter(mStatisticsAdapter);

                mStatisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
            }
            mStatisticsAdapter.setNewData(lists);
        } else if (mStatisticsAdapter != null) {
            // Only the local parameter is replaced; mStatisticsLists itself is unchanged.
            lists = new ArrayList<>();
            mStatisticsAdapter.setNewData(lists);
        }
    }

    /**
     * Same lazy create-then-swap pattern. Tapping a row's layout opens the customer list filtered
     * by that row's staff id.
     */
    private void bindStaff(List<OtherCountByStaffMultipleItem> lists) {
        if (NDUtils.getIsNotNullList(lists)) {
            if (mStaffAdapter == null) {
                mStaffAdapter = new OtherCountByStaffAdapter(lists);
                mStaffManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_staff.setLayoutManager(mStaffManager);
                rv_staff.setAdapter(mStaffAdapter);

                mStaffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_layout:
                                Intent intent = new Intent(CustomerManageWorkbenchActivity.this, CustomerInfoListActivity.class);
                                // The position indexes the adapter's own data, which is the list
                                // shown at that moment, full or shortened. So it picks the staff
                                // member who was tapped.
                                intent.putExtra("staffId", NDUtils.getList(mStaffAdapter.getData()).get(position).getDataBean().getStaffId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
            mStaffAdapter.setNewData(lists);
        } else if (mStaffAdapter != null) {
            lists = new ArrayList<>();
            mStaffAdapter.setNewData(lists);
        }
    }

    /**
     * Same lazy create-then-swap pattern as the other bind methods. The child-click listener reads
     * the view id and takes no action.
     */
    private void bindCityProject(List<OtherCountByProjectMultipleItem> lists) {
        if (NDUtils.getIsNotNullList(lists)) {
            if (mCityProjectAdapter == null) {
                mCityProjectAdapter = new OtherCountByProjectAdapter(lists);
                mCityProjectManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_city_project_statistics.setLayoutManager(mCityProjectManager);
                rv_city_project_statistics.setAdapter(mCityProjectAdapter);

                mCityProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        view.getId();
                    }
                });
            }
            mCityProjectAdapter.setNewData(lists);
        } else if (mCityProjectAdapter != null) {
            lists = new ArrayList<>();
            mCityProjectAdapter.setNewData(lists);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the activity and consumes the event, even when the drawer is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
