/*
 * Looks up GuardtorAumAty's RecyclerView, status view and refresh layout by ID and assigns them to
 * the activity's fields, after the toolbar base binding has bound its own views. unbind() clears
 * these three fields, refuses a second call by throwing, and then lets the base class clear its
 * fields.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuardtorAumAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private GuardtorAumAty target;

  public GuardtorAumAty_ViewBinding(GuardtorAumAty target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GuardtorAumAty_ViewBinding(GuardtorAumAty target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GuardtorAumAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
