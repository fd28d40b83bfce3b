/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * one call, with its direction, state and the other party. No call is ever set up here
 * (EVVoipManager.call fails), so no media flows: the switches only keep their setting, snapshots
 * fail, and accepting fails. Hanging up ends the call and reports END.
 */
package com.cynonex.voip.sdk;

import java.io.File;

public class EVVoipCall {

    private final CallDirection direction;
    private final EVVoipAccount remoteAccount;
    private CallState callState;
    private CallStateCallback callStateCallback;
    private boolean speakerEnabled;
    private boolean microphoneEnabled = true;
    private boolean videoEnabled = true;

    EVVoipCall(CallDirection direction, EVVoipAccount remoteAccount) {
        this.direction = direction;
        this.remoteAccount = remoteAccount;
        this.callState = direction == CallDirection.INCOMING ? CallState.INCOMING : CallState.OUTGOING;
    }

    public CallDirection getDirection() {
        return direction;
    }

    public EVVoipAccount getRemoteAccount() {
        return remoteAccount;
    }

    public CallState getCallState() {
        return callState;
    }

    public void setCallStateCallback(CallStateCallback callback) {
        this.callStateCallback = callback;
    }

    public void setApplyRemoteMicrophoneCallback(ApplyRemoteMicrophoneCallback callback) {
    }

    public void accept(EVVideoView display) throws EVVoipException {
        throw new EVVoipException("no VoIP service is reachable to accept the call");
    }

    public void hangup() throws EVVoipException {
        if (callState == CallState.END) {
            return;
        }
        callState = CallState.END;
        if (callStateCallback != null) {
            callStateCallback.onState(CallState.END, EndReason.NONE);
        }
    }

    public void resumeIfPaused() {
    }

    public void applyRemoteMicrophone() {
    }

    public void cancelRemoteMicrophone() {
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public boolean isMicrophoneEnabled() {
        return microphoneEnabled;
    }

    public void enableMicrophone(boolean enable) {
        microphoneEnabled = enable;
    }

    public boolean isEnableVideo() {
        return videoEnabled;
    }

    public void enableVideo(boolean enable) {
        videoEnabled = enable;
    }

    /**
     * Saves the current video frame to file; false when there is none.
     */
    public boolean snapshot(File file) {
        return false;
    }

    public enum CallDirection {
        INCOMING,
        OUTGOING
    }

    public enum CallState {
        INCOMING,
        OUTGOING,
        CONNECTED,
        END
    }

    /**
     * Why a call ended; NONE for a normal end.
     */
    public enum EndReason {
        NONE,
        BUSY,
        NOTFOUND,
        TIMEOUT,
        REJECTED,
        UNKNOW;

        public int getCode() {
            return ordinal();
        }
    }

    public interface CallStateCallback {
        void onState(CallState callState, EndReason endReason);
    }

    /**
     * The outcome of asking for the other side's microphone (push-to-talk).
     */
    public interface ApplyRemoteMicrophoneCallback {
        void onSuccess();

        void onFailure();

        void onRelease();

        void onTimeout();
    }
}
