/*
 * Binds AssignAty's staff RecyclerView and its assign text view, and sends taps on the assign view
 * to onViewClicked(). The constructor does the lookups and installs the listener; unbind() clears
 * the fields and detaches the listener, and may run only once.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignAty_ViewBinding implements Unbinder {
  private AssignAty target;

  /**
   * Kept so the listener can be removed in unbind() after target.assign has been nulled.
   */
  private View assignClickView;

  public AssignAty_ViewBinding(AssignAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignAty_ViewBinding(final AssignAty target, View source) {
    this.target = target;

    View view;
    target.recyAssign = Utils.findRequiredViewAsType(source, R.id.recy_assign, "field 'recyAssign'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.assign, "field 'assign' and method 'onViewClicked'");
    target.assign = Utils.castView(view, R.id.assign, "field 'assign'", TextView.class);
    assignClickView = view;
    // The debouncing listener ignores a repeat tap before the first is handled, so a quick double
    // tap cannot post the event or send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssignAty target = this.target;
    // A second unbind() throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyAssign = null;
    target.assign = null;

    assignClickView.setOnClickListener(null);
    assignClickView = null;
  }
}
