/*
 * Links the image and caption views of one feedback tile to the fields of
 * FeebalckAdpter.ViewHolder, and clears them again. unbind nulls both fields and the target.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class FeebalckAdpter$ViewHolder_ViewBinding implements Unbinder {
  private FeebalckAdpter.ViewHolder target;

  public FeebalckAdpter$ViewHolder_ViewBinding(FeebalckAdpter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the tile layout or the view has another type.
    target.baseImage = Utils.findRequiredViewAsType(source, R.id.base_image, "field 'baseImage'", RoundedImageView.class);
    target.baseText = Utils.findRequiredViewAsType(source, R.id.base_text, "field 'baseText'", TextView.class);
  }

  @Override
  public void unbind() {
    FeebalckAdpter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImage = null;
    target.baseText = null;
  }
}
