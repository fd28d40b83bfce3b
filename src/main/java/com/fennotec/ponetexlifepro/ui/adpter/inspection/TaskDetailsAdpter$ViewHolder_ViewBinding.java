/*
 * Connects the eight views of a TaskDetailsAdpter.ViewHolder to a row by id and releases them on
 * unbind. The constructor fails at the first id that is missing or whose view type differs from
 * its field. unbind nulls target before the fields, so a second call finds null and throws
 * IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class TaskDetailsAdpter$ViewHolder_ViewBinding implements Unbinder {
  private TaskDetailsAdpter.ViewHolder target;

  public TaskDetailsAdpter$ViewHolder_ViewBinding(TaskDetailsAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.failureDevcNum = Utils.findRequiredViewAsType(source, R.id.failure_devc_num, "field 'failureDevcNum'", TextView.class);
    target.failureDevimg = Utils.findRequiredViewAsType(source, R.id.failure_devimg, "field 'failureDevimg'", ImageView.class);
    target.failureTitle = Utils.findRequiredViewAsType(source, R.id.failure_title, "field 'failureTitle'", TextView.class);
    target.failureSubtitle = Utils.findRequiredViewAsType(source, R.id.failure_subtitle, "field 'failureSubtitle'", TextView.class);
    target.failureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'failureTime'", TextView.class);
    target.failureDevcState = Utils.findRequiredViewAsType(source, R.id.failure_devc_state, "field 'failureDevcState'", TextView.class);
    target.failure_cp = Utils.findRequiredViewAsType(source, R.id.failure_cp, "field 'failure_cp'", TextView.class);
    // TaskDetailsAdpter swaps this progress bar in for the state view when the state view is
    // tapped.
    target.pr = Utils.findRequiredViewAsType(source, R.id.pr, "field 'pr'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TaskDetailsAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureDevcNum = null;
    target.failureDevimg = null;
    target.failureTitle = null;
    target.failureSubtitle = null;
    target.failureTime = null;
    target.failureDevcState = null;
    target.failure_cp = null;
    target.pr = null;
  }
}
