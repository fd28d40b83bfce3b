/*
 * Connects a PropertyFeeHomeAty to the views of its layout. Each id is looked up and cast into the
 * screen's field. Seven ids are wired to the screen's one onClick method through debounced
 * listeners, and those views are stored here. The constructor that takes only the screen uses its
 * decor view, so the layout must already be set. unbind nulls the screen's fields and detaches the
 * listeners, and it throws if called a second time.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Binds the views of PropertyFeeHomeAty by the ids of its @BindView fields and sends the clicks of its @OnClick
 * ids to their methods. Every id must be in the screen's layout, or binding throws.
 */
public class PropertyFeeHomeAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a repeated call.
   */
  private PropertyFeeHomeAty target;

  /**
   * These seven fields exist only so unbind can clear the click listeners it set.
   */
  private View btnLeftView;

  private View btnRightView;

  private View tvHelpView;

  private View tvPhoneView;

  private View tvOwnerSelectView;

  private View llLeftView;

  private View tvQueryView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public PropertyFeeHomeAty_ViewBinding(PropertyFeeHomeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyFeeHomeAty_ViewBinding(final PropertyFeeHomeAty target, View source) {
    this.target = target;

    View view;
    // When an id is both a field and a click target, it is found once, cast for the field, and
    // that same view receives the listener. The quoted description is what the exception names if
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // Taps are debounced: while one click is pending on the main thread, extra clicks are dropped,
    // so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The btn_right view is cast to TextView, so the layout element under this id must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in a single call; a missing id throws and the screen
    // cannot start.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onClick'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ownername = Utils.findRequiredViewAsType(source, R.id.tv_ownername, "field 'tv_ownername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_storiedbuild = Utils.findRequiredViewAsType(source, R.id.tv_storiedbuild, "field 'tv_storiedbuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_owner_select, "field 'tv_owner_select' and method 'onClick'");
    target.tv_owner_select = Utils.castView(view, R.id.tv_owner_select, "field 'tv_owner_select'", TextView.class);
    tvOwnerSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_left and tv_query have no field on the screen, so only their views are kept. Every
    // listener here forwards to one onClick, which must branch on the view id.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyFeeHomeAty target = this.target;
    // The first unbind nulls the stored views, so a repeat would fail; it is rejected up front
    // with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the screen's view fields are null, so any screen code that runs after
    // unbind must not touch them.
    target.btnLeft = null;
    target.btn_right = null;
    target.tvTitle = null;
    target.tv_help = null;
    target.tv_ownername = null;
    target.tv_phone = null;
    target.tv_projectname = null;
    target.tv_storiedbuild = null;
    target.tv_owner_select = null;

    // Detaching the listeners drops their reference to target, so the views no longer keep the
    // screen alive.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvOwnerSelectView.setOnClickListener(null);
    tvOwnerSelectView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
