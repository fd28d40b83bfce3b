/*
 * Attaches the image view and delete icon of a photo cell to a TakPhotoAdpter.ViewHolder and
 * detaches them on unbind. Views are looked up by id in the cell and cast, and a second unbind
 * throws.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class TakPhotoAdpter$ViewHolder_ViewBinding implements Unbinder {

    private TakPhotoAdpter.ViewHolder target;

    public TakPhotoAdpter$ViewHolder_ViewBinding(TakPhotoAdpter.ViewHolder target, View source) {
        this.target = target;

        // Both fields are ImageViews, so a view of another type under either id makes the lookup
        // fail.
        target.postImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'postImage'", ImageView.class);
        target.postDelect = Utils.findRequiredViewAsType(source, R.id.post_delect, "field 'postDelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        TakPhotoAdpter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postImage = null;
        target.postDelect = null;
    }
}
