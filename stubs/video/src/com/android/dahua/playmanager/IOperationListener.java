/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the user's actions on the player windows. The methods do nothing unless overridden.
 */
package com.android.dahua.playmanager;

import com.mm.uc.IWindowListener;

public abstract class IOperationListener {

    public void onWindowSelected(int windowIndex) {
    }

    public void onPageChange(int windowIndex, int prevWindowIndex, int cellPageIndex) {
    }

    public void onSplitNumber(int oldSplitNumber, int newSplitNumber, int oldMaxPage, int newMaxPage) {
    }

    public void onControlClick(int windowIndex, IWindowListener.ControlType controlType) {
    }

    public void onSelectWinIndexChange(int newWindowIndex, int oldWindowIndex) {
    }

    public void onWindowDBClick(int windowIndex, int windowDBClickType) {
    }

    public void onMoveWindowBegin(int windowIndex) {
    }

    public void onMovingWindow(int windowIndex, float x, float y) {
    }

    public boolean onMoveWindowEnd(int windowIndex, float x, float y) {
        return false;
    }
}
