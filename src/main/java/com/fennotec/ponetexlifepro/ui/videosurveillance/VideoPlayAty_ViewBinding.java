/*
 * Looks up the activity's views by id, stores them in its fields, and sends clicks on snap,
 * playback and full to onViewClicked through debouncing listeners. unbind reverses this: it nulls
 * the fields, detaches the three listeners and then runs the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.uc.PlayWindow;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class VideoPlayAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private VideoPlayAty target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0904d0;

  private View view7f0903c7;

  private View view7f0901ea;

  /**
   * Binds against the activity's decor view.
   */
  public VideoPlayAty_ViewBinding(VideoPlayAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required-view lookups throw when an id is missing, so the layout must contain all five
   * views.
   */
  public VideoPlayAty_ViewBinding(final VideoPlayAty target, View source) {
    super(target, source);

    this.target = target;

    target.playWindow = Utils.findRequiredViewAsType(source, R.id.play_window, "field 'playWindow'", PlayWindow.class);
    View view;
    view = Utils.findRequiredView(source, R.id.snap, "field 'snap' and method 'onViewClicked'");
    target.snap = Utils.castView(view, R.id.snap, "field 'snap'", LinearLayout.class);
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playback, "field 'playback' and method 'onViewClicked'");
    target.playback = Utils.castView(view, R.id.playback, "field 'playback'", LinearLayout.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full, "field 'full' and method 'onViewClicked'");
    target.full = Utils.castView(view, R.id.full, "field 'full'", ImageView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llControlLayout = Utils.findRequiredViewAsType(source, R.id.playonline_control_layout, "field 'llControlLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playWindow = null;
    target.snap = null;
    target.playback = null;
    target.full = null;
    target.llControlLayout = null;

    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;

    super.unbind();
  }
}
