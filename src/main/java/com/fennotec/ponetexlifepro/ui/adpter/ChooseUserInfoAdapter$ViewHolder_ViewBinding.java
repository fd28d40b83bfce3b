/*
 * Connects a ChooseUserInfoAdapter.ViewHolder to its row view by looking up ll_build_layout and
 * tv_name in source, and unbind clears both fields again. unbind nulls target before clearing the
 * fields, so a second call ends in IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseUserInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseUserInfoAdapter.ViewHolder target;

    @UiThread
    public ChooseUserInfoAdapter$ViewHolder_ViewBinding(ChooseUserInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing from the layout or the view has another type.
        target.ll_build_layout = Utils.findRequiredViewAsType(source, R.id.ll_build_layout, "field 'll_build_layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseUserInfoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_build_layout = null;
        target.tv_name = null;
    }
}
