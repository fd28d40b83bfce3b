/*
 * Binds the step title TextView and the nested options RecyclerView of a
 * StepListAdapter.ViewHolder from the row view by id, and nulls both on unbind. The first unbind
 * clears target, and calling it again throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StepListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StepListAdapter.ViewHolder target;

  public StepListAdapter$ViewHolder_ViewBinding(StepListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with a message naming the field.
    target.tv_PatrolTitle = Utils.findRequiredViewAsType(source, R.id.tv_PatrolTitle, "field 'tv_PatrolTitle'", TextView.class);
    target.rv_Patrol = Utils.findRequiredViewAsType(source, R.id.rv_Patrol, "field 'rv_Patrol'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StepListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_PatrolTitle = null;
    target.rv_Patrol = null;
  }
}
