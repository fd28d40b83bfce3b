/*
 * Fills the four view fields of a ManagementAssetAty list-row holder from a row view, and clears
 * them on unbind. Unlike the activity bindings it implements Unbinder directly, because the holder
 * has no base binding to chain to.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;

public class ManagementAssetAty$MaAdpter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAssetAty.MaAdpter.ViewHolder target;

  public ManagementAssetAty$MaAdpter$ViewHolder_ViewBinding(ManagementAssetAty.MaAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is required, so the row layout must contain views of these exact types.
    target.maPix = Utils.findRequiredViewAsType(source, R.id.ma_pix, "field 'maPix'", CircleImageView.class);
    target.maName = Utils.findRequiredViewAsType(source, R.id.ma_name, "field 'maName'", TextView.class);
    target.maTime = Utils.findRequiredViewAsType(source, R.id.ma_time, "field 'maTime'", TextView.class);
    target.maCheckNum = Utils.findRequiredViewAsType(source, R.id.ma_check_num, "field 'maCheckNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementAssetAty.MaAdpter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maPix = null;
    target.maName = null;
    target.maTime = null;
    target.maCheckNum = null;
  }
}
