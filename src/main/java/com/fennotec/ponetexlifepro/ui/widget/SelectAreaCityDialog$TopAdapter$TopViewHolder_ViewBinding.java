/*
 * Fills a TopViewHolder from its row. The constructor finds tv_name as a TextView and view_line as
 * a plain View in the source view, and unbind nulls both fields and the target, throwing
 * IllegalStateException if it is called a second time.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SelectAreaCityDialog$TopAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SelectAreaCityDialog.TopAdapter.TopViewHolder target;

  public SelectAreaCityDialog$TopAdapter$TopViewHolder_ViewBinding(SelectAreaCityDialog.TopAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    SelectAreaCityDialog.TopAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.view_line = null;
  }
}
