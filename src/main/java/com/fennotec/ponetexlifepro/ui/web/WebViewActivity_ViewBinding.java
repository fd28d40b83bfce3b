/*
 * Wires WebViewActivity's WebView, title bar, content layout, back button and title text into its
 * fields. Back-button clicks go to the activity's onClick. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View btnLeftView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The one-argument constructor searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if its id is missing from the layout.
    target.wv = Utils.findRequiredViewAsType(source, R.id.tutorialView, "field 'wv'", WebView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    // The back button is kept here so unbind can detach its listener.
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.titles = null;
    target.layout = null;
    target.btnLeft = null;
    target.tvTitle = null;

    // Removing the listener lets the button drop its reference to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
