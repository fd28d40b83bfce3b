/*
 * Connects VisitUserInfoListActivity's toolbar, refresh layout and member list fields to the views
 * in its layout, and clears them again in unbind.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitUserInfoListActivity_ViewBinding implements Unbinder {
    private VisitUserInfoListActivity target;

    public VisitUserInfoListActivity_ViewBinding(VisitUserInfoListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set; the
        // activity calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public VisitUserInfoListActivity_ViewBinding(VisitUserInfoListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws instead of leaving the
        // field null.
        target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_member_info = Utils.findRequiredViewAsType(source, R.id.rv_member_info, "field 'rv_member_info'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VisitUserInfoListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineToolbar = null;
        target.refreshLayout = null;
        target.rv_member_info = null;
    }
}
