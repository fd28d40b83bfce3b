/*
 * Binds the single text view of a remark row into a RadioThreeViewHolder and clears it in unbind;
 * a second unbind throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SubWorkBillOptionAdapter$RadioThreeViewHolder_ViewBinding implements Unbinder {
  private SubWorkBillOptionAdapter.RadioThreeViewHolder target;

  @UiThread
  public SubWorkBillOptionAdapter$RadioThreeViewHolder_ViewBinding(
      SubWorkBillOptionAdapter.RadioThreeViewHolder target, View source) {
    this.target = target;

    // Required lookup: if the inflated layout lacks tv_edit or it is not a TextView, binding fails
    // at once rather than leaving a null field.
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWorkBillOptionAdapter.RadioThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
  }
}
