package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

/**
 * Binds the fragment's fields and routes three views' clicks to onViewClicked. Those views are
 * kept so unbind can remove their listeners.
 */
public class CommunityFrgament_ViewBinding implements Unbinder {
  private CommunityFrgament target;

  private View cmMessageView;

  private View headPortraitView;

  private View changeView;

  public CommunityFrgament_ViewBinding(final CommunityFrgament target, View source) {
    this.target = target;

    View view;
    target.cmTab = Utils.findRequiredViewAsType(source, R.id.cm_tab, "field 'cmTab'", TabLayout.class);
    // Throws if the layout lacks this id. The description string appears in that error.
    view = Utils.findRequiredView(source, R.id.cm_message, "field 'cmMessage' and method 'onViewClicked'");
    target.cmMessage = Utils.castView(view, R.id.cm_message, "field 'cmMessage'", BGABadgeImageView.class);
    cmMessageView = view;
    // Drops further clicks until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmViewpager = Utils.findRequiredViewAsType(source, R.id.cm_viewpager, "field 'cmViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.head_portrait, "field 'headPortrait' and method 'onViewClicked'");
    target.headPortrait = Utils.castView(view, R.id.head_portrait, "field 'headPortrait'", CircleImageView.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFrgament target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any repeat call.
    this.target = null;

    target.cmTab = null;
    target.cmMessage = null;
    target.cmViewpager = null;
    target.headPortrait = null;
    target.recycler = null;
    target.navView = null;
    target.drawerLayout = null;
    target.change = null;

    // Removing the listeners stops the views from holding the fragment.
    cmMessageView.setOnClickListener(null);
    cmMessageView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
