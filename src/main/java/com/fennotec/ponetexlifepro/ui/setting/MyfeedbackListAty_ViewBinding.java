/*
 * Binds the list screen's ListView, empty-state text and empty-state layout into the activity,
 * after the toolbar base bindings. unbind clears them again. The one-argument constructor searches
 * from the window's decor view.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MyfeedbackListAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MyfeedbackListAty target;

  public MyfeedbackListAty_ViewBinding(MyfeedbackListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyfeedbackListAty_ViewBinding(MyfeedbackListAty target, View source) {
    super(target, source);

    this.target = target;

    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyfeedbackListAty target = this.target;
    // unbind is single-use: target is cleared before the fields are nulled, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseList = null;
    target.noText = null;
    target.noOwe = null;

    super.unbind();
  }
}
