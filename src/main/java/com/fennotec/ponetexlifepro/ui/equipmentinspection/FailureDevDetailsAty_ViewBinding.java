/*
 * Copies the views of FailureDevDetailsAty's aty_friluredev_details layout into its fields, wires
 * the assign button, and undoes both on unbind. The one-argument constructor searches under the
 * window's decor view. Each required lookup throws, naming the field, when the id is absent or the
 * view has the wrong type. assign is found once as a plain View, so the same object gets the click
 * listener and is cast into the TextView field.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class FailureDevDetailsAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private FailureDevDetailsAty target;

  /**
   * Kept so that unbind can still remove the click listener after target.assign has been cleared.
   */
  private View assignView;

  public FailureDevDetailsAty_ViewBinding(FailureDevDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailureDevDetailsAty_ViewBinding(final FailureDevDetailsAty target, View source) {
    super(target, source);
    this.target = target;

    target.failureDevcNum = Utils.findRequiredViewAsType(source, R.id.failure_devc_num, "field 'failureDevcNum'", TextView.class);
    target.failureDevimg = Utils.findRequiredViewAsType(source, R.id.failure_devimg, "field 'failureDevimg'", ImageView.class);
    target.failureTitle = Utils.findRequiredViewAsType(source, R.id.failure_title, "field 'failureTitle'", TextView.class);
    target.failureSubtitle = Utils.findRequiredViewAsType(source, R.id.failure_subtitle, "field 'failureSubtitle'", TextView.class);
    target.failurePeplo = Utils.findRequiredViewAsType(source, R.id.failure_peplo, "field 'failurePeplo'", TextView.class);
    target.failureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'failureTime'", TextView.class);
    target.failureDevcState = Utils.findRequiredViewAsType(source, R.id.failure_devc_state, "field 'failureDevcState'", TextView.class);
    target.frilureGrid = Utils.findRequiredViewAsType(source, R.id.frilure_grid, "field 'frilureGrid'", NotScrollGridView.class);
    View view;
    // The message names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.assign, "field 'assign' and method 'onViewClicked'");
    target.assign = Utils.castView(view, R.id.assign, "field 'assign'", TextView.class);
    assignView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on assign does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it; each click goes straight to
        // onViewClicked, which branches on the activity's state.
        target.onViewClicked();
      }
    });
    target.exStaffName = Utils.findRequiredViewAsType(source, R.id.exStaffName, "field 'exStaffName'", TextView.class);
    target.faultType = Utils.findRequiredViewAsType(source, R.id.faultType, "field 'faultType'", TextView.class);
    target.exDesc = Utils.findRequiredViewAsType(source, R.id.exDesc, "field 'exDesc'", TextView.class);
    target.repairStaffName = Utils.findRequiredViewAsType(source, R.id.repairStaffName, "field 'repairStaffName'", TextView.class);
    target.repairfaultType = Utils.findRequiredViewAsType(source, R.id.repairfaultType, "field 'repairfaultType'", TextView.class);
    target.repairexDesc = Utils.findRequiredViewAsType(source, R.id.repairexDesc, "field 'repairexDesc'", TextView.class);
    target.repairfrilureGrid = Utils.findRequiredViewAsType(source, R.id.repairfrilure_grid, "field 'repairfrilureGrid'", NotScrollGridView.class);
    target.repairLayout = Utils.findRequiredViewAsType(source, R.id.repair_layout, "field 'repairLayout'", LinearLayout.class);
    target.repairedTime = Utils.findRequiredViewAsType(source, R.id.repaired_time, "field 'repairedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FailureDevDetailsAty target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureDevcNum = null;
    target.failureDevimg = null;
    target.failureTitle = null;
    target.failureSubtitle = null;
    target.failurePeplo = null;
    target.failureTime = null;
    target.failureDevcState = null;
    target.frilureGrid = null;
    target.assign = null;
    target.exStaffName = null;
    target.faultType = null;
    target.exDesc = null;
    target.repairStaffName = null;
    target.repairfaultType = null;
    target.repairexDesc = null;
    target.repairfrilureGrid = null;
    target.repairLayout = null;
    target.repairedTime = null;

    // Removing the listener drops its captured reference to the activity.
    assignView.setOnClickListener(null);
    assignView = null;

    // The base binding is released last, after this class's fields and listener.
    super.unbind();
  }
}
