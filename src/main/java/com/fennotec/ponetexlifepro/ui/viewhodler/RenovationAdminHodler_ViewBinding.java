/*
 * Binds RenovationAdminHodler's seven view fields to views found by id in the item view, and nulls
 * them again on unbind. A second unbind throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class RenovationAdminHodler_ViewBinding implements Unbinder {
    private RenovationAdminHodler target;

    public RenovationAdminHodler_ViewBinding(RenovationAdminHodler target, View source) {
        this.target = target;

        // Field names and ids do not always match: layoutHome is read from layout_home and
        // homeImage from home_image. Renaming a field therefore does not change the id it needs.
        target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
        target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
        target.tv_zxing = Utils.findRequiredViewAsType(source, R.id.tv_zxing, "field 'tv_zxing'", TextView.class);
        target.tv_yzsq = Utils.findRequiredViewAsType(source, R.id.tv_yzsq, "field 'tv_yzsq'", TextView.class);
        target.tv_zxwt = Utils.findRequiredViewAsType(source, R.id.tv_zxwt, "field 'tv_zxwt'", TextView.class);
    }

    @Override
    public void unbind() {
        RenovationAdminHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind throw instead of
        // running twice.
        this.target = null;

        target.layoutHome = null;
        target.homeImage = null;
        target.home_title = null;
        target.title_num = null;
        target.tv_zxing = null;
        target.tv_yzsq = null;
        target.tv_zxwt = null;

    }
}
