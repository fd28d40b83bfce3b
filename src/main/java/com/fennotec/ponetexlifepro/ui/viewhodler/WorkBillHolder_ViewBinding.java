/*
 * Wires the views of a WorkBillHolder to its fields and later clears them. The constructor looks
 * up each view under source by id, checks its type and stores it in the holder, including three
 * lists of five views each; unbind nulls the same fields. The constructor must run before the
 * holder reads any of these fields, and unbind may run only once per instance.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WorkBillHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private WorkBillHolder target;

  public WorkBillHolder_ViewBinding(WorkBillHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with the id or the view has
    // another type. The quoted string names the field in that message, so a layout lacking any of
    // these ids fails here rather than later.
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
    target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
    target.ll_botton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'll_botton'", LinearLayout.class);
    target.ll_botton_ex = Utils.findRequiredViewAsType(source, R.id.ll_botton_ex, "field 'll_botton_ex'", LinearLayout.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    // The lists keep id order, so index 0 is ll_layout_1 and index 4 is ll_layout_5. The same
    // holds for tv_nums and tv_names, so the three lists can be walked together with one index.
    target.ll_layouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'll_layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'll_layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_layout_3, "field 'll_layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_layout_4, "field 'll_layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_layout_5, "field 'll_layouts'", LinearLayout.class));
    target.tv_nums = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tv_nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tv_nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tv_nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tv_nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tv_nums'", TextView.class));
    target.tv_names = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_names'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_names'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tv_names'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'tv_names'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_5, "field 'tv_names'", TextView.class));
  }

  @Override
  public void unbind() {
    WorkBillHolder target = this.target;
    // A second call fails fast instead of silently nulling the fields of an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHome = null;
    target.homeImage = null;
    target.home_title = null;
    target.title_num = null;
    target.ll_botton = null;
    target.ll_botton_ex = null;
    target.tv_context = null;
    target.ll_layouts = null;
    target.tv_nums = null;
    target.tv_names = null;
  }
}
