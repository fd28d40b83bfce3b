/*
 * Connects a ChooseStoriedAdapter.ViewHolder to its row view. The constructor looks up the
 * choose_text TextView in source and stores it in the holder, and unbind releases it. Butter Knife
 * reaches this class through the holder's ButterKnife.bind call.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseStoriedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseStoriedAdapter.ViewHolder target;

    @UiThread
    public ChooseStoriedAdapter$ViewHolder_ViewBinding(ChooseStoriedAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so
        // the inflated layout must contain it.
        target.chooseText = Utils.findRequiredViewAsType(source, R.id.choose_text, "field 'chooseText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseStoriedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseText = null;
    }
}
