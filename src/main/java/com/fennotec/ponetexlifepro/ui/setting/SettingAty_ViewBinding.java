/*
 * Binds SettingAty's views from a layout root to the activity's fields and sends clicks on seven
 * of them to the activity's single onClick handler. The constructor calls the base toolbar binding
 * first, then looks up and casts each view, and keeps every click-bearing view so its listener can
 * be removed later. unbind undoes this in reverse: it clears the activity fields, detaches the
 * listeners, and calls the base unbind last. Each lookup is required, so a missing id or a view of
 * the wrong type fails binding at construction.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class SettingAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields; unbind sets it to null, which also marks
   * the bindings as cleared.
   */
  private SettingAty target;

  /**
   * Views that carry listeners are held separately, including the two with no activity field, so
   * unbind can detach every listener it attached.
   */
  private View btnLeftView;
  private View cleanView;
  private View checkUpdateView;
  private View aboutView;
  private View feeBlackView;
  private View propertyView;
  private View accountBindView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public SettingAty_ViewBinding(SettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAty_ViewBinding(final SettingAty target, View source) {
    // The base class binds its own fields first, and unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its clicks to this same method, so onClick must tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pushswitch = Utils.findRequiredViewAsType(source, R.id.pushswitch, "field 'pushswitch'", ToggleButton.class);
    target.cleansize = Utils.findRequiredViewAsType(source, R.id.cleansize, "field 'cleansize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", RelativeLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkupdate, "field 'checkupdate' and method 'onClick'");
    target.checkupdate = Utils.castView(view, R.id.checkupdate, "field 'checkupdate'", RelativeLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionname = Utils.findRequiredViewAsType(source, R.id.versionname, "field 'versionname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feeblack, "field 'feeblack' and method 'onClick'");
    target.feeblack = Utils.castView(view, R.id.feeblack, "field 'feeblack'", RelativeLayout.class);
    feeBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkupdatetext = Utils.findRequiredViewAsType(source, R.id.checkupdatetext, "field 'checkupdatetext'", TextView.class);
    target.onDutySwitch = Utils.findRequiredViewAsType(source, R.id.on_duty_switch, "field 'onDutySwitch'", ToggleButton.class);
    target.onDutyLayout = Utils.findRequiredViewAsType(source, R.id.on_duty_layout, "field 'onDutyLayout'", RelativeLayout.class);
    // rl_property and rl_account_bind are bound only for clicks, and no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_property, "method 'onClick'");
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_bind, "method 'onClick'");
    accountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAty target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.pushswitch = null;
    target.cleansize = null;
    target.clean = null;
    target.checkupdate = null;
    target.about = null;
    target.versionname = null;
    target.feeblack = null;
    target.checkupdatetext = null;
    target.onDutySwitch = null;
    target.onDutyLayout = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references to it.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    feeBlackView.setOnClickListener(null);
    feeBlackView = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    accountBindView.setOnClickListener(null);
    accountBindView = null;

    // Called after this class's cleanup, the reverse of the constructor's order.
    super.unbind();
  }
}
