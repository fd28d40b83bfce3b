/*
 * Binds the seven view fields of a BoardDetailAdpter.ViewHolder from an inflated row and empties
 * them on unbind. The fields are a time label plus a head image, a text view and the containing
 * layout for each side. Construction must come first. unbind works once, and a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class BoardDetailAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BoardDetailAdpter.ViewHolder target;

  @UiThread
  public BoardDetailAdpter$ViewHolder_ViewBinding(BoardDetailAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another class, naming
    // the field in its message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.leftHeadImage = Utils.findRequiredViewAsType(source, R.id.left_head_image, "field 'leftHeadImage'", ImageView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvRightContent = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tvRightContent'", TextView.class);
    target.rightHeadImage = Utils.findRequiredViewAsType(source, R.id.right_head_image, "field 'rightHeadImage'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoardDetailAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvTime = null;
    target.leftHeadImage = null;
    target.tvLeftContent = null;
    target.tvRightContent = null;
    target.rightHeadImage = null;
    target.leftLayout = null;
    target.rightLayout = null;
  }
}
