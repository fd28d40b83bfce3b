/*
 * Binds the two TextViews of a GuardtorAumAty.AumAdapter.ViewHolder row by view ID when the holder
 * is built, and unbind() clears them again. The stored target doubles as the bound flag, so a
 * second unbind() throws instead of silently doing nothing.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class GuardtorAumAty$AumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuardtorAumAty.AumAdapter.ViewHolder target;

  public GuardtorAumAty$AumAdapter$ViewHolder_ViewBinding(GuardtorAumAty.AumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at construction if the row layout lacks either ID or the view
    // found is not a TextView.
    target.adrnameTwo = Utils.findRequiredViewAsType(source, R.id.adrname_two, "field 'adrnameTwo'", TextView.class);
    target.adrnameThree = Utils.findRequiredViewAsType(source, R.id.adrname_three, "field 'adrnameThree'", TextView.class);
  }

  @Override
  public void unbind() {
    GuardtorAumAty.AumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adrnameTwo = null;
    target.adrnameThree = null;
  }
}
