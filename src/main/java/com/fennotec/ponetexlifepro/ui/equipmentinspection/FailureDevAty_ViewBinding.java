/*
 * Copies the views of FailureDevAty's base_list layout into the activity's fields and clears them
 * again on unbind. The one-argument constructor looks them up under the window's decor view. Each
 * lookup throws, naming the field, when the id is absent or the view has the wrong type.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class FailureDevAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private FailureDevAty target;

  public FailureDevAty_ViewBinding(FailureDevAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailureDevAty_ViewBinding(FailureDevAty target, View source) {
    super(target, source);
    this.target = target;

    target.baseNum = Utils.findRequiredViewAsType(source, R.id.base_num, "field 'baseNum'", TextView.class);
    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FailureDevAty target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseNum = null;
    target.baseList = null;
    target.vMasker = null;
    target.noText = null;
    target.noOwe = null;

    // The base binding is released only after this class's own fields.
    super.unbind();
  }
}
