/*
 * Connects the satisfaction screen's toolbar and list fields to its layout by id. It attaches
 * debounced click listeners to the back and next views, and both call the activity's
 * onViewClicked, which tells them apart by view id. unbind clears the fields, detaches both
 * listeners and throws on a second call.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class VisitInfoSatisfactionActivity_ViewBinding implements Unbinder {
  private VisitInfoSatisfactionActivity target;

  /**
   * The back and next views have no fields on the activity, so they are kept here only so unbind
   * can remove their listeners.
   */
  private View tvBackView;

  private View tvNextView;

  public VisitInfoSatisfactionActivity_ViewBinding(VisitInfoSatisfactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitInfoSatisfactionActivity_ViewBinding(final VisitInfoSatisfactionActivity target,
      View source) {
    this.target = target;

    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.rvVisitInfo = Utils.findRequiredViewAsType(source, R.id.rv_visit_info, "field 'rvVisitInfo'", RecyclerView.class);
    View view;
    // This view is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitInfoSatisfactionActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.rvVisitInfo = null;

    // Detaching the listeners frees the views from the references the listeners hold on the
    // activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
