/*
 * Binds NewMainAty's bottom bar layout and its fragment container frame to the viewBottom and
 * frameLayout fields. unbind clears both fields, may run only once, and throws
 * IllegalStateException on a repeat.
 */
package com.fennotec.ponetexlifepro.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class NewMainAty_ViewBinding implements Unbinder {
  private NewMainAty target;

  public NewMainAty_ViewBinding(NewMainAty target) {
    // Searches the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMainAty_ViewBinding(NewMainAty target, View source) {
    this.target = target;

    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.main_fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewMainAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBottom = null;
    target.frameLayout = null;
  }
}
