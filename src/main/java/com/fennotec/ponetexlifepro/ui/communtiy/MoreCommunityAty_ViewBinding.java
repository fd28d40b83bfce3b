/*
 * Fills the three view fields MoreCommunityAty needs (the list, the empty-state layout and the
 * refresh container) after the base toolbar binding has filled its own, and clears them again in
 * unbind.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreCommunityAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MoreCommunityAty target;

  @UiThread
  public MoreCommunityAty_ViewBinding(MoreCommunityAty target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommunityAty_ViewBinding(MoreCommunityAty target, View source) {
    // The base binding runs first here and is released last in unbind, so setup and teardown
    // happen in mirror order.
    super(target, source);

    this.target = target;

    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.base_recy, "field 'baseRecy'", RecyclerView.class);
    target.nolayout = Utils.findRequiredViewAsType(source, R.id.nolayout, "field 'nolayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreCommunityAty target = this.target;
    // A second unbind throws before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecy = null;
    target.nolayout = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
