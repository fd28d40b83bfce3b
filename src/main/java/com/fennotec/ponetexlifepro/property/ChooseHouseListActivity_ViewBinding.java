/*
 * Connects ChooseHouseListActivity to its layout: it finds the back button, title, name label and
 * both lists under a root view and assigns them to the activity's fields. It forwards back-button
 * clicks to the activity's onClick. unbind undoes all of this and may run only once.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseHouseListActivity_ViewBinding implements Unbinder {
  private ChooseHouseListActivity target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View view2131296421;

  @UiThread
  public ChooseHouseListActivity_ViewBinding(ChooseHouseListActivity target) {
    // With no root given, the window's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHouseListActivity_ViewBinding(final ChooseHouseListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an error naming the field and method if the layout has no such view, so a layout
    // mismatch fails right at bind time.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    view2131296421 = view;
    // The debouncing listener ignores a quick repeat tap, so onClick is not called twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_UserInfo = Utils.findRequiredViewAsType(source, R.id.rv_UserInfo, "field 'rv_UserInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseHouseListActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_name = null;
    target.recycler_view = null;
    target.rv_UserInfo = null;

    // Clears the listener so the button stops referencing the activity after unbinding.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
