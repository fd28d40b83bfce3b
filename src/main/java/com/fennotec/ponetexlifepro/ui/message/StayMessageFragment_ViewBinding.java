/*
 * Finds the views with ids refreshlayout and message_list in the given root and assigns them to
 * the fragment's fields, failing if either is missing or has the wrong type. unbind clears both
 * fields.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayMessageFragment_ViewBinding implements Unbinder {
  private StayMessageFragment target;

  public StayMessageFragment_ViewBinding(StayMessageFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StayMessageFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.messageList = null;
  }
}
