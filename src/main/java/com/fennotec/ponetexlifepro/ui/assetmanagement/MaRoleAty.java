/*
 * A two-tab pager that splits an inventory's assets into counted and uncounted pages. initview
 * builds two RoleFragment pages from the inventory code in the Intent, one with flag "1" and one
 * with "0", and attaches them to the tabs. The same mdata list also holds the tab titles and is
 * shared with the adapter. RoleBusEvent can therefore rewrite the titles with counts and refresh
 * the tabs. EventBus registration happens in onResume and unregistration in onDestroy.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.eventbus.RoleBus;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaRoleAty extends ToolbarBaseAty {
    TabLayout roleTablayout;
    ViewPager roleTabViewpager;
    /**
     * Shared by reference with ViewpageAdpter, so changing this list changes the tab titles after
     * notifyDataSetChanged.
     */
    List<String> mdata;
    private String code;
    private ViewpageAdpter adpter;

    @Override
    protected int getContentView() {
        return R.layout.aty_marole;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        setTitle("资产管理");
        code = getIntent().getStringExtra("inventoryCode");
        List<BaseFragment> mfragment = new ArrayList<>();
        mdata = new ArrayList<>();
        mdata.add("已盘点");
        mdata.add("未盘点");
        new RoleFragment();
        // Page order must match mdata: index 0 uses flag "1" under the first title, and index 1
        // uses flag "0" under the second.
        mfragment.add(RoleFragment.newInstance(code, "1"));
        new RoleFragment();
        mfragment.add(RoleFragment.newInstance(code, "0"));
        adpter = new ViewpageAdpter(getSupportFragmentManager(), mfragment, mdata);
        roleTabViewpager.setAdapter(adpter);
        roleTablayout.setupWithViewPager(roleTabViewpager);
        roleTablayout.setTabMode(TabLayout.MODE_FIXED);
        // The same 180 value, converted by Utils.px2dip, is used as both the left and right margin
        // of every tab.
        reduceMarginsInTabs(roleTablayout, Utils.px2dip(this, 180));

    }

    /**
     * Delivered on the posting thread by EventBus's default mode, and this method changes views,
     * so posts must come from the main thread. For example, counts 5 and 3 turn the titles into
     * the two labels with "(5)" and "(3)" appended.
     */
    @Subscribe
    public void RoleBusEvent(RoleBus roleBus) {
        mdata.clear();
        mdata.add("已盘点(" + roleBus.getHaveinventory() + ")");
        mdata.add("未盘点(" + roleBus.getNoinventory() + ")");
        adpter.notifyDataSetChanged();
        // After an adapter change, TabLayout rebuilds its tabs from the page titles, so the new
        // tab views need their margins set again.
        reduceMarginsInTabs(roleTablayout, Utils.px2dip(this, 180));
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and registering the same subscriber twice
        // makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置距离
     */
    public void reduceMarginsInTabs(TabLayout tabLayout, int margin) {
        // Child 0 of a TabLayout is the strip that holds the tab views. If it is not a ViewGroup,
        // nothing changes.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = margin;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = margin;
                }
            }

            // Changing layout params alone does not trigger a new layout pass, so one is requested
            // here.
            tabLayout.requestLayout();
        }
    }

    /**
     * Serves prebuilt fragments by position instead of creating them in getItem. Titles come from
     * the shared list, so its size must match the fragment list.
     */
    public class ViewpageAdpter extends FragmentPagerAdapter {
        private List<BaseFragment> mfragment;
        private List<String> mdata;

        public ViewpageAdpter(FragmentManager fm, List<BaseFragment> mfragment, List<String> mdata) {
            super(fm);
            this.mfragment = mfragment;
            this.mdata = mdata;
        }

        @Override
        public Fragment getItem(int i) {
            return mfragment.get(i);
        }

        @Override
        public int getCount() {
            return mfragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mdata.get(position);
        }
    }
}
