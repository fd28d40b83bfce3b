/*
 * Binds the views of a ReplaceOwnerFragment layout onto the fragment's fields and routes clicks on
 * twenty-seven views to its single onClick(View) method. unbind() undoes all of this. The
 * constructor finds each view by resource id under the given root and writes it into a field of
 * target. It also keeps its own reference to every clickable view, so that the listener can be
 * removed later. Some views are used twice: the tv_workbill_* views, tv_owner through
 * tv_manual_input, and tv_select_bsr with tv_user_input each get a listener and also appear in one
 * of three ordered lists on the fragment.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Exposed as a Butter Knife Unbinder, whose single unbind() method releases everything the
 * constructor set up.
 */
public class ReplaceOwnerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() sets it to null, and unbind()
   * uses that null to detect a repeated call.
   */
  private ReplaceOwnerFragment target;

  /**
   * Each of these members holds one view that received a click listener, so that unbind() can
   * detach it. They are kept even when the same view also sits in a target field or list, because
   * unbind() clears listeners only through these references.
   */
  private View tvAreaTypeView;
  private View tvWorkbillSourceView;
  private View tvQuestionTypeView;
  private View tvBookingTimeView;
  private View tvProjectView;
  private View tvRoomView;
  private View tvPhoneView;
  private View rtvPublicAreaView;
  private View rtvPrivateAreaView;
  private View tvBsrNameView;
  private View tvBsrPhoneView;
  private View tvBsrSfView;
  private View rtvSaveView;
  private View rtvSubmitView;
  private View tvWorkbillBsbxView;
  private View tvWorkbillTsView;
  private View tvWorkbillByView;
  private View tvWorkbillJyView;
  private View tvOwnerView;
  private View tvSpouseView;
  private View tvParentView;
  private View tvChildrenView;
  private View tvTenantView;
  private View tvOtherView;
  private View tvManualInputView;
  private View tvSelectBsrView;
  private View tvUserInputView;

  /**
   * Every lookup uses Butter Knife's required-view helpers. These throw IllegalStateException,
   * quoting the description string, when an id is missing under source or the view has the wrong
   * class. A layout that drops or retypes any of these ids therefore fails here at bind time, not
   * later with a NullPointerException.
   */
  public ReplaceOwnerFragment_ViewBinding(final ReplaceOwnerFragment target, View source) {
    this.target = target;

    View view;
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    // For a click target with its own field, the view is found once and cast with castView, so a
    // wrong widget type is reported against the field name. It is then saved in the matching
    // member for unbind and given a listener. This sequence repeats for each such id below.
    view = Utils.findRequiredView(source, R.id.tv_area_type, "field 'tv_area_type' and method 'onClick'");
    target.tv_area_type = Utils.castView(view, R.id.tv_area_type, "field 'tv_area_type'", TextView.class);
    tvAreaTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has re-enabled
    // clicks, so a quick double tap calls onClick only once. Its enabled flag is shared by all
    // such listeners, so a near-simultaneous tap on another of these views is dropped too. Every
    // listener forwards the clicked view, so onClick must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workbill_source, "field 'tv_workbill_source' and method 'onClick'");
    target.tv_workbill_source = Utils.castView(view, R.id.tv_workbill_source, "field 'tv_workbill_source'", TextView.class);
    tvWorkbillSourceView = view;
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
    // This is checked only against TextView, so an EditText in the layout also passes.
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
    // These are display-only views: they are bound to fields and get no listener.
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
    view = Utils.findRequiredView(source, R.id.tv_bsr_name, "field 'tv_bsr_name' and method 'onClick'");
    target.tv_bsr_name = Utils.castView(view, R.id.tv_bsr_name, "field 'tv_bsr_name'", TextView.class);
    tvBsrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These must be EditText or a subclass. They get no click listener, unlike the tv_bsr_name and
    // tv_bsr_phone views bound next to them.
    target.et_bsr_name = Utils.findRequiredViewAsType(source, R.id.et_bsr_name, "field 'et_bsr_name'", EditText.class);
    target.et_bsr_phone = Utils.findRequiredViewAsType(source, R.id.et_bsr_phone, "field 'et_bsr_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bsr_phone, "field 'tv_bsr_phone' and method 'onClick'");
    target.tv_bsr_phone = Utils.castView(view, R.id.tv_bsr_phone, "field 'tv_bsr_phone'", TextView.class);
    tvBsrPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_question_type = Utils.findRequiredViewAsType(source, R.id.ll_question_type, "field 'll_question_type'", LinearLayout.class);
    target.ll_region = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'll_region'", LinearLayout.class);
    target.et_bsr_sf = Utils.findRequiredViewAsType(source, R.id.et_bsr_sf, "field 'et_bsr_sf'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bsr_sf, "field 'tv_bsr_sf' and method 'onClick'");
    target.tv_bsr_sf = Utils.castView(view, R.id.tv_bsr_sf, "field 'tv_bsr_sf'", TextView.class);
    tvBsrSfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These tips views are stored without any cast, so the target fields receive the raw View and
    // no widget type is checked.
    target.tv_room_tips = Utils.findRequiredView(source, R.id.tv_room_tips, "field 'tv_room_tips'");
    target.tv_bsr_tips = Utils.findRequiredView(source, R.id.tv_bsr_tips, "field 'tv_bsr_tips'");
    target.tv_bsr_name_tips = Utils.findRequiredView(source, R.id.tv_bsr_name_tips, "field 'tv_bsr_name_tips'");
    target.tv_bsr_phone_tips = Utils.findRequiredView(source, R.id.tv_bsr_phone_tips, "field 'tv_bsr_phone_tips'");
    target.tv_bsr_sf_tips = Utils.findRequiredView(source, R.id.tv_bsr_sf_tips, "field 'tv_bsr_sf_tips'");
    // From here on, views get a listener but no single-view field. The save and submit views are
    // reachable only through onClick and the members used by unbind.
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
    // The four tv_workbill_* views are gathered again into radioBtns below. A second lookup by id
    // returns the same View object that gets this listener.
    view = Utils.findRequiredView(source, R.id.tv_workbill_bsbx, "method 'onClick'");
    tvWorkbillBsbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workbill_ts, "method 'onClick'");
    tvWorkbillTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workbill_by, "method 'onClick'");
    tvWorkbillByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workbill_jy, "method 'onClick'");
    tvWorkbillJyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_owner through tv_manual_input are the seven views listed again in radioBSRSFBtns.
    view = Utils.findRequiredView(source, R.id.tv_owner, "method 'onClick'");
    tvOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spouse, "method 'onClick'");
    tvSpouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent, "method 'onClick'");
    tvParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_children, "method 'onClick'");
    tvChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tenant, "method 'onClick'");
    tvTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_input, "method 'onClick'");
    tvManualInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_select_bsr and tv_user_input are the pair listed again in tvBsrs.
    view = Utils.findRequiredView(source, R.id.tv_select_bsr, "method 'onClick'");
    tvSelectBsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_input, "method 'onClick'");
    tvUserInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list keeps the order written here, so indexes map to views: 0 is tv_workbill_bsbx, 1 is
    // tv_workbill_ts, 2 is tv_workbill_by and 3 is tv_workbill_jy. Reordering these arguments
    // changes which view each index returns to the fragment.
    target.radioBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_workbill_bsbx, "field 'radioBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_workbill_ts, "field 'radioBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_workbill_by, "field 'radioBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_workbill_jy, "field 'radioBtns'", TextView.class));
    // Seven entries: 0 is tv_owner, 1 tv_spouse, 2 tv_parent, 3 tv_children, 4 tv_tenant, 5
    // tv_other and 6 tv_manual_input. Each entry is the same widget that received a listener
    // above.
    target.radioBSRSFBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_spouse, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tenant, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'radioBSRSFBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_manual_input, "field 'radioBSRSFBtns'", TextView.class));
    // Two entries: index 0 is tv_select_bsr and index 1 is tv_user_input.
    target.tvBsrs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_select_bsr, "field 'tvBsrs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_user_input, "field 'tvBsrs'", TextView.class));
  }

  /**
   * Releases the bindings in two passes: first the fragment's view fields and lists, then the
   * listeners on the saved click targets.
   */
  @Override
  public void unbind() {
    ReplaceOwnerFragment target = this.target;
    // A second call finds target already null and fails fast here, before touching view references
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so this object stops referring to the fragment. The local copy is
    // still used below.
    this.target = null;

    // Nulling every field the constructor wrote lets the fragment drop its view hierarchy. Any
    // fragment code that runs after unbind() sees null in these fields.
    target.ll_area = null;
    target.tv_area_type = null;
    target.tv_workbill_source = null;
    target.tv_question_type = null;
    target.tv_booking_time = null;
    target.content_et = null;
    target.rv_image = null;
    target.tv_project = null;
    target.tv_room = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_phone = null;
    target.rtv_public_area = null;
    target.rtv_private_area = null;
    target.tv_red_start = null;
    target.tv_bsr_name = null;
    target.et_bsr_name = null;
    target.et_bsr_phone = null;
    target.tv_bsr_phone = null;
    target.ll_question_type = null;
    target.ll_region = null;
    target.et_bsr_sf = null;
    target.tv_bsr_sf = null;
    target.tv_room_tips = null;
    target.tv_bsr_tips = null;
    target.tv_bsr_name_tips = null;
    target.tv_bsr_phone_tips = null;
    target.tv_bsr_sf_tips = null;
    target.radioBtns = null;
    target.radioBSRSFBtns = null;
    target.tvBsrs = null;

    // Each anonymous listener captured target, so removing it from its view breaks the
    // view-to-fragment reference. The member is then nulled so this object no longer holds the
    // view. A click target added to the constructor without a matching pair here keeps its
    // listener after unbind.
    tvAreaTypeView.setOnClickListener(null);
    tvAreaTypeView = null;
    tvWorkbillSourceView.setOnClickListener(null);
    tvWorkbillSourceView = null;
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    tvBookingTimeView.setOnClickListener(null);
    tvBookingTimeView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    rtvPublicAreaView.setOnClickListener(null);
    rtvPublicAreaView = null;
    rtvPrivateAreaView.setOnClickListener(null);
    rtvPrivateAreaView = null;
    tvBsrNameView.setOnClickListener(null);
    tvBsrNameView = null;
    tvBsrPhoneView.setOnClickListener(null);
    tvBsrPhoneView = null;
    tvBsrSfView.setOnClickListener(null);
    tvBsrSfView = null;
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
    tvWorkbillBsbxView.setOnClickListener(null);
    tvWorkbillBsbxView = null;
    tvWorkbillTsView.setOnClickListener(null);
    tvWorkbillTsView = null;
    tvWorkbillByView.setOnClickListener(null);
    tvWorkbillByView = null;
    tvWorkbillJyView.setOnClickListener(null);
    tvWorkbillJyView = null;
    tvOwnerView.setOnClickListener(null);
    tvOwnerView = null;
    tvSpouseView.setOnClickListener(null);
    tvSpouseView = null;
    tvParentView.setOnClickListener(null);
    tvParentView = null;
    tvChildrenView.setOnClickListener(null);
    tvChildrenView = null;
    tvTenantView.setOnClickListener(null);
    tvTenantView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvManualInputView.setOnClickListener(null);
    tvManualInputView = null;
    tvSelectBsrView.setOnClickListener(null);
    tvSelectBsrView = null;
    tvUserInputView.setOnClickListener(null);
    tvUserInputView = null;
  }
}
