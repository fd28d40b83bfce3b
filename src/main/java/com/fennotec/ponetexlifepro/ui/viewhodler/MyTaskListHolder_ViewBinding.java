/*
 * Connects MyTaskListHolder's view fields to the views inside a task row and releases them. The
 * constructor resolves each id in source with findRequiredViewAsType, which throws if a view is
 * missing or of another type. unbind nulls the same fields and may be called once; a second call
 * throws because target has already been cleared.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class MyTaskListHolder_ViewBinding implements Unbinder {
  private MyTaskListHolder target;

  /**
   * Must complete before the holder's BindView, which dereferences every field set here.
   */
  public MyTaskListHolder_ViewBinding(MyTaskListHolder target, View source) {
    this.target = target;

    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", TextView.class);
    target.provisionsTime = Utils.findRequiredViewAsType(source, R.id.provisions_time, "field 'provisionsTime'", TextView.class);
    target.startPatrol = Utils.findRequiredViewAsType(source, R.id.start_patrol, "field 'startPatrol'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.assign_box = Utils.findRequiredViewAsType(source, R.id.assign_box, "field 'assign_box'", CheckBox.class);
    target.pickUpSingle = Utils.findRequiredViewAsType(source, R.id.pick_up_single, "field 'pickUpSingle'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskListHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise act on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no view references, so BindView would throw until a new binding
    // is made.
    target.taskName = null;
    target.point = null;
    target.interval = null;
    target.provisionsTime = null;
    target.startPatrol = null;
    target.state = null;
    target.assign_box = null;
    target.pickUpSingle = null;
    target.rl_layout = null;
  }
}
