/*
 * Wires BanghouseAty's layout views into the activity's fields and sends clicks on the back button
 * and the three bhousetitle views to the activity's single onClick method. The constructor finds
 * each required view by id and casts it to the field's type. It keeps the clickable views in its
 * own fields so unbind can later detach their listeners. unbind clears every field it set, and it
 * can run only once per binding.
 */
package com.fennotec.ponetexlifepro.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class BanghouseAty_ViewBinding implements Unbinder {
  private BanghouseAty target;

  /**
   * Each clicked view is kept here only so unbind can remove its listener.
   */
  private View btnLeftView;

  private View bhousetitle1View;

  private View bhousetitle2View;

  private View bhousetitle3View;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree.
   */
  public BanghouseAty_ViewBinding(BanghouseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BanghouseAty_ViewBinding(final BanghouseAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent, so a
    // layout missing btn_left fails binding at once.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, then forwards it to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tutorialView, "field 'webView'", WebView.class);
    target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webviewLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bhousetitle1, "field 'bhousetitle1' and method 'onClick'");
    target.bhousetitle1 = Utils.castView(view, R.id.bhousetitle1, "field 'bhousetitle1'", TextView.class);
    bhousetitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bhousetitle2, "field 'bhousetitle2' and method 'onClick'");
    target.bhousetitle2 = Utils.castView(view, R.id.bhousetitle2, "field 'bhousetitle2'", TextView.class);
    bhousetitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bhousetitle3, "field 'bhousetitle3' and method 'onClick'");
    target.bhousetitle3 = Utils.castView(view, R.id.bhousetitle3, "field 'bhousetitle3'", TextView.class);
    bhousetitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // banghouseline is bound as a plain View with no cast, so any view type is accepted.
    target.Banghousetitlelayout = Utils.findRequiredViewAsType(source, R.id.Banghousetitlelayout, "field 'Banghousetitlelayout'", LinearLayout.class);
    target.banghouseline = Utils.findRequiredView(source, R.id.banghouseline, "field 'banghouseline'");
  }

  @Override
  public void unbind() {
    BanghouseAty target = this.target;
    // this.target is nulled just below, so a second unbind call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.titles = null;
    target.webView = null;
    target.webviewLayout = null;
    target.bhousetitle1 = null;
    target.bhousetitle2 = null;
    target.bhousetitle3 = null;
    target.Banghousetitlelayout = null;
    target.banghouseline = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes once bindings are cleared.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    bhousetitle1View.setOnClickListener(null);
    bhousetitle1View = null;
    bhousetitle2View.setOnClickListener(null);
    bhousetitle2View = null;
    bhousetitle3View.setOnClickListener(null);
    bhousetitle3View = null;
  }
}
