/*
 * Binds and clears the city header container, city name and project name of a ChooseProjectAdapter
 * holder. ButterKnife.bind in the holder's constructor locates this class by name, so the fields
 * are filled before any bind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseProjectAdapter.ViewHolder target;

  public ChooseProjectAdapter$ViewHolder_ViewBinding(ChooseProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_choose_project has no view with this id or the view is of another
    // type.
    target.ll_city_name = Utils.findRequiredViewAsType(source, R.id.ll_city_name, "field 'll_city_name'", LinearLayout.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseProjectAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row's views.
    target.ll_city_name = null;
    target.tv_city_name = null;
    target.tv_projectname = null;
  }
}
