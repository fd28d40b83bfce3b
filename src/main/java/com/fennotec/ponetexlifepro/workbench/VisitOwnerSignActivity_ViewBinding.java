/*
 * Binds VisitOwnerSignActivity's fields to views in its layout and routes clicks on the signature
 * image, the signature prompt, back and next to onViewClicked. The constructor must run after
 * setContentView, since every lookup is required and fails when the id is absent from the source
 * view. unbind reverses the work exactly once: it clears the activity's fields and each listener,
 * and a second call throws.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class VisitOwnerSignActivity_ViewBinding implements Unbinder {
  private VisitOwnerSignActivity target;

  private View rivSignView;
  private View tvSignView;
  private View tvBackView;
  private View tvNextView;

  @UiThread
  public VisitOwnerSignActivity_ViewBinding(VisitOwnerSignActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitOwnerSignActivity_ViewBinding(final VisitOwnerSignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has the wrong
    // type; the quoted text names the field in that message.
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
    // The signature image is both a field and a click target, so the same view is cast for the
    // field and also kept in rivSignView for unbind.
    view = Utils.findRequiredView(source, R.id.riv_sign, "field 'rivSign' and method 'onViewClicked'");
    target.rivSign = Utils.castView(view, R.id.riv_sign, "field 'rivSign'", ImageView.class);
    rivSignView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and next have no field in the activity; their views are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitOwnerSignActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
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

    // Removing the listeners drops each view's reference to the activity held through the
    // anonymous listener.
    rivSignView.setOnClickListener(null);
    rivSignView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
