/*
 * Fills the fragment's list, refresh container and empty-state layout from base_refresh_recy when
 * ButterKnife.bind runs in onCreateView. unbind() may run once and leaves the three fields null.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleaseFragment_ViewBinding implements Unbinder {
    private ReleaseFragment target;

    public ReleaseFragment_ViewBinding(ReleaseFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another type, so the layout must contain
        // all three ids with these types.
        target.baseRecy = Utils.findRequiredViewAsType(source, R.id.base_recy, "field 'baseRecy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nolayout = Utils.findRequiredViewAsType(source, R.id.nolayout, "field 'nolayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReleaseFragment target = this.target;
        // A second unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseRecy = null;
        target.refreshLayout = null;
        target.nolayout = null;
    }
}
