/*
 * ButterKnife binding for PlanChildFragment: the constructor finds the list layout, placeholder
 * layout, icon and RecyclerView by id in the inflated root and assigns them to the fragment's
 * fields, and unbind clears them again.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PlanChildFragment_ViewBinding implements Unbinder {
  private PlanChildFragment target;

  public PlanChildFragment_ViewBinding(PlanChildFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws instead of leaving
    // the field null.
    target.ll_plan_workbill_list = Utils.findRequiredViewAsType(source, R.id.ll_plan_workbill_list, "field 'll_plan_workbill_list'", RelativeLayout.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.img_no_network = Utils.findRequiredViewAsType(source, R.id.img_no_network, "field 'img_no_network'", ImageView.class);
    target.rvJhgd = Utils.findRequiredViewAsType(source, R.id.rv_jhgd, "field 'rvJhgd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanChildFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_plan_workbill_list = null;
    target.ll_no_network = null;
    target.img_no_network = null;
    target.rvJhgd = null;
  }
}
