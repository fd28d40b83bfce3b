/*
 * Binds the yes and no choice texts of a two-way option row into a RadioTwoViewHolder's fields,
 * and releases them in unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SubWorkBillOptionAdapter$RadioTwoViewHolder_ViewBinding implements Unbinder {
  private SubWorkBillOptionAdapter.RadioTwoViewHolder target;

  @UiThread
  public SubWorkBillOptionAdapter$RadioTwoViewHolder_ViewBinding(
      SubWorkBillOptionAdapter.RadioTwoViewHolder target, View source) {
    this.target = target;

    // Both views are looked up in the same source view, so the yes/no layout must contain both
    // ids; if either is missing, the binding stops with an exception.
    target.tv_isExpYes = Utils.findRequiredViewAsType(source, R.id.tv_isExpYes, "field 'tv_isExpYes'", TextView.class);
    target.tv_isExpNo = Utils.findRequiredViewAsType(source, R.id.tv_isExpNo, "field 'tv_isExpNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWorkBillOptionAdapter.RadioTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_isExpYes = null;
    target.tv_isExpNo = null;
  }
}
