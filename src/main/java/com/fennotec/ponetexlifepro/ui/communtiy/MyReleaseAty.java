/*
 * Builds a two-tab "my posts" screen. Two ReleaseFragment instances, created with "1" and "2", are
 * handed with matching titles to CmPagerAdpter, and the TabLayout is tied to the pager so each tab
 * shows one fragment. The toolbar's right button opens ReleaseAty to publish, and the left button
 * closes the screen.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.CmPagerAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseAty extends ToolbarBaseAty {

    CmPagerAdpter adpter;
    @BindView(R.id.release_tab)
    TabLayout releaseTab;
    @BindView(R.id.release_pager)
    ViewPager releasePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The titles list below follows the same order as the fragments, so the first tab is
        // announcements and the second lost-and-found.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReleaseFragment.newInstance("1"));
        fragments.add(ReleaseFragment.newInstance("2"));
        List<String> titles = new ArrayList<>();
        titles.add("社区公告");
        titles.add("失物招领");
        adpter = new CmPagerAdpter(getSupportFragmentManager(), fragments, titles);
        releasePager.setAdapter(adpter);
        // Must come after setAdapter, since TabLayout builds its tabs from the pager adapter's
        // page titles.
        releaseTab.setupWithViewPager(releasePager);

        setTitle("我的发布");
        getRightText().setText("发布");
        // Unlike MoreCommunityAty, the publish button here is always shown.
        getRightText().setVisibility(View.VISIBLE);
    }
    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }
    @Override
    protected void onClickRight() {
        super.onClickRight();
        startActivity(new Intent(this,ReleaseAty.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_myrelease;
    }
}
