/*
 * Connects PetsInfoListActivity's three view fields and its add button's click to the activity.
 * The constructor finds them by id under a source view. The add view has no field on the activity
 * and is held here only so unbind can remove its listener. unbind clears the fields and that
 * listener, and it throws if called a second time.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PetsInfoListActivity_ViewBinding implements Unbinder {
  private PetsInfoListActivity target;

  private View addPetsInfoView;

  /**
   * Defaults the lookup root to the window's decor view, so the layout must already be set.
   */
  public PetsInfoListActivity_ViewBinding(PetsInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetsInfoListActivity_ViewBinding(final PetsInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_pets_info = Utils.findRequiredViewAsType(source, R.id.rv_pets_info, "field 'rv_pets_info'", RecyclerView.class);
    // Still required without a field: a layout missing tv_add_pets_info makes binding throw,
    // naming OnClick.
    view = Utils.findRequiredView(source, R.id.tv_add_pets_info, "method 'OnClick'");
    addPetsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PetsInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.refreshLayout = null;
    target.rv_pets_info = null;

    // Detaching the listener drops its captured reference to the activity.
    addPetsInfoView.setOnClickListener(null);
    addPetsInfoView = null;
  }
}
