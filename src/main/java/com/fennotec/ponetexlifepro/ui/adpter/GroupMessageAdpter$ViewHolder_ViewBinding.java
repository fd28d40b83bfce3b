/*
 * Finds the time, title, image, subtitle and clickable-area views of a group message row and
 * stores them in a GroupMessageAdpter.ViewHolder, then clears them on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class GroupMessageAdpter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMessageAdpter.ViewHolder target;

  public GroupMessageAdpter$ViewHolder_ViewBinding(
      GroupMessageAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, naming
    // the field in the message.
    target.mATime = Utils.findRequiredViewAsType(source, R.id.m_a_time, "field 'mATime'", TextView.class);
    target.mAText = Utils.findRequiredViewAsType(source, R.id.m_a_text, "field 'mAText'", TextView.class);
    target.mAImage = Utils.findRequiredViewAsType(source, R.id.m_a_image, "field 'mAImage'", ImageView.class);
    target.mASubtitle = Utils.findRequiredViewAsType(source, R.id.m_a_subtitle, "field 'mASubtitle'", TextView.class);
    target.onclickTatils = Utils.findRequiredViewAsType(source, R.id.onclick_tatils, "field 'onclickTatils'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupMessageAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.mATime = null;
    target.mAText = null;
    target.mAImage = null;
    target.mASubtitle = null;
    target.onclickTatils = null;
  }
}
