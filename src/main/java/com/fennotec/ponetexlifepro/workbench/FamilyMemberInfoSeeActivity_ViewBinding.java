/*
 * Connects FamilyMemberInfoSeeActivity's annotated fields and click handler to views found under a
 * root view, and detaches them again. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up each id and assigns it to the
 * matching field, then attaches debouncing listeners to the delete and edit views; both listeners
 * forward to onViewClicked. unbind nulls the fields, removes both listeners and may be called only
 * once.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class FamilyMemberInfoSeeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private FamilyMemberInfoSeeActivity target;

  /**
   * Keeps the delete view so unbind can remove its listener.
   */
  private View view2131297681;

  /**
   * Keeps the edit view for the same reason.
   */
  private View view2131297688;

  public FamilyMemberInfoSeeActivity_ViewBinding(FamilyMemberInfoSeeActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberInfoSeeActivity_ViewBinding(final FamilyMemberInfoSeeActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class. The quoted description names
    // the field in the error raised when the lookup fails.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerRelationship = Utils.findRequiredViewAsType(source, R.id.tv_owner_relationship, "field 'tvOwnerRelationship'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvCertificatesType = Utils.findRequiredViewAsType(source, R.id.tv_certificates_type, "field 'tvCertificatesType'", TextView.class);
    target.tvCertificatesCode = Utils.findRequiredViewAsType(source, R.id.tv_certificates_code, "field 'tvCertificatesCode'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    target.tvIsAkeyCustomer = Utils.findRequiredViewAsType(source, R.id.tv_is_akey_customer, "field 'tvIsAkeyCustomer'", TextView.class);
    // These two fields are plain View, so the untyped lookup is enough.
    target.view_customer_attribute = Utils.findRequiredView(source, R.id.view_customer_attribute, "field 'view_customer_attribute'");
    target.ll_customer_attribute = Utils.findRequiredViewAsType(source, R.id.ll_customer_attribute, "field 'll_customer_attribute'", LinearLayout.class);
    target.tv_customer_attribute = Utils.findRequiredViewAsType(source, R.id.tv_customer_attribute, "field 'tv_customer_attribute'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvJobInformation = Utils.findRequiredViewAsType(source, R.id.tv_job_information, "field 'tvJobInformation'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvJobCompany = Utils.findRequiredViewAsType(source, R.id.tv_job_company, "field 'tvJobCompany'", TextView.class);
    target.tvHealthyInfo = Utils.findRequiredViewAsType(source, R.id.tv_healthy_info, "field 'tvHealthyInfo'", TextView.class);
    target.tvBeillType = Utils.findRequiredViewAsType(source, R.id.tv_beill_type, "field 'tvBeillType'", TextView.class);
    target.llBeillType = Utils.findRequiredViewAsType(source, R.id.ll_beill_type, "field 'llBeillType'", LinearLayout.class);
    // Like view_customer_attribute, this divider is bound as a plain View and only has its
    // visibility toggled.
    target.viewBeillType = Utils.findRequiredView(source, R.id.view_beill_type, "field 'viewBeillType'");
    target.tvConsumptionLevel = Utils.findRequiredViewAsType(source, R.id.tv_consumption_level, "field 'tvConsumptionLevel'", TextView.class);
    target.tvPaymentHabit = Utils.findRequiredViewAsType(source, R.id.tv_payment_habit, "field 'tvPaymentHabit'", TextView.class);
    target.tvActivityJoin = Utils.findRequiredViewAsType(source, R.id.tv_activity_join, "field 'tvActivityJoin'", TextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    view2131297681 = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view2131297681.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which tells delete from edit by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view2131297688 = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131297688.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMemberInfoSeeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released.
    target.mineToolbar = null;
    target.tvOwnerName = null;
    target.tvOwnerRelationship = null;
    target.tvNation = null;
    target.tvCertificatesType = null;
    target.tvCertificatesCode = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvUserAdress = null;
    target.tvIsAkeyCustomer = null;
    target.view_customer_attribute = null;
    target.ll_customer_attribute = null;
    target.tv_customer_attribute = null;
    target.tvBirthDate = null;
    target.tvFocus = null;
    target.tvJobInformation = null;
    target.tvJob = null;
    target.tvJobAddress = null;
    target.tvJobCompany = null;
    target.tvHealthyInfo = null;
    target.tvBeillType = null;
    target.llBeillType = null;
    target.viewBeillType = null;
    target.tvConsumptionLevel = null;
    target.tvPaymentHabit = null;
    target.tvActivityJoin = null;
    target.tvHobby = null;
    target.tvOther = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // back into the activity.
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
  }
}
