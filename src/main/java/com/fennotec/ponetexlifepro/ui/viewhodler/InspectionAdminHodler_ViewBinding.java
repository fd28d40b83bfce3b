/*
 * Looks up the eight views of the house-inspection card by id in a source view, stores them on an
 * InspectionAdminHodler, and clears them on unbind. The holder's BindView depends on this having
 * run, since it writes to homeImage, the four figure views and layoutHome directly.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class InspectionAdminHodler_ViewBinding implements Unbinder {
    private InspectionAdminHodler target;

    /**
     * A lookup throws with the quoted field name when the id is missing or the view has another
     * class, so the layout must keep all eight ids.
     */
    public InspectionAdminHodler_ViewBinding(InspectionAdminHodler target, View source) {
        this.target = target;

        target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
        target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
        target.tv_yjf = Utils.findRequiredViewAsType(source, R.id.tv_yjf, "field 'tv_yjf'", TextView.class);
        target.tv_yzyy = Utils.findRequiredViewAsType(source, R.id.tv_yzyy, "field 'tv_yzyy'", TextView.class);
        target.tv_jfl = Utils.findRequiredViewAsType(source, R.id.tv_jfl, "field 'tv_jfl'", TextView.class);
        target.tv_jfwt = Utils.findRequiredViewAsType(source, R.id.tv_jfwt, "field 'tv_jfwt'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls target, so any later call throws instead of clearing the fields
        // again.
        InspectionAdminHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutHome = null;
        target.homeImage = null;
        target.home_title = null;
        target.title_num = null;
        target.tv_yjf = null;
        target.tv_yzyy = null;
        target.tv_jfl = null;
        target.tv_jfwt = null;
    }
}
