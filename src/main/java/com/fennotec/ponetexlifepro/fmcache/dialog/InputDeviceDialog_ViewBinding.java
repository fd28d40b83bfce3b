/*
 * Binds an InputDeviceDialog to its views. dialog_btn_sure becomes dialogBtnSure, with its clicks
 * routed to MyClick, and et_dervice_code becomes etDerviceCode. unbind clears both fields and the
 * button's listener, and it may be called only once.
 */
package com.fennotec.ponetexlifepro.fmcache.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class InputDeviceDialog_ViewBinding implements Unbinder {
  private InputDeviceDialog target;

  private View viewDialogBtnSure;

  public InputDeviceDialog_ViewBinding(InputDeviceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputDeviceDialog_ViewBinding(final InputDeviceDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups in this constructor throw if their id is missing, so the dialog's layout must
    // contain both views.
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "field 'dialogBtnSure' and method 'MyClick'");
    target.dialogBtnSure = Utils.castView(view, R.id.dialog_btn_sure, "field 'dialogBtnSure'", TextView.class);
    viewDialogBtnSure = view;
    // The debouncing listener drops rapid repeat clicks before they reach MyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyClick(p0);
      }
    });
    // Only the edit text's reference is kept; it gets no listener, so unbind just nulls the field.
    target.etDerviceCode = Utils.findRequiredViewAsType(source, R.id.et_dervice_code, "field 'etDerviceCode'", EditText.class);
  }

  @Override
  public void unbind() {
    InputDeviceDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBtnSure = null;
    target.etDerviceCode = null;

    viewDialogBtnSure.setOnClickListener(null);
    viewDialogBtnSure = null;
  }
}
