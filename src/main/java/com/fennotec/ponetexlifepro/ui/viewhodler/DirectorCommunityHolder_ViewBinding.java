/*
 * Finds the nine row views of a patrol work-order item by id in a source view, assigns them to a
 * DirectorCommunityHolder's fields, and nulls them again on unbind. Binding has to happen before
 * BindView uses any of them.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class DirectorCommunityHolder_ViewBinding implements Unbinder {
    private DirectorCommunityHolder target;

    /**
     * A missing id or a view of another class makes findRequiredViewAsType throw with the quoted
     * field name. The item layout must keep all nine ids, with assign_box as a CheckBox and
     * assign_ll as a LinearLayout.
     */
    public DirectorCommunityHolder_ViewBinding(DirectorCommunityHolder target, View source) {
        this.target = target;

        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
        target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", TextView.class);
        target.provisionsTime = Utils.findRequiredViewAsType(source, R.id.provisions_time, "field 'provisionsTime'", TextView.class);
        target.startPatrol = Utils.findRequiredViewAsType(source, R.id.start_patrol, "field 'startPatrol'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.assign_ll = Utils.findRequiredViewAsType(source, R.id.assign_ll, "field 'assign_ll'", LinearLayout.class);
        target.assign_box = Utils.findRequiredViewAsType(source, R.id.assign_box, "field 'assign_box'", CheckBox.class);
        target.pickUpSingle = Utils.findRequiredViewAsType(source, R.id.pick_up_single, "field 'pickUpSingle'", TextView.class);
    }

    @Override
    public void unbind() {
        DirectorCommunityHolder target = this.target;
        // The target reference is dropped before the fields are cleared, so a second unbind throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskName = null;
        target.point = null;
        target.interval = null;
        target.provisionsTime = null;
        target.startPatrol = null;
        target.state = null;
        target.assign_ll = null;
        target.assign_box = null;
        target.pickUpSingle = null;
    }
}
