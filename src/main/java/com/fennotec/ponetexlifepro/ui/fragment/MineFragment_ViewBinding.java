/*
 * Connects MineFragment's fields to views found under the given root view, sends clicks on three
 * of those views to the fragment's onClick, and undoes all of it in unbind. The constructor looks
 * each view up by id, and Utils fails if a required view is missing or has the wrong type. It
 * keeps the three clickable views in fields so their listeners can be removed later, and wraps
 * each listener in a DebouncingOnClickListener. unbind may run only once, and afterwards the
 * fragment's bound fields are null.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private MineFragment target;

  private View view2131297104;

  private View view2131296896;

  private View view2131297197;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // One lookup serves both the nameMine field and the click listener, so the view is also kept
    // here for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.name_mine, "field 'nameMine' and method 'onClick'");
    target.nameMine = Utils.castView(view, R.id.name_mine, "field 'nameMine'", TextView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roleName = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleName'", TextView.class);
    target.mineList = Utils.findRequiredViewAsType(source, R.id.mine_list, "field 'mineList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layoutExit' and method 'onClick'");
    target.layoutExit = Utils.castView(view, R.id.layout_exit, "field 'layoutExit'", RelativeLayout.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
    // pic_image gets only a click listener and no fragment field, so this stored reference is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.pic_image, "method 'onClick'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call stops here instead of dereferencing the stored views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.nameMine = null;
    target.roleName = null;
    target.mineList = null;
    target.layoutExit = null;
    target.mineToolbar = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures target.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
