/*
 * Connects the activity to its layout: it looks up the tab bar, pager, title and icon views by id
 * and stores them in the activity's fields. It routes taps on the submit button, the back icon and
 * the toolbar title to the activity's onClick through debouncing listeners. unbind clears those
 * fields and listeners and may run only once.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class MineOrderHistoryListActivity_ViewBinding implements Unbinder {
  private MineOrderHistoryListActivity target;

  private View viewSubmit;

  private View viewBack;

  private View viewToolbarTitle;

  public MineOrderHistoryListActivity_ViewBinding(MineOrderHistoryListActivity target) {
    // With no source view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderHistoryListActivity_ViewBinding(final MineOrderHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class fails with an exception whose text names the field.
    target.tlPlan = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tlPlan'", TabLayout.class);
    target.vpPlan = Utils.findRequiredViewAsType(source, R.id.plan_viewpager, "field 'vpPlan'", ViewPager.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", ImageView.class);
    // iv_submit is looked up once, then serves both as the stored field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'iv_submit' and method 'onClick'");
    target.iv_submit = Utils.castView(view, R.id.iv_submit, "field 'iv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toolbar_title, "method 'onClick'");
    viewToolbarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderHistoryListActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlPlan = null;
    target.vpPlan = null;
    target.tv_toolbar_title = null;
    target.tv_location = null;
    target.iv_submit = null;

    // Removes the listeners so the views no longer route taps to the old activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
