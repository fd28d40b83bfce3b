/*
 * Connects MemberInfoListActivity's bound fields and its click method to the views of a layout.
 * The constructor looks up the toolbar, refresh layout, list and add button, assigns the first
 * three to the activity, and routes add-button clicks to OnClick. unbind clears all of these
 * again. The one-argument constructor searches the window's decor view, so it needs the content
 * view to be set already.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberInfoListActivity_ViewBinding implements Unbinder {
  private MemberInfoListActivity target;

  /**
   * Holds the add button so that unbind can remove its click listener.
   */
  private View view2131297620;

  @UiThread
  public MemberInfoListActivity_ViewBinding(MemberInfoListActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoListActivity_ViewBinding(final MemberInfoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present with the given type; the string names the field
    // for the error raised when it is not.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_member_info = Utils.findRequiredViewAsType(source, R.id.rv_member_info, "field 'rv_member_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_family_member_info, "method 'OnClick'");
    view2131297620 = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoListActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineToolbar = null;
    target.refreshLayout = null;
    target.rv_member_info = null;

    view2131297620.setOnClickListener(null);
    view2131297620 = null;
  }
}
