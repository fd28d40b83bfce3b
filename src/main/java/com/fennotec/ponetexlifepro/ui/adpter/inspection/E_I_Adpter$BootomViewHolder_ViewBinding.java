/*
 * Attaches the single label of the adapter's bottom-row holder when constructed and detaches it in
 * unbind, so the holder stops referencing the row view.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class E_I_Adpter$BootomViewHolder_ViewBinding implements Unbinder {
  private E_I_Adpter.BootomViewHolder target;

  public E_I_Adpter$BootomViewHolder_ViewBinding(E_I_Adpter.BootomViewHolder target, View source) {
    this.target = target;

    target.equiNewxt = Utils.findRequiredViewAsType(source, R.id.equi_newxt, "field 'equiNewxt'", TextView.class);
  }

  @Override public void unbind() {
    E_I_Adpter.BootomViewHolder target = this.target;
    // Clearing target before the field means a second unbind call finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equiNewxt = null;
  }
}
