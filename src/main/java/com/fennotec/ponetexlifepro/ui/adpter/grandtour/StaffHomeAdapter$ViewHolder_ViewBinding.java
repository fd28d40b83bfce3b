/*
 * Connects the four views of a staff-home row to a StaffHomeAdapter.ViewHolder through ButterKnife
 * and clears them again. Each lookup finds the view by id in the row and casts it to the field's
 * type, and fails if the view is absent or of another type.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class StaffHomeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private StaffHomeAdapter.ViewHolder target;

    public StaffHomeAdapter$ViewHolder_ViewBinding(StaffHomeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.timeNumber = Utils.findRequiredViewAsType(source, R.id.time_number, "field 'timeNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffHomeAdapter.ViewHolder target = this.target;
        // Clearing target first makes unbind one-shot, because a repeat call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tag = null;
        target.taskName = null;
        target.topLayout = null;
        target.timeNumber = null;
    }
}
