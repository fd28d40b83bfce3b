/*
 * Binds the task fragment's list, status view, refresh layout and two clickable views from a root
 * view the fragment supplies. Clicks on assgin and fab both go to onViewClicked(View), and unbind
 * clears the fields and listeners once, throwing on a second call.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.fennotec.ponetexlifepro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View assginView;
  private View fabView;

  /**
   * There is no constructor that takes only the fragment, so the caller must pass the inflated
   * root view.
   */
  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its ID is missing from source or the view has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.assgin, "field 'assgin' and method 'onViewClicked'");
    target.assgin = Utils.castView(view, R.id.assgin, "field 'assgin'", TextView.class);
    assginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share this handler, so the fragment must tell them apart by the clicked
        // view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.assgin = null;
    target.fab = null;

    // Removing the listeners drops the views' references to the fragment.
    assginView.setOnClickListener(null);
    assginView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
