/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a layout that hosts
 * one content view, starts a refresh when the content is pulled down at its top and a load-more
 * when it is pulled up at its bottom, shows the header or footer while either runs, and calls the
 * listeners. Written from the app's calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Watches touches on the content and, after a release past the trigger distance at the top or
 * bottom, shows the header or footer and calls the listener; unlike the library, which moves the
 * header and content along with the finger during a pull, nothing here moves until the release,
 * and the header or footer only switches between shown and hidden.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View refreshHeader;
    private View refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp is both the header and footer height and the pull needed to start either
        // action; the library lets these be set, for example through setHeaderHeight.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Takes any View, where the library's setRefreshHeader takes a RefreshHeader.
     */
    public SmartRefreshLayout setRefreshHeader(View header) {
        if (refreshHeader != null) {
            removeView(refreshHeader);
        }
        refreshHeader = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter);
        }
        refreshFooter = footer;
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * When false, a pull up starts no load-more while the content fits on screen (cannot scroll).
     */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /**
     * When true, the content gets no touches while a refresh runs.
     */
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    /**
     * When true, the content gets no touches while a load-more runs.
     */
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh without a pull: the header shows and onRefresh runs from the message
     * queue, so a caller may finish setting up first.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (refreshFooter != null) {
            refreshFooter.setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(VISIBLE);
            refreshHeader.bringToFront();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        if (refreshFooter != null) {
            refreshFooter.setVisibility(VISIBLE);
            refreshFooter.bringToFront();
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * The first child that is neither header nor footer.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshHeader && child != refreshFooter) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        if (!enableLoadMore) {
            return false;
        }
        if (content == null) {
            return enableLoadMoreWhenContentNotFull;
        }
        boolean notFull = !content.canScrollVertically(-1) && !content.canScrollVertically(1);
        if (notFull && !enableLoadMoreWhenContentNotFull) {
            return false;
        }
        return !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) {
            return true;
        }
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
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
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
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float dy = ev.getY() - downY;
                    if (dy >= triggerDistance && canPullDown()) {
                        startRefresh();
                    } else if (dy <= -triggerDistance && canPullUp()) {
                        startLoadMore();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
