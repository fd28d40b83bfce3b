/*
 * Connects NewTaskAty's form views to its fields and sends taps on the room field, the end-date
 * field and the create button to onViewClicked(View), which tells them apart by id. The
 * constructor finds each view by id in the source view and keeps the three clickable ones
 * privately, so unbind can detach their listeners. The base binding handles the toolbar views.
 * unbind may run once: it clears the fields and listeners and then lets the base release its own.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class NewTaskAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
    /**
     * Non-null from construction until unbind; null means the bindings were already released.
     */
    private NewTaskAty target;

    private View newtaksRoomClickView;
    private View newtaksBythetimeClickView;
    private View creatClickView;

    public NewTaskAty_ViewBinding(NewTaskAty target) {
        // Uses the window's decor view, so every listed id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewTaskAty_ViewBinding(final NewTaskAty target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.newtaksType = Utils.findRequiredViewAsType(source, R.id.newtaks_type, "field 'newtaksType'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.newtaks_room, "field 'newtaksRoom' and method 'onViewClicked'");
        target.newtaksRoom = Utils.castView(view, R.id.newtaks_room, "field 'newtaksRoom'", TextView.class);
        newtaksRoomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the tapped view lets one handler serve all three clickable views.
                target.onViewClicked(p0);
            }
        });
        target.newtaksPeple = Utils.findRequiredViewAsType(source, R.id.newtaks_peple, "field 'newtaksPeple'", Spinner.class);
        target.newtaksFrequency = Utils.findRequiredViewAsType(source, R.id.newtaks_frequency, "field 'newtaksFrequency'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.newtaks_bythetime, "field 'newtaksBythetime' and method 'onViewClicked'");
        target.newtaksBythetime = Utils.castView(view, R.id.newtaks_bythetime, "field 'newtaksBythetime'", TextView.class);
        newtaksBythetimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomLayout = Utils.findRequiredViewAsType(source, R.id.room_layout, "field 'roomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.creat, "field 'creat' and method 'onViewClicked'");
        target.creat = Utils.castView(view, R.id.creat, "field 'creat'", TextView.class);
        creatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // newtaksRoomLayout and roomLayout are only read for measurement in onWindowFocusChanged,
        // so they get no listener.
        target.newtaksRoomLayout = Utils.findRequiredViewAsType(source, R.id.newtaks_room_layout, "field 'newtaksRoomLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewTaskAty target = this.target;
        // Fails on a second call because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newtaksType = null;
        target.newtaksRoom = null;
        target.newtaksPeple = null;
        target.newtaksFrequency = null;
        target.newtaksBythetime = null;
        target.roomLayout = null;
        target.creat = null;
        target.newtaksRoomLayout = null;

        // Detaching the listeners breaks the link from each view back to the activity.
        newtaksRoomClickView.setOnClickListener(null);
        newtaksRoomClickView = null;
        newtaksBythetimeClickView.setOnClickListener(null);
        newtaksBythetimeClickView = null;
        creatClickView.setOnClickListener(null);
        creatClickView = null;

        super.unbind();
    }
}
