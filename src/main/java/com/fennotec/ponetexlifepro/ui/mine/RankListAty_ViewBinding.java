/*
 * Binds RankListAty's header, list, tab and not_rank views by id, and sends clicks on the three
 * tab views to onViewClicked. The base class binds its own views first through super. unbind
 * clears this class's fields and listeners before calling super.unbind.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;

public class RankListAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private RankListAty target;

  /**
   * Kept so that unbind can remove the click listener set on this view; the activity's own field
   * is nulled separately.
   */
  private View rankConClickView;

  private View rankCityClickView;

  private View rankBlocClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public RankListAty_ViewBinding(RankListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankListAty_ViewBinding(final RankListAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.listNum = Utils.findRequiredViewAsType(source, R.id.list_num, "field 'listNum'", TextView.class);
    target.picImage = Utils.findRequiredViewAsType(source, R.id.pic_image, "field 'picImage'", CircleImageView.class);
    target.listScore = Utils.findRequiredViewAsType(source, R.id.list_score, "field 'listScore'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.list_rank = Utils.findRequiredViewAsType(source, R.id.list_, "field 'list_rank'", ListView.class);
    // The untyped view is fetched first because it is needed both for the typed field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rank_con, "field 'rankCon' and method 'onViewClicked'");
    target.rankCon = Utils.castView(view, R.id.rank_con, "field 'rankCon'", TextView.class);
    rankConClickView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_city, "field 'rankCity' and method 'onViewClicked'");
    target.rankCity = Utils.castView(view, R.id.rank_city, "field 'rankCity'", TextView.class);
    rankCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_bloc, "field 'rankBloc' and method 'onViewClicked'");
    target.rankBloc = Utils.castView(view, R.id.rank_bloc, "field 'rankBloc'", TextView.class);
    rankBlocClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.notRank = Utils.findRequiredViewAsType(source, R.id.not_rank, "field 'notRank'", TextView.class);
  }

  /**
   * Throws on a second call. Otherwise it nulls the activity's view fields and detaches the three
   * click listeners, so the views stop calling into the activity, then lets the base class clear
   * its own bindings.
   */
  @Override
  public void unbind() {
    RankListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listNum = null;
    target.picImage = null;
    target.listScore = null;
    target.starBar = null;
    target.list_rank = null;
    target.rankCon = null;
    target.rankCity = null;
    target.rankBloc = null;
    target.notRank = null;

    rankConClickView.setOnClickListener(null);
    rankConClickView = null;
    rankCityClickView.setOnClickListener(null);
    rankCityClickView = null;
    rankBlocClickView.setOnClickListener(null);
    rankBlocClickView = null;

    super.unbind();
  }
}
