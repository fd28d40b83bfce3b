/*
 * Fills the two view fields of a ChooseAreaRoleAdapter row holder from its inflated row, and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor, so the fields are set before onBindViewHolder reads them.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseAreaRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseAreaRoleAdapter.ViewHolder target;

    public ChooseAreaRoleAdapter$ViewHolder_ViewBinding(ChooseAreaRoleAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the row layout has no view with this id or the view is
        // of another type, so a layout change fails at inflation rather than at bind time.
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
        target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseAreaRoleAdapter.ViewHolder target = this.target;
        // target is cleared before the fields are, so a second unbind call throws instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRoleName = null;
        target.img_select = null;
    }
}
