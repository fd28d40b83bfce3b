/*
 * ButterKnife binding for the building picker. It looks up the text view and list by id in the
 * given root view and assigns them to the activity's fields, on top of the base toolbar bindings.
 * unbind clears both fields, and it throws if called a second time.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class ChooseStoriedBuildingAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ChooseStoriedBuildingAty target;

  @UiThread
  public ChooseStoriedBuildingAty_ViewBinding(ChooseStoriedBuildingAty target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStoriedBuildingAty_ViewBinding(ChooseStoriedBuildingAty target, View source) {
    super(target, source);

    this.target = target;

    target.chooseText = Utils.findRequiredViewAsType(source, R.id.chooseText, "field 'chooseText'", TextView.class);
    target.headRecycler = Utils.findRequiredViewAsType(source, R.id.head_recycler, "field 'headRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseStoriedBuildingAty target = this.target;
    // The null target marks a binding that was already released, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseText = null;
    target.headRecycler = null;

    super.unbind();
  }
}
