/*
 * Connects a PendingHodler to the views of its item layout and later releases them. The
 * constructor looks up each view by resource id inside the given source view and stores it
 * straight into the holder's package-visible fields, so the holder is usable only after this runs.
 * unbind reverses that work by nulling every field. The target reference doubles as the flag that
 * tells whether unbind has already happened.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PendingHodler_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set in the constructor and cleared to null by unbind, which is
     * how a second unbind call is detected.
     */
    private PendingHodler target;

    public PendingHodler_ViewBinding(PendingHodler target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent from source or the view is not
        // of the requested class, and puts the quoted field name in the error text. Every id
        // listed here must therefore exist in the layout with a matching widget type.
        target.tv_planstate = Utils.findRequiredViewAsType(source, R.id.tv_planstate, "field 'tv_planstate'", TextView.class);
        target.tv_plandate = Utils.findRequiredViewAsType(source, R.id.tv_plandate, "field 'tv_plandate'", TextView.class);
        target.tv_plancode = Utils.findRequiredViewAsType(source, R.id.tv_plancode, "field 'tv_plancode'", TextView.class);
        target.tv_sbname_title = Utils.findRequiredViewAsType(source, R.id.tv_sbname_title, "field 'tv_sbname_title'", TextView.class);
        target.tv_sbcode_title = Utils.findRequiredViewAsType(source, R.id.tv_sbcode_title, "field 'tv_sbcode_title'", TextView.class);
        target.tv_sbadrre_title = Utils.findRequiredViewAsType(source, R.id.tv_sbadrre_title, "field 'tv_sbadrre_title'", TextView.class);
        target.tv_sbname = Utils.findRequiredViewAsType(source, R.id.tv_sbname, "field 'tv_sbname'", TextView.class);
        target.tv_sbcode = Utils.findRequiredViewAsType(source, R.id.tv_sbcode, "field 'tv_sbcode'", TextView.class);
        target.tv_sbadrre = Utils.findRequiredViewAsType(source, R.id.tv_sbadrre, "field 'tv_sbadrre'", TextView.class);
        target.tv_startdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tv_startdate'", TextView.class);
        target.tv_enddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tv_enddate'", TextView.class);

        // btn_left and btn_right are bound as TextView, while every ll_ id must be a LinearLayout.
        target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
        target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
        target.ll_TwoItem = Utils.findRequiredViewAsType(source, R.id.ll_TwoItem, "field 'll_TwoItem'", LinearLayout.class);
        target.ll_actual_startdate = Utils.findRequiredViewAsType(source, R.id.ll_actual_startdate, "field 'll_actual_startdate'", LinearLayout.class);
        target.tv_actual_startdate = Utils.findRequiredViewAsType(source, R.id.tv_actual_startdate, "field 'tv_actual_startdate'", TextView.class);
        target.ll_actual_enddate = Utils.findRequiredViewAsType(source, R.id.ll_actual_enddate, "field 'll_actual_enddate'", LinearLayout.class);
        target.tv_actual_enddate = Utils.findRequiredViewAsType(source, R.id.tv_actual_enddate, "field 'tv_actual_enddate'", TextView.class);
        target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
        target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    }

    @Override
    public void unbind() {
        PendingHodler target = this.target;
        // Reading and then nulling this.target before touching the fields makes a repeated call
        // throw IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views, so the holder keeps no
        // view tree alive after unbind.
        target.tv_planstate = null;
        target.tv_plandate = null;
        target.tv_plancode = null;
        target.tv_sbname_title = null;
        target.tv_sbcode_title = null;
        target.tv_sbadrre_title = null;
        target.tv_sbname = null;
        target.tv_sbcode = null;
        target.tv_sbadrre = null;
        target.tv_startdate = null;
        target.tv_enddate = null;

        target.btn_left = null;
        target.btn_right = null;
        target.ll_TwoItem = null;

        target.ll_actual_startdate = null;
        target.tv_actual_startdate = null;
        target.ll_actual_enddate = null;
        target.tv_actual_enddate = null;
        target.ll_btn = null;
        target.tv_over = null;
    }
}
