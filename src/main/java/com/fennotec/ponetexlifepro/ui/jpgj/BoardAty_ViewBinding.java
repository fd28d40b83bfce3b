/*
 * Butter Knife binding that runs the toolbar base binding first, then finds the required message
 * list and status views for BoardAty. unbind clears them again.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class BoardAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private BoardAty target;

  public BoardAty_ViewBinding(BoardAty target) {
    // Uses the window's decor view as the root that every view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public BoardAty_ViewBinding(BoardAty target, View source) {
    super(target, source);

    this.target = target;

    target.cmRecy = Utils.findRequiredViewAsType(source, R.id.cm_recy, "field 'cmRecy'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BoardAty target = this.target;
    // target is nulled below, so a second unbind ends up here and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmRecy = null;
    target.multipleStatusView = null;

    super.unbind();
  }
}
