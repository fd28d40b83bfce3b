/*
 * ButterKnife binding for ChooseAreaListActivity. The constructor finds the title, the confirm
 * button and both RecyclerViews in the given root and assigns them to the activity's fields.
 * Clicks on the confirm button, rl_layout and img_cancel go to the activity's onClick through
 * debouncing listeners. The one-argument form uses the window decor view as root, so the content
 * view must already be set. unbind clears those fields and removes every listener, and it throws
 * if called a second time.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseAreaListActivity_ViewBinding implements Unbinder {
    private ChooseAreaListActivity target;

    /**
     * The bound views are kept so that unbind can detach their listeners.
     */
    private View view2131296438;
    private View view2131297391;
    private View view2131296833;

    public ChooseAreaListActivity_ViewBinding(ChooseAreaListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAreaListActivity_ViewBinding(final ChooseAreaListActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws when the id is missing from the layout, and the field
        // name appears in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        view2131296438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_Role, "field 'rvRole'", RecyclerView.class);
        target.rv_Person = Utils.findRequiredViewAsType(source, R.id.rv_Person, "field 'rv_Person'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onClick'");
        view2131297391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseAreaListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind fails the null check above.
        this.target = null;

        target.tv_title = null;
        target.btnSure = null;
        target.rvRole = null;
        target.rv_Person = null;

        view2131296438.setOnClickListener(null);
        view2131296438 = null;
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
    }
}
