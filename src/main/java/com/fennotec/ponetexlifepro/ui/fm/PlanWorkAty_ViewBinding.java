/*
 * Wires PlanWorkAty's layout into the activity. It fills thirteen view fields with views found by
 * id and casts each to its declared type. Clicks on five views (btn_left, ll_workbill,
 * ll_saoyisao, drag_tongbu and ll_left) are sent to the activity's one onClick method, which tells
 * them apart by id. The binding keeps its own references to those five views. After the activity's
 * fields are cleared, unbind still has what it needs to detach the listeners. unbind reverses the
 * constructor's work and may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.view.DragFloatActionButton;

public class PlanWorkAty_ViewBinding implements Unbinder {
  private PlanWorkAty target;

  private View btnLeftView;

  private View llWorkbillView;

  private View llSaoyisaoView;

  private View dragTongbuView;

  private View llLeftView;

  /**
   * Uses the window's decor view as the search root, so setContentView has to have run first.
   */
  public PlanWorkAty_ViewBinding(PlanWorkAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanWorkAty_ViewBinding(final PlanWorkAty target, View source) {
    this.target = target;

    View view;
    // This view serves as both a field and a click target, so it is looked up once with
    // findRequiredView, cast separately, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id throws an IllegalStateException, and so does a view of the wrong class. Every
    // view here is mandatory in the layout.
    target.gd_state_rv = Utils.findRequiredViewAsType(source, R.id.gd_state_rv, "field 'gd_state_rv'", RecyclerView.class);
    target.jhgd_rv = Utils.findRequiredViewAsType(source, R.id.jhgd_rv, "field 'jhgd_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_workbill, "field 'll_workbill' and method 'onClick'");
    target.ll_workbill = Utils.castView(view, R.id.ll_workbill, "field 'll_workbill'", LinearLayout.class);
    llWorkbillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saoyisao, "field 'll_saoyisao' and method 'onClick'");
    target.ll_saoyisao = Utils.castView(view, R.id.ll_saoyisao, "field 'll_saoyisao'", LinearLayout.class);
    llSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored in fields. None of them gets a click listener, so unbind only
    // nulls them.
    target.ll_workbill_list = Utils.findRequiredViewAsType(source, R.id.ll_workbill_list, "field 'll_workbill_list'", LinearLayout.class);
    target.img_no_network = Utils.findRequiredViewAsType(source, R.id.img_no_network, "field 'img_no_network'", ImageView.class);
    target.ll_pro_bar = Utils.findRequiredViewAsType(source, R.id.ll_pro_bar, "field 'll_pro_bar'", RelativeLayout.class);
    target.pro_bar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'pro_bar'", ProgressBar.class);
    target.tv_pro_bar = Utils.findRequiredViewAsType(source, R.id.tv_pro_bar, "field 'tv_pro_bar'", TextView.class);
    // The cast checks against the custom DragFloatActionButton class, so the layout must declare
    // that exact type (or a subclass) for this id.
    view = Utils.findRequiredView(source, R.id.drag_tongbu, "field 'drag_tongbu' and method 'onClick'");
    target.drag_tongbu = Utils.castView(view, R.id.drag_tongbu, "field 'drag_tongbu'", DragFloatActionButton.class);
    dragTongbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    // ll_left is bound only for its click. The activity gets no field for it, and the view is kept
    // here only to clear its listener later.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanWorkAty target = this.target;
    // The first unbind nulls target, which makes any repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the saved local copy because this.target has already been cleared.
    target.btnLeft = null;
    target.tvTitle = null;
    target.gd_state_rv = null;
    target.jhgd_rv = null;
    target.ll_workbill = null;
    target.ll_saoyisao = null;
    target.ll_workbill_list = null;
    target.img_no_network = null;
    target.ll_pro_bar = null;
    target.pro_bar = null;
    target.tv_pro_bar = null;
    target.drag_tongbu = null;
    target.swipe_refresh = null;

    // Detaching the listeners breaks the reference from each view to the activity held through the
    // captured target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llWorkbillView.setOnClickListener(null);
    llWorkbillView = null;
    llSaoyisaoView.setOnClickListener(null);
    llSaoyisaoView = null;
    dragTongbuView.setOnClickListener(null);
    dragTongbuView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
