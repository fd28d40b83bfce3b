/*
 * Connects MaDatilsAty's view fields to views found under a root view, and routes clicks on the
 * submit view to onViewClicked. unbind reverses this by clearing the fields and the listener,
 * after which the activity's view fields are null.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MaDatilsAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MaDatilsAty target;

  private View viewMdaSumbit;

  public MaDatilsAty_ViewBinding(MaDatilsAty target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MaDatilsAty_ViewBinding(final MaDatilsAty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required by id and type, so the layout must contain every one of these ids
    // with a matching view class.
    target.assetTypes = Utils.findRequiredViewAsType(source, R.id.asset_types, "field 'assetTypes'", TextView.class);
    target.assetName = Utils.findRequiredViewAsType(source, R.id.asset_name, "field 'assetName'", TextView.class);
    target.assetDepartment = Utils.findRequiredViewAsType(source, R.id.asset_department, "field 'assetDepartment'", TextView.class);
    target.assetResponsiblePerson = Utils.findRequiredViewAsType(source, R.id.asset_responsible_person, "field 'assetResponsiblePerson'", TextView.class);
    target.assetInventoryPeople = Utils.findRequiredViewAsType(source, R.id.asset_inventory_people, "field 'assetInventoryPeople'", TextView.class);
    target.assetInventoryTime = Utils.findRequiredViewAsType(source, R.id.asset_inventory_time, "field 'assetInventoryTime'", TextView.class);
    // The submit view is fetched as a plain View first, so the same instance can be cast into the
    // field, receive the listener and be kept for unbind.
    View view = Utils.findRequiredView(source, R.id.mda_sumbit, "field 'mdaSumbit' and method 'onViewClicked'");
    target.mdaSumbit = Utils.castView(view, R.id.mda_sumbit, "field 'mdaSumbit'", TextView.class);
    viewMdaSumbit = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from sending
    // two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.asset = Utils.findRequiredViewAsType(source, R.id.asset, "field 'asset'", TextView.class);
  }

  @Override
  public void unbind() {
    MaDatilsAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetTypes = null;
    target.assetName = null;
    target.assetDepartment = null;
    target.assetResponsiblePerson = null;
    target.assetInventoryPeople = null;
    target.assetInventoryTime = null;
    target.mdaSumbit = null;
    target.asset = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    viewMdaSumbit.setOnClickListener(null);
    viewMdaSumbit = null;

    super.unbind();
  }
}
