/*
 * Looks up the complaint card's sixteen views by id: the twelve shared with the housekeeping card
 * plus the four stat-column containers. It assigns them to ComplaintHodler's fields, and unbind
 * nulls them all. It must be constructed before BindView, which sets listeners on all four
 * containers. Unbind may run only once.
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

public class ComplaintHodler_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null so a repeat call is detected.
   */
  private ComplaintHodler target;

  public ComplaintHodler_ViewBinding(ComplaintHodler target, View source) {
    this.target = target;

    // Each call throws if source lacks the id or the view has another type; the quoted field name
    // goes into that error.
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
    target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
    target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
    target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    // These four lookups let ComplaintHodler attach per-column click listeners; if the layout
    // lacks any of these ids, binding fails here rather than later in BindView.
    target.exit_layout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exit_layout'", LinearLayout.class);
    target.untreated_layout = Utils.findRequiredViewAsType(source, R.id.untreated_layout, "field 'untreated_layout'", LinearLayout.class);
    target.evaluate_or_exit_layout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluate_or_exit_layout'", LinearLayout.class);
    target.complete_layout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'complete_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintHodler target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.titleNum = null;
    target.exitNum = null;
    target.exitText = null;
    target.untreatedNum = null;
    target.untreatedText = null;
    target.evaluateOrExitNum = null;
    target.evaluateOrExitText = null;
    target.completeNum = null;
    target.completeText = null;
    target.layoutHome = null;
    target.homeImage = null;
    target.homeTitle = null;
    target.exit_layout = null;
    target.untreated_layout = null;
    target.evaluate_or_exit_layout = null;
    target.complete_layout = null;
  }
}
