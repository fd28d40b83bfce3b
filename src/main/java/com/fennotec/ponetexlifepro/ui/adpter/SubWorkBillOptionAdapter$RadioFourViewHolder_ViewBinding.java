/*
 * Binds the three views of a photo cell from an inflated item view into a RadioFourViewHolder's
 * fields, and clears them again in unbind. The constructor must run on the UI thread with the
 * holder's item view as source, and unbind may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class SubWorkBillOptionAdapter$RadioFourViewHolder_ViewBinding implements Unbinder {
  private SubWorkBillOptionAdapter.RadioFourViewHolder target;

  @UiThread
  public SubWorkBillOptionAdapter$RadioFourViewHolder_ViewBinding(
      SubWorkBillOptionAdapter.RadioFourViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; a missing or mistyped view
    // throws, and the message names the field.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWorkBillOptionAdapter.RadioFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.img_photo = null;
    target.img_close = null;
  }
}
