/*
 * Binds one SOS list row: the constructor looks up the required sos_phone TextView in the row view
 * and stores it on the holder, and unbind clears it again.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SosAty$SosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SosAty.SosAdapter.ViewHolder target;

  @UiThread
  public SosAty$SosAdapter$ViewHolder_ViewBinding(SosAty.SosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sosPhone = Utils.findRequiredViewAsType(source, R.id.sos_phone, "field 'sosPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SosAty.SosAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sosPhone = null;
  }
}
