/*
 * Connects the twelve view fields of a post row's holder to the views in the inflated item_mycm
 * row, and later clears them. The holder's constructor reaches this class through
 * ButterKnife.bind, which passes the row view as source. Each field is looked up by resource id
 * and cast to its declared type. After that, unbind() may run once and leaves every field null.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class ReleaseFragment$ReleaseAdepter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind(). Null afterwards is what marks the bindings as cleared.
     */
    private ReleaseFragment.ReleaseAdepter.ViewHolder target;

    public ReleaseFragment$ReleaseAdepter$ViewHolder_ViewBinding(ReleaseFragment.ReleaseAdepter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the row or the view has
        // another type, and the message names the field. So item_mycm must contain all twelve ids
        // below, each with the type given here.
        target.niPic = Utils.findRequiredViewAsType(source, R.id.ni_pic, "field 'niPic'", CircleImageView.class);
        target.niPicLayout = Utils.findRequiredViewAsType(source, R.id.ni_pic_layout, "field 'niPicLayout'", RelativeLayout.class);
        target.niName = Utils.findRequiredViewAsType(source, R.id.ni_name, "field 'niName'", TextView.class);
        target.niRose = Utils.findRequiredViewAsType(source, R.id.ni_rose, "field 'niRose'", TextView.class);
        target.niNameLayout = Utils.findRequiredViewAsType(source, R.id.ni_name_layout, "field 'niNameLayout'", LinearLayout.class);
        target.niTime = Utils.findRequiredViewAsType(source, R.id.ni_time, "field 'niTime'", TextView.class);
        target.namelayout = Utils.findRequiredViewAsType(source, R.id.namelayout, "field 'namelayout'", LinearLayout.class);
        target.downopen = Utils.findRequiredViewAsType(source, R.id.downopen, "field 'downopen'", ImageView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.niMaintext = Utils.findRequiredViewAsType(source, R.id.ni_maintext, "field 'niMaintext'", TextView.class);
        target.niImage = Utils.findRequiredViewAsType(source, R.id.ni_image, "field 'niImage'", NineGridView.class);
        target.cmItem = Utils.findRequiredViewAsType(source, R.id.cm_item, "field 'cmItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReleaseFragment.ReleaseAdepter.ViewHolder target = this.target;
        // A second unbind() fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the holder is released even
        // though the row views are only nulled, not destroyed.
        this.target = null;

        target.niPic = null;
        target.niPicLayout = null;
        target.niName = null;
        target.niRose = null;
        target.niNameLayout = null;
        target.niTime = null;
        target.namelayout = null;
        target.downopen = null;
        target.topLayout = null;
        target.niMaintext = null;
        target.niImage = null;
        target.cmItem = null;
    }
}
