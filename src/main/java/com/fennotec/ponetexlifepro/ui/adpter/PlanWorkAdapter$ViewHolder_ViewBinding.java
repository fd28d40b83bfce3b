/*
 * Attaches the text view and marker view of a PlanWorkAdapter row holder by id when constructed.
 * unbind clears both and detaches the holder, so a second unbind throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PlanWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanWorkAdapter.ViewHolder target;

  @UiThread
  public PlanWorkAdapter$ViewHolder_ViewBinding(PlanWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails at construction if the layout lacks the id, rather than leaving the
    // field null.
    target.planwork_text = Utils.findRequiredViewAsType(source, R.id.planwork_text, "field 'planwork_text'", TextView.class);
    target.planwork_view = Utils.findRequiredView(source, R.id.planwork_view, "field 'planwork_view'");
  }

  @Override
  public void unbind() {
    PlanWorkAdapter.ViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planwork_text = null;
    target.planwork_view = null;
  }
}
