/*
 * Looks up the report card's views by id in source and stores them in the holder's package-private
 * fields, then clears them on unbind. The constructor must run before the holder's BindView.
 * Unbind may be called once; a second call throws IllegalStateException because target is already
 * null.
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

public class AppealHodler_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AppealHodler target;

  public AppealHodler_ViewBinding(AppealHodler target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
    target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
    // Only the fourth column's container is bound, not its number and label, because the appeal
    // card hides the whole column.
    target.evaluateOrExitLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluateOrExitLayout'", LinearLayout.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AppealHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the check above; the nulling below drops the holder's
    // references to the inflated views.
    this.target = null;

    target.titleNum = null;
    target.exitNum = null;
    target.exitText = null;
    target.untreatedNum = null;
    target.untreatedText = null;
    target.evaluateOrExitLayout = null;
    target.completeNum = null;
    target.completeText = null;
    target.layoutHome = null;
    target.homeImage = null;
    target.homeTitle = null;
  }
}
