/*
 * Binds NextopenAty's close image to its field and makes a click on it call onClick. The view is
 * kept here so unbind can remove that listener later. unbind works once only: a second call throws
 * because target is already null.
 */
package com.fennotec.ponetexlifepro.ui.jqqd;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class NextopenAty_ViewBinding implements Unbinder {
  private NextopenAty target;

  private View closeView;

  public NextopenAty_ViewBinding(NextopenAty target) {
    // The whole window decor view is searched for the close id.
    this(target, target.getWindow().getDecorView());
  }

  public NextopenAty_ViewBinding(final NextopenAty target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NextopenAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;

    // Dropping the listener releases the anonymous class that captured the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
