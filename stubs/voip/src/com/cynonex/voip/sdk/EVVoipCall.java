/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * one call, with its direction, state and the other party. Accepting an incoming call, or the
 * far end answering an outgoing one, connects it (reported CONNECTED); hanging up ends it
 * (reported END). No media flows here: the switches only keep their setting, a snapshot of a
 * connected call saves a blank frame, and the remote microphone is granted while connected.
 */
package com.cynonex.voip.sdk;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EVVoipCall {

    private final CallDirection direction;
    private final EVVoipAccount remoteAccount;
    private CallState callState;
    private CallStateCallback callStateCallback;
    private ApplyRemoteMicrophoneCallback microphoneCallback;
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
        this.microphoneCallback = callback;
    }

    void connect() {
        if (callState == CallState.END || callState == CallState.CONNECTED) {
            return;
        }
        callState = CallState.CONNECTED;
        if (callStateCallback != null) {
            callStateCallback.onState(CallState.CONNECTED, EndReason.NONE);
        }
    }

    public void accept(EVVideoView display) throws EVVoipException {
        if (callState != CallState.INCOMING) {
            throw new EVVoipException("no incoming call to accept");
        }
        connect();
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
        if (microphoneCallback == null) {
            return;
        }
        if (callState == CallState.CONNECTED) {
            microphoneCallback.onSuccess();
        } else {
            microphoneCallback.onFailure();
        }
    }

    public void cancelRemoteMicrophone() {
        if (microphoneCallback != null) {
            microphoneCallback.onRelease();
        }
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
     * Saves the current video frame to file as a JPEG; false when the call is not connected.
     */
    public boolean snapshot(File file) {
        if (callState != CallState.CONNECTED) {
            return false;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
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
