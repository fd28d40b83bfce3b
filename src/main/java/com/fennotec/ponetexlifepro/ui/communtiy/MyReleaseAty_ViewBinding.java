/*
 * Fills MyReleaseAty's tab bar and pager fields after the base toolbar binding has filled its own,
 * and clears both in unbind before releasing the base binding.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MyReleaseAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MyReleaseAty target;

  @UiThread
  public MyReleaseAty_ViewBinding(MyReleaseAty target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseAty_ViewBinding(MyReleaseAty target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if aty_myrelease lacks the id or holds a view of another type.
    target.releaseTab = Utils.findRequiredViewAsType(source, R.id.release_tab, "field 'releaseTab'", TabLayout.class);
    target.releasePager = Utils.findRequiredViewAsType(source, R.id.release_pager, "field 'releasePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReleaseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing fields twice.
    this.target = null;

    target.releaseTab = null;
    target.releasePager = null;

    super.unbind();
  }
}
