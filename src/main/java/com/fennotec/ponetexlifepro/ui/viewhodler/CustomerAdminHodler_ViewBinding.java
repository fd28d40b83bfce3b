/*
 * Finds the customer-management card's six views by id in source and stores them in
 * CustomerAdminHodler's fields, then nulls them on unbind. It must run before the holder's
 * BindView; a second unbind throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CustomerAdminHodler_ViewBinding implements Unbinder {
  private CustomerAdminHodler target;

  public CustomerAdminHodler_ViewBinding(CustomerAdminHodler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, naming
    // the field from the quoted text.
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
    target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
    target.tv_khs = Utils.findRequiredViewAsType(source, R.id.tv_khs, "field 'tv_khs'", TextView.class);
    target.tv_zlwzl = Utils.findRequiredViewAsType(source, R.id.tv_zlwzl, "field 'tv_zlwzl'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAdminHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind reaches the check above and fails.
    this.target = null;

    target.layoutHome = null;
    target.homeImage = null;
    target.home_title = null;
    target.title_num = null;
    target.tv_khs = null;
    target.tv_zlwzl = null;
  }
}
