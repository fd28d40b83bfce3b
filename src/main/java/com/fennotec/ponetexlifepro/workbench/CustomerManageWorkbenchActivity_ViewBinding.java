/*
 * Binds the views of a customer-management workbench activity's layout into that activity's
 * fields, and sends clicks on thirteen of those views to its single onClick(View). The constructor
 * finds each view by id under a root view, casts it to the type of the field it fills, and stores
 * it on the target. For each clickable view it also installs a debouncing listener and keeps the
 * view in a private field here. unbind() later uses those private fields to remove every listener
 * it added, and it clears every field it filled. The constructor must run after the activity's
 * content view is in place, because a missing id throws at lookup time.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.view.CircleProgressView;

/**
 * One instance serves one activity instance, and it supports a single bind/unbind cycle.
 */
public class CustomerManageWorkbenchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), so it doubles as the "still bound" flag that
   * unbind() checks.
   */
  private CustomerManageWorkbenchActivity target;

  /**
   * Holds the views that got a click listener, including the ones the target has no field for, so
   * unbind() can detach each listener even after the target's fields are cleared.
   */
  private View tvChangeProjectView;
  private View mainLeftDrawerLayoutView;
  private View tvChangeDatetypeView;
  private View tvOpenCloseStatisticsView;
  private View tvOpenCloseStaffView;
  private View tvOpenCloseCityProjectView;
  private View tvCustomerManagerUserView;
  private View tvOneRegionView;
  private View tvTwoRegionView;
  private View tvThreeRegionView;
  private View tvFourRegionView;
  private View btnResetView;
  private View btnConfirmView;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity must already have
   * set its content view or the first required lookup throws.
   */
  public CustomerManageWorkbenchActivity_ViewBinding(CustomerManageWorkbenchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is "required": a missing id or a view of the wrong class throws instead of
   * leaving a field null. The quoted description names the field and method involved, so the error
   * says which binding failed.
   */
  public CustomerManageWorkbenchActivity_ViewBinding(final CustomerManageWorkbenchActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same lookup result can
    // be cast, stored and wired.
    View view;
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.cirView = Utils.findRequiredViewAsType(source, R.id.cirView, "field 'cirView'", CircleProgressView.class);
    // Looked up once as a plain View and then cast, so the cast type (TextView) and the listener
    // both apply to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_change_project, "field 'tv_change_project' and method 'onClick'");
    target.tv_change_project = Utils.castView(view, R.id.tv_change_project, "field 'tv_change_project'", TextView.class);
    tvChangeProjectView = view;
    // Each anonymous listener captures the final target and passes along the clicked view, so
    // onClick must tell sources apart by the view (for example by its id). The debouncing base
    // class drops a quick repeat click instead of forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // Giving the drawer panel a click listener also makes it clickable, so taps on the panel reach
    // onClick rather than the content behind it.
    view = Utils.findRequiredView(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout' and method 'onClick'");
    target.mainLeftDrawerLayout = Utils.castView(view, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", LinearLayout.class);
    mainLeftDrawerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.tv_cust_house_count = Utils.findRequiredViewAsType(source, R.id.tv_cust_house_count, "field 'tv_cust_house_count'", TextView.class);
    target.tv_cust_count = Utils.findRequiredViewAsType(source, R.id.tv_cust_count, "field 'tv_cust_count'", TextView.class);
    target.tv_register_count = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tv_register_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_datetype, "field 'tv_change_datetype' and method 'onClick'");
    target.tv_change_datetype = Utils.castView(view, R.id.tv_change_datetype, "field 'tv_change_datetype'", TextView.class);
    tvChangeDatetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.radio_botton_tj_yes = Utils.findRequiredViewAsType(source, R.id.radio_botton_tj_yes, "field 'radio_botton_tj_yes'", RadioButton.class);
    target.radio_botton_tj_no = Utils.findRequiredViewAsType(source, R.id.radio_botton_tj_no, "field 'radio_botton_tj_no'", RadioButton.class);
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
    // Bound without a type, so the target field only needs to be a View here; the same holds for
    // the other view_open_close_* and view_data_count lookups.
    target.view_open_close_statistics = Utils.findRequiredView(source, R.id.view_open_close_statistics, "field 'view_open_close_statistics'");
    // Each tv_open_close_* text view gets a field and a click listener, while its
    // view_open_close_* partner above is only stored.
    view = Utils.findRequiredView(source, R.id.tv_open_close_statistics, "field 'tv_open_close_statistics' and method 'onClick'");
    target.tv_open_close_statistics = Utils.castView(view, R.id.tv_open_close_statistics, "field 'tv_open_close_statistics'", TextView.class);
    tvOpenCloseStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_staff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rv_staff'", RecyclerView.class);
    target.view_open_close_staff = Utils.findRequiredView(source, R.id.view_open_close_staff, "field 'view_open_close_staff'");
    view = Utils.findRequiredView(source, R.id.tv_open_close_staff, "field 'tv_open_close_staff' and method 'onClick'");
    target.tv_open_close_staff = Utils.castView(view, R.id.tv_open_close_staff, "field 'tv_open_close_staff'", TextView.class);
    tvOpenCloseStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city_project_title = Utils.findRequiredViewAsType(source, R.id.tv_city_project_title, "field 'tv_city_project_title'", TextView.class);
    target.rv_city_project_statistics = Utils.findRequiredViewAsType(source, R.id.rv_city_project_statistics, "field 'rv_city_project_statistics'", RecyclerView.class);
    target.view_open_close_city_project = Utils.findRequiredView(source, R.id.view_open_close_city_project, "field 'view_open_close_city_project'");
    view = Utils.findRequiredView(source, R.id.tv_open_close_city_project, "field 'tv_open_close_city_project' and method 'onClick'");
    target.tv_open_close_city_project = Utils.castView(view, R.id.tv_open_close_city_project, "field 'tv_open_close_city_project'", TextView.class);
    tvOpenCloseCityProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_staff_statistics_title = Utils.findRequiredViewAsType(source, R.id.tv_staff_statistics_title, "field 'tv_staff_statistics_title'", TextView.class);
    target.tv_housekeeper_count = Utils.findRequiredViewAsType(source, R.id.tv_housekeeper_count, "field 'tv_housekeeper_count'", TextView.class);
    target.tv_house_count = Utils.findRequiredViewAsType(source, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    target.tv_data_count = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'tv_data_count'", TextView.class);
    target.tv_housekeeper = Utils.findRequiredViewAsType(source, R.id.tv_housekeeper, "field 'tv_housekeeper'", TextView.class);
    target.tv_house = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tv_house'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_data_statistics = Utils.findRequiredViewAsType(source, R.id.ll_data_statistics, "field 'll_data_statistics'", LinearLayout.class);
    target.ll_staff_statistics = Utils.findRequiredViewAsType(source, R.id.ll_staff_statistics, "field 'll_staff_statistics'", LinearLayout.class);
    target.ll_city_project_statistics = Utils.findRequiredViewAsType(source, R.id.ll_city_project_statistics, "field 'll_city_project_statistics'", LinearLayout.class);
    target.ll_statistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'll_statistics'", LinearLayout.class);
    target.view_data_count = Utils.findRequiredView(source, R.id.view_data_count, "field 'view_data_count'");
    target.ll_data_count = Utils.findRequiredViewAsType(source, R.id.ll_data_count, "field 'll_data_count'", LinearLayout.class);
    // These seven views have a click listener but no field on the target, so the description names
    // only the method. The private fields here are the only references to them.
    view = Utils.findRequiredView(source, R.id.tv_customer_manager_user, "method 'onClick'");
    tvCustomerManagerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four region views are wired here for clicks and are looked up again at the end of the
    // constructor for tvRegions. Both lookups return the same TextView instances.
    view = Utils.findRequiredView(source, R.id.tv_one_region, "method 'onClick'");
    tvOneRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_region, "method 'onClick'");
    tvTwoRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_region, "method 'onClick'");
    tvThreeRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four_region, "method 'onClick'");
    tvFourRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Builds the list in fixed order one, two, three, four, so list index equals region position
    // minus one. For example, tv_three_region sits at index 2. The same four views also carry the
    // click listeners set above.
    target.tvRegions = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_one_region, "field 'tvRegions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_two_region, "field 'tvRegions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_three_region, "field 'tvRegions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_four_region, "field 'tvRegions'", TextView.class));
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first. A second call then sees null and
    // throws, instead of clearing an activity twice.
    CustomerManageWorkbenchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means the activity no longer holds the view tree after unbind,
    // even if the activity object itself lives on.
    target.mineToolbar = null;
    target.cirView = null;
    target.tv_change_project = null;
    target.mainDrawerLayout = null;
    target.mainLeftDrawerLayout = null;
    target.rv_project = null;
    target.tv_cust_house_count = null;
    target.tv_cust_count = null;
    target.tv_register_count = null;
    target.tv_change_datetype = null;
    target.radio_group = null;
    target.radio_botton_tj_yes = null;
    target.radio_botton_tj_no = null;
    target.rv_statistics = null;
    target.view_open_close_statistics = null;
    target.tv_open_close_statistics = null;
    target.rv_staff = null;
    target.view_open_close_staff = null;
    target.tv_open_close_staff = null;
    target.tv_city_project_title = null;
    target.rv_city_project_statistics = null;
    target.view_open_close_city_project = null;
    target.tv_open_close_city_project = null;
    target.tv_staff_statistics_title = null;
    target.tv_housekeeper_count = null;
    target.tv_house_count = null;
    target.tv_data_count = null;
    target.tv_housekeeper = null;
    target.tv_house = null;
    target.tv_data = null;
    target.ll_data_statistics = null;
    target.ll_staff_statistics = null;
    target.ll_city_project_statistics = null;
    target.ll_statistics = null;
    target.view_data_count = null;
    target.ll_data_count = null;
    // Drops the list of the four region views. The listeners on those same views are removed
    // separately below through the private fields.
    target.tvRegions = null;

    // Each listener captured the target, so detaching it stops the views from keeping the activity
    // reachable. Nulling the field afterwards lets this binding release the view too. This block
    // assumes the constructor finished, because every field it calls setOnClickListener on was set
    // there.
    tvChangeProjectView.setOnClickListener(null);
    tvChangeProjectView = null;
    mainLeftDrawerLayoutView.setOnClickListener(null);
    mainLeftDrawerLayoutView = null;
    tvChangeDatetypeView.setOnClickListener(null);
    tvChangeDatetypeView = null;
    tvOpenCloseStatisticsView.setOnClickListener(null);
    tvOpenCloseStatisticsView = null;
    tvOpenCloseStaffView.setOnClickListener(null);
    tvOpenCloseStaffView = null;
    tvOpenCloseCityProjectView.setOnClickListener(null);
    tvOpenCloseCityProjectView = null;
    tvCustomerManagerUserView.setOnClickListener(null);
    tvCustomerManagerUserView = null;
    tvOneRegionView.setOnClickListener(null);
    tvOneRegionView = null;
    tvTwoRegionView.setOnClickListener(null);
    tvTwoRegionView = null;
    tvThreeRegionView.setOnClickListener(null);
    tvThreeRegionView = null;
    tvFourRegionView.setOnClickListener(null);
    tvFourRegionView = null;
    // The reset and confirm buttons are detached the same way as every other click-only view, with
    // no field on the target to clear.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
