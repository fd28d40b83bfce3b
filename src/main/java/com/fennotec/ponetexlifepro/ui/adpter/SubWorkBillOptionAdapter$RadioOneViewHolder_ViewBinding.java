/*
 * Binds the selection icon and title text of an option row into a RadioOneViewHolder's fields, and
 * releases them in unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SubWorkBillOptionAdapter$RadioOneViewHolder_ViewBinding implements Unbinder {
  private SubWorkBillOptionAdapter.RadioOneViewHolder target;

  @UiThread
  public SubWorkBillOptionAdapter$RadioOneViewHolder_ViewBinding(
      SubWorkBillOptionAdapter.RadioOneViewHolder target, View source) {
    this.target = target;

    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.tv_PatrolTitle = Utils.findRequiredViewAsType(source, R.id.tv_PatrolTitle, "field 'tv_PatrolTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a second unbind throw instead of clearing an already released
    // holder; the field clears then drop the holder's references to its views.
    SubWorkBillOptionAdapter.RadioOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_select = null;
    target.tv_PatrolTitle = null;
  }
}
