/*
 * Binds the six text views of a task row to a TaskAdapter.ViewHolder by id and releases them on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws when a view is
 * missing or of the wrong type, so the item layout has to contain all six ids as TextViews.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TaskAdapter.ViewHolder target;

    public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
        this.target = target;

        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
        target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", TextView.class);
        target.provisionsTime = Utils.findRequiredViewAsType(source, R.id.provisions_time, "field 'provisionsTime'", TextView.class);
        target.startPatrol = Utils.findRequiredViewAsType(source, R.id.start_patrol, "field 'startPatrol'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskAdapter.ViewHolder target = this.target;
        // Reading and nulling target before clearing the fields makes the binder one-shot, so
        // another unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskName = null;
        target.point = null;
        target.interval = null;
        target.provisionsTime = null;
        target.startPatrol = null;
        target.state = null;
    }
}
