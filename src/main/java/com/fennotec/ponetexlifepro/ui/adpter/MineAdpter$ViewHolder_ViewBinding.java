/*
 * Fills and clears the five view fields of a MineAdpter.ViewHolder. The constructor finds each
 * view by id in the row with a type check, and unbind sets them back to null and forgets the
 * holder.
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

public class MineAdpter$ViewHolder_ViewBinding implements Unbinder {
  private MineAdpter.ViewHolder target;

  @UiThread
  public MineAdpter$ViewHolder_ViewBinding(MineAdpter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are required, so a row layout lacking any of these ids fails at bind time with the
    // field's name.
    target.imageMine = Utils.findRequiredViewAsType(source, R.id.image_mine, "field 'imageMine'", ImageView.class);
    target.mineTitle = Utils.findRequiredViewAsType(source, R.id.mine_title, "field 'mineTitle'", TextView.class);
    // viewMine needs no cast, so it is looked up as a plain View.
    target.viewMine = Utils.findRequiredView(source, R.id.view_mine, "field 'viewMine'");
    target.layout_s = Utils.findRequiredViewAsType(source, R.id.layout_s, "field 'layout_s'", RelativeLayout.class);
    target.mineSubTitle = Utils.findRequiredViewAsType(source, R.id.mine_subtitle, "field 'mineSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdpter.ViewHolder target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMine = null;
    target.mineTitle = null;
    target.viewMine = null;
    target.layout_s = null;
    target.mineSubTitle = null;
  }
}
