/*
 * ButterKnife binding for UdptePwdAty. The constructor finds the three password inputs and the
 * change button, assigns them to the activity's fields, and forwards button clicks to
 * UdptePwdAty.onClick through a debouncing listener. unbind reverses this by clearing the fields
 * and the listener before handing off to the toolbar base binding.
 */
package com.fennotec.ponetexlifepro.ui.udptepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class UdptePwdAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private UdptePwdAty target;

  private View btnUdpteView;

  public UdptePwdAty_ViewBinding(UdptePwdAty target) {
    // This binds against the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UdptePwdAty_ViewBinding(final UdptePwdAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.oldPwd, "field 'oldPwd'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.verifyPwd = Utils.findRequiredViewAsType(source, R.id.verifyPwd, "field 'verifyPwd'", EditText.class);
    // findRequiredView throws if btn_udpte is absent from the layout, so a wrong id fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btn_udpte, "field 'btnUdpte' and method 'onClick'");
    target.btnUdpte = Utils.castView(view, R.id.btn_udpte, "field 'btnUdpte'", Button.class);
    btnUdpteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UdptePwdAty target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.pwd = null;
    target.verifyPwd = null;
    target.btnUdpte = null;

    btnUdpteView.setOnClickListener(null);
    btnUdpteView = null;

    super.unbind();
  }
}
