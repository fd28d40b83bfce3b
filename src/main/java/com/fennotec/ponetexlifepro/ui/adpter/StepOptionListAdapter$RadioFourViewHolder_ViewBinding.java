/*
 * Wires the three views of a StepOptionListAdapter photo cell into its holder and releases them
 * again: the constructor stores each looked-up view in the holder's fields, and unbind nulls them
 * so the holder no longer references the item views.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class StepOptionListAdapter$RadioFourViewHolder_ViewBinding implements Unbinder {
  private StepOptionListAdapter.RadioFourViewHolder target;

  @UiThread
  public StepOptionListAdapter$RadioFourViewHolder_ViewBinding(
      StepOptionListAdapter.RadioFourViewHolder target, View source) {
    this.target = target;

    // The quoted field text appears in the library's error if the id is missing under source or
    // the view is not a RoundedImageView.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepOptionListAdapter.RadioFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.img_photo = null;
    target.img_close = null;
  }
}
