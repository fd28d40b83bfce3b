/*
 * Binds the total-number screen's list, empty-state text, empty-state container and refresh view
 * into the activity's fields from the window's decor view. The parent binding first binds the
 * toolbar views. None of these views gets a click listener, so unbind only nulls the fields.
 * unbind throws if called a second time, then calls the parent's unbind.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class ManagmentTotalNumberAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ManagmentTotalNumberAty target;

  public ManagmentTotalNumberAty_ViewBinding(ManagmentTotalNumberAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagmentTotalNumberAty_ViewBinding(ManagmentTotalNumberAty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    ManagmentTotalNumberAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseList = null;
    target.noText = null;
    target.noOwe = null;
    target.refreshView = null;

    super.unbind();
  }
}
