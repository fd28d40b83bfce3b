/*
 * Connects CallActivity's view fields to views in the layout and routes clicks from eight buttons
 * to its onViewClicked method. Each clicked view is kept so unbind can detach its listener later.
 * The one-argument constructor binds against the activity window's decor view. unbind clears the
 * activity's fields and listeners and may run only once.
 */
package com.fennotec.ponetexlifepro.ui.xw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class CallActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also marks the bindings as cleared.
     */
    private CallActivity target;

    /**
     * Views kept only so unbind can remove their click listeners.
     */
    private View viewMic;
    private View viewSpeaker;
    private View viewVideo;
    private View viewSnapshot;
    private View viewUnlock;
    private View viewElevator;
    private View viewAnswer;
    private View viewHangup;

    public CallActivity_ViewBinding(CallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallActivity_ViewBinding(final CallActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout; the quoted text
        // names the field in that error.
        target.callInfoView = Utils.findRequiredViewAsType(source, R.id.call_info, "field 'callInfoView'", TextView.class);
        View view;
        // Each button follows the same steps: find the view, cast it to its field type, remember
        // it, then attach a click listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_mic, "field 'btnMic' and method 'onViewClicked'");
        target.btnMic = Utils.castView(view, R.id.btn_mic, "field 'btnMic'", ToggleButton.class);
        viewMic = view;
        // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a
        // double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onViewClicked'");
        target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ToggleButton.class);
        viewSpeaker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch_video, "field 'btnVideo' and method 'onViewClicked'");
        target.btnVideo = Utils.castView(view, R.id.btn_switch_video, "field 'btnVideo'", ToggleButton.class);
        viewVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_snapshot, "field 'btnSnapshot' and method 'onViewClicked'");
        target.btnSnapshot = Utils.castView(view, R.id.btn_snapshot, "field 'btnSnapshot'", Button.class);
        viewSnapshot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onViewClicked'");
        target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
        viewUnlock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_elevator, "field 'btnElevator' and method 'onViewClicked'");
        target.btnElevator = Utils.castView(view, R.id.btn_elevator, "field 'btnElevator'", Button.class);
        viewElevator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The answer button's id is btn_answer, but it fills the btnReceive field.
        view = Utils.findRequiredView(source, R.id.btn_answer, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_answer, "field 'btnReceive'", Button.class);
        viewAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hangup, "field 'btnHangup' and method 'onViewClicked'");
        target.btnHangup = Utils.castView(view, R.id.btn_hangup, "field 'btnHangup'", Button.class);
        viewHangup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This button gets no click listener here. CallActivity attaches its push-to-talk touch
        // listener in onCreate.
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
        CallActivity target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.callInfoView = null;
        target.btnMic = null;
        target.btnSpeaker = null;
        target.btnVideo = null;
        target.btnSnapshot = null;
        target.btnUnlock = null;
        target.btnElevator = null;
        target.btnReceive = null;
        target.btnHangup = null;
        target.button = null;

        // Removing the listeners drops the views' references to the activity through the
        // forwarding listeners.
        viewMic.setOnClickListener(null);
        viewMic = null;
        viewSpeaker.setOnClickListener(null);
        viewSpeaker = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewSnapshot.setOnClickListener(null);
        viewSnapshot = null;
        viewUnlock.setOnClickListener(null);
        viewUnlock = null;
        viewElevator.setOnClickListener(null);
        viewElevator = null;
        viewAnswer.setOnClickListener(null);
        viewAnswer = null;
        viewHangup.setOnClickListener(null);
        viewHangup = null;
    }
}
