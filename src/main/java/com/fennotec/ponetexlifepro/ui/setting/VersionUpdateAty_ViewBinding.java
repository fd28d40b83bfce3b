/*
 * Binds VersionUpdateAty's twelve view fields from a layout root and clears them again in unbind.
 * Every lookup is a required, typed lookup, so a missing id or a view of the wrong class makes
 * construction throw. No listeners are attached here, so the activity wires its own clicks after
 * binding. unbind nulls target first, so a second unbind throws, and then it nulls every field it
 * assigned.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class VersionUpdateAty_ViewBinding implements Unbinder {
  private VersionUpdateAty target;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set for the ids to be found.
   */
  public VersionUpdateAty_ViewBinding(VersionUpdateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateAty_ViewBinding(VersionUpdateAty target, View source) {
    this.target = target;

    // Each call searches source by id and casts to the given class; the string names the field in
    // the error message.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    target.btnRightshare = Utils.findRequiredViewAsType(source, R.id.btn_rightshare, "field 'btnRightshare'", Button.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.locate = Utils.findRequiredViewAsType(source, R.id.locate, "field 'locate'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.localVersionTxt = Utils.findRequiredViewAsType(source, R.id.local_version_txt, "field 'localVersionTxt'", TextView.class);
    target.isNewestTxt = Utils.findRequiredViewAsType(source, R.id.is_newest_txt, "field 'isNewestTxt'", TextView.class);
    target.updateversion = Utils.findRequiredViewAsType(source, R.id.updateversion, "field 'updateversion'", Button.class);
  }

  @Override
  public void unbind() {
    VersionUpdateAty target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.imgLeft = null;
    target.btnRight = null;
    target.btnRightshare = null;
    target.search = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.locate = null;
    target.title = null;
    target.localVersionTxt = null;
    target.isNewestTxt = null;
    target.updateversion = null;
  }
}
