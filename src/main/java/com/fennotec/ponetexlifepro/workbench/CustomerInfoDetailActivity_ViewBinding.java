/*
 * Looks up each view the customer detail screen needs by id, casts it to the type of the
 * activity's field and stores it there. It then hooks ten clickable views to the activity's
 * onViewClicked through debouncing listeners. Those ten views are also kept in private fields,
 * because unbind needs them to detach the listeners after the activity's own fields are cleared.
 * The constructor must run once the content view exists. unbind may run only once: a second call
 * throws because target is already null.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.view.TabWithScrollView;

/**
 * Binds the views of CustomerInfoDetailActivity by the ids of its @BindView fields and sends the clicks of its @OnClick
 * ids to their methods. Every id must be in the screen's layout, or binding throws.
 */
public class CustomerInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind tells a repeat
   * call from the first.
   */
  private CustomerInfoDetailActivity target;

  /**
   * Each of the ten View fields from here on keeps a view whose click goes to onViewClicked,
   * whether or not the activity also has a field for it, so unbind can remove its listener.
   */
  private View tvQueryMoreParkInfoView;

  private View llBsbxView;

  private View llByView;

  private View llTsView;

  private View llZxView;

  private View tvHouseInfoEditView;

  private View tvQueryMoreMemberInfoView;

  private View tvAddFamilyMemberInfoView;

  private View tvAddPetsInfoView;

  private View tvQueryMorePetsInfoView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public CustomerInfoDetailActivity_ViewBinding(CustomerInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so a caller can bind against any view tree holding
   * these ids, not only the window's decor view.
   */
  public CustomerInfoDetailActivity_ViewBinding(final CustomerInfoDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it into a field,
    // keep it for unbind and attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here at once instead of at
    // first use.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mineToolbar, "field 'mineToolbar'", MyToolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.tab_scrollView = Utils.findRequiredViewAsType(source, R.id.tab_scrollView, "field 'tab_scrollView'", TabWithScrollView.class);
    target.ll_house_info = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'll_house_info'", LinearLayout.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_house_status = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tv_house_status'", TextView.class);
    target.tv_house_area = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tv_house_area'", TextView.class);
    target.tv_bustype = Utils.findRequiredViewAsType(source, R.id.tv_bustype, "field 'tv_bustype'", TextView.class);
    target.ll_busroom_name = Utils.findRequiredViewAsType(source, R.id.ll_busroom_name, "field 'll_busroom_name'", LinearLayout.class);
    target.tv_busroom_name = Utils.findRequiredViewAsType(source, R.id.tv_busroom_name, "field 'tv_busroom_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_wyf_end_time = Utils.findRequiredViewAsType(source, R.id.tv_wyf_end_time, "field 'tv_wyf_end_time'", TextView.class);
    target.ll_member_info = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'll_member_info'", LinearLayout.class);
    target.rv_member_info = Utils.findRequiredViewAsType(source, R.id.rv_member_info, "field 'rv_member_info'", RecyclerView.class);
    target.ll_pets_info = Utils.findRequiredViewAsType(source, R.id.ll_pets_info, "field 'll_pets_info'", LinearLayout.class);
    target.rv_pets_info = Utils.findRequiredViewAsType(source, R.id.rv_pets_info, "field 'rv_pets_info'", RecyclerView.class);
    target.ll_parking_relationship = Utils.findRequiredViewAsType(source, R.id.ll_parking_relationship, "field 'll_parking_relationship'", LinearLayout.class);
    target.rl_parking_relationship = Utils.findRequiredViewAsType(source, R.id.rl_parking_relationship, "field 'rl_parking_relationship'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once and that same instance is
    // cast into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_query_more_park_info, "field 'tv_query_more_park_info' and method 'onViewClicked'");
    target.tv_query_more_park_info = Utils.castView(view, R.id.tv_query_more_park_info, "field 'tv_query_more_park_info'", TextView.class);
    tvQueryMoreParkInfoView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener ignores a click that arrives before the main
    // thread has re-enabled clicks after the previous one, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; all ten views share this one handler, so onViewClicked has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rv_park_info = Utils.findRequiredViewAsType(source, R.id.rv_park_info, "field 'rv_park_info'", RecyclerView.class);
    target.ll_house_statistics = Utils.findRequiredViewAsType(source, R.id.ll_house_statistics, "field 'll_house_statistics'", LinearLayout.class);
    target.tv_bsbx_count = Utils.findRequiredViewAsType(source, R.id.tv_bsbx_count, "field 'tv_bsbx_count'", TextView.class);
    target.tv_ts_count = Utils.findRequiredViewAsType(source, R.id.tv_ts_count, "field 'tv_ts_count'", TextView.class);
    target.tv_zx_count = Utils.findRequiredViewAsType(source, R.id.tv_zx_count, "field 'tv_zx_count'", TextView.class);
    target.tv_by_count = Utils.findRequiredViewAsType(source, R.id.tv_by_count, "field 'tv_by_count'", TextView.class);
    // ll_bsbx and the three entries after it have no field in the activity, so the description
    // names only the method and the view is never cast.
    view = Utils.findRequiredView(source, R.id.ll_bsbx, "method 'onViewClicked'");
    llBsbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_by, "method 'onViewClicked'");
    llByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ts, "method 'onViewClicked'");
    llTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx, "method 'onViewClicked'");
    llZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_house_info_edit and the four views after it are click-only too and follow the same find,
    // keep, listen order.
    view = Utils.findRequiredView(source, R.id.tv_house_info_edit, "method 'onViewClicked'");
    tvHouseInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_more_member_info, "method 'onViewClicked'");
    tvQueryMoreMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_family_member_info, "method 'onViewClicked'");
    tvAddFamilyMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_pets_info, "method 'onViewClicked'");
    tvAddPetsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_more_pets_info, "method 'onViewClicked'");
    tvQueryMorePetsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before anything is cleared, so the check below sees null on
    // any later call.
    CustomerInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 26 bound fields stops the activity from holding its views once the view tree is
    // gone but the activity object lives on.
    target.mineToolbar = null;
    target.tab_layout = null;
    target.tab_scrollView = null;
    target.ll_house_info = null;
    target.tv_project_name = null;
    target.tv_house_name = null;
    target.tv_house_status = null;
    target.tv_house_area = null;
    target.tv_bustype = null;
    target.ll_busroom_name = null;
    target.tv_busroom_name = null;
    target.tv_user_name = null;
    target.tv_wyf_end_time = null;
    target.ll_member_info = null;
    target.rv_member_info = null;
    target.ll_pets_info = null;
    target.rv_pets_info = null;
    target.ll_parking_relationship = null;
    target.rl_parking_relationship = null;
    target.tv_query_more_park_info = null;
    target.rv_park_info = null;
    target.ll_house_statistics = null;
    target.tv_bsbx_count = null;
    target.tv_ts_count = null;
    target.tv_zx_count = null;
    target.tv_by_count = null;

    // Removing the listener cuts the view's reference to the activity held through the listener;
    // nulling the field afterwards drops this binding's reference to the view.
    tvQueryMoreParkInfoView.setOnClickListener(null);
    tvQueryMoreParkInfoView = null;
    llBsbxView.setOnClickListener(null);
    llBsbxView = null;
    llByView.setOnClickListener(null);
    llByView = null;
    llTsView.setOnClickListener(null);
    llTsView = null;
    llZxView.setOnClickListener(null);
    llZxView = null;
    tvHouseInfoEditView.setOnClickListener(null);
    tvHouseInfoEditView = null;
    tvQueryMoreMemberInfoView.setOnClickListener(null);
    tvQueryMoreMemberInfoView = null;
    tvAddFamilyMemberInfoView.setOnClickListener(null);
    tvAddFamilyMemberInfoView = null;
    tvAddPetsInfoView.setOnClickListener(null);
    tvAddPetsInfoView = null;
    tvQueryMorePetsInfoView.setOnClickListener(null);
    tvQueryMorePetsInfoView = null;
  }
}
