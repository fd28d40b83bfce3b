/*
 * Binds the header row holder: four TextViews for room, device count, person and frequency plus
 * the header image, each found by id in the row view. unbind drops all five references and throws
 * if called a second time.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class E_I_Adpter$ViewHolder_ViewBinding implements Unbinder {
  private E_I_Adpter.ViewHolder target;

  public E_I_Adpter$ViewHolder_ViewBinding(E_I_Adpter.ViewHolder target, View source) {
    this.target = target;

    target.ei = Utils.findRequiredViewAsType(source, R.id.ei, "field 'ei'", TextView.class);
    target.devNum = Utils.findRequiredViewAsType(source, R.id.dev_num, "field 'devNum'", TextView.class);
    target.eiName = Utils.findRequiredViewAsType(source, R.id.ei_name, "field 'eiName'", TextView.class);
    target.eiP = Utils.findRequiredViewAsType(source, R.id.ei_p, "field 'eiP'", TextView.class);
    // pic_eq is later filled either from a drawable or through ImageLoader, so it is looked up as
    // an ImageView rather than a TextView.
    target.pic_eq = Utils.findRequiredViewAsType(source, R.id.pic_eq, "field 'pic_eq'", ImageView.class);
  }

  @Override public void unbind() {
    E_I_Adpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ei = null;
    target.devNum = null;
    target.eiName = null;
    target.eiP = null;
    target.pic_eq = null;
  }
}
