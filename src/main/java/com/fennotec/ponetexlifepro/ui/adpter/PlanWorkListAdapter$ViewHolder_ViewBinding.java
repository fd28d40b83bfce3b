/*
 * Attaches the eight views of a PlanWorkListAdapter row holder by id when constructed: header
 * texts, the fold icon, the nested list, its refresh layout and the load-more text. unbind nulls
 * each one and detaches the holder.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanWorkListAdapter.ViewHolder target;

  @UiThread
  public PlanWorkListAdapter$ViewHolder_ViewBinding(PlanWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the layout lacks the id or the view has the wrong type.
    target.tv_plantype = Utils.findRequiredViewAsType(source, R.id.tv_plantype, "field 'tv_plantype'", TextView.class);
    target.tv_planname = Utils.findRequiredViewAsType(source, R.id.tv_planname, "field 'tv_planname'", TextView.class);
    target.planwork_num = Utils.findRequiredViewAsType(source, R.id.planwork_num, "field 'planwork_num'", TextView.class);
    target.rv_PlanInfo = Utils.findRequiredViewAsType(source, R.id.rv_PlanInfo, "field 'rv_PlanInfo'", RecyclerView.class);
    target.img_OpenFold = Utils.findRequiredViewAsType(source, R.id.img_OpenFold, "field 'img_OpenFold'", ImageView.class);
    target.ll_FirstItem = Utils.findRequiredViewAsType(source, R.id.ll_FirstItem, "field 'll_FirstItem'", LinearLayout.class);
    // The refresh layout is bound like the others, so the row layout must contain a
    // SmartRefreshLayout with this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_loadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tv_loadmore'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanWorkListAdapter.ViewHolder target = this.target;
    // The target is nulled first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_plantype = null;
    target.tv_planname = null;
    target.planwork_num = null;
    target.rv_PlanInfo = null;
    target.img_OpenFold = null;
    target.ll_FirstItem = null;
    target.refreshLayout = null;
    target.tv_loadmore = null;
  }
}
