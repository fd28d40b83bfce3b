/*
 * Finds the photo and close icons of one photo cell by id and stores them in
 * WorkBillPhotoAdapter.ViewHolder; unbind nulls both and throws if called again. img_photo must be
 * a RoundedImageView in the layout, or the lookup throws an exception naming the field.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class WorkBillPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkBillPhotoAdapter.ViewHolder target;

  public WorkBillPhotoAdapter$ViewHolder_ViewBinding(WorkBillPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkBillPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_photo = null;
    target.img_close = null;
  }
}
