/*
 * Binds the six views of a group message row into a GroupMessageExAdapter.ViewHolder, including
 * the ll_layout container that receives taps, and releases them on unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class GroupMessageExAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMessageExAdapter.ViewHolder target;

  public GroupMessageExAdapter$ViewHolder_ViewBinding(GroupMessageExAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another type; the quoted field
    // name goes into that error.
    target.mATime = Utils.findRequiredViewAsType(source, R.id.m_a_time, "field 'mATime'", TextView.class);
    target.mAText = Utils.findRequiredViewAsType(source, R.id.m_a_text, "field 'mAText'", TextView.class);
    target.mAImage = Utils.findRequiredViewAsType(source, R.id.m_a_image, "field 'mAImage'", ImageView.class);
    target.mASubtitle = Utils.findRequiredViewAsType(source, R.id.m_a_subtitle, "field 'mASubtitle'", TextView.class);
    target.onclickTatils = Utils.findRequiredViewAsType(source, R.id.onclick_tatils, "field 'onclickTatils'", RelativeLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupMessageExAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of running twice.
    this.target = null;

    target.mATime = null;
    target.mAText = null;
    target.mAImage = null;
    target.mASubtitle = null;
    target.onclickTatils = null;
    target.ll_layout = null;
  }
}
