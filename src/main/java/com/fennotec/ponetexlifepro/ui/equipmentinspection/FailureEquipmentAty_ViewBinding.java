/*
 * Binds FailureEquipmentAty's annotated fields to views found under a source view, and routes
 * clicks on the two recommendation boxes and the submit button to onViewClicked. The base binding
 * runs first. Each required lookup then fails, naming the quoted field, if its view is missing or
 * has the wrong type. The three clickable views are kept so that unbind() can detach their
 * listeners. unbind() clears everything once and throws if it is called again.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class FailureEquipmentAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
    /**
     * Non-null while bound; unbind() uses it to detect a second call.
     */
    private FailureEquipmentAty target;

    private View boxWBound;
    private View boxGBound;
    private View failureSumbitBound;

    @UiThread
    public FailureEquipmentAty_ViewBinding(FailureEquipmentAty target) {
        // The activity's decor view is the search root, so the layout must already be set before
        // this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FailureEquipmentAty_ViewBinding(final FailureEquipmentAty target, View source) {
        super(target, source);

        this.target = target;

        target.eiName = Utils.findRequiredViewAsType(source, R.id.ei_name, "field 'eiName'", TextView.class);
        target.failureDevimg = Utils.findRequiredViewAsType(source, R.id.failure_devimg, "field 'failureDevimg'", ImageView.class);
        target.failureDev = Utils.findRequiredViewAsType(source, R.id.failure_dev, "field 'failureDev'", TextView.class);
        target.failurePeplo = Utils.findRequiredViewAsType(source, R.id.failure_peplo, "field 'failurePeplo'", TextView.class);
        target.failureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'failureTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.box_w, "field 'boxW' and method 'onViewClicked'");
        target.boxW = Utils.castView(view, R.id.box_w, "field 'boxW'", CheckBox.class);
        boxWBound = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks and passes each accepted
        // click to onViewClicked, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_g, "field 'boxG' and method 'onViewClicked'");
        target.boxG = Utils.castView(view, R.id.box_g, "field 'boxG'", CheckBox.class);
        boxGBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.failureDescribe = Utils.findRequiredViewAsType(source, R.id.failure_describe, "field 'failureDescribe'", EditText.class);
        target.fEGrid = Utils.findRequiredViewAsType(source, R.id.f_e_grid, "field 'fEGrid'", NotScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.failure_sumbit, "field 'failureSumbit' and method 'onViewClicked'");
        target.failureSumbit = Utils.castView(view, R.id.failure_sumbit, "field 'failureSumbit'", TextView.class);
        failureSumbitBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FailureEquipmentAty target = this.target;
        // A second unbind() finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eiName = null;
        target.failureDevimg = null;
        target.failureDev = null;
        target.failurePeplo = null;
        target.failureTime = null;
        target.boxW = null;
        target.boxG = null;
        target.failureDescribe = null;
        target.fEGrid = null;
        target.failureSumbit = null;

        // Listeners are removed through the stored views, not through the target fields, because
        // those fields were set to null just above.
        boxWBound.setOnClickListener(null);
        boxWBound = null;
        boxGBound.setOnClickListener(null);
        boxGBound = null;
        failureSumbitBound.setOnClickListener(null);
        failureSumbitBound = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
