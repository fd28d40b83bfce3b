/*
 * Binds the role fragment's list, empty-state views, refresh view and end-inventory button onto
 * the fragment's fields from the view passed in. RoleFragment supplies that view through
 * ButterKnife.bind in onCreateView. Only the end-inventory button gets a listener, and it calls
 * the fragment's no-argument onViewClicked. The class implements Unbinder directly with no parent
 * binding, so unbind clears the fields and the listener itself and throws on a second call.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.fennotec.ponetexlifepro.R;

public class RoleFragment_ViewBinding implements Unbinder {
  private RoleFragment target;

  private View endInventoryView;

  public RoleFragment_ViewBinding(final RoleFragment target, View source) {
    this.target = target;

    View view;
    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.end_inventory, "field 'endInventory' and method 'onViewClicked'");
    target.endInventory = Utils.castView(view, R.id.end_inventory, "field 'endInventory'", TextView.class);
    endInventoryView = view;
    // Clicks go through the debouncing listener before reaching the fragment, and the clicked view
    // is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseList = null;
    target.noText = null;
    target.noOwe = null;
    target.refreshView = null;
    target.endInventory = null;

    endInventoryView.setOnClickListener(null);
    endInventoryView = null;
  }
}
