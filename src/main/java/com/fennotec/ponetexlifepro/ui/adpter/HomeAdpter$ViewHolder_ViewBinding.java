/*
 * Connects the views of one home-grid cell to the HomeAdpter.ViewHolder fields by id, and releases
 * them again. The constructor looks up each required view in the inflated row and checks it
 * against the declared widget type. A layout that lacks an id, or holds the wrong widget,
 * therefore fails when the row is bound rather than later in getView. unbind clears the holder's
 * fields and the stored target, and it works only once for each binding.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class HomeAdpter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only until unbind runs; a null value afterwards marks the binding as
     * released.
     */
    private HomeAdpter.ViewHolder target;

    @UiThread
    public HomeAdpter$ViewHolder_ViewBinding(HomeAdpter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is by resource id inside source. The quoted field name appears only in the
        // error that Utils raises when the view is absent or is of another type.
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
        target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
        target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
        target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
        target.exitLayout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exitLayout'", LinearLayout.class);
        target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
        target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
        target.untreatedLayout = Utils.findRequiredViewAsType(source, R.id.untreated_layout, "field 'untreatedLayout'", LinearLayout.class);
        target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
        target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
        target.evaluateOrExitLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluateOrExitLayout'", LinearLayout.class);
        target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
        target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
        target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
        target.layout_home = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layout_home'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdpter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so any later call trips the check above.
        this.target = null;

        // Setting each view field to null drops the holder's references to the row's views.
        target.homeImage = null;
        target.homeTitle = null;
        target.titleNum = null;
        target.exitNum = null;
        target.exitText = null;
        target.exitLayout = null;
        target.untreatedNum = null;
        target.untreatedText = null;
        target.untreatedLayout = null;
        target.evaluateOrExitNum = null;
        target.evaluateOrExitText = null;
        target.evaluateOrExitLayout = null;
        target.completeNum = null;
        target.completeText = null;
        target.completeLayout = null;
        target.layout_home = null;
    }
}
