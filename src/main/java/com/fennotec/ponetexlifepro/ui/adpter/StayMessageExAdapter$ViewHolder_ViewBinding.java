/*
 * Looks up each required child view of a message row by resource id and writes it into the
 * matching field of a StayMessageExAdapter.ViewHolder, then clears those same fields on unbind.
 * The binding holds the holder as its target only from construction until the first unbind call.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StayMessageExAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StayMessageExAdapter.ViewHolder target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is missing from source or
   * the view has another type, so the row layout must contain all seven ids.
   */
  public StayMessageExAdapter$ViewHolder_ViewBinding(StayMessageExAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mATime = Utils.findRequiredViewAsType(source, R.id.m_a_time, "field 'mATime'", TextView.class);
    target.mAText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mAText'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.ivProcessedMantle = Utils.findRequiredViewAsType(source, R.id.iv_processed_mantle, "field 'ivProcessedMantle'", ImageView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StayMessageExAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mATime = null;
    target.mAText = null;
    target.tvNotice = null;
    target.tvTime = null;
    target.tvStatusName = null;
    target.ivProcessedMantle = null;
    target.rl_layout = null;
  }
}
