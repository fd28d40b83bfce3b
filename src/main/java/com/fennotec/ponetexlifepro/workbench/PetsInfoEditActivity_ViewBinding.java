/*
 * Wires PetsInfoEditActivity's views to its fields and its click handler. The constructor looks up
 * eleven views by id under a source view and stores each in a field of the activity. It also
 * attaches a debouncing listener to six text views, and all six forward to the single
 * target.onViewClicked, which must tell them apart by view id. Those six views are also kept in
 * this object's own fields so unbind can detach their listeners later. unbind must run only once,
 * after construction, and it clears both the activity's fields and those listeners.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class PetsInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; finding it already null is what makes a second
   * unbind throw.
   */
  private PetsInfoEditActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them after it has nulled the activity's references.
   */
  private View tvMasterView;

  private View tvPetTypeView;

  private View tvPetAdoptionDateView;

  private View tvPetVaccinesDateView;

  private View tvCancelView;

  private View tvSureView;

  public PetsInfoEditActivity_ViewBinding(PetsInfoEditActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already be in the
    // activity's content view; this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PetsInfoEditActivity_ViewBinding(final PetsInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout change breaks binding at startup rather than later.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.etPetNicename = Utils.findRequiredViewAsType(source, R.id.et_pet_nicename, "field 'etPetNicename'", EditText.class);
    // Looked up untyped first so the same View can be cast into the TextView field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_master, "field 'tvMaster' and method 'onViewClicked'");
    target.tvMaster = Utils.castView(view, R.id.tv_master, "field 'tvMaster'", TextView.class);
    tvMasterView = view;
    // The debouncing listener suppresses clicks arriving right after one it has just passed on, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPetAge = Utils.findRequiredViewAsType(source, R.id.et_pet_age, "field 'etPetAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pet_type, "field 'tvPetType' and method 'onViewClicked'");
    target.tvPetType = Utils.castView(view, R.id.tv_pet_type, "field 'tvPetType'", TextView.class);
    tvPetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet_adoption_date, "field 'tvPetAdoptionDate' and method 'onViewClicked'");
    target.tvPetAdoptionDate = Utils.castView(view, R.id.tv_pet_adoption_date, "field 'tvPetAdoptionDate'", TextView.class);
    tvPetAdoptionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet_vaccines_date, "field 'tvPetVaccinesDate' and method 'onViewClicked'");
    target.tvPetVaccinesDate = Utils.castView(view, R.id.tv_pet_vaccines_date, "field 'tvPetVaccinesDate'", TextView.class);
    tvPetVaccinesDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_photo gets a field but no listener, so unbind only has to null it.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetsInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.etPetNicename = null;
    target.tvMaster = null;
    target.etPetAge = null;
    target.tvPetType = null;
    target.tvPetAdoptionDate = null;
    target.tvPetVaccinesDate = null;
    target.etRemark = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.rv_photo = null;

    // Removing each listener drops the anonymous class that captures target, so views that outlive
    // this binding no longer keep the activity reachable.
    tvMasterView.setOnClickListener(null);
    tvMasterView = null;
    tvPetTypeView.setOnClickListener(null);
    tvPetTypeView = null;
    tvPetAdoptionDateView.setOnClickListener(null);
    tvPetAdoptionDateView = null;
    tvPetVaccinesDateView.setOnClickListener(null);
    tvPetVaccinesDateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
