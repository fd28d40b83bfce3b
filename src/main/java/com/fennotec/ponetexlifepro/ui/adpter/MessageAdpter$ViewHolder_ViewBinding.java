/*
 * Fills and clears the view fields of a MessageAdpter.ViewHolder. The constructor looks up each
 * field's view in the row by id, checking its type. unbind nulls them all so the holder no longer
 * keeps the row's views.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class MessageAdpter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdpter.ViewHolder target;

  @UiThread
  public MessageAdpter$ViewHolder_ViewBinding(MessageAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row, the error names the quoted field.
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    target.messagelayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messagelayout'", RelativeLayout.class);
    // view_m is kept as a plain View, so it is found without a type check.
    target.view_m = Utils.findRequiredView(source, R.id.view_m, "field 'view_m'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdpter.ViewHolder target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageImage = null;
    target.textTitle = null;
    target.textSubtitle = null;
    target.messageTime = null;
    target.messageNum = null;
    target.messagelayout = null;
    target.view_m = null;
  }
}
