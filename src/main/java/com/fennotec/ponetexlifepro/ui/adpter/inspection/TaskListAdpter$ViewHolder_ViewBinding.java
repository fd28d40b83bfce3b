/*
 * Wires each view field of a TaskListAdpter.ViewHolder to the view with the matching id inside one
 * row's root view, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name. The constructor fills all eleven fields, and unbind
 * nulls the same eleven and may run only once per binding.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class TaskListAdpter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private TaskListAdpter.ViewHolder target;

    @UiThread
    public TaskListAdpter$ViewHolder_ViewBinding(TaskListAdpter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent from the row layout or the view is
        // not of the given class; the quoted field name only feeds that error message.
        target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
        target.taskImage = Utils.findRequiredViewAsType(source, R.id.task_image, "field 'taskImage'", ImageView.class);
        target.roomNumber = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumber'", TextView.class);
        target.checkingPeople = Utils.findRequiredViewAsType(source, R.id.checking_people, "field 'checkingPeople'", TextView.class);
        target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", TextView.class);
        target.task_staer = Utils.findRequiredViewAsType(source, R.id.task_staer, "field 'task_staer'", TextView.class);
        target.fre_join = Utils.findRequiredViewAsType(source, R.id.fre_join, "field 'fre_join'", TextView.class);
        target.bythetime = Utils.findRequiredViewAsType(source, R.id.bythetime, "field 'bythetime'", TextView.class);
        target.cp_ = Utils.findRequiredViewAsType(source, R.id.cp_, "field 'cp_'", TextView.class);
        target.task_layout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'task_layout'", RelativeLayout.class);
        target.btoom_layout = Utils.findRequiredViewAsType(source, R.id.btoom_layout, "field 'btoom_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TaskListAdpter.ViewHolder target = this.target;
        // A second unbind fails here instead of silently nulling the fields of a holder this
        // binding has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding keeps no link to
        // the holder afterwards.
        this.target = null;

        target.taskType = null;
        target.taskImage = null;
        target.roomNumber = null;
        target.checkingPeople = null;
        target.frequency = null;
        target.task_staer = null;
        target.fre_join = null;
        target.bythetime = null;
        target.cp_ = null;
        target.task_layout = null;
        target.btoom_layout = null;
    }
}
