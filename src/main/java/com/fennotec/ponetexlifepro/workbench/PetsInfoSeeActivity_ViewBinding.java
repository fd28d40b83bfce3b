/*
 * Connects PetsInfoSeeActivity's annotated fields and click handler to views found in a source
 * view, and undoes this in unbind. The single-argument constructor uses the activity window's
 * decor view as the source. Each text, toolbar and list field is looked up by id with its expected
 * type. tv_delete and tv_edit both forward clicks through a DebouncingOnClickListener to
 * onViewClicked. Those two views are kept so unbind can detach their listeners, and unbind clears
 * target first so a second call fails.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class PetsInfoSeeActivity_ViewBinding implements Unbinder {
  private PetsInfoSeeActivity target;

  private View tvDeleteView;
  private View tvEditView;

  @UiThread
  public PetsInfoSeeActivity_ViewBinding(PetsInfoSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetsInfoSeeActivity_ViewBinding(final PetsInfoSeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the source or the view has the wrong
    // type; the string names the field in that error.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tvPetNicename = Utils.findRequiredViewAsType(source, R.id.tv_pet_nicename, "field 'tvPetNicename'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.tvPetAge = Utils.findRequiredViewAsType(source, R.id.tv_pet_age, "field 'tvPetAge'", TextView.class);
    target.tvPetType = Utils.findRequiredViewAsType(source, R.id.tv_pet_type, "field 'tvPetType'", TextView.class);
    target.tvPetAdoptionDate = Utils.findRequiredViewAsType(source, R.id.tv_pet_adoption_date, "field 'tvPetAdoptionDate'", TextView.class);
    target.tvPetVaccinesDate = Utils.findRequiredViewAsType(source, R.id.tv_pet_vaccines_date, "field 'tvPetVaccinesDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    // Both buttons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditView = view;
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
    PetsInfoSeeActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.rv_photo = null;
    target.tvPetNicename = null;
    target.tvMaster = null;
    target.tvPetAge = null;
    target.tvPetType = null;
    target.tvPetAdoptionDate = null;
    target.tvPetVaccinesDate = null;
    target.tvRemark = null;

    // Listeners are removed from the kept views so they no longer reach the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
