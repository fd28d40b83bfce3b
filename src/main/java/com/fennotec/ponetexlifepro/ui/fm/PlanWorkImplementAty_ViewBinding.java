/*
 * Binds the views of PlanWorkImplementAty's layout to its fields and sends clicks on seven views
 * to its single onClick method. The two-argument constructor does every lookup once, in a fixed
 * order, and keeps each clickable view in its own field. unbind then nulls every bound field on
 * the target and removes the listeners through those kept views. The binding and the activity
 * share state only through the target's fields, so unbind must follow construction and may run
 * only once.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class PlanWorkImplementAty_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value here is how a second unbind call is detected.
   */
  private PlanWorkImplementAty target;

  /**
   * Each view field below keeps a clickable view only so unbind can remove its listener; the
   * target gets its own field for some of these views, but not for ll_left, img_saoma or
   * img_photo.
   */
  private View view2131296421;

  private View view2131296420;

  private View view2131296419;

  private View view2131296438;

  private View view2131296975;

  private View view2131296841;

  private View view2131296839;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set, or the required lookups throw.
   */
  public PlanWorkImplementAty_ViewBinding(PlanWorkImplementAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanWorkImplementAty_ViewBinding(final PlanWorkImplementAty target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view has
    // another type; the quoted text names the field in that error.
    target.tv_statusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tv_statusName'", TextView.class);
    target.tv_billtitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tv_billtitle'", TextView.class);
    target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    target.tv_billproject = Utils.findRequiredViewAsType(source, R.id.tv_billproject, "field 'tv_billproject'", TextView.class);
    target.tv_issweepcode = Utils.findRequiredViewAsType(source, R.id.tv_issweepcode, "field 'tv_issweepcode'", TextView.class);
    target.tv_planstartdate = Utils.findRequiredViewAsType(source, R.id.tv_planstartdate, "field 'tv_planstartdate'", TextView.class);
    target.tv_planenddate = Utils.findRequiredViewAsType(source, R.id.tv_planenddate, "field 'tv_planenddate'", TextView.class);
    // For click targets the view is found once, cast into the target field, kept in a view field
    // and given a listener; the description names both the field and the method, so an error for a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    view2131296421 = view;
    // DebouncingOnClickListener ignores repeat clicks until a posted reset runs, then calls
    // doClick, which hands the view to the target's onClick so it can dispatch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_qrCodeFlag, "field 'll_qrCodeFlag'", LinearLayout.class);
    target.ll_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_pgCodeFlag, "field 'll_pgCodeFlag'", LinearLayout.class);
    target.tv_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_qrCodeFlag, "field 'tv_qrCodeFlag'", TextView.class);
    target.tv_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_pgCodeFlag, "field 'tv_pgCodeFlag'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // Both radio buttons of the radiogroup also send their clicks to onClick, so the target learns
    // which answer was tapped from the view id.
    view = Utils.findRequiredView(source, R.id.btn_isExpYes, "field 'btn_isExpYes' and method 'onClick'");
    target.btn_isExpYes = Utils.castView(view, R.id.btn_isExpYes, "field 'btn_isExpYes'", RadioButton.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_isExpNo, "field 'btn_isExpNo' and method 'onClick'");
    target.btn_isExpNo = Utils.castView(view, R.id.btn_isExpNo, "field 'btn_isExpNo'", RadioButton.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_PatrolProject = Utils.findRequiredViewAsType(source, R.id.rv_PatrolProject, "field 'rv_PatrolProject'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.pic_saoma = Utils.findRequiredViewAsType(source, R.id.pic_saoma, "field 'pic_saoma'", ImageView.class);
    target.pic_photo = Utils.findRequiredViewAsType(source, R.id.pic_photo, "field 'pic_photo'", ImageView.class);
    target.tv_sssb_title = Utils.findRequiredViewAsType(source, R.id.tv_sssb_title, "field 'tv_sssb_title'", TextView.class);
    target.tv_exception_title = Utils.findRequiredViewAsType(source, R.id.tv_exception_title, "field 'tv_exception_title'", TextView.class);
    target.tv_equipmenttype_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype_title, "field 'tv_equipmenttype_title'", TextView.class);
    target.tv_equipmenttypemodel_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel_title, "field 'tv_equipmenttypemodel_title'", TextView.class);
    target.tv_equipmentregion_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion_title, "field 'tv_equipmentregion_title'", TextView.class);
    target.tv_equipmenttype = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype, "field 'tv_equipmenttype'", TextView.class);
    target.tv_equipmenttypemodel = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel, "field 'tv_equipmenttypemodel'", TextView.class);
    target.tv_equipmentregion = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion, "field 'tv_equipmentregion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    // btn_sure is held as a TextView, so the cast passes for any layout view that is a TextView or
    // a subclass of it.
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_stepList = Utils.findRequiredViewAsType(source, R.id.ll_stepList, "field 'll_stepList'", LinearLayout.class);
    target.ll_zhixing_yaoqiu = Utils.findRequiredViewAsType(source, R.id.ll_zhixing_yaoqiu, "field 'll_zhixing_yaoqiu'", LinearLayout.class);
    // From here on the views bind only the method: no target field is set, and the view field is
    // the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_saoma, "method 'onClick'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "method 'onClick'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so any later
    // call hits the exception below.
    PlanWorkImplementAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references; these are the same
    // fields the constructor assigned.
    target.tv_statusName = null;
    target.tv_billtitle = null;
    target.tv_billnote = null;
    target.tv_billcode = null;
    target.tv_billtype = null;
    target.tv_billproject = null;
    target.tv_issweepcode = null;
    target.tv_planstartdate = null;
    target.tv_planenddate = null;
    target.btnLeft = null;
    target.tvTitle = null;
    target.ll_qrCodeFlag = null;
    target.ll_pgCodeFlag = null;
    target.tv_qrCodeFlag = null;
    target.tv_pgCodeFlag = null;
    target.radiogroup = null;
    target.btn_isExpYes = null;
    target.btn_isExpNo = null;
    target.rv_PatrolProject = null;
    target.rv_photo = null;
    target.pic_saoma = null;
    target.pic_photo = null;
    target.tv_sssb_title = null;
    target.tv_exception_title = null;
    target.tv_equipmenttype_title = null;
    target.tv_equipmenttypemodel_title = null;
    target.tv_equipmentregion_title = null;
    target.tv_equipmenttype = null;
    target.tv_equipmenttypemodel = null;
    target.tv_equipmentregion = null;
    target.btn_sure = null;
    target.ll_stepList = null;
    target.ll_zhixing_yaoqiu = null;

    // Listeners are removed because each one holds the target, and without this the views would
    // keep the activity reachable. None of these fields is null here, since the constructor set
    // all seven or threw.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
