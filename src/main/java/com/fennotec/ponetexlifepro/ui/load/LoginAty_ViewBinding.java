/*
 * Connects LoginAty to its layout. The constructor looks up each view by id and stores it in the
 * activity's fields. It then attaches click listeners to the login button, the back button and the
 * user agreement view, each forwarding to LoginAty.onClick. unbind reverses this by clearing the
 * fields and listeners, and it may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.load;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class LoginAty_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private LoginAty target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View loginBtnView;

  private View btnLeftView;

  private View userAgreementView;

  public LoginAty_ViewBinding(LoginAty target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAty_ViewBinding(final LoginAty target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail when an id is absent or has another type, so the layout must
    // contain every view listed here.
    target.usrNameEdit = Utils.findRequiredViewAsType(source, R.id.usr_name_edit, "field 'usrNameEdit'", EditText.class);
    target.pswEdit = Utils.findRequiredViewAsType(source, R.id.psw_edit, "field 'pswEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.forgetpsw = Utils.findRequiredViewAsType(source, R.id.forgetpsw, "field 'forgetpsw'", TextView.class);
    target.LoginLayout = Utils.findRequiredViewAsType(source, R.id.LoginLayout, "field 'LoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_images, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.left_images, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_user_agreement has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAty target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usrNameEdit = null;
    target.pswEdit = null;
    target.loginBtn = null;
    target.forgetpsw = null;
    target.LoginLayout = null;
    target.btnLeft = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
