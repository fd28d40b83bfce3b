/*
 * Connects ForwardWorkBillAty's layout to its fields and its click handling. The constructor looks
 * up each required view by id, stores typed references in the activity's fields, and sends clicks
 * on four views to the activity's single onClick method. The clickable views are also kept here so
 * that unbind can detach their listeners. unbind is meant to run once, after construction, and it
 * nulls every activity field the constructor set.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ForwardWorkBillAty_ViewBinding implements Unbinder {
  private ForwardWorkBillAty target;

  private View btnLeftView;

  private View llLeftView;

  private View llJieshourenView;

  private View btnSureView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set;
   * otherwise the required lookups below throw.
   */
  public ForwardWorkBillAty_ViewBinding(ForwardWorkBillAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForwardWorkBillAty_ViewBinding(final ForwardWorkBillAty target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message. If source has no view with this id, the
    // lookup throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // Debounced listener: a click that arrives before the main thread has handled the previous
    // debounced click is dropped, so one double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_jieshouren = Utils.findRequiredViewAsType(source, R.id.tv_jieshouren, "field 'tv_jieshouren'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_showtext = Utils.findRequiredViewAsType(source, R.id.tv_showtext, "field 'tv_showtext'", TextView.class);
    // ll_left has no activity field. It is looked up only to attach the click handler, and its
    // reference is kept only so unbind can remove that handler.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieshouren, "method 'onClick'");
    llJieshourenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForwardWorkBillAty target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of writing to an
    // activity whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_jieshouren = null;
    target.et_note = null;
    target.tv_num = null;
    target.rv_photo = null;
    target.tv_showtext = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llJieshourenView.setOnClickListener(null);
    llJieshourenView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
