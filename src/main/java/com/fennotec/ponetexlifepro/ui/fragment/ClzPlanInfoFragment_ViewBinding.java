/*
 * Attaches ClzPlanInfoFragment's detail text views, its button row and both action buttons to the
 * fragment's fields, taking them from the root view it inflated. Taps on the two buttons go to the
 * fragment's onClick. Only the constructor that takes an explicit source view exists, so the
 * caller passes the root to search. unbind may run only once: it nulls every field it set,
 * detaches both listeners and drops the target, so the views no longer refer to the fragment.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ClzPlanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. The listeners below capture the constructor's final parameter, not this
   * field, so they keep calling the fragment until they are removed.
   */
  private ClzPlanInfoFragment target;

  /**
   * The two button views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View btnLeftView;

  private View btnRightView;

  public ClzPlanInfoFragment_ViewBinding(final ClzPlanInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // source hierarchy or the view is not a TextView.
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
    // btn_left and btn_right are declared as TextView, so the cast only requires a TextView, and a
    // Button also passes.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    // Debounced clicks from both buttons go to the same onClick, and the fragment tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClzPlanInfoFragment target = this.target;
    // Calling unbind twice throws instead of reaching the listener views, which are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are cleared after the fields by using the views kept in this class, since the
    // target's references are already gone.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
