/*
 * Connects ParkInfoListActivity's toolbar, refresh layout and list fields to the views of a
 * layout, and clears them again in unbind. Only fields are bound here; there are no click methods.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParkInfoListActivity_ViewBinding implements Unbinder {
  private ParkInfoListActivity target;

  @UiThread
  public ParkInfoListActivity_ViewBinding(ParkInfoListActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkInfoListActivity_ViewBinding(ParkInfoListActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the string names the field for the
    // error raised otherwise.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_park_info = Utils.findRequiredViewAsType(source, R.id.rv_park_info, "field 'rv_park_info'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkInfoListActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.refreshLayout = null;
    target.rv_park_info = null;
  }
}
