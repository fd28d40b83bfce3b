/*
 * Looks up the nine widgets of a work bill task row by id in the given view and assigns them to
 * WorkBillTaskAdapter.ViewHolder fields, and unbind sets them back to null. Each lookup is
 * required, so a missing id or a view of another class stops the constructor with an exception
 * naming the field. unbind works once; after target is nulled, any further call throws
 * IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WorkBillTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what unbind checks.
   */
  private WorkBillTaskAdapter.ViewHolder target;

  public WorkBillTaskAdapter$ViewHolder_ViewBinding(WorkBillTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ll_layout is the view WorkBillTaskAdapter attaches its row tap listener to, so it must exist
    // in the layout.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_scope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tv_scope'", TextView.class);
    target.tv_scope_name = Utils.findRequiredViewAsType(source, R.id.tv_scope_name, "field 'tv_scope_name'", TextView.class);
    target.iv_du = Utils.findRequiredViewAsType(source, R.id.iv_du, "field 'iv_du'", ImageView.class);
    target.tv_time_out = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tv_time_out'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBillTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so an exception later in unbind still leaves the binding marked as
    // done.
    this.target = null;

    target.ll_layout = null;
    target.tv_title = null;
    target.ll_order = null;
    target.tv_scope = null;
    target.tv_scope_name = null;
    target.iv_du = null;
    target.tv_time_out = null;
    target.tv_content = null;
    target.tv_btn = null;
  }
}
