/*
 * Binds the five text views of one feedback list row into the ViewHolder fields, searching only
 * inside that row's view. The ViewHolder constructor reaches this class through ButterKnife.bind,
 * so each inflated row gets its own instance. unbind nulls the fields once and throws if it is
 * called again.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class MyfeedbackListAty$FeebackListAdpter$ViewHolder_ViewBinding implements Unbinder {
  private MyfeedbackListAty.FeebackListAdpter.ViewHolder target;

  public MyfeedbackListAty$FeebackListAdpter$ViewHolder_ViewBinding(MyfeedbackListAty.FeebackListAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
    target.mReslt = Utils.findRequiredViewAsType(source, R.id.m_reslt, "field 'mReslt'", TextView.class);
    target.mDyp = Utils.findRequiredViewAsType(source, R.id.m_dyp, "field 'mDyp'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyfeedbackListAty.FeebackListAdpter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, and a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mReslt = null;
    target.mDyp = null;
    target.mPhone = null;
    target.mTime = null;
  }
}
