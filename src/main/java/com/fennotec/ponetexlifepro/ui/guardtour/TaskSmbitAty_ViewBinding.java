/*
 * Binds the views of TaskSmbitAty's layout to its fields, routes clicks on four of them to one
 * onViewClicked handler, and undoes all of this in unbind. The constructor looks up each view by
 * id under the source view, and the required lookups throw if an id is absent or the view has
 * another type. Each clickable view is also kept in a field of its own so unbind can detach its
 * listener. unbind clears this class's bindings before the parent's toolbar bindings, and it can
 * run only once.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class TaskSmbitAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private TaskSmbitAty target;

  /**
   * Kept only so unbind can remove the click listener set on the abnormal view.
   */
  private View view2131296290;

  private View view2131297541;

  private View view2131296636;

  private View view2131297485;

  public TaskSmbitAty_ViewBinding(TaskSmbitAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskSmbitAty_ViewBinding(final TaskSmbitAty target, View source) {
    super(target, source);

    this.target = target;

    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.abnormal, "field 'abnormal' and method 'onViewClicked'");
    target.abnormal = Utils.castView(view, R.id.abnormal, "field 'abnormal'", TextView.class);
    view2131296290 = view;
    // All four listeners forward to the same onViewClicked, so that method must tell the buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take, "field 'take' and method 'onViewClicked'");
    target.take = Utils.castView(view, R.id.take, "field 'take'", ImageView.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.environment_add, "field 'environmentAdd' and method 'onViewClicked'");
    target.environmentAdd = Utils.castView(view, R.id.environment_add, "field 'environmentAdd'", ImageView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smbit_task, "field 'smbitTask' and method 'onViewClicked'");
    target.smbitTask = Utils.castView(view, R.id.smbit_task, "field 'smbitTask'", TextView.class);
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskSmbitAty target = this.target;
    // A second unbind fails here with a clear message instead of running on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point = null;
    target.abnormal = null;
    target.location = null;
    target.take = null;
    target.environmentAdd = null;
    target.smbitTask = null;

    // Removing the listeners drops the anonymous listeners, which each hold the activity, from the
    // views.
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
