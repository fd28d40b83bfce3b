/*
 * Connects SaomaWorkBillAty's title-bar button, title text, list container and RecyclerView to the
 * activity's fields, and sends back-button clicks to its onClick. unbind reverses this once: it
 * nulls those fields, detaches the listener and drops the target, and it throws if called again.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SaomaWorkBillAty_ViewBinding implements Unbinder {
  private SaomaWorkBillAty target;

  private View btnLeftView;

  public SaomaWorkBillAty_ViewBinding(SaomaWorkBillAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaomaWorkBillAty_ViewBinding(final SaomaWorkBillAty target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with an IllegalStateException naming the field,
    // before the activity's initView uses it.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks, so
    // one quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_workbill_list = Utils.findRequiredViewAsType(source, R.id.ll_workbill_list, "field 'll_workbill_list'", LinearLayout.class);
    target.rv_workbill = Utils.findRequiredViewAsType(source, R.id.rv_workbill, "field 'rv_workbill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaomaWorkBillAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.ll_workbill_list = null;
    target.rv_workbill = null;

    // The button view is kept in a field so that its listener can still be removed after the
    // target's reference has been nulled above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
