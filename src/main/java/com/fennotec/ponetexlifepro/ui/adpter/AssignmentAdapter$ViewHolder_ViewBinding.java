/*
 * Binds an AssignmentAdapter row's selection marker, person name text and selected icon to its
 * ViewHolder's fields by id under the row view, throwing when one is absent or of the wrong type.
 * unbind nulls the three fields and throws IllegalStateException on a second call.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentAdapter.ViewHolder target;

  public AssignmentAdapter$ViewHolder_ViewBinding(AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // view_select is fetched as a plain View, so no type check is made on it.
    target.view_select = Utils.findRequiredView(source, R.id.view_select, "field 'view_select'");
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_select = null;
    target.tv_person = null;
    target.img_select = null;
  }
}
