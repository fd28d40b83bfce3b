/*
 * Binds the toolbar of a ToolbarBaseAty by looking up base_top_toolbar in the given view, or in
 * the window's decor view when the one-argument constructor is used. Binding fails if that view is
 * missing or has the wrong type. unbind clears the field and throws IllegalStateException if it is
 * called a second time.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class ToolbarBaseAty_ViewBinding implements Unbinder {
  private ToolbarBaseAty target;

  @UiThread
  public ToolbarBaseAty_ViewBinding(ToolbarBaseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarBaseAty_ViewBinding(ToolbarBaseAty target, View source) {
    this.target = target;

    target.baseTopToolbar = Utils.findRequiredViewAsType(source, R.id.base_top_toolbar, "field 'baseTopToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarBaseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopToolbar = null;
  }
}
