/*
 * Connects the fragment's recycler list, floating action image and status view to its fields when
 * built from a root view, and clears those fields again on unbind. Nothing here keeps a view
 * reference of its own; only the fragment's fields hold the views.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.fennotec.ponetexlifepro.R;

public class CmChlidFragment_ViewBinding implements Unbinder {
  private CmChlidFragment target;

  public CmChlidFragment_ViewBinding(CmChlidFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and names
    // the field in the message.
    target.cmRecy = Utils.findRequiredViewAsType(source, R.id.cm_recy, "field 'cmRecy'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    CmChlidFragment target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmRecy = null;
    target.fab = null;
    target.multipleStatusView = null;
  }
}
