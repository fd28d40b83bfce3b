/*
 * Connects a StayMessageAdpter.ViewHolder to a message row by resolving six required views by id
 * and type, and clears all six on unbind. The ids do not always echo the field names: mAText is
 * read from tv_title and mATime from m_a_time, so layout changes must keep those ids. unbind
 * throws IllegalStateException if called after the target was already cleared.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StayMessageAdpter$ViewHolder_ViewBinding implements Unbinder {
  private StayMessageAdpter.ViewHolder target;

  public StayMessageAdpter$ViewHolder_ViewBinding(StayMessageAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.mATime = Utils.findRequiredViewAsType(source, R.id.m_a_time, "field 'mATime'", TextView.class);
    target.mAText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mAText'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.ivProcessedMantle = Utils.findRequiredViewAsType(source, R.id.iv_processed_mantle, "field 'ivProcessedMantle'", ImageView.class);
  }

  @Override
  public void unbind() {
    StayMessageAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mATime = null;
    target.mAText = null;
    target.tvNotice = null;
    target.tvTime = null;
    target.tvStatusName = null;
    target.ivProcessedMantle = null;
  }
}
