/*
 * Wires AddVisitInfoActivity to its layout: the constructor finds each id under the source view,
 * stores it in the activity's fields, and attaches listeners that forward to the single
 * onViewClicked(View) method. Views that carry a listener are also kept in this object's fields so
 * unbind can detach them. Call unbind once, when the screen goes away; a second call throws.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

/**
 * Binds the views of AddVisitInfoActivity by the ids of its @BindView fields and sends the clicks of its @OnClick
 * ids to their methods. Every id must be in the screen's layout, or binding throws.
 */
public class AddVisitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and null afterwards marks the binding as released.
   */
  private AddVisitInfoActivity target;

  /**
   * This and the other View fields hold each clickable view only so that unbind can remove its
   * listener.
   */
  private View tvProjectNameView;

  private View tvHouseNameView;

  private View tvVisitStaffNameView;

  private View tvOwnerRelatView;

  private View tvHobbyView;

  private View tvVisitTimeView;

  private View ivCustNameView;

  private View tvSureView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public AddVisitInfoActivity_ViewBinding(AddVisitInfoActivity target) {
    // Searching from the decor view finds the ids anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public AddVisitInfoActivity_ViewBinding(final AddVisitInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class. The quoted text names the
    // field in that error.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mineToolbar, "field 'mineToolbar'", MyToolbar.class);
    // Clickable fields are found once and then cast, so the same view fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    tvProjectNameView = view;
    // Every listener calls the same onViewClicked, so the activity has to tell the views apart by
    // id. The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName' and method 'onViewClicked'");
    target.tvHouseName = Utils.castView(view, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    tvHouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get neither a listener nor a View field of their own.
    target.etCustName = Utils.findRequiredViewAsType(source, R.id.et_cust_name, "field 'etCustName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_staff_name, "field 'tvVisitStaffName' and method 'onViewClicked'");
    target.tvVisitStaffName = Utils.castView(view, R.id.tv_visit_staff_name, "field 'tvVisitStaffName'", TextView.class);
    tvVisitStaffNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owner_relat, "field 'tvOwnerRelat' and method 'onViewClicked'");
    target.tvOwnerRelat = Utils.castView(view, R.id.tv_owner_relat, "field 'tvOwnerRelat'", TextView.class);
    tvOwnerRelatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby' and method 'onViewClicked'");
    target.tvHobby = Utils.castView(view, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    tvHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOtherHobby = Utils.findRequiredViewAsType(source, R.id.et_other_hobby, "field 'etOtherHobby'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'tvVisitTime' and method 'onViewClicked'");
    target.tvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    tvVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on these radio buttons or their group here, so any change handling has to
    // be attached by the activity.
    target.radioBottonVisitMode1 = Utils.findRequiredViewAsType(source, R.id.radio_botton_visit_mode_1, "field 'radioBottonVisitMode1'", RadioButton.class);
    target.radioBottonVisitMode2 = Utils.findRequiredViewAsType(source, R.id.radio_botton_visit_mode_2, "field 'radioBottonVisitMode2'", RadioButton.class);
    target.radioBottonVisitMode3 = Utils.findRequiredViewAsType(source, R.id.radio_botton_visit_mode_3, "field 'radioBottonVisitMode3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.llOtherVisitWay = Utils.findRequiredViewAsType(source, R.id.ll_other_visit_way, "field 'llOtherVisitWay'", LinearLayout.class);
    target.etOtherVisitWay = Utils.findRequiredViewAsType(source, R.id.et_other_visit_way, "field 'etOtherVisitWay'", EditText.class);
    target.etVisitTitle = Utils.findRequiredViewAsType(source, R.id.et_visit_title, "field 'etVisitTitle'", EditText.class);
    // This view and tv_sure below fill no field and are bound only for their click listeners.
    view = Utils.findRequiredView(source, R.id.iv_cust_name, "method 'onViewClicked'");
    ivCustNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitInfoActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mineToolbar = null;
    target.tvProjectName = null;
    target.tvHouseName = null;
    target.etCustName = null;
    target.tvVisitStaffName = null;
    target.tvOwnerRelat = null;
    target.tvHobby = null;
    target.etOtherHobby = null;
    target.etPhone = null;
    target.tvVisitTime = null;
    target.radioBottonVisitMode1 = null;
    target.radioBottonVisitMode2 = null;
    target.radioBottonVisitMode3 = null;
    target.radioGroup = null;
    target.llOtherVisitWay = null;
    target.etOtherVisitWay = null;
    target.etVisitTitle = null;

    // Each listener captures target, so removing them keeps the views from holding on to the
    // activity.
    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
    tvHouseNameView.setOnClickListener(null);
    tvHouseNameView = null;
    tvVisitStaffNameView.setOnClickListener(null);
    tvVisitStaffNameView = null;
    tvOwnerRelatView.setOnClickListener(null);
    tvOwnerRelatView = null;
    tvHobbyView.setOnClickListener(null);
    tvHobbyView = null;
    tvVisitTimeView.setOnClickListener(null);
    tvVisitTimeView = null;
    ivCustNameView.setOnClickListener(null);
    ivCustNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
