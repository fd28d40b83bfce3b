/*
 * Connects a SaomaWorkBillAdapter.ViewHolder to the views of one inflated list item. The
 * constructor resolves every holder field from the source view by resource id and expected type,
 * and unbind releases those references again. The calls must run in that order, and unbind may run
 * only once per binding, because it clears the stored target before nulling the fields.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SaomaWorkBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set in the constructor and cleared to null by unbind,
   * which is how a second unbind is detected.
   */
  private SaomaWorkBillAdapter.ViewHolder target;

  public SaomaWorkBillAdapter$ViewHolder_ViewBinding(SaomaWorkBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required variant, which throws if the id is absent from
    // source or the view is not of the given class. The quoted field name only serves that error
    // message. The item layout must therefore contain all eighteen ids bound below.
    target.tv_planstate = Utils.findRequiredViewAsType(source, R.id.tv_planstate, "field 'tv_planstate'", TextView.class);
    target.tv_plandate = Utils.findRequiredViewAsType(source, R.id.tv_plandate, "field 'tv_plandate'", TextView.class);
    target.tv_plancode = Utils.findRequiredViewAsType(source, R.id.tv_plancode, "field 'tv_plancode'", TextView.class);
    target.tv_handleperson = Utils.findRequiredViewAsType(source, R.id.tv_handleperson, "field 'tv_handleperson'", TextView.class);
    target.tv_sbname_title = Utils.findRequiredViewAsType(source, R.id.tv_sbname_title, "field 'tv_sbname_title'", TextView.class);
    target.tv_sbname = Utils.findRequiredViewAsType(source, R.id.tv_sbname, "field 'tv_sbname'", TextView.class);
    target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
    target.tv_startdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tv_startdate'", TextView.class);
    target.tv_enddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tv_enddate'", TextView.class);
    target.tv_actualstartdate = Utils.findRequiredViewAsType(source, R.id.tv_actualstartdate, "field 'tv_actualstartdate'", TextView.class);
    target.tv_actualenddate = Utils.findRequiredViewAsType(source, R.id.tv_actualenddate, "field 'tv_actualenddate'", TextView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
    target.ll_TwoItem = Utils.findRequiredViewAsType(source, R.id.ll_TwoItem, "field 'll_TwoItem'", LinearLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.ll_actualstartdate = Utils.findRequiredViewAsType(source, R.id.ll_actualstartdate, "field 'll_actualstartdate'", LinearLayout.class);
    target.ll_actualenddate = Utils.findRequiredViewAsType(source, R.id.ll_actualenddate, "field 'll_actualenddate'", LinearLayout.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
  }

  @Override
  public void unbind() {
    SaomaWorkBillAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.tv_planstate = null;
    target.tv_plandate = null;
    target.tv_plancode = null;
    target.tv_handleperson = null;
    target.tv_sbname_title = null;
    target.tv_sbname = null;
    target.tv_billnote = null;
    target.tv_startdate = null;
    target.tv_enddate = null;
    target.tv_actualstartdate = null;
    target.tv_actualenddate = null;
    target.btn_left = null;
    target.btn_right = null;
    target.ll_TwoItem = null;
    target.ll_btn = null;
    target.ll_actualstartdate = null;
    target.ll_actualenddate = null;
    target.tv_over = null;
  }
}
