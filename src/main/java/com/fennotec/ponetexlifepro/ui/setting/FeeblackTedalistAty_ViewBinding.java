/*
 * Binds the thirteen view fields of FeeblackTedalistAty. The constructor looks up each id under
 * the source root, checks it is a TextView or NotScrollGridView, and assigns it. unbind sets the
 * same fields back to null. No listeners are set here.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class FeeblackTedalistAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private FeeblackTedalistAty target;

  public FeeblackTedalistAty_ViewBinding(FeeblackTedalistAty target) {
    // Searching from the window's decor view lets ButterKnife.bind(activity) find views anywhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public FeeblackTedalistAty_ViewBinding(FeeblackTedalistAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent or of the wrong type, and its message
    // names the field, so after this constructor returns every bound field is non-null.
    target.fbOrder = Utils.findRequiredViewAsType(source, R.id.fb_oder, "field 'fbOrder'", TextView.class);
    target.fbPeople = Utils.findRequiredViewAsType(source, R.id.fb_people, "field 'fbPeople'", TextView.class);
    target.fbPhone = Utils.findRequiredViewAsType(source, R.id.fb_phone, "field 'fbPhone'", TextView.class);
    target.fbType = Utils.findRequiredViewAsType(source, R.id.fb_type, "field 'fbType'", TextView.class);
    target.fbXq = Utils.findRequiredViewAsType(source, R.id.fb_xq, "field 'fbXq'", TextView.class);
    target.fbTime = Utils.findRequiredViewAsType(source, R.id.fb_time, "field 'fbTime'", TextView.class);
    target.fbDescribe = Utils.findRequiredViewAsType(source, R.id.fb_describe, "field 'fbDescribe'", TextView.class);
    target.fbGridvieimg = Utils.findRequiredViewAsType(source, R.id.fb_gridvieimg, "field 'fbGridvieimg'", NotScrollGridView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.fbThispeople = Utils.findRequiredViewAsType(source, R.id.fb_thispeople, "field 'fbThispeople'", TextView.class);
    target.fbThisphone = Utils.findRequiredViewAsType(source, R.id.fb_thisphone, "field 'fbThisphone'", TextView.class);
    target.fbState = Utils.findRequiredViewAsType(source, R.id.fb_state, "field 'fbState'", TextView.class);
    target.fbRevertTime = Utils.findRequiredViewAsType(source, R.id.fb_revert_time, "field 'fbRevertTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeblackTedalistAty target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbOrder = null;
    target.fbPeople = null;
    target.fbPhone = null;
    target.fbType = null;
    target.fbXq = null;
    target.fbTime = null;
    target.fbDescribe = null;
    target.fbGridvieimg = null;
    target.state = null;
    target.fbThispeople = null;
    target.fbThisphone = null;
    target.fbState = null;
    target.fbRevertTime = null;

    super.unbind();
  }
}
