/*
 * Connects TaskDetailsAty's view fields to the layout. Each id is found in the source view, by
 * default the window's decor view, and cast to the field's type; a view that is missing or of the
 * wrong type fails at once. The submit button gets a debouncing click listener that calls
 * onViewClicked. unbind reverses this, nulling every field and the listener before delegating to
 * the parent binding.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class TaskDetailsAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private TaskDetailsAty target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's fields are
   * nulled.
   */
  private View sumbitTaskView;

  public TaskDetailsAty_ViewBinding(TaskDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsAty_ViewBinding(final TaskDetailsAty target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.baseNum = Utils.findRequiredViewAsType(source, R.id.base_num, "field 'baseNum'", TextView.class);
    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
    // One lookup serves both the sumbitTask field and the click handler, and the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.sumbit_task, "field 'sumbitTask' and method 'onViewClicked'");
    target.sumbitTask = Utils.castView(view, R.id.sumbit_task, "field 'sumbitTask'", TextView.class);
    sumbitTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.sumbitLayout = Utils.findRequiredViewAsType(source, R.id.sumbit_layout, "field 'sumbitLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskDetailsAty target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseNum = null;
    target.baseList = null;
    target.vMasker = null;
    target.noText = null;
    target.noOwe = null;
    target.sumbitTask = null;
    target.sumbitLayout = null;

    sumbitTaskView.setOnClickListener(null);
    sumbitTaskView = null;

    super.unbind();
  }
}
