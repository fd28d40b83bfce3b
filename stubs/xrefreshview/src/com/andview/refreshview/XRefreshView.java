/*
 * Stand-in for the XRefreshView library, which no registry here serves: a layout around one
 * content view that starts a refresh when the content is pulled down at its top and a load-more
 * when it is pulled up at its bottom, and reports both to its listener. Written from the app's
 * calls.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Turns a vertical drag on the first child into calls to the listener: a long enough pull down at
 * the top refreshes, a pull up at the bottom loads more. The refreshing and loading flags block
 * new drags until stopRefresh or stopLoadMore clears them. Unlike XRefreshView, which adds its own
 * header and footer views, this stub draws none, and the pulled child only shifts by half the pull
 * distance.
 */
public class XRefreshView extends FrameLayout {

    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoRefresh;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private long lastRefreshTime = -1;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /**
     * When true, a refresh starts once the view is attached to its window.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh && isAttachedToWindow()) {
            startRefresh();
        }
    }

    /**
     * Whether the content still follows a downward pull while pull-refresh is disabled.
     */
    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        moveHeadWhenDisablePullRefresh = move;
    }

    /**
     * The time (ms) the last refresh finished, -1 before any.
     */
    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void restoreLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void stopRefresh() {
        if (refreshing) {
            lastRefreshTime = System.currentTimeMillis();
        }
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) {
            startRefresh();
        }
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean atTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean atBottom() {
        View content = content();
        return content == null || !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean down = dy > touchSlop && atTop() && (pullRefreshEnable || moveHeadWhenDisablePullRefresh);
                boolean up = dy < -touchSlop && atBottom() && pullLoadEnable;
                if (down || up) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && dy > 0) {
                    int offset = (int) (dy / 2);
                    if (content != null) {
                        content.setTranslationY(offset);
                    }
                    if (listener != null) {
                        listener.onHeaderMove(offset / (double) triggerDistance, offset);
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    break;
                }
                // The child snaps straight back to zero even when a refresh starts, whereas
                // XRefreshView keeps its header in view until stopRefresh.
                dragging = false;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (listener != null) {
                    listener.onRelease(dy);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= triggerDistance && pullRefreshEnable) {
                        startRefresh();
                    } else if (dy <= -triggerDistance && pullLoadEnable) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * onRefresh: pulled down far enough (or auto refresh). onLoadMore: pulled up at the bottom,
     * isSilence false. onRelease: the finger lifted after a pull, with the pulled distance.
     * onHeaderMove: during a downward pull, the share of the trigger distance and the offset.
     */
    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
