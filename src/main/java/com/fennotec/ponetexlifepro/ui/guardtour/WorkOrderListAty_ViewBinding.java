/*
 * Assigns WorkOrderListAty's recycler, empty-state layout and refresh layout from the activity's
 * view tree, and clears them on unbind; it attaches no click listeners.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkOrderListAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private WorkOrderListAty target;

  @UiThread
  public WorkOrderListAty_ViewBinding(WorkOrderListAty target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderListAty_ViewBinding(WorkOrderListAty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.base_recy, "field 'baseRecy'", RecyclerView.class);
    target.nolayout = Utils.findRequiredViewAsType(source, R.id.nolayout, "field 'nolayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkOrderListAty target = this.target;
    // A second unbind throws instead of nulling fields on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecy = null;
    target.nolayout = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
