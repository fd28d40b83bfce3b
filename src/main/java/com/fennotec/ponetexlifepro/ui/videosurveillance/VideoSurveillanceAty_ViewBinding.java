/*
 * ButterKnife binding for VideoSurveillanceAty: the constructor looks up each required view in the
 * source view and assigns it to the activity's fields. unbind clears those fields and then passes
 * control to the toolbar base binding.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class VideoSurveillanceAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private VideoSurveillanceAty target;

  @UiThread
  public VideoSurveillanceAty_ViewBinding(VideoSurveillanceAty target) {
    // With no source view given, the window's decor view is the root that all views are looked up
    // in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSurveillanceAty_ViewBinding(VideoSurveillanceAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so binding fails at once rather than leaving a null field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.devText = Utils.findRequiredViewAsType(source, R.id.dev_text, "field 'devText'", TextView.class);
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.nowonderfulimg = Utils.findRequiredViewAsType(source, R.id.nowonderfulimg, "field 'nowonderfulimg'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoSurveillanceAty target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.devText = null;
    target.videoRecycler = null;
    target.nowonderfulimg = null;
    target.noData = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
