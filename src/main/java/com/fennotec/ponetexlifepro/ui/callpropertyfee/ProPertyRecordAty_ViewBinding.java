/*
 * Binds a ProPertyRecordAty's views to its fields and sends clicks on thirteen of those views to
 * its onClick. Unbinding undoes all of it. The constructor looks up each id under a root view and
 * casts the view to the field's type. For each clickable view it wraps target.onClick in a
 * debouncing listener and keeps the view in a private field. unbind nulls the target's fields and
 * detaches those listeners. It may run only once per binding, because it clears the stored target
 * and fails on a later call.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ProPertyRecordAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ProPertyRecordAty target;

  /**
   * Views that got a click listener are kept here only so unbind can remove those listeners. Views
   * bound only to fields need no such reference.
   */
  private View btnLeftView;
  private View llSearchView;
  private View etStartDateView;
  private View etEndDateView;
  private View tvResetView;
  private View tvSureView;
  private View llLeftView;
  private View llWholeView;
  private View llPendingPaymentView;
  private View llPaidPaymentView;
  private View llInvalidView;
  private View llScreenView;
  private View viewSearchView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found. The content must already be set, or the required lookups fail.
   */
  public ProPertyRecordAty_ViewBinding(ProPertyRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, and each cast throws if the
   * view is not of the field's class. A layout without one of these ids therefore fails here
   * rather than later with a null field. The description strings only feed those error messages.
   */
  public ProPertyRecordAty_ViewBinding(final ProPertyRecordAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The listener forwards the clicked view to target.onClick, so the activity tells the sources
    // apart by view id. A click that arrives while the listener is still disabled from the
    // previous click is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyRecordInfo = Utils.findRequiredViewAsType(source, R.id.recy_record_info, "field 'recyRecordInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_start_date, "field 'et_start_date' and method 'onClick'");
    target.et_start_date = Utils.castView(view, R.id.et_start_date, "field 'et_start_date'", TextView.class);
    etStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_date, "field 'et_end_date' and method 'onClick'");
    target.et_end_date = Utils.castView(view, R.id.et_end_date, "field 'et_end_date'", TextView.class);
    etEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onClick'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no field in the activity. They exist only as click sources, so
    // the stored reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whole, "method 'onClick'");
    llWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pending_payment, "method 'onClick'");
    llPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paid_payment, "method 'onClick'");
    llPaidPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invalid, "method 'onClick'");
    llInvalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onClick'");
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search, "method 'onClick'");
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order matters: indexes 0 to 3 are whole, pending, paid and invalid. The views list below
    // uses the same order, so index i in both lists belongs to the same entry.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_paid_payment, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'textViews'", TextView.class));
    target.views = Utils.listOf(
        Utils.findRequiredView(source, R.id.view_whole, "field 'views'"), 
        Utils.findRequiredView(source, R.id.view_pending_payment, "field 'views'"), 
        Utils.findRequiredView(source, R.id.view_paid_payment, "field 'views'"), 
        Utils.findRequiredView(source, R.id.view_invalid, "field 'views'"));
  }

  @Override
  public void unbind() {
    ProPertyRecordAty target = this.target;
    // The target is cleared right after this check, so a repeat call reaches this throw instead of
    // touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.btnLeft = null;
    target.tvTitle = null;
    target.recyRecordInfo = null;
    target.ll_search = null;
    target.et_search = null;
    target.et_start_date = null;
    target.et_end_date = null;
    target.tv_reset = null;
    target.tv_sure = null;
    target.textViews = null;
    target.views = null;

    // Detaching each listener breaks the link from the view back to the target, which the
    // anonymous listener captured.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etEndDateView.setOnClickListener(null);
    etEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llWholeView.setOnClickListener(null);
    llWholeView = null;
    llPendingPaymentView.setOnClickListener(null);
    llPendingPaymentView = null;
    llPaidPaymentView.setOnClickListener(null);
    llPaidPaymentView = null;
    llInvalidView.setOnClickListener(null);
    llInvalidView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
  }
}
