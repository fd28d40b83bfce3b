/*
 * Binds PlanWorkDetailAty's title bar, tab layout and view pager into its fields. Clicks on
 * btn_left and ll_left both go to the activity's onClick. Those two clickable views are kept so
 * that unbind, allowed once, can remove their listeners after clearing the fields.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PlanWorkDetailAty_ViewBinding implements Unbinder {
  private PlanWorkDetailAty target;

  private View btnLeftView;

  private View llLeftView;

  /**
   * Searches the decor view, so this is valid only after the activity has set its content layout.
   */
  public PlanWorkDetailAty_ViewBinding(PlanWorkDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanWorkDetailAty_ViewBinding(final PlanWorkDetailAty target, View source) {
    this.target = target;

    View view;
    // Any required id missing from the layout throws here, so every listed view has to exist.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cmTab = Utils.findRequiredViewAsType(source, R.id.cm_tab, "field 'cmTab'", TabLayout.class);
    target.cmViewpager = Utils.findRequiredViewAsType(source, R.id.cm_viewpager, "field 'cmViewpager'", ViewPager.class);
    // ll_left gets no field. It is bound only so its clicks reach onClick, and is stored only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanWorkDetailAty target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.cmTab = null;
    target.cmViewpager = null;

    // Removing the listeners drops each view's reference to the activity captured by the anonymous
    // listeners.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
