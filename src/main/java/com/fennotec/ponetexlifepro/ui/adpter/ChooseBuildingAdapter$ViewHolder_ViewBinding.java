/*
 * Binds and clears the row container and name text of a ChooseBuildingAdapter holder. The holder's
 * constructor reaches this class through ButterKnife.bind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseBuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseBuildingAdapter.ViewHolder target;

  public ChooseBuildingAdapter$ViewHolder_ViewBinding(ChooseBuildingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_choose_building_layout has no view with this id or the view has
    // another type.
    target.ll_build_layout = Utils.findRequiredViewAsType(source, R.id.ll_build_layout, "field 'll_build_layout'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseBuildingAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_build_layout = null;
    target.tv_name = null;
  }
}
