/*
 * Fills the six widget fields of an EvalutionAdpter.ViewHolder from an inflated item_evalua row,
 * failing at once if a required id is missing or has the wrong type, and clears them again on
 * unbind.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;

public class MyevaluationAty$EvalutionAdpter$ViewHolder_ViewBinding implements Unbinder {
  private MyevaluationAty.EvalutionAdpter.ViewHolder target;

  /**
   * Only a holder-plus-root constructor exists; ViewHolder passes its freshly inflated row as
   * source.
   */
  public MyevaluationAty$EvalutionAdpter$ViewHolder_ViewBinding(MyevaluationAty.EvalutionAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.evalPicid = Utils.findRequiredViewAsType(source, R.id.eval_picid, "field 'evalPicid'", CircleImageView.class);
    target.evalDNe = Utils.findRequiredViewAsType(source, R.id.eval_dNe, "field 'evalDNe'", TextView.class);
    target.evalTitle = Utils.findRequiredViewAsType(source, R.id.eval_title, "field 'evalTitle'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.evalstarBar = Utils.findRequiredViewAsType(source, R.id.evalstarBar, "field 'evalstarBar'", StarBarView.class);
    target.evalTime = Utils.findRequiredViewAsType(source, R.id.eval_time, "field 'evalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyevaluationAty.EvalutionAdpter.ViewHolder target = this.target;
    // A second unbind throws; only the holder's fields are cleared, the row view itself is left
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evalPicid = null;
    target.evalDNe = null;
    target.evalTitle = null;
    target.pf = null;
    target.evalstarBar = null;
    target.evalTime = null;
  }
}
