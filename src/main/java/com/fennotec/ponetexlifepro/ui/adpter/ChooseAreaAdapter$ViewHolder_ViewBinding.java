/*
 * Binds ChooseAreaAdapter.ViewHolder's row layout, name text, selection image and nested
 * RecyclerView from an inflated item row, and clears them on unbind. The constructor must run
 * first. unbind works only once: a second call finds target null and throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseAreaAdapter.ViewHolder target;

  @UiThread
  public ChooseAreaAdapter$ViewHolder_ViewBinding(ChooseAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is not in the row or the view has a different class.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.rv_three = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rv_three'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tv_person = null;
    target.img_select = null;
    target.rv_three = null;
  }
}
