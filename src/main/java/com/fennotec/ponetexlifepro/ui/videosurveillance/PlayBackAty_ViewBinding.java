/*
 * Wires the playback screen. The constructor looks up eleven views by id in the source view and
 * stores them in the activity's fields. It routes the clicks of playback, snap, dataTime,
 * nextMonth and preMonth to the activity's single onViewClicked, which must tell them apart by id.
 * unbind reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.TimeScaleView;
import com.mm.uc.PlayWindow;

/**
 * Binds the views of PlayBackAty by the ids of its @BindView fields and sends the clicks of its @OnClick
 * ids to their methods. Every id must be in the screen's layout, or binding throws.
 */
public class PlayBackAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Held until unbind, where null marks the binding as cleared.
   */
  private PlayBackAty target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the target's
   * fields are already null.
   */
  private View playbackView;

  private View snapView;

  private View dataTimeView;

  private View nextMonthView;

  private View preMonthView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public PlayBackAty_ViewBinding(PlayBackAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayBackAty_ViewBinding(final PlayBackAty target, View source) {
    // Binds the base toolbar views before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another class; the
    // quoted text names the field in that error.
    target.playWindow = Utils.findRequiredViewAsType(source, R.id.playWindow, "field 'playWindow'", PlayWindow.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TimeScaleView.class);
    view = Utils.findRequiredView(source, R.id.playback, "field 'playback' and method 'onViewClicked'");
    // The type is checked separately here because the same found view is also kept and given a
    // click listener.
    target.playback = Utils.castView(view, R.id.playback, "field 'playback'", LinearLayout.class);
    playbackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pasueText = Utils.findRequiredViewAsType(source, R.id.pasueText, "field 'pasueText'", TextView.class);
    target.pasueImage = Utils.findRequiredViewAsType(source, R.id.pasueImage, "field 'pasueImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.snap, "field 'snap' and method 'onViewClicked'");
    target.snap = Utils.castView(view, R.id.snap, "field 'snap'", LinearLayout.class);
    snapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime, "field 'dataTime' and method 'onViewClicked'");
    target.dataTime = Utils.castView(view, R.id.dataTime, "field 'dataTime'", TextView.class);
    dataTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextMonth, "field 'nextMonth' and method 'onViewClicked'");
    target.nextMonth = Utils.castView(view, R.id.nextMonth, "field 'nextMonth'", TextView.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preMonth, "field 'preMonth' and method 'onViewClicked'");
    target.preMonth = Utils.castView(view, R.id.preMonth, "field 'preMonth'", TextView.class);
    preMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rvDataList, "field 'rvDataList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayBackAty target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playWindow = null;
    target.timeView = null;
    target.playback = null;
    target.pasueText = null;
    target.pasueImage = null;
    target.snap = null;
    target.dataTime = null;
    target.timeText = null;
    target.nextMonth = null;
    target.preMonth = null;
    target.rvDataList = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    playbackView.setOnClickListener(null);
    playbackView = null;
    snapView.setOnClickListener(null);
    snapView = null;
    dataTimeView.setOnClickListener(null);
    dataTimeView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    preMonthView.setOnClickListener(null);
    preMonthView = null;

    // The parent clears the toolbar bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
