/*
 * Connects the views of a YcsPlanInfoFragment layout to that fragment's fields and later releases
 * them. The constructor looks up each id under the source view, checks its type and stores it in
 * the matching target field. It then gives btn_left and btn_right listeners that forward taps to
 * target.onClick. It keeps the target and the two clickable views so that unbind can clear every
 * field, detach both listeners and drop its own references. unbind can succeed only once per
 * binding; a second call throws.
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

public class YcsPlanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private YcsPlanInfoFragment target;

  /**
   * The btn_left view, kept only so unbind can remove its click listener.
   */
  private View view2131296421;

  /**
   * The btn_right view, kept for the same reason as the btn_left view.
   */
  private View view2131296431;

  /**
   * Every lookup here is required. Butter Knife's findRequired calls throw IllegalStateException
   * naming the field when the id is absent from source, so a layout lacking any of these ids fails
   * at bind time rather than later with a null field.
   */
  public YcsPlanInfoFragment_ViewBinding(final YcsPlanInfoFragment target, View source) {
    this.target = target;

    // Holds whichever clickable view is being wired, reused for btn_left and then btn_right.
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
    // The field name rvPatrolProject differs from the id rv_PatrolProject. The message string
    // names the field, so a failed lookup points at the Java side.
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
    // The button is first found as a plain View so that one object can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    view2131296421 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on a later pass of the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same target.onClick, which must tell them apart by the view passed
        // in as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null.
    YcsPlanInfoFragment target = this.target;
    // Guards against a second unbind, when this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to a destroyed view hierarchy while
    // the fragment instance itself may live on.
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

    // Removing the listeners breaks the link from each button back to the target through the
    // anonymous listener classes.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
