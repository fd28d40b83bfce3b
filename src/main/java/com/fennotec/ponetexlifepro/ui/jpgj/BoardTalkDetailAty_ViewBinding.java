/*
 * Butter Knife binding that runs the toolbar base binding, then finds the six required views of
 * the detail screen. It sends clicks on the phone icon and the send text to onViewClicked through
 * debouncing listeners. It keeps those two views so unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoardTalkDetailAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private BoardTalkDetailAty target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View ivPhoneView;

  private View rtvSendView;

  public BoardTalkDetailAty_ViewBinding(BoardTalkDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoardTalkDetailAty_ViewBinding(final BoardTalkDetailAty target, View source) {
    super(target, source);

    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    View view;
    // One findRequiredView call serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the first one before
    // it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSubmit = Utils.findRequiredViewAsType(source, R.id.et_submit, "field 'etSubmit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_send, "field 'rtvSend' and method 'onViewClicked'");
    target.rtvSend = Utils.castView(view, R.id.rtv_send, "field 'rtvSend'", TextView.class);
    rtvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BoardTalkDetailAty target = this.target;
    // target is nulled next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.tvTitle = null;
    target.ivPhone = null;
    target.etSubmit = null;
    target.rtvSend = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    rtvSendView.setOnClickListener(null);
    rtvSendView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
