/*
 * Connects the views of a family member edit screen to fields of FamilyMemberInfoEditActivity and
 * sends clicks on fifteen of those views to the activity's single onViewClicked handler. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For clickable views it also keeps a private reference and attaches a
 * DebouncingOnClickListener. unbind undoes all of this exactly once: it clears every field it set
 * on the activity, then detaches and drops each stored listener view.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object owns it and must call unbind
 * when the activity's views are no longer used.
 */
public class FamilyMemberInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared, so a second unbind call fails fast.
   */
  private FamilyMemberInfoEditActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener later. Two of
   * them, cancelClick and sureClick, are the only references to their views, because the activity
   * has no fields for those views.
   */
  private View ownerRelatClick;

  private View nationClick;

  private View certificatesTypeClick;

  private View customerAttributeClick;

  private View birthDateClick;

  private View postInfoClick;

  private View jobAddressClick;

  private View healthyInfoClick;

  private View beillTypeClick;

  private View consumptionLevelClick;

  private View payHabitClick;

  private View activityParticipationClick;

  private View hobbyClick;

  private View cancelClick;

  private View sureClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content layout must already be set, or the first required lookup
   * throws.
   */
  public FamilyMemberInfoEditActivity_ViewBinding(FamilyMemberInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberInfoEditActivity_ViewBinding(final FamilyMemberInfoEditActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each use is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted description only names the field in that error message.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both bindings. This lookup never returns null, which unbind later relies on.
    view = Utils.findRequiredView(source, R.id.tv_owner_relat, "field 'tvOwnerRelat' and method 'onViewClicked'");
    // castView checks the type of the view already found, so the view is fetched only once for
    // both the field and the listener.
    target.tvOwnerRelat = Utils.castView(view, R.id.tv_owner_relat, "field 'tvOwnerRelat'", TextView.class);
    ownerRelatClick = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks.
    // That window is shared by all such listeners, so a fast double tap on sure, or on sure and
    // then cancel, calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same handler with the tapped view. The activity must tell the
        // views apart by id, so a new clickable view needs a matching case there.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    nationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificates_type, "field 'tvCertificatesType' and method 'onViewClicked'");
    target.tvCertificatesType = Utils.castView(view, R.id.tv_certificates_type, "field 'tvCertificatesType'", TextView.class);
    certificatesTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCertificatesCode = Utils.findRequiredViewAsType(source, R.id.et_certificates_code, "field 'etCertificatesCode'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
    target.radioGroupIsAkeyCustomer = Utils.findRequiredViewAsType(source, R.id.radio_group_is_akey_customer, "field 'radioGroupIsAkeyCustomer'", RadioGroup.class);
    // Bound as a plain View with no type check, so any view type in the layout is accepted for
    // this id.
    target.view_customer_attribute = Utils.findRequiredView(source, R.id.view_customer_attribute, "field 'view_customer_attribute'");
    target.ll_customer_attribute = Utils.findRequiredViewAsType(source, R.id.ll_customer_attribute, "field 'll_customer_attribute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_attribute, "field 'tv_customer_attribute' and method 'onViewClicked'");
    target.tv_customer_attribute = Utils.castView(view, R.id.tv_customer_attribute, "field 'tv_customer_attribute'", TextView.class);
    customerAttributeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The birth date view is a TextView with a click binding rather than an EditText. Its value
    // comes through whatever onViewClicked does for this id, not through typing.
    view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate' and method 'onViewClicked'");
    target.tvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    birthDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etFollowFocus = Utils.findRequiredViewAsType(source, R.id.et_follow_focus, "field 'etFollowFocus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post_info, "field 'tvPostInfo' and method 'onViewClicked'");
    target.tvPostInfo = Utils.castView(view, R.id.tv_post_info, "field 'tvPostInfo'", TextView.class);
    postInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_address, "field 'tvJobAddress' and method 'onViewClicked'");
    target.tvJobAddress = Utils.castView(view, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    jobAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etJobCompany = Utils.findRequiredViewAsType(source, R.id.et_job_company, "field 'etJobCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_healthy_info, "field 'tvHealthyInfo' and method 'onViewClicked'");
    target.tvHealthyInfo = Utils.castView(view, R.id.tv_healthy_info, "field 'tvHealthyInfo'", TextView.class);
    healthyInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beill_type, "field 'tvBeillType' and method 'onViewClicked'");
    target.tvBeillType = Utils.castView(view, R.id.tv_beill_type, "field 'tvBeillType'", TextView.class);
    beillTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llBeillType and viewBeillType are bound next to tvBeillType, so the activity can show or
    // hide the whole group. They receive no listener.
    target.llBeillType = Utils.findRequiredViewAsType(source, R.id.ll_beill_type, "field 'llBeillType'", LinearLayout.class);
    target.viewBeillType = Utils.findRequiredView(source, R.id.view_beill_type, "field 'viewBeillType'");
    view = Utils.findRequiredView(source, R.id.tv_consumption_level, "field 'tvConsumptionLevel' and method 'onViewClicked'");
    target.tvConsumptionLevel = Utils.castView(view, R.id.tv_consumption_level, "field 'tvConsumptionLevel'", TextView.class);
    consumptionLevelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_habit, "field 'tvPayHabit' and method 'onViewClicked'");
    target.tvPayHabit = Utils.castView(view, R.id.tv_pay_habit, "field 'tvPayHabit'", TextView.class);
    payHabitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_participation, "field 'tvActivityParticipation' and method 'onViewClicked'");
    target.tvActivityParticipation = Utils.castView(view, R.id.tv_activity_participation, "field 'tvActivityParticipation'", TextView.class);
    activityParticipationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby' and method 'onViewClicked'");
    target.tvHobby = Utils.castView(view, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    hobbyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etOthers = Utils.findRequiredViewAsType(source, R.id.et_others, "field 'etOthers'", EditText.class);
    // Only the click is bound here. The description has no field part, and nothing is assigned on
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same as cancel. The stored reference in sureClick is what lets unbind detach this listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local and clears it before any other work. Even if a later step
    // throws, a repeated unbind still reports that the bindings are already cleared.
    FamilyMemberInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field so the activity stops referring to the old views. Code that
    // reads these fields after unbind gets null, not a stale view.
    target.mineToolbar = null;
    target.etOwnerName = null;
    target.tvOwnerRelat = null;
    target.tvNation = null;
    target.tvCertificatesType = null;
    target.etCertificatesCode = null;
    target.radioGroup = null;
    target.etPhoneNum = null;
    target.etCustomerAddress = null;
    target.radioGroupIsAkeyCustomer = null;
    target.view_customer_attribute = null;
    target.ll_customer_attribute = null;
    target.tv_customer_attribute = null;
    target.tvBirthDate = null;
    target.etFollowFocus = null;
    target.tvPostInfo = null;
    target.etPost = null;
    target.tvJobAddress = null;
    target.etJobCompany = null;
    target.tvHealthyInfo = null;
    target.tvBeillType = null;
    target.llBeillType = null;
    target.viewBeillType = null;
    target.tvConsumptionLevel = null;
    target.tvPayHabit = null;
    target.tvActivityParticipation = null;
    target.tvHobby = null;
    target.etOthers = null;

    // Removes each listener, because the listener captures the activity through target and the
    // view could otherwise keep it alive. These calls cannot hit null on the first unbind, since
    // the constructor assigned every click field from a required lookup.
    ownerRelatClick.setOnClickListener(null);
    ownerRelatClick = null;
    nationClick.setOnClickListener(null);
    nationClick = null;
    certificatesTypeClick.setOnClickListener(null);
    certificatesTypeClick = null;
    customerAttributeClick.setOnClickListener(null);
    customerAttributeClick = null;
    birthDateClick.setOnClickListener(null);
    birthDateClick = null;
    postInfoClick.setOnClickListener(null);
    postInfoClick = null;
    jobAddressClick.setOnClickListener(null);
    jobAddressClick = null;
    healthyInfoClick.setOnClickListener(null);
    healthyInfoClick = null;
    beillTypeClick.setOnClickListener(null);
    beillTypeClick = null;
    consumptionLevelClick.setOnClickListener(null);
    consumptionLevelClick = null;
    payHabitClick.setOnClickListener(null);
    payHabitClick = null;
    activityParticipationClick.setOnClickListener(null);
    activityParticipationClick = null;
    hobbyClick.setOnClickListener(null);
    hobbyClick = null;
    // Cancel and sure are cleared only here, since they were never assigned to fields on the
    // activity.
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
