/*
 * Wires WriteSignActivity's toolbar and signature view fields to its layout and routes clicks on
 * tv_rewrit to onViewClicked; unbind undoes all of it.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.view.LinePathView;

public class WriteSignActivity_ViewBinding implements Unbinder {
    private WriteSignActivity target;

    private View view7f090631;

    public WriteSignActivity_ViewBinding(WriteSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WriteSignActivity_ViewBinding(final WriteSignActivity target, View source) {
        this.target = target;

        View view;
        target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
        target.lpvSign = Utils.findRequiredViewAsType(source, R.id.lpv_sign, "field 'lpvSign'", LinePathView.class);
        view = Utils.findRequiredView(source, R.id.tv_rewrit, "method 'onViewClicked'");
        // The clicked view is kept here so unbind can detach its listener, since the activity has
        // no field for it.
        view7f090631 = view;
        // DebouncingOnClickListener drops clicks that arrive right after another, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WriteSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineToolbar = null;
        target.lpvSign = null;

        // Removing the listener drops its reference to the activity, and target was already
        // cleared above.
        view7f090631.setOnClickListener(null);
        view7f090631 = null;
    }
}
