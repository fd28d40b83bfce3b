/*
 * Looks up each widget of a work bill list row by resource id in the given root view, stores it in
 * the matching field of WorkBillAdapter.ViewHolder, and clears those fields again on unbind. The
 * constructor fills all fourteen fields at once. unbind may run only once after it, because the
 * second call finds the target already null and throws. Utils.findRequiredViewAsType throws an
 * exception naming the field when an id is missing from the layout or the view has another class,
 * so the layout and this field list must stay in step.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WorkBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder so unbind can reach it; null after unbind marks the bindings as cleared.
   */
  private WorkBillAdapter.ViewHolder target;

  public WorkBillAdapter$ViewHolder_ViewBinding(WorkBillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // view_line is bound as a plain View, so no class check is made on it, only that the id
    // exists.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_scope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tv_scope'", TextView.class);
    target.tv_scope_name = Utils.findRequiredViewAsType(source, R.id.tv_scope_name, "field 'tv_scope_name'", TextView.class);
    target.iv_du = Utils.findRequiredViewAsType(source, R.id.iv_du, "field 'iv_du'", ImageView.class);
    target.tv_time_out = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tv_time_out'", TextView.class);
    target.tv_workbill_state = Utils.findRequiredViewAsType(source, R.id.tv_workbill_state, "field 'tv_workbill_state'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_loadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tv_loadmore'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBillAdapter.ViewHolder target = this.target;
    // Copying to a local and nulling the field before clearing makes a second unbind fail at once
    // instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.view_line = null;
    target.ll_order = null;
    target.tv_scope = null;
    target.tv_scope_name = null;
    target.iv_du = null;
    target.tv_time_out = null;
    target.tv_workbill_state = null;
    target.tv_content = null;
    target.tv_btn = null;
    target.tv_place = null;
    target.tv_from = null;
    target.ll_layout = null;
    target.tv_loadmore = null;
  }
}
