/*
 * Connects a MoreCommunityAty.MoreAdpter.ViewHolder to the views of one inflated list row. The
 * constructor looks up each view by id inside the given row view and stores it in the matching
 * holder field. Later, unbind sets those fields back to null. The binding keeps its own reference
 * to the holder, and clearing that reference is what lets unbind succeed only once.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class MoreCommunityAty$MoreAdpter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private MoreCommunityAty.MoreAdpter.ViewHolder target;

  @UiThread
  public MoreCommunityAty$MoreAdpter$ViewHolder_ViewBinding(MoreCommunityAty.MoreAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the row passed as source. It throws, naming the field, if the id
    // is absent or the view has another type, so the row layout must contain all ten ids.
    target.niPic = Utils.findRequiredViewAsType(source, R.id.ni_pic, "field 'niPic'", CircleImageView.class);
    target.niPicLayout = Utils.findRequiredViewAsType(source, R.id.ni_pic_layout, "field 'niPicLayout'", RelativeLayout.class);
    target.niName = Utils.findRequiredViewAsType(source, R.id.ni_name, "field 'niName'", TextView.class);
    target.niRose = Utils.findRequiredViewAsType(source, R.id.ni_rose, "field 'niRose'", TextView.class);
    target.niNameLayout = Utils.findRequiredViewAsType(source, R.id.ni_name_layout, "field 'niNameLayout'", LinearLayout.class);
    target.niTime = Utils.findRequiredViewAsType(source, R.id.ni_time, "field 'niTime'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.niMaintext = Utils.findRequiredViewAsType(source, R.id.ni_maintext, "field 'niMaintext'", TextView.class);
    target.niImage = Utils.findRequiredViewAsType(source, R.id.ni_image, "field 'niImage'", NineGridView.class);
    target.cmItem = Utils.findRequiredViewAsType(source, R.id.cm_item, "field 'cmItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreCommunityAty.MoreAdpter.ViewHolder target = this.target;
    // Calling unbind twice fails here before any field is touched, so the holder's fields are
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niPic = null;
    target.niPicLayout = null;
    target.niName = null;
    target.niRose = null;
    target.niNameLayout = null;
    target.niTime = null;
    target.topLayout = null;
    target.niMaintext = null;
    target.niImage = null;
    target.cmItem = null;
  }
}
