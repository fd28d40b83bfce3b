/*
 * Connects a SbrecordHodler to its item views: the constructor looks up ten views in source by id,
 * one for each view field SbrecordHodler declares, and unbind nulls them again. It binds the
 * untreated and evaluate-or-exit containers rather than their inner text views, because
 * SbrecordHodler only hides those areas.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SbrecordHodler_ViewBinding implements Unbinder {
  private SbrecordHodler target;

  public SbrecordHodler_ViewBinding(SbrecordHodler target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, when source lacks the id or holds a
    // view of another class.
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.evaluateOrExitLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluateOrExitLayout'", LinearLayout.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.untreatedLayout = Utils.findRequiredViewAsType(source, R.id.untreated_layout, "field 'untreatedLayout'", LinearLayout.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SbrecordHodler target = this.target;
    // A binding serves one unbind; the target reference is cleared right after this check, so any
    // later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the views be collected while the holder itself may still be
    // kept.
    target.titleNum = null;
    target.exitNum = null;
    target.exitText = null;
    target.evaluateOrExitLayout = null;
    target.completeNum = null;
    target.completeText = null;
    target.untreatedLayout = null;
    target.layoutHome = null;
    target.homeImage = null;
    target.homeTitle = null;
  }
}
