/*
 * Butter Knife binding that runs the toolbar base binding, then finds the required RecyclerView
 * for ChooseOwnerAty, and clears it on unbind.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class ChooseOwnerAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ChooseOwnerAty target;

  public ChooseOwnerAty_ViewBinding(ChooseOwnerAty target) {
    // Uses the window's decor view as the root that the lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOwnerAty_ViewBinding(ChooseOwnerAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming field 'recycler' if the layout lacks that
    // id or the view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseOwnerAty target = this.target;
    // target is nulled next, so a second unbind throws here instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
