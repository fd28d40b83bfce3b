/*
 * Binds the avatar image and name text of an AssignAdpter.ViewHolder by id and sets both to null
 * on unbind. A missing or wrongly typed view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class AssignAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AssignAdpter.ViewHolder target;

  public AssignAdpter$ViewHolder_ViewBinding(AssignAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.assignPic = Utils.findRequiredViewAsType(source, R.id.assign_pic, "field 'assignPic'", RoundedImageView.class);
    target.assignPeplo = Utils.findRequiredViewAsType(source, R.id.assign_peplo, "field 'assignPeplo'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignAdpter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignPic = null;
    target.assignPeplo = null;
  }
}
