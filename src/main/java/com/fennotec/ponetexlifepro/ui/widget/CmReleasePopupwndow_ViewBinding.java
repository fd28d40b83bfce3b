/*
 * Connects a popup object to the views in a given layout and forwards clicks on seven of those
 * views to the popup's single `onViewClicked` handler, using ButterKnife helpers. The constructor
 * looks up each view by id and stores it in a field of `target`. For each clickable view it also
 * keeps a reference and attaches a debouncing listener. `unbind` reverses this: it clears
 * `target`'s fields and detaches every listener. It may run only once, because `target` is the
 * marker that a binding is still active.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Holds the popup being bound, plus the clickable views, so their listeners can be removed later.
 */
public class CmReleasePopupwndow_ViewBinding implements Unbinder {
  private CmReleasePopupwndow target;

  /**
   * Each `view…` field keeps one clickable view from the constructor until `unbind` clears its
   * listener; the views differ only by id.
   */
  private View view2131297475;

  private View view2131297474;

  private View view2131297472;

  private View view2131296482;

  private View view2131296486;

  private View view2131297467;

  private View view2131297237;

  /**
   * `findRequiredView` throws if an id is missing from `source`, so a layout lacking any of these
   * ids fails here rather than at click time.
   */
  public CmReleasePopupwndow_ViewBinding(final CmReleasePopupwndow target, View source) {
    this.target = target;

    View view;
    // `ppImage` and `ppLayout` are only assigned, with no listener, so they need no saved
    // reference.
    target.ppImage = Utils.findRequiredViewAsType(source, R.id.pp_image, "field 'ppImage'", ImageView.class);
    // The quoted description goes into the exception message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.share_wechatcircle, "field 'shareWechatcircle' and method 'onViewClicked'");
    target.shareWechatcircle = Utils.castView(view, R.id.share_wechatcircle, "field 'shareWechatcircle'", ImageView.class);
    // Saved here because `unbind` needs the same instance to remove the listener.
    view2131297475 = view;
    // Repeated rapid clicks are debounced; every button passes the clicked view, so
    // `onViewClicked` must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'onViewClicked'");
    target.shareWechat = Utils.castView(view, R.id.share_wechat, "field 'shareWechat'", ImageView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", ImageView.class);
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cm_delect, "field 'cmDelect' and method 'onViewClicked'");
    target.cmDelect = Utils.castView(view, R.id.cm_delect, "field 'cmDelect'", LinearLayout.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ppLayout = Utils.findRequiredViewAsType(source, R.id.pp_layout, "field 'ppLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cm_reply, "field 'cmReply' and method 'onViewClicked'");
    target.cmReply = Utils.castView(view, R.id.cm_reply, "field 'cmReply'", LinearLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_lay, "field 'shareLay' and method 'onViewClicked'");
    target.shareLay = Utils.castView(view, R.id.share_lay, "field 'shareLay'", RelativeLayout.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_releser, "field 'ppReleser' and method 'onViewClicked'");
    target.ppReleser = Utils.castView(view, R.id.pp_releser, "field 'ppReleser'", LinearLayout.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so `this.target` can be nulled before the fields are cleared; a second
    // call then finds `null` and throws.
    CmReleasePopupwndow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppImage = null;
    target.shareWechatcircle = null;
    target.shareWechat = null;
    target.shareQq = null;
    target.cmDelect = null;
    target.ppLayout = null;
    target.cmReply = null;
    target.shareLay = null;
    target.ppReleser = null;

    // Removing listeners stops later clicks from reaching a popup whose fields are already `null`.
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
  }
}
