/*
 * Binds the asset-management activity's views once its layout is inflated. Three clickable views
 * (the scan image and two rows) get fields and a click listener, and four more get fields only.
 * Each click is passed to the activity's onViewClicked with the clicked view, so that method tells
 * the three apart by the view it receives. The clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once; it clears this class's bindings and then
 * calls the parent binding's unbind.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class ManagementAssetAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ManagementAssetAty target;

  private View maZxingView;

  private View managmentNumView;

  private View managenmentRoleView;

  public ManagementAssetAty_ViewBinding(ManagementAssetAty target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementAssetAty_ViewBinding(final ManagementAssetAty target, View source) {
    // The parent binding runs first, so the toolbar views it handles are bound before this class's
    // own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ma_zxing, "field 'maZxing' and method 'onViewClicked'");
    target.maZxing = Utils.castView(view, R.id.ma_zxing, "field 'maZxing'", ImageView.class);
    maZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.managment_num, "field 'managmentNum' and method 'onViewClicked'");
    target.managmentNum = Utils.castView(view, R.id.managment_num, "field 'managmentNum'", LinearLayout.class);
    managmentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.managenment_role, "field 'managenmentRole' and method 'onViewClicked'");
    target.managenmentRole = Utils.castView(view, R.id.managenment_role, "field 'managenmentRole'", LinearLayout.class);
    managenmentRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.maList = Utils.findRequiredViewAsType(source, R.id.ma_list, "field 'maList'", ListView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    target.assetCheck = Utils.findRequiredViewAsType(source, R.id.asset_check, "field 'assetCheck'", TextView.class);
    target.pandian = Utils.findRequiredViewAsType(source, R.id.pandian, "field 'pandian'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementAssetAty target = this.target;
    // Clearing target right after this check is what makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maZxing = null;
    target.managmentNum = null;
    target.managenmentRole = null;
    target.maList = null;
    target.totalNumber = null;
    target.assetCheck = null;
    target.pandian = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by
    // these views.
    maZxingView.setOnClickListener(null);
    maZxingView = null;
    managmentNumView.setOnClickListener(null);
    managmentNumView = null;
    managenmentRoleView.setOnClickListener(null);
    managenmentRoleView = null;

    super.unbind();
  }
}
