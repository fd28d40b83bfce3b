/*
 * Connects a ProcessingHodler to the views of its item layout and releases them again. The
 * constructor must run before the holder's BindView, because BindView writes to these fields
 * without null checks. unbind nulls the fields, and clearing target first makes a second unbind
 * fail. Some ids differ from the pending binding's, such as tv_actualstartdate in place of
 * tv_actual_startdate, so this binding needs a layout that declares these exact ids.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ProcessingHodler_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null value is the only record that
     * unbind has run.
     */
    private ProcessingHodler target;

    public ProcessingHodler_ViewBinding(ProcessingHodler target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, when the id is missing
        // from source or the view has another type.
        target.tv_planstate = Utils.findRequiredViewAsType(source, R.id.tv_planstate, "field 'tv_planstate'", TextView.class);
        target.tv_plandate = Utils.findRequiredViewAsType(source, R.id.tv_plandate, "field 'tv_plandate'", TextView.class);
        target.tv_plancode = Utils.findRequiredViewAsType(source, R.id.tv_plancode, "field 'tv_plancode'", TextView.class);
        target.tv_handleperson = Utils.findRequiredViewAsType(source, R.id.tv_handleperson, "field 'tv_handleperson'", TextView.class);
        target.tv_sbname_title = Utils.findRequiredViewAsType(source, R.id.tv_sbname_title, "field 'tv_sbname_title'", TextView.class);
        target.tv_sbname = Utils.findRequiredViewAsType(source, R.id.tv_sbname, "field 'tv_sbname'", TextView.class);
        target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
        target.tv_startdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tv_startdate'", TextView.class);
        target.tv_enddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tv_enddate'", TextView.class);

        target.tv_actualstartdate = Utils.findRequiredViewAsType(source, R.id.tv_actualstartdate, "field 'tv_actualstartdate'", TextView.class);
        target.tv_actualenddate = Utils.findRequiredViewAsType(source, R.id.tv_actualenddate, "field 'tv_actualenddate'", TextView.class);

        target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
        target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
        target.ll_TwoItem = Utils.findRequiredViewAsType(source, R.id.ll_TwoItem, "field 'll_TwoItem'", LinearLayout.class);
        target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
        target.ll_actualstartdate = Utils.findRequiredViewAsType(source, R.id.ll_actualstartdate, "field 'll_actualstartdate'", LinearLayout.class);
        target.ll_actualenddate = Utils.findRequiredViewAsType(source, R.id.ll_actualenddate, "field 'll_actualenddate'", LinearLayout.class);
        target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcessingHodler target = this.target;
        // A second call throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so adding a bound field means
        // adding a line in both places.
        target.tv_planstate = null;
        target.tv_plandate = null;
        target.tv_plancode = null;
        target.tv_handleperson = null;
        target.tv_sbname_title = null;
        target.tv_sbname = null;
        target.tv_billnote = null;
        target.tv_startdate = null;
        target.tv_enddate = null;

        target.tv_actualstartdate = null;
        target.tv_actualenddate = null;

        target.btn_left = null;
        target.btn_right = null;
        target.ll_TwoItem = null;
        target.ll_btn = null;
        target.ll_actualstartdate = null;
        target.ll_actualenddate = null;
        target.tv_over = null;

    }
}
