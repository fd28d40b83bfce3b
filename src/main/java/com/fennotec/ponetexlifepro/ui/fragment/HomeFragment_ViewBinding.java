/*
 * Binds a HomeFragment to its layout: the constructor fills ten view fields from ids, checking
 * each view's type, and wires three views to the fragment's single onClick, which tells them apart
 * by the view passed in. unbind nulls those fields, removes the three listeners and clears the
 * fragment reference, so the binding cannot be reused afterwards.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.ScrollTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * homeDataView, annunTextView and dragCreateBillView hold the clickable views so unbind can
   * remove their listeners; dragCreateBillView is the only one with no matching fragment field.
   */
  private View homeDataView;

  private View annunTextView;

  private View dragCreateBillView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_temperature, "field 'textTemperature'");
    target.textTemperature = Utils.castView(view, R.id.text_temperature, "field 'textTemperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_time, "field 'homeTime'");
    target.homeTime = Utils.castView(view, R.id.home_time, "field 'homeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_city, "field 'homeCity'");
    target.homeCity = Utils.castView(view, R.id.home_city, "field 'homeCity'", TextView.class);
    // Same lookup as the plain fields, plus a DebouncingOnClickListener, which drops repeat clicks
    // that arrive before its re-enable step runs on the main thread, so a quick double tap reaches
    // onClick once.
    view = Utils.findRequiredView(source, R.id.home_data, "field 'homeData' and method 'onClick'");
    target.homeData = Utils.castView(view, R.id.home_data, "field 'homeData'", TextView.class);
    homeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.annumscrolltext, "field 'annumscrolltext'");
    target.annumscrolltext = Utils.castView(view, R.id.annumscrolltext, "field 'annumscrolltext'", ScrollTopView.class);
    view = Utils.findRequiredView(source, R.id.annun_text, "field 'annunText' and method 'onClick'");
    target.annunText = Utils.castView(view, R.id.annun_text, "field 'annunText'", TextView.class);
    annunTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_role, "field 'homeRole'");
    target.homeRole = Utils.castView(view, R.id.home_role, "field 'homeRole'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weatherImage, "field 'weatherImage'");
    target.weatherImage = Utils.castView(view, R.id.weatherImage, "field 'weatherImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_Toolbar, "field 'mainToolbar'");
    target.mainToolbar = Utils.castView(view, R.id.main_Toolbar, "field 'mainToolbar'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
    target.swipe_refresh = Utils.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'", SmartRefreshLayout.class);
    // Only a listener is attached here; castView is skipped because the fragment has no field for
    // this view, so any View type is accepted.
    view = Utils.findRequiredView(source, R.id.drag_create_bill, "method 'onClick'");
    dragCreateBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTemperature = null;
    target.homeTime = null;
    target.homeCity = null;
    target.homeData = null;
    target.annumscrolltext = null;
    target.annunText = null;
    target.homeRole = null;
    target.weatherImage = null;
    target.mainToolbar = null;
    target.swipe_refresh = null;

    // Listeners are removed so the views stop reaching the fragment through the anonymous classes
    // that capture target.
    homeDataView.setOnClickListener(null);
    homeDataView = null;
    annunTextView.setOnClickListener(null);
    annunTextView = null;
    dragCreateBillView.setOnClickListener(null);
    dragCreateBillView = null;
  }
}
