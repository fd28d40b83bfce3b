/*
 * Fills each view field of a BoardAdpter.ViewHolder from an inflated row and empties those fields
 * again on unbind. The constructor must run before the holder's fields are used. unbind may follow
 * only once: a second call throws IllegalStateException because target is already null.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class BoardAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BoardAdpter.ViewHolder target;

  @UiThread
  public BoardAdpter$ViewHolder_ViewBinding(BoardAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is not of the given class, and the
    // quoted field name appears in that message.
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    target.messagelayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messagelayout'", RelativeLayout.class);
    target.view_m = Utils.findRequiredView(source, R.id.view_m, "field 'view_m'");
  }

  @Override
  public void unbind() {
    BoardAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any repeated unbind fails at the check above.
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
