/*
 * Connects the views of the WebViewTempAty layout to its fields and sends clicks to its onClick.
 * The constructor finds each view by id under the given root and casts it to the field's type. The
 * five clickable views also get a debouncing listener, kept in a field so unbind can remove it.
 * unbind clears every field on the target and every listener, and works only once.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WebViewTempAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WebViewTempAty target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View btnLeftBinding;

  private View imgLeftBinding;

  private View btnRightBinding;

  private View btnRightshareBinding;

  private View beforeBBinding;

  public WebViewTempAty_ViewBinding(WebViewTempAty target) {
    // Uses the activity window's decor view as the search root, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewTempAty_ViewBinding(final WebViewTempAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method,
    // so a layout without btn_left stops construction.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftBinding = view;
    // DebouncingOnClickListener ignores a click that follows another before its reset has run on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rightshare, "field 'btnRightshare' and method 'onClick'");
    target.btnRightshare = Utils.castView(view, R.id.btn_rightshare, "field 'btnRightshare'", Button.class);
    btnRightshareBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only assigned to fields and get no click listener here.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.locate = Utils.findRequiredViewAsType(source, R.id.locate, "field 'locate'", ImageView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", RelativeLayout.class);
    // The webView field is filled from the tutorialView id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tutorialView, "field 'webView'", WebView.class);
    target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webviewLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.beforeB, "field 'beforeB' and method 'onClick'");
    target.beforeB = Utils.castView(view, R.id.beforeB, "field 'beforeB'", TextView.class);
    beforeBBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The drawer, its navigation view and the month list are looked up the same way, with no
    // listeners; the activity adds the list's item listener itself.
    target.F = Utils.findRequiredViewAsType(source, R.id.drawer_navigat_web, "field 'F'", NavigationView.class);
    target.mdrawer = Utils.findRequiredViewAsType(source, R.id.drawer_web, "field 'mdrawer'", DrawerLayout.class);
    target.reportList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'reportList'", ListView.class);
  }

  @Override
  public void unbind() {
    WebViewTempAty target = this.target;
    // A second call throws; target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.imgLeft = null;
    target.btnRight = null;
    target.btnRightshare = null;
    target.search = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.locate = null;
    target.titles = null;
    target.webView = null;
    target.webviewLayout = null;
    target.beforeB = null;
    target.F = null;
    target.mdrawer = null;
    target.reportList = null;

    // Removing each listener stops the views from holding the activity through target.onClick
    // after unbinding.
    btnLeftBinding.setOnClickListener(null);
    btnLeftBinding = null;
    imgLeftBinding.setOnClickListener(null);
    imgLeftBinding = null;
    btnRightBinding.setOnClickListener(null);
    btnRightBinding = null;
    btnRightshareBinding.setOnClickListener(null);
    btnRightshareBinding = null;
    beforeBBinding.setOnClickListener(null);
    beforeBBinding = null;
  }
}
