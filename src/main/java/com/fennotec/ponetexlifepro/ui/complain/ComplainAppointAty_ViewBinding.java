/*
 * Connects ComplainAppointAty's fields to the views in its layout and routes the confirm button's
 * clicks to its onClick. The constructor looks up four required views by id. unbind clears those
 * fields and the click listener, and a second call to it throws.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.HorizontalListView;

public class ComplainAppointAty_ViewBinding implements Unbinder {
  private ComplainAppointAty target;

  private View appointcomfirmView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ComplainAppointAty_ViewBinding(ComplainAppointAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainAppointAty_ViewBinding(final ComplainAppointAty target, View source) {
    this.target = target;

    View view;
    target.staffList = Utils.findRequiredViewAsType(source, R.id.staffList, "field 'staffList'", HorizontalListView.class);
    // findRequiredView throws if the layout lacks this id, with the quoted description in the
    // message. The raw view is kept in appointcomfirmView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.appointcomfirm, "field 'appointcomfirm' and method 'onClick'");
    target.appointcomfirm = Utils.castView(view, R.id.appointcomfirm, "field 'appointcomfirm'", Button.class);
    appointcomfirmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is released, so
    // a fast double tap doesn't send two assignments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.appointlayout = Utils.findRequiredViewAsType(source, R.id.appointlayout, "field 'appointlayout'", RelativeLayout.class);
    target.appointparentlayout = Utils.findRequiredViewAsType(source, R.id.appointparentlayout, "field 'appointparentlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplainAppointAty target = this.target;
    // Nulling target below makes a second unbind throw here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffList = null;
    target.appointcomfirm = null;
    target.appointlayout = null;
    target.appointparentlayout = null;

    appointcomfirmView.setOnClickListener(null);
    appointcomfirmView = null;
  }
}
