/*
 * Connects the three views of a user message row to HousekeeperMessageAdapter.UserViewHolder by
 * id, checking each view's type, and clears them on unbind. A second unbind throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class HousekeeperMessageAdapter$UserViewHolder_ViewBinding implements Unbinder {
    private HousekeeperMessageAdapter.UserViewHolder target;

    @UiThread
    public HousekeeperMessageAdapter$UserViewHolder_ViewBinding(HousekeeperMessageAdapter.UserViewHolder target,
                                                                View source) {
        this.target = target;

        // Every view is looked up only inside source, the inflated user row, and a missing id
        // fails here.
        target.userMsg = Utils.findRequiredViewAsType(source, R.id.user_msg, "field 'userMsg'", TextView.class);
        target.userPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", CircleImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousekeeperMessageAdapter.UserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind trips the check above.
        this.target = null;

        target.userMsg = null;
        target.userPic = null;
        target.time = null;
    }
}
