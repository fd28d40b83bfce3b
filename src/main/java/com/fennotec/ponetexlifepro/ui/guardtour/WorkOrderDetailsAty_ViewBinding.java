/*
 * Connects WorkOrderDetailsAty's view fields and click handler to its layout. The constructor
 * looks up each required view by id and assigns it into the activity's package-private fields. It
 * also attaches click listeners on take_layout and environment_layout that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and a second call
 * throws.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class WorkOrderDetailsAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private WorkOrderDetailsAty target;

  /**
   * Holds the take_layout view so unbind can remove its listener.
   */
  private View view7f0801e5;

  /**
   * Holds the environment_layout view so unbind can remove its listener.
   */
  private View view7f0800bd;

  @UiThread
  public WorkOrderDetailsAty_ViewBinding(WorkOrderDetailsAty target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderDetailsAty_ViewBinding(final WorkOrderDetailsAty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error.
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.takeImage = Utils.findRequiredViewAsType(source, R.id.take_image, "field 'takeImage'", ImageView.class);
    target.environmentImage = Utils.findRequiredViewAsType(source, R.id.environment_image, "field 'environmentImage'", ImageView.class);
    target.processingState = Utils.findRequiredViewAsType(source, R.id.processing_state, "field 'processingState'", TextView.class);
    target.abnormalText = Utils.findRequiredViewAsType(source, R.id.abnormal_text, "field 'abnormalText'", TextView.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", NotScrollGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.take_layout, "method 'onViewClicked'");
    view7f0801e5 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap does not start two pagers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.environment_layout, "method 'onViewClicked'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderDetailsAty target = this.target;
    // Calling unbind twice throws here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.complete = null;
    target.location = null;
    target.takeImage = null;
    target.environmentImage = null;
    target.processingState = null;
    target.abnormalText = null;
    target.photoGrid = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
