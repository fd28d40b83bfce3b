/*
 * Connects a RepairHodler to its item views: the constructor looks up twelve views in source by
 * id, one for each view field RepairHodler declares, and unbind nulls them again. Unlike the
 * rental and Sbrecord bindings, it binds the text views inside the untreated and evaluate-or-exit
 * areas, because RepairHodler writes labels and counts there rather than hiding those areas.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class RepairHodler_ViewBinding implements Unbinder {
  private RepairHodler target;

  public RepairHodler_ViewBinding(RepairHodler target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException naming the
    // quoted field, so the layout passed as source must contain all twelve ids.
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
    target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
    target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
    target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairHodler target = this.target;
    // target is nulled on the first call, so a repeat unbind throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the holder object lives on.
    target.titleNum = null;
    target.exitNum = null;
    target.exitText = null;
    target.completeNum = null;
    target.completeText = null;
    target.untreatedText = null;
    target.evaluateOrExitNum = null;
    target.evaluateOrExitText = null;
    target.untreatedNum = null;
    target.layoutHome = null;
    target.homeImage = null;
    target.homeTitle = null;
  }
}
