/*
 * Connects the views of BHouseAty's layout to its fields and sends clicks on btn_left, bfc_rent
 * and bfc_sell to its onClick. Every lookup is required, so a missing id or a view of the wrong
 * type makes binding fail. The three clickable views are kept so that unbind can remove their
 * listeners. unbind also sets every bound field to null and throws IllegalStateException on a
 * second call.
 */
package com.fennotec.ponetexlifepro.ui.bhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.ImgScroll;

public class BHouseAty_ViewBinding implements Unbinder {
  private BHouseAty target;

  /**
   * Kept only so that unbind can clear the click listeners.
   */
  private View btnLeftView;
  private View bfcRentView;
  private View bfcSellView;

  @UiThread
  public BHouseAty_ViewBinding(BHouseAty target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BHouseAty_ViewBinding(final BHouseAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The listener passes the tapped view on to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vb = Utils.findRequiredViewAsType(source, R.id.vb, "field 'vb'", LinearLayout.class);
    // Same steps as for btn_left: find the view, cast it with an error message naming the field,
    // keep a reference to it, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.bfc_rent, "field 'bfcRent' and method 'onClick'");
    target.bfcRent = Utils.castView(view, R.id.bfc_rent, "field 'bfcRent'", RelativeLayout.class);
    bfcRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bfc_sell, "field 'bfcSell' and method 'onClick'");
    target.bfcSell = Utils.castView(view, R.id.bfc_sell, "field 'bfcSell'", RelativeLayout.class);
    bfcSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.morenimage = Utils.findRequiredViewAsType(source, R.id.morenimage, "field 'morenimage'", ImageView.class);
    target.imgSroll = Utils.findRequiredViewAsType(source, R.id.imgSroll, "field 'imgSroll'", ImgScroll.class);
    target.imgSrolllayout = Utils.findRequiredViewAsType(source, R.id.imgSrolllayout, "field 'imgSrolllayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BHouseAty target = this.target;
    // Guards against a second unbind; target is set to null right after, so a repeat call lands on
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.vb = null;
    target.bfcRent = null;
    target.bfcSell = null;
    target.morenimage = null;
    target.imgSroll = null;
    target.imgSrolllayout = null;

    // Removing the listeners stops later clicks from reaching the screen after its fields have
    // been cleared.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    bfcRentView.setOnClickListener(null);
    bfcRentView = null;
    bfcSellView.setOnClickListener(null);
    bfcSellView = null;
  }
}
