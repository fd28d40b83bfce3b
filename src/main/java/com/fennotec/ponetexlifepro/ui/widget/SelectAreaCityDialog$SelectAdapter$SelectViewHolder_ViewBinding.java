/*
 * Looks up the tv_name TextView in a row view and stores it in a SelectViewHolder, and unbind
 * later clears that field and the held target; a second unbind throws IllegalStateException
 * because the target is already null.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SelectAreaCityDialog$SelectAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private SelectAreaCityDialog.SelectAdapter.SelectViewHolder target;

  public SelectAreaCityDialog$SelectAdapter$SelectViewHolder_ViewBinding(SelectAreaCityDialog.SelectAdapter.SelectViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAreaCityDialog.SelectAdapter.SelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
