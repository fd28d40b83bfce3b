/*
 * Fills and clears the two view fields of a selection row holder. The constructor looks each id up
 * in the row view and casts it, failing if the view is missing or has another type, and unbind
 * nulls the fields once.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PublicSelectDialog$PublicSelectAdapter$PublicSelectViewHolder_ViewBinding implements Unbinder {
  private PublicSelectDialog.PublicSelectAdapter.PublicSelectViewHolder target;

  public PublicSelectDialog$PublicSelectAdapter$PublicSelectViewHolder_ViewBinding(PublicSelectDialog.PublicSelectAdapter.PublicSelectViewHolder target,
      View source) {
    this.target = target;

    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicSelectDialog.PublicSelectAdapter.PublicSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the exception above.
    this.target = null;

    target.iv_choose = null;
    target.tv_name = null;
  }
}
