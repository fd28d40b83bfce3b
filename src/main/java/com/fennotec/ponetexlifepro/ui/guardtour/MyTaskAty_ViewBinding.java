/*
 * Binds MyTaskAty's tab strip, ViewPager and network banner TextView by ID on top of the toolbar
 * base binding. unbind() clears its own fields first and then the base class's. The stored target
 * marks the binding as live, so a second unbind() throws.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class MyTaskAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private MyTaskAty target;

  public MyTaskAty_ViewBinding(MyTaskAty target) {
    // Uses the window decor view as the search root, which only finds the views once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskAty_ViewBinding(MyTaskAty target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.net = Utils.findRequiredViewAsType(source, R.id.net, "field 'net'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTaskAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.net = null;

    super.unbind();
  }
}
