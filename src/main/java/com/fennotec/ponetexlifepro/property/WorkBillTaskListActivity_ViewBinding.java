/*
 * Connects WorkBillTaskListActivity's view fields to views found by id under a root view, which by
 * default is the window's decor view. The btn_left view also gets a debounced click listener that
 * calls the activity's onClick. unbind nulls every bound field and removes that listener, and it
 * may run only once.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WorkBillTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null to detect a second call.
     */
    private WorkBillTaskListActivity target;

    /**
     * Kept so unbind can detach the click listener after the field on the activity has been
     * nulled.
     */
    private View btnLeftView;

    public WorkBillTaskListActivity_ViewBinding(WorkBillTaskListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkBillTaskListActivity_ViewBinding(final WorkBillTaskListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks btn_left; the description string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
        btnLeftView = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_plan_workbill_list = Utils.findRequiredViewAsType(source, R.id.ll_plan_workbill_list, "field 'll_plan_workbill_list'", RelativeLayout.class);
        target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        target.img_no_network = Utils.findRequiredViewAsType(source, R.id.img_no_network, "field 'img_no_network'", ImageView.class);
        target.rvJhgd = Utils.findRequiredViewAsType(source, R.id.rv_jhgd, "field 'rvJhgd'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkBillTaskListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
        target.tvTitle = null;
        target.ll_plan_workbill_list = null;
        target.ll_no_network = null;
        target.img_no_network = null;
        target.rvJhgd = null;

        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
    }
}
