/*
 * Binds LoadAty's welcome layout from the window's decor view into its welcomeLayout field. There
 * are no listeners, so unbind only nulls that field, and it throws if called a second time.
 */
package com.fennotec.ponetexlifepro.ui.load;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class LoadAty_ViewBinding implements Unbinder {
  private LoadAty target;

  public LoadAty_ViewBinding(LoadAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadAty_ViewBinding(LoadAty target, View source) {
    this.target = target;

    // Fails with a message naming the field if the layout lacks welcome_layout or it is not a
    // LinearLayout.
    target.welcomeLayout = Utils.findRequiredViewAsType(source, R.id.welcome_layout, "field 'welcomeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeLayout = null;
  }
}
