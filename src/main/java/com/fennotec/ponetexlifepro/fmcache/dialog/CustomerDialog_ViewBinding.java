/*
 * Connects a CustomerDialog to its layout. It finds the required dialog_btn_sure view under the
 * dialog's decor view, stores it in the dialog's dialogBtnSure field and routes its clicks to the
 * dialog's onClick. unbind reverses this once, clearing both the field and the click listener.
 */
package com.fennotec.ponetexlifepro.fmcache.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CustomerDialog_ViewBinding implements Unbinder {
  private CustomerDialog target;

  private View viewDialogBtnSure;

  public CustomerDialog_ViewBinding(CustomerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDialog_ViewBinding(final CustomerDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "field 'dialogBtnSure' and method 'onClick'");
    target.dialogBtnSure = Utils.castView(view, R.id.dialog_btn_sure, "field 'dialogBtnSure'", TextView.class);
    viewDialogBtnSure = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not reach the dialog
    // listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBtnSure = null;

    viewDialogBtnSure.setOnClickListener(null);
    viewDialogBtnSure = null;
  }
}
