/*
 * Binds the five text views and the nested photo list of an operation log row into
 * TrackAdapter.ViewHolder, and releases them in unbind. The constructor runs on the UI thread once
 * per created holder; unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class TrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackAdapter.ViewHolder target;

  @UiThread
  public TrackAdapter$ViewHolder_ViewBinding(TrackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_paicheng = Utils.findRequiredViewAsType(source, R.id.tv_paicheng, "field 'tv_paicheng'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_chuli_mouth = Utils.findRequiredViewAsType(source, R.id.tv_chuli_mouth, "field 'tv_chuli_mouth'", TextView.class);
    target.tv_chuli_note = Utils.findRequiredViewAsType(source, R.id.tv_chuli_note, "field 'tv_chuli_note'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // The view id is rv_photo while the field is rvPhoto; the message string names the field.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_paicheng = null;
    target.tv_createTime = null;
    target.tv_chuli_mouth = null;
    target.tv_chuli_note = null;
    target.tv_note = null;
    target.rvPhoto = null;
  }
}
