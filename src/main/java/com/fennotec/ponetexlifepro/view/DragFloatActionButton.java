/*
 * Once the finger leaves the touch slop around where it went down, the button moves by the
 * finger's raw change between events and is clamped to the parent's size. The isDrag flag set
 * during moves decides on release whether performClick runs.
 */
package com.fennotec.ponetexlifepro.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A floating button the user can drag anywhere inside its parent. A touch that moves less than
 * the system's touch slop is a click; a drag never clicks.
 */
public class DragFloatActionButton extends FloatingActionButton {

    private final int touchSlop;
    private float downRawX, downRawY;
    private float lastRawX, lastRawY;
    private boolean isDrag;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                setPressed(true);
                // Stops a scrolling parent from intercepting the moves and taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 px, a move 15 px across and 20 px down is 25 px
                // away, so it starts a drag. Moves within the slop still update lastRawX/Y, so the
                // button does not jump by that distance when dragging begins.
                if (!isDrag && Math.hypot(rawX - downRawX, rawY - downRawY) > touchSlop) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag) {
                    View parent = (View) getParent();
                    float x = getX() + rawX - lastRawX;
                    float y = getY() + rawY - lastRawY;
                    // Kept inside the parent's bounds.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), x)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), y)));
                }
                lastRawX = rawX;
                lastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDrag) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            // getAction() keeps the pointer index, so events from extra fingers land here and go
            // to the base class.
            default:
                return super.onTouchEvent(event);
        }
    }
}
