/*
 * Fills the six view fields of an InspctionHomeAdpter.ViewHolder from one inflated row and clears
 * them again on unbind. The constructor finds each view by its id under source and casts it to the
 * field's type. Unbind may run once per instance; after it the holder keeps no view references.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class InspctionHomeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private InspctionHomeAdpter.ViewHolder target;

  public InspctionHomeAdpter$ViewHolder_ViewBinding(InspctionHomeAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type. The row layout must therefore contain all six ids.
    target.maPix = Utils.findRequiredViewAsType(source, R.id.ma_pix, "field 'maPix'", CircleImageView.class);
    target.maName = Utils.findRequiredViewAsType(source, R.id.inhome_name, "field 'maName'", TextView.class);
    target.maTime = Utils.findRequiredViewAsType(source, R.id.inhome_time, "field 'maTime'", TextView.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'topLay'", RelativeLayout.class);
    target.maCheckNum = Utils.findRequiredViewAsType(source, R.id.iphome_check_num, "field 'maCheckNum'", TextView.class);
    target.dev_num = Utils.findRequiredViewAsType(source, R.id.ipdev_num, "field 'dev_num'", TextView.class);
  }

  @Override
  public void unbind() {
    InspctionHomeAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maPix = null;
    target.maName = null;
    target.maTime = null;
    target.topLay = null;
    target.maCheckNum = null;
    target.dev_num = null;
  }
}
