/*
 * Binds the five views of one Admin_MessageAdpter list row to its ViewHolder's fields, looking
 * each up by id under the row's root view. A missing view or one of the wrong type throws as soon
 * as the holder is built. unbind nulls all five fields and throws IllegalStateException if it is
 * called again.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class Admin_MessageAdpter$ViewHolder_ViewBinding implements Unbinder {
  private Admin_MessageAdpter.ViewHolder target;

  public Admin_MessageAdpter$ViewHolder_ViewBinding(Admin_MessageAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.mATime = Utils.findRequiredViewAsType(source, R.id.m_a_time, "field 'mATime'", TextView.class);
    target.mAText = Utils.findRequiredViewAsType(source, R.id.m_a_text, "field 'mAText'", TextView.class);
    target.mAImage = Utils.findRequiredViewAsType(source, R.id.m_a_image, "field 'mAImage'", ImageView.class);
    target.mASubtitle = Utils.findRequiredViewAsType(source, R.id.m_a_subtitle, "field 'mASubtitle'", TextView.class);
    // The field named onclick is bound to the onclick_tatils layout, the row area that
    // Admin_MessageAdpter attaches its tap listener to.
    target.onclick = Utils.findRequiredViewAsType(source, R.id.onclick_tatils, "field 'onclick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Admin_MessageAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mATime = null;
    target.mAText = null;
    target.mAImage = null;
    target.mASubtitle = null;
    target.onclick = null;
  }
}
