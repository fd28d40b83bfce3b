/*
 * Connects a CmPostAddPicAdpter.ViewHolder to its row view. The constructor fills postImage and
 * postDelect from source, and unbind drops both and the target, throwing IllegalStateException on
 * a second call.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CmPostAddPicAdpter$ViewHolder_ViewBinding implements Unbinder {
    private CmPostAddPicAdpter.ViewHolder target;

    @UiThread
    public CmPostAddPicAdpter$ViewHolder_ViewBinding(CmPostAddPicAdpter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups throw when the id is missing or the view is not an ImageView, so every
        // inflated row needs both views.
        target.postImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'postImage'", ImageView.class);
        target.postDelect = Utils.findRequiredViewAsType(source, R.id.post_delect, "field 'postDelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CmPostAddPicAdpter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postImage = null;
        target.postDelect = null;
    }
}
