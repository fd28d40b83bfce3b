/*
 * Connects a FollowFragment to its inflated layout: the constructor looks up four views by id,
 * casts each into the matching fragment field and routes clicks on btn_sure to the fragment's
 * onClick, while unbind reverses all of it. The binding holds the fragment and the clicked view
 * until unbind, which may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View btnSureView;

  public FollowFragment_ViewBinding(final FollowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_follow, "field 'rv_follow'");
    target.rv_follow = Utils.castView(view, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_network, "field 'img_network'");
    target.img_network = Utils.castView(view, R.id.img_network, "field 'img_network'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    // findRequiredView throws when the id is absent, so a layout without btn_sure cannot be bound.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_follow = null;
    target.img_network = null;
    target.ll_sure = null;
    target.btn_sure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
