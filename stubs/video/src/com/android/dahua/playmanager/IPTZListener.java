/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * pan/tilt and zoom gestures on a player window.
 */
package com.android.dahua.playmanager;

public abstract class IPTZListener {

    public void onPTZControl(int windowIndex, PtzOperation ptzOperation, boolean isStop, boolean isNotResume) {
    }

    public void onPTZZooming(int windowIndex, float zoomScale, PtzOperation ptzOperation, PtzZoomState ptzZoomState) {
    }

    public enum PtzOperation {
        up,
        down,
        left,
        right,
        leftUp,
        leftDown,
        rightUp,
        rightDown
    }

    /**
     * The stages of a zoom gesture; no gesture reaches a camera here.
     */
    public enum PtzZoomState {
    }
}
