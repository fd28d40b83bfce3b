/*
 * Looks up the five list-screen views by id in the source view, by default the window's decor
 * view, casts them and assigns them to TaskListAty's fields. A view that is missing or of the
 * wrong type fails at once. unbind nulls the same fields and then delegates to the parent binding.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class TaskListAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private TaskListAty target;

  public TaskListAty_ViewBinding(TaskListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListAty_ViewBinding(TaskListAty target, View source) {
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
    TaskListAty target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseNum = null;
    target.baseList = null;
    target.vMasker = null;
    target.noText = null;
    target.noOwe = null;

    super.unbind();
  }
}
