/*
 * Binds VisitRecordInfoListActivity's fields to its layout: the toolbar, refresh layout, record
 * list, drawer, four text inputs, project list and search box. Clicks on the left drawer panel,
 * the search icon, and the search, reset and confirm buttons all go to the activity's single
 * OnClick(View) method, which receives the clicked view. unbind clears those fields and listeners
 * once and throws if called again.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitRecordInfoListActivity_ViewBinding implements Unbinder {
  private VisitRecordInfoListActivity target;

  private View mainLeftDrawerLayoutView;
  private View ivSearchView;
  private View btnSearchView;
  private View btnResetView;
  private View btnConfirmView;

  @UiThread
  public VisitRecordInfoListActivity_ViewBinding(VisitRecordInfoListActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRecordInfoListActivity_ViewBinding(final VisitRecordInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type throws IllegalStateException, and the quoted text names
    // the field in that message.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_visit_record_info = Utils.findRequiredViewAsType(source, R.id.rv_visit_record_info, "field 'rv_visit_record_info'", RecyclerView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // The left drawer panel is both a field and a click target, so the found view is cast for
    // mainLeftDrawerLayout and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout' and method 'OnClick'");
    target.mainLeftDrawerLayout = Utils.castView(view, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", LinearLayout.class);
    mainLeftDrawerLayoutView = view;
    // Every listener here forwards to the same OnClick, passing the clicked view so the activity
    // can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_house_num = Utils.findRequiredViewAsType(source, R.id.et_house_num, "field 'et_house_num'", EditText.class);
    target.et_staff_name = Utils.findRequiredViewAsType(source, R.id.et_staff_name, "field 'et_staff_name'", EditText.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search icon and the three buttons have no fields in the activity; they are stored in
    // this class only so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'OnClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'OnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordInfoListActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references, and clearing the listeners below
    // removes each view's hold on the activity.
    target.mineToolbar = null;
    target.refreshLayout = null;
    target.rv_visit_record_info = null;
    target.mainDrawerLayout = null;
    target.mainLeftDrawerLayout = null;
    target.et_user_name = null;
    target.et_phone_num = null;
    target.et_house_num = null;
    target.et_staff_name = null;
    target.rv_project = null;
    target.etSearch = null;

    mainLeftDrawerLayoutView.setOnClickListener(null);
    mainLeftDrawerLayoutView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
