/*
 * Assigns MaRoleAty's tab layout and view pager fields from the given root view by id, and clears
 * them again in unbind.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MaRoleAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MaRoleAty target;

  public MaRoleAty_ViewBinding(MaRoleAty target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaRoleAty_ViewBinding(MaRoleAty target, View source) {
    super(target, source);

    this.target = target;

    target.roleTablayout = Utils.findRequiredViewAsType(source, R.id.role_tablayout, "field 'roleTablayout'", TabLayout.class);
    target.roleTabViewpager = Utils.findRequiredViewAsType(source, R.id.role_tab_viewpager, "field 'roleTabViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaRoleAty target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleTablayout = null;
    target.roleTabViewpager = null;

    super.unbind();
  }
}
