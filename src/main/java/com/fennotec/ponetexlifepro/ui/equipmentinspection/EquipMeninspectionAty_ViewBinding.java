/*
 * Binds the activity's four view fields by their ids from a source view, and clears them again on
 * unbind, on top of the toolbar base binding.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class EquipMeninspectionAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private EquipMeninspectionAty target;

  @UiThread
  public EquipMeninspectionAty_ViewBinding(EquipMeninspectionAty target) {
    // Without a source view the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipMeninspectionAty_ViewBinding(EquipMeninspectionAty target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the quoted field.
    target.equimRecy = Utils.findRequiredViewAsType(source, R.id.equim_recy, "field 'equimRecy'", RecyclerView.class);
    target.equiNewxt = Utils.findRequiredViewAsType(source, R.id.equi_newxt, "field 'equiNewxt'", TextView.class);
    target.eiComplect = Utils.findRequiredViewAsType(source, R.id.ei_complect, "field 'eiComplect'", LinearLayout.class);
    target.eiLayout = Utils.findRequiredViewAsType(source, R.id.ei_layout, "field 'eiLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EquipMeninspectionAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equimRecy = null;
    target.equiNewxt = null;
    target.eiComplect = null;
    target.eiLayout = null;

    // The fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
