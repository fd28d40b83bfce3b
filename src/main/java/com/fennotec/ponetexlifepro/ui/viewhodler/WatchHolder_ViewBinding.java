/*
 * Connects a WatchHolder to its item views: the constructor looks up sixteen views in source by
 * id, one for each view field WatchHolder declares, including the four slot containers and the
 * total count. unbind later nulls every one of them. WatchHolder reads these fields in BindView,
 * so this binding must be constructed first, and unbind may be called only once.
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

public class WatchHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it has already
   * run.
   */
  private WatchHolder target;

  public WatchHolder_ViewBinding(WatchHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in the message, if
    // source has no view with the id or the view is of another class. The layout passed as source
    // must therefore hold all sixteen ids, including exit_layout and complete_layout, which the
    // other bindings here do not look up.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.exitLayout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exitLayout'", LinearLayout.class);
    target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
    target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
    target.untreatedLayout = Utils.findRequiredViewAsType(source, R.id.untreated_layout, "field 'untreatedLayout'", LinearLayout.class);
    target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
    target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
    target.evaluateOrExitLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluateOrExitLayout'", LinearLayout.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above.
    this.target = null;

    // Nulling the view fields keeps the holder from holding on to the views after unbind.
    target.homeImage = null;
    target.homeTitle = null;
    target.titleNum = null;
    target.exitNum = null;
    target.exitText = null;
    target.exitLayout = null;
    target.untreatedNum = null;
    target.untreatedText = null;
    target.untreatedLayout = null;
    target.evaluateOrExitNum = null;
    target.evaluateOrExitText = null;
    target.evaluateOrExitLayout = null;
    target.completeNum = null;
    target.completeText = null;
    target.completeLayout = null;
    target.layoutHome = null;
  }
}
