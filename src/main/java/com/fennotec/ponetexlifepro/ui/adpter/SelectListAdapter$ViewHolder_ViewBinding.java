/*
 * Binds SelectListAdapter.ViewHolder's single title field to the tv_title view of an item and
 * clears it on unbind. The lookup throws if that view is absent or is not a TextView. A second
 * unbind throws because the target is already null.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectListAdapter.ViewHolder target;

  public SelectListAdapter$ViewHolder_ViewBinding(SelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
