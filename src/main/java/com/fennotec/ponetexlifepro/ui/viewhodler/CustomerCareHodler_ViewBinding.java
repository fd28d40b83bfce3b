/*
 * Looks up the nine child views of a customer-care home card in a source view and stores them in
 * the fields of a CustomerCareHodler, then clears those fields again on unbind. The constructor
 * must run once per holder before the holder uses any of these views, and unbind may run only
 * once.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CustomerCareHodler_ViewBinding implements Unbinder {
    private CustomerCareHodler target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws with the quoted field name when the id
     * is missing from the source layout or the view is not of the given class. A layout change
     * that drops or retypes one of these ids therefore fails here.
     */
    public CustomerCareHodler_ViewBinding(CustomerCareHodler target, View source) {
        this.target = target;

        target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
        target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
        target.tv_conducting = Utils.findRequiredViewAsType(source, R.id.tv_conducting, "field 'tv_conducting'", TextView.class);
        target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        target.tv_plannum = Utils.findRequiredViewAsType(source, R.id.tv_plannum, "field 'tv_plannum'", TextView.class);
        target.tv_overdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
        target.complete_num = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'complete_num'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerCareHodler target = this.target;
        // The first call nulls target, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutHome = null;
        target.homeImage = null;
        target.home_title = null;
        target.title_num = null;
        target.tv_conducting = null;
        target.tv_complete = null;
        target.tv_plannum = null;
        target.tv_overdue = null;
        target.complete_num = null;
    }
}
