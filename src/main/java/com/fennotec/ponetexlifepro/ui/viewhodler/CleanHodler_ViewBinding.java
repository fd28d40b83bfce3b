/*
 * Binds the housekeeping card's twelve views from source into CleanHodler's fields by id and nulls
 * them again on unbind. The holder's BindView writes to every one of these views, so this
 * constructor must run first. Unbind works once; a second call throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CleanHodler_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private CleanHodler target;

  public CleanHodler_ViewBinding(CleanHodler target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not the given class, naming the field
    // from the quoted text. Each lookup is independent, so their order does not matter.
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
    // Unlike the appeal binding, this one binds the fourth column's number and label rather than
    // its container, because the housekeeping card fills that column instead of hiding it.
    target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
    target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
    target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CleanHodler target = this.target;
    // Without this check a second call would fail with a NullPointerException on the first field
    // instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
