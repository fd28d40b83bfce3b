/*
 * Binds the image and caption views of a PicAdpter.ViewHolder from a grid item and nulls them on
 * unbind. A second unbind throws IllegalStateException, and a missing or mistyped id makes the
 * constructor fail.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class PicAdpter$ViewHolder_ViewBinding implements Unbinder {
  private PicAdpter.ViewHolder target;

  public PicAdpter$ViewHolder_ViewBinding(PicAdpter.ViewHolder target, View source) {
    this.target = target;

    target.baseImage = Utils.findRequiredViewAsType(source, R.id.base_image, "field 'baseImage'", RoundedImageView.class);
    target.baseText = Utils.findRequiredViewAsType(source, R.id.base_text, "field 'baseText'", TextView.class);
  }

  @Override
  public void unbind() {
    PicAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImage = null;
    target.baseText = null;
  }
}
