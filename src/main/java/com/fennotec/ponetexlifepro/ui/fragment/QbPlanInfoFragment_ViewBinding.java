/*
 * Wires a QbPlanInfoFragment to the views of its layout, and later undoes that wiring. The
 * constructor finds each view by resource id inside the given source view, casts it to the widget
 * type of the matching field and stores it on the fragment. It also routes taps on the left and
 * right buttons to the fragment's single onClick method. unbind clears those fields and detaches
 * the listeners, and it may run only once per instance.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class QbPlanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here as its "bindings already
   * cleared" marker.
   */
  private QbPlanInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the left button; rightView plays the
   * same role for the right button.
   */
  private View leftView;

  private View rightView;

  /**
   * Requires that source contains every id looked up below; a required lookup throws when a view
   * is absent or has the wrong type, and the quoted description names the field in that error.
   * Assignments go straight into the fragment's fields, so those fields cannot be private.
   */
  public QbPlanInfoFragment_ViewBinding(final QbPlanInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_statusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tv_statusName'", TextView.class);
    target.tv_billtitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tv_billtitle'", TextView.class);
    target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    target.tv_billproject = Utils.findRequiredViewAsType(source, R.id.tv_billproject, "field 'tv_billproject'", TextView.class);
    target.tv_issweepcode = Utils.findRequiredViewAsType(source, R.id.tv_issweepcode, "field 'tv_issweepcode'", TextView.class);
    target.tv_planstartdate = Utils.findRequiredViewAsType(source, R.id.tv_planstartdate, "field 'tv_planstartdate'", TextView.class);
    target.tv_planenddate = Utils.findRequiredViewAsType(source, R.id.tv_planenddate, "field 'tv_planenddate'", TextView.class);
    target.ll_actualstartdate = Utils.findRequiredViewAsType(source, R.id.ll_actualstartdate, "field 'll_actualstartdate'", LinearLayout.class);
    target.ll_actualenddate = Utils.findRequiredViewAsType(source, R.id.ll_actualenddate, "field 'll_actualenddate'", LinearLayout.class);
    target.tv_actualstartdate = Utils.findRequiredViewAsType(source, R.id.tv_actualstartdate, "field 'tv_actualstartdate'", TextView.class);
    target.tv_actualenddate = Utils.findRequiredViewAsType(source, R.id.tv_actualenddate, "field 'tv_actualenddate'", TextView.class);
    target.tv_sssb_title = Utils.findRequiredViewAsType(source, R.id.tv_sssb_title, "field 'tv_sssb_title'", TextView.class);
    target.tv_equipmenttype_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype_title, "field 'tv_equipmenttype_title'", TextView.class);
    target.tv_equipmenttypemodel_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel_title, "field 'tv_equipmenttypemodel_title'", TextView.class);
    target.tv_equipmentregion_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion_title, "field 'tv_equipmentregion_title'", TextView.class);
    target.tv_equipmenttype = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype, "field 'tv_equipmenttype'", TextView.class);
    target.tv_equipmenttypemodel = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel, "field 'tv_equipmenttypemodel'", TextView.class);
    target.tv_equipmentregion = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion, "field 'tv_equipmentregion'", TextView.class);
    // The resource id rv_PatrolProject and the field rvPatrolProject are spelled differently, so
    // the description string quotes the field name, not the id.
    target.rvPatrolProject = Utils.findRequiredViewAsType(source, R.id.rv_PatrolProject, "field 'rvPatrolProject'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_stepList = Utils.findRequiredViewAsType(source, R.id.ll_stepList, "field 'll_stepList'", LinearLayout.class);
    target.ll_zhixing_yaoqiu = Utils.findRequiredViewAsType(source, R.id.ll_zhixing_yaoqiu, "field 'll_zhixing_yaoqiu'", LinearLayout.class);
    target.ll_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_qrCodeFlag, "field 'll_qrCodeFlag'", LinearLayout.class);
    target.ll_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_pgCodeFlag, "field 'll_pgCodeFlag'", LinearLayout.class);
    target.tv_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_qrCodeFlag, "field 'tv_qrCodeFlag'", TextView.class);
    target.tv_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_pgCodeFlag, "field 'tv_pgCodeFlag'", TextView.class);
    target.pic_saoma = Utils.findRequiredViewAsType(source, R.id.pic_saoma, "field 'pic_saoma'", ImageView.class);
    target.pic_photo = Utils.findRequiredViewAsType(source, R.id.pic_photo, "field 'pic_photo'", ImageView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    // The button is first found as a plain View so that one reference can be cast into the field
    // and also receive the listener; the description names both the field and onClick, so an error
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener suppresses further clicks that arrive in quick succession, so a
    // double tap reaches onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, so the fragment must tell them apart, for example by
        // the id of the clicked view.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so that the rest of the method can still reach
    // the fragment.
    QbPlanInfoFragment target = this.target;
    // A second unbind finds null here and throws, so the fields are never cleared twice and no
    // listener is removed from an already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references into the old view hierarchy; after
    // this, fragment code that reads these fields gets null.
    target.tv_statusName = null;
    target.tv_billtitle = null;
    target.tv_billnote = null;
    target.tv_billcode = null;
    target.tv_billtype = null;
    target.tv_billproject = null;
    target.tv_issweepcode = null;
    target.tv_planstartdate = null;
    target.tv_planenddate = null;
    target.ll_actualstartdate = null;
    target.ll_actualenddate = null;
    target.tv_actualstartdate = null;
    target.tv_actualenddate = null;
    target.tv_sssb_title = null;
    target.tv_equipmenttype_title = null;
    target.tv_equipmenttypemodel_title = null;
    target.tv_equipmentregion_title = null;
    target.tv_equipmenttype = null;
    target.tv_equipmenttypemodel = null;
    target.tv_equipmentregion = null;
    target.rvPatrolProject = null;
    target.rv_photo = null;
    target.ll_stepList = null;
    target.ll_zhixing_yaoqiu = null;
    target.ll_qrCodeFlag = null;
    target.ll_pgCodeFlag = null;
    target.tv_qrCodeFlag = null;
    target.tv_pgCodeFlag = null;
    target.pic_saoma = null;
    target.pic_photo = null;
    target.ll_btn = null;
    target.btn_left = null;
    target.btn_right = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable; the view references are nulled afterwards for the same reason.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
