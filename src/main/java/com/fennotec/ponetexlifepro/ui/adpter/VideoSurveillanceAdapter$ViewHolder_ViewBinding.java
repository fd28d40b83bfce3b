/*
 * Generated ButterKnife binding that fills the four view fields of a
 * VideoSurveillanceAdapter.ViewHolder from its item view and clears them again. The constructor
 * runs when the holder calls ButterKnife.bind. unbind works once; a second call throws because
 * target is already null.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class VideoSurveillanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoSurveillanceAdapter.ViewHolder target;

  public VideoSurveillanceAdapter$ViewHolder_ViewBinding(VideoSurveillanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the item layout must contain all four ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.devName = Utils.findRequiredViewAsType(source, R.id.dev_name, "field 'devName'", TextView.class);
    target.playback = Utils.findRequiredViewAsType(source, R.id.playback, "field 'playback'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSurveillanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.devName = null;
    target.playback = null;
    target.live = null;
  }
}
