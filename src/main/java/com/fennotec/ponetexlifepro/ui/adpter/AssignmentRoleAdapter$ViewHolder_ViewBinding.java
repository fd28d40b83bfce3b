/*
 * Finds the role name text and the check image of an item_role_assignment row by id and stores
 * them in an AssignmentRoleAdapter.ViewHolder. Both fields are cleared again on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignmentRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentRoleAdapter.ViewHolder target;

  public AssignmentRoleAdapter$ViewHolder_ViewBinding(AssignmentRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view with id tv_role_name fills the field tvRoleName. A missing id or a view of the
    // wrong type throws.
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentRoleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleName = null;
    target.img_select = null;
  }
}
