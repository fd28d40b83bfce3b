/*
 * Screen for creating a work order with two tabs, each tab a fragment inside a ViewPager linked to
 * a TabLayout. onCreate binds the views, calls the empty initView, then initData sets up the
 * toolbar and the pager. The toolbar's back icon finishes the activity unless the tap counts as a
 * fast double click.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.CmPagerAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseExAty;
import com.fennotec.ponetexlifepro.ui.fragment.ReplaceOwnerFragment;
import com.fennotec.ponetexlifepro.ui.fragment.SelfReportFragment;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建工单
 */
public class CreateWorkBillActivity extends NewBaseExAty {


    CmPagerAdpter adpter;
    TabLayout cmTab;
    ViewPager cmViewpager;
    MyToolbar mineToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_create_workbill_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mineToolbar.setTitle("创建工单");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick, keyed by the view id, filters rapid repeat taps so finish
                // runs once.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });
        // fragments and titles are parallel lists: title i labels fragment i, so both must be
        // added in the same order.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(SelfReportFragment.newInstance());
        fragments.add(ReplaceOwnerFragment.newInstance());
        titles.add("自查报事");
        titles.add("代业主发起工单");
        adpter = new CmPagerAdpter(getSupportFragmentManager(), fragments, titles);
        cmViewpager.setAdapter(adpter);
        // Called after setAdapter, so the tabs are built from the adapter's two titles.
        cmTab.setupWithViewPager(cmViewpager);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes at once and returns true, so the superclass never handles it.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
