/*
 * Binds the six views of one rank list row into a RankListAty.RankListAdpter.ViewHolder by id, and
 * clears them again on unbind. Each lookup is required, so a row layout missing any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;

public class RankListAty$RankListAdpter$ViewHolder_ViewBinding implements Unbinder {
  private RankListAty.RankListAdpter.ViewHolder target;

  /**
   * Each view is looked up under source by id and cast to the field's type; the quoted field name
   * goes into the error when a view is missing or has the wrong type.
   */
  public RankListAty$RankListAdpter$ViewHolder_ViewBinding(RankListAty.RankListAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
    target.rankingText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankingText'", TextView.class);
    target.rankPic = Utils.findRequiredViewAsType(source, R.id.rank_pic, "field 'rankPic'", CircleImageView.class);
    target.rankName = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rankName'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.rank_num = Utils.findRequiredViewAsType(source, R.id.rank_num, "field 'rank_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListAty.RankListAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingImg = null;
    target.rankingText = null;
    target.rankPic = null;
    target.rankName = null;
    target.starBar = null;
    target.rank_num = null;
  }
}
