/*
 * Binds the single text view of a SpinnerAdapter.ViewHolder from an inflated item and clears it on
 * unbind. A second unbind throws IllegalStateException, and a missing texts id makes construction
 * fail.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerAdapter.ViewHolder target;

  public SpinnerAdapter$ViewHolder_ViewBinding(SpinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.texts = Utils.findRequiredViewAsType(source, R.id.texts, "field 'texts'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texts = null;
  }
}
