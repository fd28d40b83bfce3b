/*
 * ButterKnife binding for SubmitRepairActivity: the constructor finds each bound view by id in the
 * given root, assigns the field views to the activity, and sends clicks on twelve views to the
 * activity's single onClick(View). Views that get a listener are also kept in private fields so
 * unbind can detach them. unbind then nulls the activity's fields and removes those listeners, and
 * it may run only once per binding.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SubmitRepairActivity_ViewBinding implements Unbinder {
  private SubmitRepairActivity target;

  /**
   * Views that got a click listener, held so unbind can remove it; rtvSaveView and rtvSubmitView
   * are the only references to their views, because no activity field is set for them.
   */
  private View btnLeftView;
  private View tvAreaTypeView;
  private View tvQuestionTypeView;
  private View tvBookingTimeView;
  private View tvProjectView;
  private View tvRoomView;
  private View tvUserInfoView;
  private View tvPhoneView;
  private View rtvPublicAreaView;
  private View rtvPrivateAreaView;
  private View rtvSaveView;
  private View rtvSubmitView;

  /**
   * Uses the activity's decor view as the root, so any view in the window's hierarchy can be
   * found.
   */
  public SubmitRepairActivity_ViewBinding(SubmitRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitRepairActivity_ViewBinding(final SubmitRepairActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for views with both a field and a click handler: findRequiredView throws if the id
    // is absent, castView throws if the view is not a Button, and the view is saved for unbind
    // before its listener is set; the description string names both the field and the method, so
    // the error points at the right binding.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous debounced click has run, and that flag is shared by all such listeners, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, so it has to tell the twelve sources apart by id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    // view_area is bound as a plain View, with no type check.
    target.view_area = Utils.findRequiredView(source, R.id.view_area, "field 'view_area'");
    view = Utils.findRequiredView(source, R.id.tv_area_type, "field 'tv_area_type' and method 'onClick'");
    target.tv_area_type = Utils.castView(view, R.id.tv_area_type, "field 'tv_area_type'", TextView.class);
    tvAreaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tv_question_type' and method 'onClick'");
    target.tv_question_type = Utils.castView(view, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    tvQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_booking_time, "field 'tv_booking_time' and method 'onClick'");
    target.tv_booking_time = Utils.castView(view, R.id.tv_booking_time, "field 'tv_booking_time'", TextView.class);
    tvBookingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type check passes for any TextView subclass.
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", TextView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tv_project' and method 'onClick'");
    target.tv_project = Utils.castView(view, R.id.tv_project, "field 'tv_project'", TextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tv_room' and method 'onClick'");
    target.tv_room = Utils.castView(view, R.id.tv_room, "field 'tv_room'", TextView.class);
    tvRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info' and method 'onClick'");
    target.tv_user_info = Utils.castView(view, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name and tv_role get only a field, so their clicks do not reach onClick.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_public_area, "field 'rtv_public_area' and method 'onClick'");
    target.rtv_public_area = Utils.castView(view, R.id.rtv_public_area, "field 'rtv_public_area'", TextView.class);
    rtvPublicAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_private_area, "field 'rtv_private_area' and method 'onClick'");
    target.rtv_private_area = Utils.castView(view, R.id.rtv_private_area, "field 'rtv_private_area'", TextView.class);
    rtvPrivateAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_red_start = Utils.findRequiredViewAsType(source, R.id.tv_red_start, "field 'tv_red_start'", TextView.class);
    target.tv_start_one = Utils.findRequiredViewAsType(source, R.id.tv_start_one, "field 'tv_start_one'", TextView.class);
    target.tv_start_two = Utils.findRequiredViewAsType(source, R.id.tv_start_two, "field 'tv_start_two'", TextView.class);
    // Method-only binding: no activity field is set, so the view is reachable here only through
    // rtvSaveView.
    view = Utils.findRequiredView(source, R.id.rtv_save, "method 'onClick'");
    rtvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
    rtvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitRepairActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds views from this hierarchy after
    // unbind.
    target.btnLeft = null;
    target.tvTitle = null;
    target.ll_area = null;
    target.view_area = null;
    target.tv_area_type = null;
    target.tv_question_type = null;
    target.tv_booking_time = null;
    target.content_et = null;
    target.rv_image = null;
    target.tv_project = null;
    target.tv_room = null;
    target.tv_user_info = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_phone = null;
    target.rtv_public_area = null;
    target.rtv_private_area = null;
    target.tv_red_start = null;
    target.tv_start_one = null;
    target.tv_start_two = null;

    // Listeners are removed too, because each anonymous listener holds the activity through target
    // and would otherwise keep it reachable from the views.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvAreaTypeView.setOnClickListener(null);
    tvAreaTypeView = null;
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    tvBookingTimeView.setOnClickListener(null);
    tvBookingTimeView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    rtvPublicAreaView.setOnClickListener(null);
    rtvPublicAreaView = null;
    rtvPrivateAreaView.setOnClickListener(null);
    rtvPrivateAreaView = null;
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
  }
}
