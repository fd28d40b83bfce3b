/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * what happens to the stream of a player window. The methods do nothing unless overridden.
 */
package com.android.dahua.playmanager;

public abstract class IMediaPlayListener {

    public void onPlayeStatusCallback(int windowIndex, PlayStatusType playStatusType) {
    }

    public void onPlayTime(int windowIndex, long time) {
    }

    public void onPlayerTimeAndStamp(int windowIndex, long time) {
    }

    public void onFileTime(int windowIndex, long startTime, long endTime) {
    }

    public enum PlayStatusType {
        eStreamStartRequest,
        eStreamPlayed,
        ePlayFirstFrame,
        ePlayEnd,
        eNetworkaAbort,
        ePlayFailed,
        eBadFile,
        eStatusTimeOut,
        eStatusUnknow
    }
}
