/*
 * Fills and clears the single title TextView of a ChooseAreaThreeAdapter row holder.
 * ButterKnife.bind, called from the holder's constructor, locates this class by name and runs its
 * constructor.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseAreaThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseAreaThreeAdapter.ViewHolder target;

    public ChooseAreaThreeAdapter$ViewHolder_ViewBinding(ChooseAreaThreeAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;
        // Throws if item_assignment_three has no TextView with id tv_name_title.
        target.tv_name_title=Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseAreaThreeAdapter.ViewHolder target = this.target;
        // Clearing target first makes any repeated unbind call fail instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name_title = null;
    }
}
