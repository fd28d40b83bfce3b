/*
 * Wires the feedback screen's views into the activity's fields, after the base toolbar bindings
 * are set up. Clicks on the two checkboxes and on the submit text all go to the activity's single
 * onViewClicked handler. The constructor looks up each required view in the source tree. unbind
 * can run once afterward: it nulls those fields and detaches the listeners, then calls the base
 * unbind.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MyFeedbackAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MyFeedbackAty target;

  private View viewFeebalckSumbit;

  private View viewFunctionChecx;

  private View viewOtherChecx;

  public MyFeedbackAty_ViewBinding(MyFeedbackAty target) {
    // This form binds against the activity window's decor view, so it only finds the views once
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedbackAty_ViewBinding(final MyFeedbackAty target, View source) {
    super(target, source);

    this.target = target;

    target.addPicGrid = Utils.findRequiredViewAsType(source, R.id.add_pic_grid, "field 'addPicGrid'", GridView.class);
    View view;
    // The raw view is kept in a field so unbind can detach its listener later. The cast is a
    // separate step because both the field and the click method use this view.
    view = Utils.findRequiredView(source, R.id.function_checx, "field 'functionChecx' and method 'onViewClicked'");
    target.functionChecx = Utils.castView(view, R.id.function_checx, "field 'functionChecx'", CheckBox.class);
    viewFunctionChecx = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before it forwards one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_checx, "field 'otherChecx' and method 'onViewClicked'");
    target.otherChecx = Utils.castView(view, R.id.other_checx, "field 'otherChecx'", CheckBox.class);
    viewOtherChecx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feebalck_sumbit, "field 'feebalckSumbit' and method 'onViewClicked'");
    target.feebalckSumbit = Utils.castView(view, R.id.feebalck_sumbit, "field 'feebalckSumbit'", TextView.class);
    viewFeebalckSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editFeeb = Utils.findRequiredViewAsType(source, R.id.edit_feeb, "field 'editFeeb'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFeedbackAty target = this.target;
    // unbind can be called only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPicGrid = null;
    target.functionChecx = null;
    target.otherChecx = null;
    target.feebalckSumbit = null;
    target.editFeeb = null;
    target.textNum = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which reference
    // the activity.
    viewFunctionChecx.setOnClickListener(null);
    viewFunctionChecx = null;
    viewOtherChecx.setOnClickListener(null);
    viewOtherChecx = null;
    viewFeebalckSumbit.setOnClickListener(null);
    viewFeebalckSumbit = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
