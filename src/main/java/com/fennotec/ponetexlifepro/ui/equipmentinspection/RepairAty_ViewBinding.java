/*
 * Connects RepairAty to its layout. The constructor looks up each view by id under source, casts
 * it to its field's type and stores it on the activity. It attaches debounced click listeners to
 * box_w, box_g and failure_sumbit, and all three call onViewClicked with the clicked view. unbind
 * clears these fields and listeners, then lets the ToolbarBaseAty binding release its own.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class RepairAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private RepairAty target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View boxWClick;
  private View boxGClick;
  private View failureSumbitClick;

  public RepairAty_ViewBinding(RepairAty target) {
    // Searches the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepairAty_ViewBinding(final RepairAty target, View source) {
    // The base binding handles the ToolbarBaseAty views before this class binds RepairAty's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or has another
    // type, so layout mismatches surface here rather than as null fields later.
    target.eiName = Utils.findRequiredViewAsType(source, R.id.ei_name, "field 'eiName'", TextView.class);
    target.failureDevimg = Utils.findRequiredViewAsType(source, R.id.failure_devimg, "field 'failureDevimg'", ImageView.class);
    target.failureDev = Utils.findRequiredViewAsType(source, R.id.failure_dev, "field 'failureDev'", TextView.class);
    target.failurePeplo = Utils.findRequiredViewAsType(source, R.id.failure_peplo, "field 'failurePeplo'", TextView.class);
    target.failureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'failureTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.box_w, "field 'boxW' and method 'onViewClicked'");
    target.boxW = Utils.castView(view, R.id.box_w, "field 'boxW'", CheckBox.class);
    boxWClick = view;
    // A debounced listener ignores repeat clicks that arrive in quick succession, which guards the
    // submit button against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_g, "field 'boxG' and method 'onViewClicked'");
    target.boxG = Utils.castView(view, R.id.box_g, "field 'boxG'", CheckBox.class);
    boxGClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failureDescribe = Utils.findRequiredViewAsType(source, R.id.failure_describe, "field 'failureDescribe'", EditText.class);
    target.fEGrid = Utils.findRequiredViewAsType(source, R.id.f_e_grid, "field 'fEGrid'", NotScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.failure_sumbit, "field 'failureSumbit' and method 'onViewClicked'");
    target.failureSumbit = Utils.castView(view, R.id.failure_sumbit, "field 'failureSumbit'", TextView.class);
    failureSumbitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairAty target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eiName = null;
    target.failureDevimg = null;
    target.failureDev = null;
    target.failurePeplo = null;
    target.failureTime = null;
    target.boxW = null;
    target.boxG = null;
    target.failureDescribe = null;
    target.fEGrid = null;
    target.failureSumbit = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    boxWClick.setOnClickListener(null);
    boxWClick = null;
    boxGClick.setOnClickListener(null);
    boxGClick = null;
    failureSumbitClick.setOnClickListener(null);
    failureSumbitClick = null;

    super.unbind();
  }
}
