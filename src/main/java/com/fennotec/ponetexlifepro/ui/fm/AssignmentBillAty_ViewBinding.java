/*
 * Binds AssignmentBillAty's views for ButterKnife. It sets rv_Person and sends clicks on
 * rl_layout, img_cancel and btn_sure to target.onClick through debouncing listeners. Each clicked
 * view is kept in a field so that unbind can detach its listener later. unbind clears the target
 * and all of these references, and it throws if it is called a second time.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Provides unbinding capabilities for <? extends Activity>.
 */

public class AssignmentBillAty_ViewBinding implements Unbinder {
    private AssignmentBillAty target;

    /**
     * Hold the views that received listeners so that unbind can remove those listeners without
     * looking the views up again.
     */
    private View view2131297391;
    private View view2131296833;
    private View view2131296438;

    @UiThread
    public AssignmentBillAty_ViewBinding(AssignmentBillAty target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssignmentBillAty_ViewBinding(final AssignmentBillAty target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or is not a RecyclerView, with the quoted field description
        // in the message.
        target.rv_Person = Utils.findRequiredViewAsType(source, R.id.rv_Person, "field 'rv_Person'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onClick'");
        view2131297391 = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before passing
        // one on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        view2131296438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignmentBillAty target = this.target;
        // The target is nulled right after the check, so a second unbind fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_Person = null;

        // Removing the listeners drops the anonymous instances that capture target, so the views
        // no longer refer to the activity.
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131296438.setOnClickListener(null);
        view2131296438 = null;
    }
}
