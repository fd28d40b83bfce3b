/*
 * Connects the inspection home screen's layout views to the fields of an InspectionHomeAty and
 * routes taps on five of them to its click handlers, then undoes all of it on unbind. The
 * constructor finds each view by id in the source view and casts it to the field's type. For each
 * clickable view it also keeps a private reference, so the listener can be removed later. The base
 * binding handles the toolbar part first through super. unbind clears this class's state before
 * calling super.unbind(), so both steps must be run on the same instance.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class InspectionHomeAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the binding as already
     * released.
     */
    private InspectionHomeAty target;

    private View zxingClickView;
    private View managenmentRoleClickView;
    private View managmentNumClickView;
    private View assignLayoutClickView;
    private View taskClickView;

    /**
     * Binds against the activity's whole window decor view, so every id below must exist somewhere
     * in the activity's content; findRequiredView throws for a missing one.
     */
    public InspectionHomeAty_ViewBinding(InspectionHomeAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public InspectionHomeAty_ViewBinding(final InspectionHomeAty target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ma_zxing, "field 'maZxing' and method 'onViewClicked'");
        target.maZxing = Utils.castView(view, R.id.ma_zxing, "field 'maZxing'", ImageView.class);
        zxingClickView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous click is
        // handled. This one calls the no-argument onViewClicked, while the other four clickable
        // views pass the tapped view to onViewClicked(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Display-only views are looked up and cast in one step and get no listener, so unbind
        // only needs to null their fields.
        target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_numbers, "field 'totalNumber'", TextView.class);
        target.assetCheck = Utils.findRequiredViewAsType(source, R.id.asset_check, "field 'assetCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.managenment_role, "field 'managenmentRole' and method 'onViewClicked'");
        target.managenmentRole = Utils.castView(view, R.id.managenment_role, "field 'managenmentRole'", LinearLayout.class);
        managenmentRoleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.managment_num, "field 'managmentNum' and method 'onViewClicked'");
        target.managmentNum = Utils.castView(view, R.id.managment_num, "field 'managmentNum'", LinearLayout.class);
        managmentNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pandian = Utils.findRequiredViewAsType(source, R.id.pandian, "field 'pandian'", TextView.class);
        // maList is bound as a plain field; filling it with data is left to the activity.
        target.maList = Utils.findRequiredViewAsType(source, R.id.ma_list, "field 'maList'", ListView.class);
        // 报修跟指派列表
        view = Utils.findRequiredView(source, R.id.assign_layout, "field 'assignLayout' and method 'onViewClicked'");
        target.assignLayout = Utils.castView(view, R.id.assign_layout, "field 'assignLayout'", LinearLayout.class);
        assignLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 任务
        view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'onViewClicked'");
        target.task = Utils.castView(view, R.id.task, "field 'task'", LinearLayout.class);
        taskClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //报修
        target.fault = Utils.findRequiredViewAsType(source, R.id.fault, "field 'fault'", TextView.class);
        //指派
        target.assign = Utils.findRequiredViewAsType(source, R.id.assign, "field 'assign'", TextView.class);

    }

    @Override
    public void unbind() {
        InspectionHomeAty target = this.target;
        // Clearing the target first makes a second unbind call fail fast with this exception
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the released views be collected even if the activity
        // object is still referenced somewhere.
        target.maZxing = null;
        target.totalNumber = null;
        target.assetCheck = null;
        target.managenmentRole = null;
        target.managmentNum = null;
        target.pandian = null;
        target.maList = null;
        target.assignLayout = null;
        target.task = null;
        target.fault = null;
        target.assign = null;

        // Removing each listener drops the anonymous class's hold on the activity, so the activity
        // can no longer be reached through its views.
        zxingClickView.setOnClickListener(null);
        zxingClickView = null;
        managenmentRoleClickView.setOnClickListener(null);
        managenmentRoleClickView = null;
        managmentNumClickView.setOnClickListener(null);
        managmentNumClickView = null;
        assignLayoutClickView.setOnClickListener(null);
        assignLayoutClickView = null;
        taskClickView.setOnClickListener(null);
        taskClickView = null;

        // Called last so the base class releases the toolbar bindings after this class's own.
        super.unbind();
    }
}
