/*
 * Looks up eighteen views of the fragment's layout and stores sixteen of them in the fragment's
 * fields. It also routes eleven views to the fragment's single onClick through debouncing
 * listeners. The constructor does all of the binding at once. Each clickable view is kept in a
 * private field here, so its listener can be found again later. unbind is the only teardown: it
 * clears the fragment's fields and the stored listeners, and it may run once per binding.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Binds the views of SelfReportFragment. Its fields carry no annotations, so each is bound by the
 * id of its own name; the clicks of the eleven ids onClick tells apart go to onClick. Every id must
 * be in fragment_self_report_layout, or binding throws.
 */
public class SelfReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SelfReportFragment target;

  /**
   * Each of these eleven fields holds a clickable view so unbind can remove its listener; for
   * rtv_save and rtv_submit it is the only reference kept to the view.
   */
  private View rtvPublicAreaView;

  private View rtvPrivateAreaView;

  private View tvQuestionTypeView;

  private View tvAreaTypeView;

  private View tvProjectView;

  private View tvRoomView;

  private View tvPhoneView;

  private View tvUserInfoView;

  private View tvBookingTimeView;

  private View rtvSaveView;

  private View rtvSubmitView;

  /**
   * source is the root searched for every id. Binding runs in the order below and stops with an
   * exception at the first id that is missing or of the wrong type, leaving the fields bound
   * before it already set.
   */
  public SelfReportFragment_ViewBinding(final SelfReportFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.rtv_public_area, "field 'rtv_public_area' and method 'onClick'");
    // castView only checks the view found above against TextView, so each view is looked up once
    // for both its field and its listener.
    target.rtv_public_area = Utils.castView(view, R.id.rtv_public_area, "field 'rtv_public_area'", TextView.class);
    rtvPublicAreaView = view;
    // The debouncing listener drops a click that arrives while an earlier click on any view using
    // it is still waiting for its posted reset, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick must tell the eleven ids apart
        // by that view.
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
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tv_question_type' and method 'onClick'");
    target.tv_question_type = Utils.castView(view, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    tvQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here, since
    // unbind only has to null their fragment fields.
    target.tv_red_start = Utils.findRequiredViewAsType(source, R.id.tv_red_start, "field 'tv_red_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_type, "field 'tv_area_type' and method 'onClick'");
    target.tv_area_type = Utils.castView(view, R.id.tv_area_type, "field 'tv_area_type'", TextView.class);
    tvAreaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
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
    // Typed as plain View, so the layout may use any view class for this id.
    target.tv_room_tips = Utils.findRequiredViewAsType(source, R.id.tv_room_tips, "field 'tv_room_tips'", View.class);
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
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info' and method 'onClick'");
    target.tv_user_info = Utils.castView(view, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    tvUserInfoView = view;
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
    // rtv_save and rtv_submit are found for their clicks only; the fragment has no field for them.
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
    // Reading and nulling target before clearing anything makes a repeated unbind throw instead of
    // running again.
    SelfReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fields stops the fragment from holding views of a layout that is going
    // away.
    target.rtv_public_area = null;
    target.rtv_private_area = null;
    target.tv_question_type = null;
    target.tv_red_start = null;
    target.tv_area_type = null;
    target.ll_area = null;
    target.content_et = null;
    target.rv_image = null;
    target.tv_project = null;
    target.tv_room = null;
    target.tv_room_tips = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_phone = null;
    target.tv_user_info = null;
    target.tv_booking_time = null;

    // Each listener is an inner class that holds the fragment, so removing it drops the view's
    // path back to the fragment; the stored view is then released too.
    rtvPublicAreaView.setOnClickListener(null);
    rtvPublicAreaView = null;
    rtvPrivateAreaView.setOnClickListener(null);
    rtvPrivateAreaView = null;
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    tvAreaTypeView.setOnClickListener(null);
    tvAreaTypeView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    tvBookingTimeView.setOnClickListener(null);
    tvBookingTimeView = null;
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
  }
}
