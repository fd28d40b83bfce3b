/*
 * Connects each annotated WatchPopupWindow field to its view in the inflated layout and sends
 * clicks on the six clickable views to onViewClicked; ButterKnife.bind creates it. The constructor
 * looks up each id, casts the view to TextView, stores it on the popup and keeps each clickable
 * view in a field of its own. unbind reverses this, and it works only once, since a second call
 * throws.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class WatchPopupWindow_ViewBinding implements Unbinder {
    private WatchPopupWindow target;

    /**
     * Each field keeps a view that got a click listener, so that unbind can remove the listener
     * later. The tag view gets no listener and is not kept here.
     */
    private View view2131296550;
    private View view2131297130;
    private View view2131297367;
    private View view2131297515;
    private View view2131296632;
    private View view2131296579;

    public WatchPopupWindow_ViewBinding(final WatchPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and castView throws if the view is not a
        // TextView. The quoted text names the field and method in that error.
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.day_shift, "field 'dayShift' and method 'onViewClicked'");
        target.dayShift = Utils.castView(view, R.id.day_shift, "field 'dayShift'", TextView.class);
        view2131296550 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // previous one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.night_shift, "field 'nightShift' and method 'onViewClicked'");
        target.nightShift = Utils.castView(view, R.id.night_shift, "field 'nightShift'", TextView.class);
        view2131297130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        view2131297515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
        target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
        view2131296579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WatchPopupWindow target = this.target;
        // Clearing target first means a second unbind throws rather than clearing everything
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the popup's view fields are null, so code in WatchPopupWindow that touches
        // them must not run after unbind.
        target.tag = null;
        target.dayShift = null;
        target.nightShift = null;
        target.reset = null;
        target.startTime = null;
        target.endTime = null;
        target.determine = null;

        // Removing each listener drops that view's reference to target, so the views no longer
        // hold on to the popup.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131297130.setOnClickListener(null);
        view2131297130 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131296579.setOnClickListener(null);
        view2131296579 = null;
    }
}
