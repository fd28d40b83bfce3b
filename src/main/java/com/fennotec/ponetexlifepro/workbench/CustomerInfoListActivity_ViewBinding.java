/*
 * Finds each view the customer list screen uses by id, casts it to the type of the matching
 * activity field and stores it. It routes clicks on six views to the activity's OnClick through
 * debouncing listeners. Those six views are also kept here so unbind can detach their listeners
 * after clearing the activity's 15 fields. Binding needs every id to be present, and unbind may be
 * called once; a second call throws.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

/**
 * Binds the views of CustomerInfoListActivity by the ids of its @BindView fields and sends the clicks of the ids its
 * OnClick(View) handles to that method. Every id must be in the screen's layout, or binding throws.
 */
public class CustomerInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a repeat call.
   */
  private CustomerInfoListActivity target;

  /**
   * The six fields below hold the views whose clicks go to OnClick, so their listeners can be
   * removed in unbind; their declaration order differs from the order they are bound in, which
   * changes nothing.
   */
  private View tvCustomerAttributeView;
  private View tvResetView;
  private View tvSearchView;
  private View tvChangeProjectView;
  private View btnConfirmView;
  private View btnResetView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public CustomerInfoListActivity_ViewBinding(CustomerInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the tree searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  public CustomerInfoListActivity_ViewBinding(final CustomerInfoListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is missing or the view is of a different type.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mineToolbar, "field 'mineToolbar'", MyToolbar.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    // tv_change_project is both a field and a click target: one lookup feeds the cast into the
    // field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_project, "field 'tv_change_project' and method 'OnClick'");
    target.tv_change_project = Utils.castView(view, R.id.tv_change_project, "field 'tv_change_project'", TextView.class);
    tvChangeProjectView = view;
    // The listener holds target until unbind removes it. The debouncing base class drops a click
    // that comes before the main thread re-enables clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_house_num = Utils.findRequiredViewAsType(source, R.id.et_house_num, "field 'et_house_num'", EditText.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    // view_customer_attribute is typed as plain View, so any view with this id passes the type
    // check.
    target.view_customer_attribute = Utils.findRequiredViewAsType(source, R.id.view_customer_attribute, "field 'view_customer_attribute'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_attribute, "field 'tv_customer_attribute' and method 'OnClick'");
    target.tv_customer_attribute = Utils.castView(view, R.id.tv_customer_attribute, "field 'tv_customer_attribute'", TextView.class);
    tvCustomerAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_customer_attribute = Utils.findRequiredViewAsType(source, R.id.ll_customer_attribute, "field 'll_customer_attribute'", LinearLayout.class);
    target.rv_customer_list = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'rv_customer_list'", RecyclerView.class);
    target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mainDrawerLayout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mainLeftDrawerLayout, "field 'mainLeftDrawerLayout'", LinearLayout.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    // tv_reset, tv_search, btn_confirm and btn_reset have no activity field; they are only found,
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'OnClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'OnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before anything else, so a second unbind sees null and throws instead of
    // clearing twice.
    CustomerInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 15 bound fields so the activity no longer holds its views.
    target.mineToolbar = null;
    target.et_user_name = null;
    target.et_phone_num = null;
    target.tv_change_project = null;
    target.et_house_num = null;
    target.radio_group = null;
    target.scroll_view = null;
    target.view_customer_attribute = null;
    target.tv_customer_attribute = null;
    target.ll_customer_attribute = null;
    target.rv_customer_list = null;
    target.tv_user_num = null;
    target.mainDrawerLayout = null;
    target.mainLeftDrawerLayout = null;
    target.rv_project = null;

    // Each listener captured target; removing it cuts the view's path to the activity before the
    // kept reference itself is dropped.
    tvCustomerAttributeView.setOnClickListener(null);
    tvCustomerAttributeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvChangeProjectView.setOnClickListener(null);
    tvChangeProjectView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
