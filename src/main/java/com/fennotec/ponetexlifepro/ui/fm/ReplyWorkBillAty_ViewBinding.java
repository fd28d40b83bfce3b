/*
 * Binds the reply work-bill screen's views and click handlers to a ReplyWorkBillAty and later
 * undoes that binding. The constructor looks up each id in the source view, stores the views in
 * the target's fields and sends clicks on three views to the target's single onClick. unbind may
 * run only once: it clears those fields and listeners and then forgets the target.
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

public class ReplyWorkBillAty_ViewBinding implements Unbinder {
  private ReplyWorkBillAty target;

  private View btnLeftView;

  private View llLeftView;

  private View btnSureView;

  public ReplyWorkBillAty_ViewBinding(ReplyWorkBillAty target) {
    // An activity binds against its window's decor view, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyWorkBillAty_ViewBinding(final ReplyWorkBillAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_showtext = Utils.findRequiredViewAsType(source, R.id.tv_showtext, "field 'tv_showtext'", TextView.class);
    // ll_left gets only a listener and has no field on the target, so this class keeps the view
    // just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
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
    ReplyWorkBillAty target = this.target;
    // A second call throws instead of touching the listener views, which are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.et_note = null;
    target.tv_num = null;
    target.rv_photo = null;
    target.tv_showtext = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
