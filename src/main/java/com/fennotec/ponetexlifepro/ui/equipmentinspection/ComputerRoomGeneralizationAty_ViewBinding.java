/*
 * Binds ComputerRoomGeneralizationAty's text field, picture grid, submit button and zw view by
 * resource id onto its fields, and routes submit taps to onViewClicked; unbind reverses this. The
 * base ToolbarBaseAty_ViewBinding binds its own views first in the constructor and is unbound
 * last.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class ComputerRoomGeneralizationAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ComputerRoomGeneralizationAty target;

  private View crgSumbitView;

  public ComputerRoomGeneralizationAty_ViewBinding(ComputerRoomGeneralizationAty target) {
    // With no explicit root, views are looked up in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComputerRoomGeneralizationAty_ViewBinding(final ComputerRoomGeneralizationAty target,
      View source) {
    super(target, source);

    this.target = target;

    target.crgText = Utils.findRequiredViewAsType(source, R.id.crg_text, "field 'crgText'", EditText.class);
    target.cRGview = Utils.findRequiredViewAsType(source, R.id.c_r_gview, "field 'cRGview'", NotScrollGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.crg_sumbit, "field 'crgSumbit' and method 'onViewClicked'");
    target.crgSumbit = Utils.castView(view, R.id.crg_sumbit, "field 'crgSumbit'", TextView.class);
    crgSumbitView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one submit press
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zw = Utils.findRequiredView(source, R.id.zw, "field 'zw'");
  }

  @Override
  public void unbind() {
    ComputerRoomGeneralizationAty target = this.target;
    // A second unbind fails fast because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crgText = null;
    target.cRGview = null;
    target.crgSumbit = null;
    target.zw = null;

    // The listener refers back to the activity, so detaching it lets the activity be released
    // after unbind.
    crgSumbitView.setOnClickListener(null);
    crgSumbitView = null;

    super.unbind();
  }
}
