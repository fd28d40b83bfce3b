/*
 * Looks up the name label and the edit icon of the equipment row in the given view and stores them
 * in the EViewHolder; unbind nulls both fields again.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class E_I_Adpter$EViewHolder_ViewBinding implements Unbinder {
  private E_I_Adpter.EViewHolder target;

  public E_I_Adpter$EViewHolder_ViewBinding(E_I_Adpter.EViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception whose message contains the quoted field
    // description if the id is absent or holds another view type.
    target.eiName = Utils.findRequiredViewAsType(source, R.id.ei_name, "field 'eiName'", TextView.class);
    target.eiEdit = Utils.findRequiredViewAsType(source, R.id.ei_edit, "field 'eiEdit'", ImageView.class);
  }

  @Override public void unbind() {
    E_I_Adpter.EViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eiName = null;
    target.eiEdit = null;
  }
}
