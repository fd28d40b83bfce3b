/*
 * Connects MyShareAty to its layout. Each required view is looked up by id and cast into the
 * activity's field. Every clickable view gets a listener that forwards to target.onClick. The six
 * clickable views are also kept here, so unbind can clear the activity's fields and then detach
 * those listeners. unbind may run only once.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class MyShareAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private MyShareAty target;

  /**
   * Kept only so unbind can remove the listeners from these six views.
   */
  private View shareView;
  private View weixinView;
  private View wechatcircleView;
  private View qqMyshareView;
  private View qqzoneMyshareView;
  private View exitShareView;

  /**
   * The window's decor view is the search root, so any view in the activity's content can be
   * found.
   */
  public MyShareAty_ViewBinding(MyShareAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShareAty_ViewBinding(final MyShareAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, and castView
    // throws if the view is not a TextView. A layout change therefore fails here at bind time, not
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not, for example, start ShareExchangeAty twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatcircle, "field 'wechatcircle' and method 'onClick'");
    target.wechatcircle = Utils.castView(view, R.id.wechatcircle, "field 'wechatcircle'", RelativeLayout.class);
    wechatcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_myshare, "field 'qqMyshare' and method 'onClick'");
    target.qqMyshare = Utils.castView(view, R.id.qq_myshare, "field 'qqMyshare'", RelativeLayout.class);
    qqMyshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqzone_myshare, "field 'qqzoneMyshare' and method 'onClick'");
    target.qqzoneMyshare = Utils.castView(view, R.id.qqzone_myshare, "field 'qqzoneMyshare'", RelativeLayout.class);
    qqzoneMyshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_share, "field 'exitShare' and method 'onClick'");
    target.exitShare = Utils.castView(view, R.id.exit_share, "field 'exitShare'", ImageView.class);
    exitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageShare and shareNum have no click handler, so they are looked up and cast in one call
    // and no view reference is kept.
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyShareAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each listener is removed, so the views no longer hold
    // listeners that reference the activity.
    target.share = null;
    target.weixin = null;
    target.wechatcircle = null;
    target.qqMyshare = null;
    target.qqzoneMyshare = null;
    target.exitShare = null;
    target.imageShare = null;
    target.shareNum = null;

    shareView.setOnClickListener(null);
    shareView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    wechatcircleView.setOnClickListener(null);
    wechatcircleView = null;
    qqMyshareView.setOnClickListener(null);
    qqMyshareView = null;
    qqzoneMyshareView.setOnClickListener(null);
    qqzoneMyshareView = null;
    exitShareView.setOnClickListener(null);
    exitShareView = null;
  }
}
