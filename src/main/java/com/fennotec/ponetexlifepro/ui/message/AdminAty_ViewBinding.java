/*
 * Adds the message list binding on top of the toolbar bindings made by ToolbarBaseAty_ViewBinding.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class AdminAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private AdminAty target;

  public AdminAty_ViewBinding(AdminAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminAty_ViewBinding(AdminAty target, View source) {
    // The parent binds the toolbar views before this class binds its own list.
    super(target, source);

    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", ListView.class);
  }

  @Override
  public void unbind() {
    AdminAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;

    // The own field is cleared before the parent releases the toolbar bindings; a second call
    // throws before reaching the parent.
    super.unbind();
  }
}
