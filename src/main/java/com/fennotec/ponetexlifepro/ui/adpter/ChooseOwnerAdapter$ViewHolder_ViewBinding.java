/*
 * Binds and clears the four row views of a ChooseOwnerAdapter holder: the city header container,
 * the city name, the project line and the more button. The holder's constructor reaches this class
 * through ButterKnife.bind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseOwnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseOwnerAdapter.ViewHolder target;

  public ChooseOwnerAdapter$ViewHolder_ViewBinding(ChooseOwnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_choose_owner_layout lacks this id or the view has another type. A
    // missing view therefore fails when the holder is built.
    target.ll_city_name = Utils.findRequiredViewAsType(source, R.id.ll_city_name, "field 'll_city_name'", LinearLayout.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseOwnerAdapter.ViewHolder target = this.target;
    // target is nulled first, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ll_city_name = null;
    target.tv_city_name = null;
    target.tv_projectname = null;
    target.tv_more = null;
  }
}
