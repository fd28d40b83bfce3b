/*
 * Shows the user's workbill history as swipeable tabs and lets the user switch the workbill type
 * from a drop-down menu in the toolbar. On start it reads the type and tab key from the intent,
 * then runs two background requests in parallel: one fetches the tab groups for the current type,
 * the other fetches the types the user may pick. The tab result fills tabTitle and BodyBeanlist,
 * builds or refreshes the pager, and hands each page's data to its fragment. Picking a menu type
 * or returning from another screen repeats the tab request, so `type` is the shared state that
 * drives every load.
 */
package com.fennotec.ponetexlifepro.property;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnParentDataauthRoleWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnQuerySelfWorkbillTypeRole;
import com.fennotec.ponetexlifepro.model.workbench.BasePowerMenuItem;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.CmPagerExAdpter;
import com.fennotec.ponetexlifepro.ui.adpter.IconMenuNewAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class MineOrderHistoryListActivity extends NewBaseAty {


    /**
     * Set by the binding class when ButterKnife.bind runs in onCreate; null before that, like the
     * other view fields here.
     */
    TabLayout tlPlan;

    ViewPager vpPlan;

    TextView tv_toolbar_title;
    ImageView tv_location;
    TextView iv_submit;


    /**
     * Created on the first successful tab load only; whether it is null decides if initFragment
     * builds the pager or just refreshes it.
     */
    private CmPagerExAdpter cmPagerAdpter;

    /**
     * Stays null until the type list arrives, so onClick checks it before showing the menu.
     */
    private CustomPowerMenu customDialogMenu = null;

    /**
     * queryType picks which tab to open after each load; type is the workbill type code sent to
     * the server, with "" meaning the all entry.
     */
    private String queryType = "";
    private String type = "";

    /**
     * Only grows: spare fragments from a type with more tabs are kept but not passed to the
     * adapter.
     */
    private List<BaseFragment> frg = new ArrayList<>();
    /**
     * Runs parallel to tabTitle, so a page index is also an index into this list.
     */
    private List<ReturnParentDataauthRoleWorkbill.BodyBean> BodyBeanlist = new ArrayList<>();
    private List<String> tabTitle = new ArrayList<>();

    /**
     * setViewPagerNotify swaps this between two entries for ZX and BY and five entries for other
     * types.
     */
    private String[] mtabs = {"", "", "", "", ""};
    private List<BasePowerMenuItem> list = new ArrayList<>();
    /**
     * Menu position of the current type; position 0 is the all entry added ahead of the server's
     * types.
     */
    private int Index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mine_order_history_list);
        // Must run before initView, which touches iv_submit and the title view.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @Override
    protected void initView() {
        if (getIntent().hasExtra("queryType")) {
            queryType = getIntent().getStringExtra("queryType");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        iv_submit.setVisibility(View.GONE);
        setTitle(type);
    }

    private void initData() {
        // Both requests run at once; only the tab request shows the loading dialog.
        getQueryParentDataauthRoleWorkbillList(0, true);
        doQuerySelfWorkbillTypeRole(false);
    }

    private void initFragment() {
        if (cmPagerAdpter == null) {
            frg.clear();
            for (int i = 0; i < tabTitle.size(); i++) {
                PlanChildFragment fragment = new PlanChildFragment();
                frg.add(fragment);
            }
            cmPagerAdpter = new CmPagerExAdpter(getSupportFragmentManager(), frg, tabTitle);
            vpPlan.setAdapter(cmPagerAdpter);
            vpPlan.addOnPageChangeListener(getOnPageChangeListener());
            tlPlan.setupWithViewPager(vpPlan);
        } else {
            // Another type may have fewer or more tabs (ZX and BY have two); the pager gets one
            // fragment per tab.
            while (frg.size() < tabTitle.size()) {
                frg.add(new PlanChildFragment());
            }
            // Passes only the first tabTitle.size() fragments so page count matches tab count,
            // e.g. 5 fragments and 2 titles give 2 pages.
            cmPagerAdpter.setNotify(frg.subList(0, tabTitle.size()), tabTitle);
        }
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate fragments.
        vpPlan.setOffscreenPageLimit(tabTitle.size());
    }

    private void initTypeMenu() {
        // Each branch sets the title, shows the submit button only for BX, and stores the type
        // code; a title matching no case keeps the old type.
        OnMenuItemClickListener<BasePowerMenuItem> onBorrowMenuItemClickListener = (position, item) -> {
            customDialogMenu.setSelectedPosition(position);
            switch (item.title) {
                case "全部":
                    tv_toolbar_title.setText(item.title);
                    iv_submit.setVisibility(View.GONE);
                    type = "";
                    break;
                case "报事报修":
                    tv_toolbar_title.setText(item.title);
                    iv_submit.setVisibility(View.VISIBLE);
                    type = "BX";
                    break;
                case "投诉":
                    tv_toolbar_title.setText(item.title);
                    iv_submit.setVisibility(View.GONE);
                    type = "TS";
                    break;
                case "咨询":
                    tv_toolbar_title.setText(item.title);
                    iv_submit.setVisibility(View.GONE);
                    type = "ZX";
                    break;
                case "表扬":
                    tv_toolbar_title.setText(item.title);
                    iv_submit.setVisibility(View.GONE);
                    type = "BY";
                    break;
            }
            // Reloads from scratch with the new type; queryType is unchanged, so the same tab is
            // reopened if the new type has one with that key.
            getQueryParentDataauthRoleWorkbillList(0, true);
            customDialogMenu.dismiss();
        };
        customDialogMenu = new CustomPowerMenu.Builder<>(this, new IconMenuNewAdapter())
                .addItemList(list)
                .setOnMenuItemClickListener(onBorrowMenuItemClickListener)
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setBackgroundAlpha(0.5f) // Sets the Background opacity.
                .build();
        // Marks the menu entry of the type that was active when the menu was built.
        customDialogMenu.setSelectedPosition(Index);
    }

    /**
     * Maps a type code to its title and submit-button visibility; a code matching no case leaves
     * both as they were.
     */
    private void setTitle(String archType) {
        switch (archType) {
            case "BX":
                tv_toolbar_title.setText("报事报修");
                iv_submit.setVisibility(View.VISIBLE);
                break;
            case "TS":
                tv_toolbar_title.setText("投诉");
                iv_submit.setVisibility(View.GONE);
                break;
            case "ZX":
                tv_toolbar_title.setText("咨询");
                iv_submit.setVisibility(View.GONE);
                break;
            case "BY":
                tv_toolbar_title.setText("表扬");
                iv_submit.setVisibility(View.GONE);
                break;
            case "":
                tv_toolbar_title.setText("全部");
                iv_submit.setVisibility(View.GONE);
                break;
        }
    }

    private void setViewPagerNotify() {
        // Two tabs for ZX and BY and five otherwise, the same split initFragment's comment
        // describes.
        if ("ZX".equals(type) || "BY".equals(type)) {
            mtabs = new String[]{"", ""};
        } else {
            mtabs = new String[]{"", "", "", "", ""};
        }
    }

    /**
     * Loads the tab groups for the current workbill type and builds the pages.
     */
    private void getQueryParentDataauthRoleWorkbillList(int position, boolean isLoad) {
        // Each call makes a new cached thread pool, so overlapping reloads can run side by side
        // and finish in any order.
        new AsyncTask<Void, Void, ReturnParentDataauthRoleWorkbill>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isLoad) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnParentDataauthRoleWorkbill result) {
                super.onPostExecute(result);
                // On a failed or empty reply the old tabs and pages stay as they were.
                if (result == null || result.getBody() == null) {
                    if (isLoad) {
                        dismissLoading();
                    }
                    return;
                }

                BodyBeanlist.clear();
                BodyBeanlist = result.getBody();
                // Local to this callback and separate from the menu field Index. With query types
                // [a, b, c] and queryType b it becomes 1; with no match it stays 0.
                int Index = 0;
                if (NDUtils.getIsNotNullList(BodyBeanlist)) {
                    tabTitle.clear();
                    tabTitle = NDUtils.getList(tabTitle, true);
                    for (int i = 0; i < BodyBeanlist.size(); i++) {
                        if (BodyBeanlist.get(i).getNum() != null) {
                            // A group named Open with a count of 3 shows as Open(3); without a
                            // count only the name is shown.
                            tabTitle.add(BodyBeanlist.get(i).getQueryName() + "(" + BodyBeanlist.get(i).getNum() + ")");
                        } else {
                            tabTitle.add(BodyBeanlist.get(i).getQueryName());
                        }

                        if (TextUtils.equals(BodyBeanlist.get(i).getQueryType(), queryType)) {
                            Index = i;
                        }
                    }
                    // Must run before loadFragmentData, which uses the adapter and the fragment
                    // list it fills.
                    initFragment();
                    // setCurrentItem fires onPageSelected only when the page changes, so page 0 and
                    // the page already shown are loaded directly. Other pages load through the listener.
                    if (Index == 0 || vpPlan.getCurrentItem() == Index) {
                        // false tells the fragment this is the first load rather than a user tab
                        // switch.
                        loadFragmentData(Index, false);
                    } else {
                        // Moving to a different page fires onPageSelected, which loads that page's
                        // data.
                        vpPlan.setCurrentItem(Index, false);
                        cmPagerAdpter.notifyDataSetChanged();
                    }
                } else {
                    // An empty body leaves the tabs as they were and clears only the data list;
                    // loadFragmentData then returns early.
                    BodyBeanlist = new ArrayList<>();
                }
                if (isLoad) {
                    dismissLoading();
                }
            }


            @Override
            protected ReturnParentDataauthRoleWorkbill doInBackground(Void... params) {
                JSONObject obj = new JSONObject();
                try {
                    // The server filters groups by this code; "" asks for every type.
                    obj.put("workbillType", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.getQueryParentDataauthRoleWorkbillList(MineOrderHistoryListActivity.this, obj);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Loads the workbill types offered in the title menu.
     */
    private void doQuerySelfWorkbillTypeRole(boolean isLoad) {
        new AsyncTask<Void, Void, ReturnQuerySelfWorkbillTypeRole>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isLoad) {
                    showLoading();
                }
            }

            @Override
            protected void onPostExecute(ReturnQuerySelfWorkbillTypeRole result) {
                super.onPostExecute(result);
                if (result == null || result.getBody() == null) {
                    if (isLoad) {
                        dismissLoading();
                    }
                    return;
                }

                // Holds type codes such as BX or TS.
                List<String> BodyBeanlist = result.getBody();
                if (NDUtils.getIsNotNullList(BodyBeanlist)) {
                    list = NDUtils.getList(list, true);
                    // The all entry is always first, so server types start at menu position 1.
                    list.add(new BasePowerMenuItem("0", "全部", false));
                    Index = 0;
                    for (int i = 0; i < BodyBeanlist.size(); i++) {
                        if (type.equals(BodyBeanlist.get(i))) {
                            // Offset by one for the all entry: with codes [BX, TS] and type TS,
                            // Index becomes 2.
                            Index = i + 1;
                        }
                        if ("BX".equals(BodyBeanlist.get(i))) {
                            list.add(new BasePowerMenuItem("0", "报事报修", false));
                        } else if ("TS".equals(BodyBeanlist.get(i))) {
                            list.add(new BasePowerMenuItem("0", "投诉", false));
                        } else if ("ZX".equals(BodyBeanlist.get(i))) {
                            list.add(new BasePowerMenuItem("0", "咨询", false));
                        } else if ("BY".equals(BodyBeanlist.get(i))) {
                            list.add(new BasePowerMenuItem("0", "表扬", false));
                        } else {
                            list.add(new BasePowerMenuItem("0", "全部", false));
                        }
                    }
                    // Rebuilds the menu on every reply so it matches the latest list.
                    initTypeMenu();
                } else {
                    List<String> list2 = new ArrayList<>();
                }

                if (isLoad) {
                    dismissLoading();
                }
            }


            @Override
            protected ReturnQuerySelfWorkbillTypeRole doInBackground(Void... params) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("workbillType", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQuerySelfWorkbillTypeRole(MineOrderHistoryListActivity.this, obj);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    public void dissProgress() {
        dismissLoading();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Before the type list has loaded there is no menu, so this tap does nothing.
            case R.id.ll_toolbar_title:
                if (customDialogMenu != null) {
                    customDialogMenu.showAsDropDown(v);
                }
                break;
            case R.id.iv_submit:
                // Request code 99 makes onActivityResult reload both lists when the new workbill
                // screen returns RESULT_OK.
                startActivityForResult(new Intent(MineOrderHistoryListActivity.this, CreateWorkBillActivity.class), 99);
                break;
        }
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // true marks a load caused by the user changing pages.
                loadFragmentData(i, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        return onPageChangeListener;
    }

    /**
     * Shows the page at index and gives its fragment the matching group, mapped position and
     * current type.
     */
    private void loadFragmentData(int index, boolean updata) {
        vpPlan.setCurrentItem(index, false);
        cmPagerAdpter.notifyDataSetChanged();
        // Without groups there is no data to hand over, though the page is still selected.
        if (!NDUtils.getIsNotNullList(BodyBeanlist)) {
            return;
        }
        // The index is in range because initFragment keeps at least as many fragments as groups.
        BaseFragment fragment = getFragment(index);
        // Call order for setData is the group, the mapped position, the type code, and whether the
        // user switched pages.
        fragment.setData(BodyBeanlist.get(index), getPosition(index), type, updata);
    }

    private BaseFragment getFragment(int position) {
        return frg.get(position);
    }

    /**
     * Maps a tab index for two-tab types onto the five-tab numbering: for ZX or BY, index 1 gives
     * 4 and index 0 gives 0; for TS, index 3 stays 3.
     */
    private int getPosition(int index) {
        if ("ZX".equals(type) || "BY".equals(type)) {
            if (index == 1) {
                index = 4;
            } else {
                index = 0;
            }
        }
        return index;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and consumes the key; other keys return false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data both lists reload. With data, a result other than RESULT_OK also
        // reloads; RESULT_OK reloads only for request 99 or when isRefresh is true.
        if (data == null) {
            getQueryParentDataauthRoleWorkbillList(0, true);
            doQuerySelfWorkbillTypeRole(false);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                getQueryParentDataauthRoleWorkbillList(0, true);
                doQuerySelfWorkbillTypeRole(false);
            } else if (data.hasExtra("isRefresh") && data.getBooleanExtra("isRefresh", false)) {
                getQueryParentDataauthRoleWorkbillList(0, true);
                doQuerySelfWorkbillTypeRole(false);
            }
        } else {
            getQueryParentDataauthRoleWorkbillList(0, true);
            doQuerySelfWorkbillTypeRole(false);
        }
    }

}
