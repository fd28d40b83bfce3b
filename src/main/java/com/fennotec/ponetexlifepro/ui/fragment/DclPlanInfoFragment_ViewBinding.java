/*
 * Wires DclPlanInfoFragment's view fields and click handler to a view hierarchy, and later undoes
 * that wiring. The constructor looks up every field by its id in source. For the two buttons it
 * also keeps the view and installs a debouncing listener that forwards each click to
 * target.onClick. unbind clears the target and every field, then detaches both listeners, and may
 * be called only once.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class DclPlanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private DclPlanInfoFragment target;

  /**
   * Both button views are kept only so that unbind can remove their click listeners afterwards.
   */
  private View view7f0900a5;
  private View view7f0900af;

  public DclPlanInfoFragment_ViewBinding(final DclPlanInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type; the description string names the field in that message.
    target.tv_statusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tv_statusName'", TextView.class);
    target.tv_billtitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tv_billtitle'", TextView.class);
    target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    target.tv_billproject = Utils.findRequiredViewAsType(source, R.id.tv_billproject, "field 'tv_billproject'", TextView.class);
    target.tv_issweepcode = Utils.findRequiredViewAsType(source, R.id.tv_issweepcode, "field 'tv_issweepcode'", TextView.class);
    target.tv_planstartdate = Utils.findRequiredViewAsType(source, R.id.tv_planstartdate, "field 'tv_planstartdate'", TextView.class);
    target.tv_planenddate = Utils.findRequiredViewAsType(source, R.id.tv_planenddate, "field 'tv_planenddate'", TextView.class);
    target.tv_sssb_title = Utils.findRequiredViewAsType(source, R.id.tv_sssb_title, "field 'tv_sssb_title'", TextView.class);
    target.tv_equipmenttype_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype_title, "field 'tv_equipmenttype_title'", TextView.class);
    target.tv_equipmenttypemodel_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel_title, "field 'tv_equipmenttypemodel_title'", TextView.class);
    target.tv_equipmentregion_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion_title, "field 'tv_equipmentregion_title'", TextView.class);
    target.tv_equipmenttype = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype, "field 'tv_equipmenttype'", TextView.class);
    target.tv_equipmenttypemodel = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel, "field 'tv_equipmenttypemodel'", TextView.class);
    target.tv_equipmentregion = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion, "field 'tv_equipmentregion'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    // Each button is first fetched as a plain View, so the same reference can carry the listener,
    // and is then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    view7f0900a5 = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks, adding to the fast
    // double-click check the fragment runs itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DclPlanInfoFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old views, so any later use of
    // them needs a fresh binding.
    target.tv_statusName = null;
    target.tv_billtitle = null;
    target.tv_billnote = null;
    target.tv_billcode = null;
    target.tv_billtype = null;
    target.tv_billproject = null;
    target.tv_issweepcode = null;
    target.tv_planstartdate = null;
    target.tv_planenddate = null;
    target.tv_sssb_title = null;
    target.tv_equipmenttype_title = null;
    target.tv_equipmenttypemodel_title = null;
    target.tv_equipmentregion_title = null;
    target.tv_equipmenttype = null;
    target.tv_equipmenttypemodel = null;
    target.tv_equipmentregion = null;
    target.ll_btn = null;
    target.btn_left = null;
    target.btn_right = null;

    // The listeners are removed last, after the target reference and all fields have already been
    // dropped.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
