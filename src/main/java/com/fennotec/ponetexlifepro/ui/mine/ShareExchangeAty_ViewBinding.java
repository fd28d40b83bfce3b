/*
 * Binds ShareExchangeAty's count text, prize list, masker and empty-state views by id, with no
 * click handling. The base class binds first through super. unbind throws on a second call,
 * otherwise nulls the fields, then calls super.unbind.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class ShareExchangeAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private ShareExchangeAty target;

  /**
   * Searches from the decor view, so the content view must already be set.
   */
  public ShareExchangeAty_ViewBinding(ShareExchangeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareExchangeAty_ViewBinding(ShareExchangeAty target, View source) {
    super(target, source);

    this.target = target;

    target.baseNum = Utils.findRequiredViewAsType(source, R.id.base_num, "field 'baseNum'", TextView.class);
    target.baseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'baseList'", ListView.class);
    // vMasker is kept as a plain View, so no type cast is done for it.
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noOwe = Utils.findRequiredViewAsType(source, R.id.no_owe, "field 'noOwe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareExchangeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseNum = null;
    target.baseList = null;
    target.vMasker = null;
    target.noText = null;
    target.noOwe = null;

    super.unbind();
  }
}
