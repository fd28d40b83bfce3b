/*
 * Wires a ShareEcordAdpter.ViewHolder to one share-record row. The constructor looks up the
 * picture, name, community, time and phone views by id, each required to exist with the stated
 * type, and unbind nulls them again. Field names and ids differ in style, for example picShare
 * maps to pic_share and shareName to share_name.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class ShareEcordAdpter$ViewHolder_ViewBinding implements Unbinder {
  private ShareEcordAdpter.ViewHolder target;

  public ShareEcordAdpter$ViewHolder_ViewBinding(ShareEcordAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.picShare = Utils.findRequiredViewAsType(source, R.id.pic_share, "field 'picShare'", CircleImageView.class);
    target.shareName = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'shareName'", TextView.class);
    target.shareCommunity = Utils.findRequiredViewAsType(source, R.id.share_community, "field 'shareCommunity'", TextView.class);
    target.shareTime = Utils.findRequiredViewAsType(source, R.id.share_time, "field 'shareTime'", TextView.class);
    target.share_phone = Utils.findRequiredViewAsType(source, R.id.share_phone, "field 'share_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareEcordAdpter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picShare = null;
    target.shareName = null;
    target.shareCommunity = null;
    target.shareTime = null;
    target.share_phone = null;
  }
}
