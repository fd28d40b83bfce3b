/*
 * Looks up the six views of an item_board row by id and stores them in a BoardAdapter.ViewHolder,
 * then clears the same fields in unbind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class BoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.ViewHolder target;

  public BoardAdapter$ViewHolder_ViewBinding(BoardAdapter.ViewHolder target, View source) {
    this.target = target;

    // message_image must be a CircleImageView and the text ids must be TextViews. A missing id or
    // another type throws when the holder is built.
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", CircleImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
    // view_m is bound as a plain View, so any view type satisfies it.
    target.viewM = Utils.findRequiredView(source, R.id.view_m, "field 'viewM'");
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BoardAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag. It is cleared here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageImage = null;
    target.textTitle = null;
    target.textSubtitle = null;
    target.viewM = null;
    target.messageTime = null;
    target.messageNum = null;
  }
}
