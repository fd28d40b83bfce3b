/*
 * Links the four views of one exchange row to the fields of ExChangeAdpter.ViewHolder, and clears
 * them again. The constructor finds each id in the inflated row. unbind nulls the fields and the
 * stored target.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;

public class ExChangeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private ExChangeAdpter.ViewHolder target;

  public ExChangeAdpter$ViewHolder_ViewBinding(ExChangeAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type. The quoted
    // field name goes into the error message.
    target.exchangePic = Utils.findRequiredViewAsType(source, R.id.exchange_pic, "field 'exchangePic'", RoundedImageView.class);
    target.exchangeTitle = Utils.findRequiredViewAsType(source, R.id.exchange_title, "field 'exchangeTitle'", TextView.class);
    target.exchangeSubtitle = Utils.findRequiredViewAsType(source, R.id.exchange_subtitle, "field 'exchangeSubtitle'", TextView.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextView.class);
  }

  @Override
  public void unbind() {
    ExChangeAdpter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangePic = null;
    target.exchangeTitle = null;
    target.exchangeSubtitle = null;
    target.exchange = null;
  }
}
