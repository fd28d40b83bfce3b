/*
 * Wires ChooseUserInfoListActivity's annotated views and its back-button click to the layout, and
 * releases them again in unbind.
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

public class ChooseUserInfoListActivity_ViewBinding implements Unbinder {
  private ChooseUserInfoListActivity target;

  private View view7f0900a5;

  @UiThread
  public ChooseUserInfoListActivity_ViewBinding(ChooseUserInfoListActivity target) {
    // Binding against the decor view needs the content view set first, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseUserInfoListActivity_ViewBinding(final ChooseUserInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required view throws at bind time with a message naming the field, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    view7f0900a5 = view;
    // Repeat clicks that arrive too quickly are dropped before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both RecyclerViews are bound even though this activity shows only rv_UserInfo, because the
    // shared layout contains both.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_UserInfo = Utils.findRequiredViewAsType(source, R.id.rv_UserInfo, "field 'rv_UserInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseUserInfoListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_name = null;
    target.recycler_view = null;
    target.rv_UserInfo = null;

    // view7f0900a5 keeps the button so its listener can still be detached after the btnLeft field
    // is nulled.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
