/*
 * Connects FMCacheTest's annotated fields to the views in its layout and routes taps on the seven
 * buttons to its onClick method. The constructor finds each required view by id, casts it to the
 * field's type, stores it in the target, keeps its own reference to each button, and installs a
 * debouncing click listener. unbind reverses all of this: it clears every target field and removes
 * each listener through the kept references. It can run only once.
 */
package com.fennotec.ponetexlifepro.fmcache.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class FMCacheTest_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FMCacheTest target;

  /**
   * Kept references to the seven buttons, so unbind can clear their listeners after the target's
   * fields are nulled.
   */
  private View view2131296415;

  private View view2131296412;

  private View view2131296414;

  private View view2131296413;

  private View view2131296407;

  private View view2131296418;

  private View view2131296441;

  public FMCacheTest_ViewBinding(FMCacheTest target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FMCacheTest_ViewBinding(final FMCacheTest target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.tvShowText = Utils.findRequiredViewAsType(source, R.id.tv_showText, "field 'tvShowText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_doQuerylWorkbillStatusList, "field 'btnDoQuerylWorkbillStatusList' and method 'onClick'");
    target.btnDoQuerylWorkbillStatusList = Utils.castView(view, R.id.btn_doQuerylWorkbillStatusList, "field 'btnDoQuerylWorkbillStatusList'", Button.class);
    view2131296415 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doQueryTemplateList, "field 'btnDoQueryTemplateList' and method 'onClick'");
    target.btnDoQueryTemplateList = Utils.castView(view, R.id.btn_doQueryTemplateList, "field 'btnDoQueryTemplateList'", Button.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doQueryWorkBillList, "field 'btnDoQueryWorkBillList' and method 'onClick'");
    target.btnDoQueryWorkBillList = Utils.castView(view, R.id.btn_doQueryWorkBillList, "field 'btnDoQueryWorkBillList'", Button.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doQueryWorkBillDetail, "field 'btnDoQueryWorkBillDetail' and method 'onClick'");
    target.btnDoQueryWorkBillDetail = Utils.castView(view, R.id.btn_doQueryWorkBillDetail, "field 'btnDoQueryWorkBillDetail'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alertDialog, "field 'btnAlertDialog' and method 'onClick'");
    target.btnAlertDialog = Utils.castView(view, R.id.btn_alertDialog, "field 'btnAlertDialog'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inputDialog, "field 'btnInputDialog' and method 'onClick'");
    target.btnInputDialog = Utils.castView(view, R.id.btn_inputDialog, "field 'btnInputDialog'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_temp_workbill, "field 'btnTempWorkbill' and method 'onClick'");
    target.btnTempWorkbill = Utils.castView(view, R.id.btn_temp_workbill, "field 'btnTempWorkbill'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FMCacheTest target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views.
    target.tvShowText = null;
    target.btnDoQuerylWorkbillStatusList = null;
    target.btnDoQueryTemplateList = null;
    target.btnDoQueryWorkBillList = null;
    target.btnDoQueryWorkBillDetail = null;
    target.btnAlertDialog = null;
    target.btnInputDialog = null;
    target.btnTempWorkbill = null;

    // Each anonymous listener captures the target. Removing it from the view breaks that chain
    // before the reference is dropped.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
