/*
 * Binds the single name view of an item_assignment_three cell into an
 * AssignmentThreeAdapter.ViewHolder and clears it on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignmentThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentThreeAdapter.ViewHolder target;

  public AssignmentThreeAdapter$ViewHolder_ViewBinding(AssignmentThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no TextView with id tv_name_title.
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignmentThreeAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_title = null;
  }
}
