/*
 * Assigns the activity's view fields from the layout by id and sends clicks on btn_left to the
 * activity's onClick. unbind clears those fields and the listener. The one-argument constructor
 * uses the window's decor view as the root for the lookups.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseUserInfoListExActivity_ViewBinding implements Unbinder {
  private ChooseUserInfoListExActivity target;

  private View btnLeftView;

  public ChooseUserInfoListExActivity_ViewBinding(ChooseUserInfoListExActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseUserInfoListExActivity_ViewBinding(final ChooseUserInfoListExActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_left; the description string goes into that exception's
    // message.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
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
    ChooseUserInfoListExActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_name = null;
    target.recycler_view = null;
    target.rv_UserInfo = null;

    // Removing the listener drops the button's reference back to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
