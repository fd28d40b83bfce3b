/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the outcome of starting a two-way talk.
 */
package com.android.dahua.playmanager;

public abstract class ITalkListener {

    public void onTalkResult(int windowIndex, TalkResultType talkResultType) {
    }

    public enum TalkResultType {
        eTalkSuccess,
        eTalkFailed
    }
}
