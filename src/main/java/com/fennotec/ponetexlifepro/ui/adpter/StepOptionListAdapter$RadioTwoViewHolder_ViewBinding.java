/*
 * Attaches the yes and no text views of a yes/no row holder from its item view and detaches them
 * on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StepOptionListAdapter$RadioTwoViewHolder_ViewBinding implements Unbinder {
  private StepOptionListAdapter.RadioTwoViewHolder target;

  @UiThread
  public StepOptionListAdapter$RadioTwoViewHolder_ViewBinding(
      StepOptionListAdapter.RadioTwoViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed for the row to be usable, since each throws when its id is absent.
    target.tv_isExpYes = Utils.findRequiredViewAsType(source, R.id.tv_isExpYes, "field 'tv_isExpYes'", TextView.class);
    target.tv_isExpNo = Utils.findRequiredViewAsType(source, R.id.tv_isExpNo, "field 'tv_isExpNo'", TextView.class);
  }

  @Override
  public void unbind() {
    StepOptionListAdapter.RadioTwoViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw rather than null an
    // already released holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_isExpYes = null;
    target.tv_isExpNo = null;
  }
}
