/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the view the player draws its windows in. Nothing is decoded here: PlayManager writes on it what
 * each window plays.
 */
package com.mm.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayWindow extends FrameLayout {

    public PlayWindow(Context context) {
        super(context);
    }

    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the windows out at this size (pixels).
     */
    public void forceLayout(int width, int height) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getLeft() + width, getTop() + height);
    }
}
