package com.fennotec.ponetexlifepro.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view tied to a tab bar, one anchor view per tab: picking a tab scrolls its anchor to
 * the top, and scrolling by hand selects the tab of the last anchor that has reached the top.
 * A nested scroll view, so a list inside it is as tall as all its rows.
 */
public class TabWithScrollView extends NestedScrollView {

    private List<View> anchorList = new ArrayList<>();
    private TabLayout tabLayout;
    /** True while a tab pick scrolls the view, so the scroll does not re-select tabs. */
    private boolean scrollFromTab = false;
    /** True while a hand scroll selects a tab, so the selection does not scroll back. */
    private boolean selectFromScroll = false;

    public TabWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchorList(List<View> anchorList) {
        this.anchorList = anchorList == null ? new ArrayList<View>() : anchorList;
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectFromScroll) {
                    scrollToAnchor(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToAnchor(tab.getPosition());
            }
        });
    }

    private void scrollToAnchor(int position) {
        if (position < 0 || position >= anchorList.size()) {
            return;
        }
        scrollFromTab = true;
        smoothScrollTo(0, anchorTop(anchorList.get(position)));
    }

    /** Top of an anchor within this view's content, through any nested layouts. */
    private int anchorTop(View anchor) {
        int top = 0;
        View view = anchor;
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (tabLayout == null || anchorList.isEmpty() || scrollFromTab) {
            return;
        }
        int index = 0;
        for (int i = 0; i < anchorList.size(); i++) {
            if (anchorTop(anchorList.get(i)) <= t) {
                index = i;
            }
        }
        if (index != tabLayout.getSelectedTabPosition() && index < tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                selectFromScroll = true;
                tab.select();
                selectFromScroll = false;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        // A finger on the view ends a tab-driven scroll, so hand scrolling selects tabs again.
        scrollFromTab = false;
        return super.onInterceptTouchEvent(ev);
    }
}
