/*
 * Fills the select-icon and title fields of a choice-row holder from its item view and clears them
 * in unbind; an instance can be unbound once, after which target is null and any further call
 * throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StepOptionListAdapter$RadioOneViewHolder_ViewBinding implements Unbinder {
  private StepOptionListAdapter.RadioOneViewHolder target;

  @UiThread
  public StepOptionListAdapter$RadioOneViewHolder_ViewBinding(
      StepOptionListAdapter.RadioOneViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id under source and fails with an error naming the field when the view is
    // absent.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.tv_PatrolTitle = Utils.findRequiredViewAsType(source, R.id.tv_PatrolTitle, "field 'tv_PatrolTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StepOptionListAdapter.RadioOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_select = null;
    target.tv_PatrolTitle = null;
  }
}
