/*
 * Connects the visit detail screen's fields to its layout by finding each required view by id
 * under a source view and casting it to the field's type. Clicks on the sign image are sent to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view, so the
 * layout must already be set; a missing id makes the lookup throw with the given description.
 * unbind clears every field and the listener, and works only once.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class VisitInfoDetailActivity_ViewBinding implements Unbinder {
  private VisitInfoDetailActivity target;

  /**
   * Holds the sign image separately so unbind can still remove its click listener after the
   * activity field is cleared.
   */
  private View rivSignView;

  public VisitInfoDetailActivity_ViewBinding(VisitInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitInfoDetailActivity_ViewBinding(final VisitInfoDetailActivity target, View source) {
    this.target = target;

    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tvCustName'", TextView.class);
    target.tvVisitStaffName = Utils.findRequiredViewAsType(source, R.id.tv_visit_staff_name, "field 'tvVisitStaffName'", TextView.class);
    target.tvOwnerRelat = Utils.findRequiredViewAsType(source, R.id.tv_owner_relat, "field 'tvOwnerRelat'", TextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    target.tvOtherHobby = Utils.findRequiredViewAsType(source, R.id.tv_other_hobby, "field 'tvOtherHobby'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvVisitWay = Utils.findRequiredViewAsType(source, R.id.tv_visit_way, "field 'tvVisitWay'", TextView.class);
    View view;
    // This view serves both as a field and as a click target, so it is found once and then cast.
    // The description names both uses, so a failed lookup reports what needed it.
    view = Utils.findRequiredView(source, R.id.riv_sign, "field 'rivSign' and method 'onViewClicked'");
    target.rivSign = Utils.castView(view, R.id.riv_sign, "field 'rivSign'", ImageView.class);
    rivSignView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rvVisitInfo = Utils.findRequiredViewAsType(source, R.id.rv_visit_info, "field 'rvVisitInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitInfoDetailActivity target = this.target;
    // Target is read and then set to null, so a second unbind fails fast instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.tvProjectName = null;
    target.tvHouseName = null;
    target.tvCustName = null;
    target.tvVisitStaffName = null;
    target.tvOwnerRelat = null;
    target.tvHobby = null;
    target.tvOtherHobby = null;
    target.tvPhone = null;
    target.tvVisitTime = null;
    target.tvVisitWay = null;
    target.rivSign = null;
    target.tvSign = null;
    target.rvVisitInfo = null;

    // Removing the listener drops the reference the anonymous class holds on the activity.
    rivSignView.setOnClickListener(null);
    rivSignView = null;
  }
}
