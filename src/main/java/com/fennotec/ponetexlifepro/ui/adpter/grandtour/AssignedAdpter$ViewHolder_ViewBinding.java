/*
 * Wires the three views of an assigned-staff row into an AssignedAdpter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the row and casts it. unbind clears
 * the holder's fields and may run only once.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class AssignedAdpter$ViewHolder_ViewBinding implements Unbinder {

    private AssignedAdpter.ViewHolder target;

    public AssignedAdpter$ViewHolder_ViewBinding(AssignedAdpter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if an id is missing from the row or points
        // to a view of another type, so the item layout must contain all three ids with these
        // types.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.singular = Utils.findRequiredViewAsType(source, R.id.singular, "field 'singular'", TextView.class);
        target.assignBox = Utils.findRequiredViewAsType(source, R.id.assign_box, "field 'assignBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AssignedAdpter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.singular = null;
        target.assignBox = null;
    }
}
