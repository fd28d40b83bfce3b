/*
 * Looks up the three views of a photo cell by id and stores them in a
 * ForwardPhotoAdapter.ViewHolder's fields, then clears them on unbind; unbind may run only once
 * per binding.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class ForwardPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForwardPhotoAdapter.ViewHolder target;

  public ForwardPhotoAdapter$ViewHolder_ViewBinding(ForwardPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, and the
    // quoted field name goes into that error.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForwardPhotoAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind fail here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.img_photo = null;
    target.img_close = null;
  }
}
