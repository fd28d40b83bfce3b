/*
 * Binds a MessageFragment's toolbar, tab layout and view pager fields by id with type checks, and
 * routes debounced clicks on drag_create_bill to its onClick; unbind nulls the three fields,
 * detaches that listener and throws if called again.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field for this view.
   */
  private View dragCreateBillView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_Toolbar, "field 'mineToolbar'");
    target.mineToolbar = Utils.castView(view, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.cm_tab, "field 'cmTab'");
    target.cmTab = Utils.castView(view, R.id.cm_tab, "field 'cmTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cm_viewpager, "field 'cmViewpager'");
    target.cmViewpager = Utils.castView(view, R.id.cm_viewpager, "field 'cmViewpager'", ViewPager.class);
    // A missing id throws here, so the layout must contain drag_create_bill even though only a
    // click handler is bound to it.
    view = Utils.findRequiredView(source, R.id.drag_create_bill, "method 'onClick'");
    dragCreateBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.cmTab = null;
    target.cmViewpager = null;

    dragCreateBillView.setOnClickListener(null);
    dragCreateBillView = null;
  }
}
