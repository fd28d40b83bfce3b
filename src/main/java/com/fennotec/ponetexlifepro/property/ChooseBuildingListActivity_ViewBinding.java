/*
 * Connects ChooseBuildingListActivity to its layout: it looks up the back button, title, name
 * label and both lists from a root view and stores them in the activity's fields. It routes
 * back-button clicks to the activity's onClick. unbind clears those fields and the click listener
 * again, and it may be called once only.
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

public class ChooseBuildingListActivity_ViewBinding implements Unbinder {
  private ChooseBuildingListActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296421;

  @UiThread
  public ChooseBuildingListActivity_ViewBinding(ChooseBuildingListActivity target) {
    // With no root view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBuildingListActivity_ViewBinding(final ChooseBuildingListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the layout lacks this view, so a
    // renamed layout id shows up here rather than later as a null.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    view2131296421 = view;
    // The debouncing listener drops a quick second tap, so a double tap does not call onClick
    // twice.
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
    ChooseBuildingListActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_name = null;
    target.recycler_view = null;
    target.rv_UserInfo = null;

    // Removes the listener so the button no longer keeps a reference to the activity.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
