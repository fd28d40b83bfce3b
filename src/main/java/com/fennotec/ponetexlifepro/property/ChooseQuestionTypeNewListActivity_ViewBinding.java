/*
 * Connects ChooseQuestionTypeNewListActivity's fields and clicks to its layout. The constructor
 * finds tv_title, btnSure and both lists, and routes clicks on btn_sure, rl_layout and img_cancel
 * to onClick. unbind nulls the fields and removes those three listeners. It throws
 * IllegalStateException on a second call, because target is cleared on the first.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseQuestionTypeNewListActivity_ViewBinding implements Unbinder {
  private ChooseQuestionTypeNewListActivity target;

  /**
   * The btn_sure view, kept so unbind can remove its listener.
   */
  private View view2131296438;

  /**
   * The rl_layout view, kept for unbind.
   */
  private View view2131297391;

  /**
   * The img_cancel view, kept for unbind.
   */
  private View view2131296833;

  public ChooseQuestionTypeNewListActivity_ViewBinding(ChooseQuestionTypeNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseQuestionTypeNewListActivity_ViewBinding(final ChooseQuestionTypeNewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_sure is looked up once and serves both as the btnSure field and as a click source.
    // castView checks that the view is a Button and fails naming the field if not.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296438 = view;
    // Debounced, so a quick double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_Role, "field 'rvRole'", RecyclerView.class);
    target.rv_Person = Utils.findRequiredViewAsType(source, R.id.rv_Person, "field 'rv_Person'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onClick'");
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseQuestionTypeNewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.btnSure = null;
    target.rvRole = null;
    target.rv_Person = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
