/*
 * Connects an AccountBindAty to its layout. The constructor finds each required view under the
 * source root and stores four of them in the activity's fields. It sends taps on three views to
 * target.onClick and a long press on the QR image to target.onLongClick. unbind detaches those
 * listeners, drops every reference and then releases the parent binding.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class AccountBindAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private AccountBindAty target;

  /**
   * These View fields keep the views that carry listeners, so unbind can remove the listeners
   * after the activity's own fields are nulled.
   */
  private View viewBindAccount;

  private View viewQrCode;

  private View viewCopyPublicName;

  private View viewCopyWechatName;

  public AccountBindAty_ViewBinding(AccountBindAty target) {
    // Searching from the window's decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindAty_ViewBinding(final AccountBindAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tv_bind_account' and method 'onClick'");
    target.tv_bind_account = Utils.castView(view, R.id.tv_bind_account, "field 'tv_bind_account'", TextView.class);
    viewBindAccount = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPublicName = Utils.findRequiredViewAsType(source, R.id.tv_public_name, "field 'tvPublicName'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onLongClick'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    viewQrCode = view;
    // Returning the activity's result tells Android whether the long press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // The two copy views get only a click handler, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_copy_public_name, "method 'onClick'");
    viewCopyPublicName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat_name, "method 'onClick'");
    viewCopyWechatName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindAty target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_account = null;
    target.tvPublicName = null;
    target.tvWechatName = null;
    target.ivQrCode = null;

    viewBindAccount.setOnClickListener(null);
    viewBindAccount = null;
    viewQrCode.setOnLongClickListener(null);
    viewQrCode = null;
    viewCopyPublicName.setOnClickListener(null);
    viewCopyPublicName = null;
    viewCopyWechatName.setOnClickListener(null);
    viewCopyWechatName = null;

    super.unbind();
  }
}
