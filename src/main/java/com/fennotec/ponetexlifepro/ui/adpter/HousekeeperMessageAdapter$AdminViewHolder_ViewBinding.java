/*
 * Connects the four views of an admin message row to HousekeeperMessageAdapter.AdminViewHolder by
 * id, checking each view's type, and clears them on unbind. The binding can be released only once;
 * a second unbind throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class HousekeeperMessageAdapter$AdminViewHolder_ViewBinding implements Unbinder {
    private HousekeeperMessageAdapter.AdminViewHolder target;

    @UiThread
    public HousekeeperMessageAdapter$AdminViewHolder_ViewBinding(HousekeeperMessageAdapter.AdminViewHolder target,
                                                                 View source) {
        this.target = target;

        // Fails with an error that names the field if the id is missing from source or the view is
        // of another type.
        target.adminMsg = Utils.findRequiredViewAsType(source, R.id.admin_msg, "field 'adminMsg'", TextView.class);
        target.adminPic = Utils.findRequiredViewAsType(source, R.id.admin_pic, "field 'adminPic'", CircleImageView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousekeeperMessageAdapter.AdminViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind hits the null check above.
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.adminMsg = null;
        target.adminPic = null;
        target.item = null;
        target.time = null;
    }
}
