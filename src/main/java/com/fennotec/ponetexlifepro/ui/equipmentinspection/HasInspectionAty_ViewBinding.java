/*
 * Assigns HasInspectionAty's list and submit fields from views found under a source root, after
 * the base binding runs, and sets them back to null on unbind.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class HasInspectionAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
    private HasInspectionAty target;

    @UiThread
    public HasInspectionAty_ViewBinding(HasInspectionAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HasInspectionAty_ViewBinding(HasInspectionAty target, View source) {
        super(target, source);

        this.target = target;

        target.hasinpectlist = Utils.findRequiredViewAsType(source, R.id.hasinpectlist, "field 'hasinpectlist'", ListView.class);
        target.hasinpectSumbit = Utils.findRequiredViewAsType(source, R.id.hasinpect_sumbit, "field 'hasinpectSumbit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The stored target doubles as a bound flag: a second unbind() sees null and throws
        // IllegalStateException. The base binding is released only after both fields are cleared.
        HasInspectionAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hasinpectlist = null;
        target.hasinpectSumbit = null;

        super.unbind();
    }
}
