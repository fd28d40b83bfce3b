/*
 * Binds ChooseTaskAty's two mode icons and its cancel text view and sends all three clicks to the
 * activity's one onViewClicked(View). The constructor finds each view by id, assigns it to the
 * activity, keeps its own reference and installs a debouncing listener. unbind() must be called
 * once: it nulls the activity's fields and then detaches the three listeners.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseTaskAty_ViewBinding implements Unbinder {
  private ChooseTaskAty target;

  private View inspectionClickView;

  private View maintenanceClickView;

  private View cancelClickView;

  public ChooseTaskAty_ViewBinding(ChooseTaskAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing inspection, maintenance or cancel, or holding one
   * as the wrong view type, makes construction throw.
   */
  public ChooseTaskAty_ViewBinding(final ChooseTaskAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inspection, "field 'inspection' and method 'onViewClicked'");
    target.inspection = Utils.castView(view, R.id.inspection, "field 'inspection'", ImageView.class);
    inspectionClickView = view;
    // All three listeners pass the clicked view on, so onViewClicked can switch on its id; the
    // debouncing drops a repeat tap before the first is handled, which would otherwise start the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance, "field 'maintenance' and method 'onViewClicked'");
    target.maintenance = Utils.castView(view, R.id.maintenance, "field 'maintenance'", ImageView.class);
    maintenanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cancel view is a TextView, while the two choices are ImageViews; castView enforces these
    // types.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTaskAty target = this.target;
    // Calling unbind() a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspection = null;
    target.maintenance = null;
    target.cancel = null;

    // The listeners are removed through the stored views, because the activity's fields were
    // nulled just above.
    inspectionClickView.setOnClickListener(null);
    inspectionClickView = null;
    maintenanceClickView.setOnClickListener(null);
    maintenanceClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
