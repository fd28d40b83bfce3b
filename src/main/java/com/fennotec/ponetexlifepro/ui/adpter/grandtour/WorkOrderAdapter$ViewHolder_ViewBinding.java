/*
 * Binds the five TextView fields of a WorkOrderAdapter.ViewHolder to views found by id in an item
 * layout, and clears them again on unbind. The constructor needs a layout that contains every id,
 * and unbind may be called only once per binding.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WorkOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderAdapter.ViewHolder target;

  public WorkOrderAdapter$ViewHolder_ViewBinding(WorkOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.workName = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'workName'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", TextView.class);
    target.grabSingle = Utils.findRequiredViewAsType(source, R.id.grab_single, "field 'grabSingle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workName = null;
    target.orderStatus = null;
    target.interval = null;
    target.grabSingle = null;
    target.time = null;
  }
}
