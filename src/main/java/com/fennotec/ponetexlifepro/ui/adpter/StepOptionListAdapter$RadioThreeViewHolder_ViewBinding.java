/*
 * Binds the text field and the range-hint container of an edit-row holder to their item views, and
 * clears both on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StepOptionListAdapter$RadioThreeViewHolder_ViewBinding implements Unbinder {
  private StepOptionListAdapter.RadioThreeViewHolder target;

  @UiThread
  public StepOptionListAdapter$RadioThreeViewHolder_ViewBinding(
      StepOptionListAdapter.RadioThreeViewHolder target, View source) {
    this.target = target;

    // Only the two annotated views are handled here; the holder's watcher field is set by the
    // adapter's bind, not by this class, so unbind leaves it in place.
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.rl_exception_hint_text = Utils.findRequiredViewAsType(source, R.id.rl_exception_hint_text, "field 'rl_exception_hint_text'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StepOptionListAdapter.RadioThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
    target.rl_exception_hint_text = null;
  }
}
