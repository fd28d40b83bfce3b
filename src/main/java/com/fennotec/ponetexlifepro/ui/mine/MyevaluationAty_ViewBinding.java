/*
 * Binds MyevaluationAty's seven widget fields from its layout, on top of the toolbar bindings made
 * by the ToolbarBaseAty_ViewBinding superclass, and clears them on unbind. No click listeners are
 * attached here, so unbind only has to clear field references before handing over to the
 * superclass.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;

public class MyevaluationAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MyevaluationAty target;

  /**
   * When an activity is bound directly, its decor view is the search root.
   */
  public MyevaluationAty_ViewBinding(MyevaluationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyevaluationAty_ViewBinding(MyevaluationAty target, View source) {
    // The superclass binds first; a missing required view in either class fails the whole bind.
    super(target, source);

    this.target = target;

    target.evalAll = Utils.findRequiredViewAsType(source, R.id.eval_all, "field 'evalAll'", TextView.class);
    target.eval = Utils.findRequiredViewAsType(source, R.id.eval, "field 'eval'", LinearLayout.class);
    target.evalNum = Utils.findRequiredViewAsType(source, R.id.eval_num, "field 'evalNum'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.evalList = Utils.findRequiredViewAsType(source, R.id.eval_list, "field 'evalList'", ListView.class);
    target.XRefreshView = Utils.findRequiredViewAsType(source, R.id.XRefresh_view, "field 'XRefreshView'", XRefreshView.class);
    target.notRank = Utils.findRequiredViewAsType(source, R.id.not_rank, "field 'notRank'", TextView.class);
  }

  @Override
  public void unbind() {
    MyevaluationAty target = this.target;
    // A second call throws here, before the superclass is reached; on the first call this class's
    // fields are cleared before super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evalAll = null;
    target.eval = null;
    target.evalNum = null;
    target.starBar = null;
    target.evalList = null;
    target.XRefreshView = null;
    target.notRank = null;

    super.unbind();
  }
}
