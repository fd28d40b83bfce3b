/*
 * Connects HouseWorkBillListActivity's toolbar, refresh layout and list fields to views in its
 * layout, and clears them again on unbind. It sets no click listeners.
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

public class HouseWorkBillListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as already cleared.
     */
    private HouseWorkBillListActivity target;

    @UiThread
    public HouseWorkBillListActivity_ViewBinding(HouseWorkBillListActivity target) {
        // With no root given, the lookup uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseWorkBillListActivity_ViewBinding(HouseWorkBillListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's type does not match the field.
        target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_park_info = Utils.findRequiredViewAsType(source, R.id.rv_park_info, "field 'rv_park_info'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseWorkBillListActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineToolbar = null;
        target.refreshLayout = null;
        target.rv_park_info = null;
    }
}
