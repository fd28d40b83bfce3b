/*
 * Binds ChangeAdapter.ViewHolder's baseText to the row's TextView with id baseText, throwing if it
 * is missing or of another type, and clears it on unbind. A second unbind throws
 * IllegalStateException since target is already null.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeAdapter.ViewHolder target;

  @UiThread
  public ChangeAdapter$ViewHolder_ViewBinding(ChangeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.baseText = Utils.findRequiredViewAsType(source, R.id.baseText, "field 'baseText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseText = null;
  }
}
