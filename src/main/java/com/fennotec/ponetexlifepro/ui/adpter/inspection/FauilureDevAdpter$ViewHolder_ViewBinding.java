/*
 * Binds the seven views of one fault-list row to FauilureDevAdpter.ViewHolder: the device image
 * and six TextViews, each looked up by id in the row view passed in. Construction throws an
 * exception naming the field if any id is missing or holds another view type. unbind nulls every
 * field so the holder no longer keeps the row views alive, and a second unbind throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class FauilureDevAdpter$ViewHolder_ViewBinding implements Unbinder {
  private FauilureDevAdpter.ViewHolder target;

  public FauilureDevAdpter$ViewHolder_ViewBinding(FauilureDevAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.failureDevcNum = Utils.findRequiredViewAsType(source, R.id.failure_devc_num, "field 'failureDevcNum'", TextView.class);
    target.failureDevimg = Utils.findRequiredViewAsType(source, R.id.failure_devimg, "field 'failureDevimg'", ImageView.class);
    target.failureTitle = Utils.findRequiredViewAsType(source, R.id.failure_title, "field 'failureTitle'", TextView.class);
    target.failureSubtitle = Utils.findRequiredViewAsType(source, R.id.failure_subtitle, "field 'failureSubtitle'", TextView.class);
    target.failureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'failureTime'", TextView.class);
    target.failureDevcState = Utils.findRequiredViewAsType(source, R.id.failure_devc_state, "field 'failureDevcState'", TextView.class);
    // The holder field is written directly here, so renaming failure_cp in the holder means
    // changing it in this binding too.
    target.failure_cp = Utils.findRequiredViewAsType(source, R.id.failure_cp, "field 'failure_cp'", TextView.class);
  }

  @Override public void unbind() {
    FauilureDevAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureDevcNum = null;
    target.failureDevimg = null;
    target.failureTitle = null;
    target.failureSubtitle = null;
    target.failureTime = null;
    target.failureDevcState = null;
    target.failure_cp = null;
  }
}
