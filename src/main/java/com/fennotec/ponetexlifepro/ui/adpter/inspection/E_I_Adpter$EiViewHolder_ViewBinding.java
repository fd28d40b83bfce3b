/*
 * Fills the value-row holder with its label and the three check boxes (normal, abnormal,
 * maintenance) that E_I_Adpter keeps mutually exclusive, looking each up by id in the row view;
 * unbind nulls all four fields and refuses a second call.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class E_I_Adpter$EiViewHolder_ViewBinding implements Unbinder {
  private E_I_Adpter.EiViewHolder target;

  public E_I_Adpter$EiViewHolder_ViewBinding(E_I_Adpter.EiViewHolder target, View source) {
    this.target = target;

    target.devName = Utils.findRequiredViewAsType(source, R.id.dev_name, "field 'devName'", TextView.class);
    // Each box must exist in the row view passed in; a missing id makes construction throw rather
    // than leave a null field for the adapter's click handlers.
    target.normalBox = Utils.findRequiredViewAsType(source, R.id.normal_box, "field 'normalBox'", CheckBox.class);
    target.abnormalBox = Utils.findRequiredViewAsType(source, R.id.abnormal_box, "field 'abnormalBox'", CheckBox.class);
    target.maintenanceBox = Utils.findRequiredViewAsType(source, R.id.maintenance_box, "field 'maintenanceBox'", CheckBox.class);
  }

  @Override public void unbind() {
    E_I_Adpter.EiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devName = null;
    target.normalBox = null;
    target.abnormalBox = null;
    target.maintenanceBox = null;
  }
}
