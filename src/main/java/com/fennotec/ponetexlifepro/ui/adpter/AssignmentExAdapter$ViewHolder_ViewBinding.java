/*
 * Looks up the four views of an item_assignment_ex row by id and stores them in the fields of an
 * AssignmentExAdapter.ViewHolder. unbind nulls those same fields. The holder's constructor starts
 * the binding through ButterKnife.bind, and unbind may run only once.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignmentExAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentExAdapter.ViewHolder target;

  public AssignmentExAdapter$ViewHolder_ViewBinding(AssignmentExAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must contain all four views.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.rv_three = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rv_three'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignmentExAdapter.ViewHolder target = this.target;
    // target also records whether the binding is still live: the first unbind clears it, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tv_person = null;
    target.img_select = null;
    target.rv_three = null;
  }
}
