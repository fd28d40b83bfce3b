/*
 * Binds the SOS screen's list and close button: the constructor looks up both required views,
 * stores them on the activity and routes close clicks to onViewClicked, and unbind undoes this.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class SosAty_ViewBinding implements Unbinder {
  private SosAty target;

  private View closeView;

  @UiThread
  public SosAty_ViewBinding(SosAty target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SosAty_ViewBinding(final SosAty target, View source) {
    this.target = target;

    View view;
    target.sosRecy = Utils.findRequiredViewAsType(source, R.id.sos_recy, "field 'sosRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SosAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sosRecy = null;
    target.close = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
