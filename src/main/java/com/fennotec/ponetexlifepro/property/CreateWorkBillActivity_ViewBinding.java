/*
 * Looks up the toolbar, tab layout and view pager by id and assigns them to the activity, and
 * nulls them again in unbind. The one-argument constructor searches from the window's decor view.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class CreateWorkBillActivity_ViewBinding implements Unbinder {
  private CreateWorkBillActivity target;

  public CreateWorkBillActivity_ViewBinding(CreateWorkBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateWorkBillActivity_ViewBinding(CreateWorkBillActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the layout lacks that id or the view has
    // another type.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.cmTab = Utils.findRequiredViewAsType(source, R.id.cm_tab, "field 'cmTab'", TabLayout.class);
    target.cmViewpager = Utils.findRequiredViewAsType(source, R.id.cm_viewpager, "field 'cmViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateWorkBillActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.cmTab = null;
    target.cmViewpager = null;
  }
}
