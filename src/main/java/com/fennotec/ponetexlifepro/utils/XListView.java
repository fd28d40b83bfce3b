/*
 * Touch moves made while the header row is at the top feed setHeaderHeight, and the release either
 * locks the header at the threshold or collapses it. The footer row is attached on the first
 * setAdapter call and starts loading on a tap or when scrolling stops at the end. mPullRefreshing
 * and mPullLoading stop each callback from firing again until the caller ends it with stopRefresh
 * or stopLoadMore.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with pull-down refresh and load-more. Its header row (always position 0, so item
 * positions start at 1) grows while the list is pulled down at its top; releasing it past the
 * threshold calls onRefresh. When load-more is enabled, the footer row calls onLoadMore when
 * tapped or when the list is scrolled to its end. stopRefresh/stopLoadMore end either state.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Each callback must be answered by stopRefresh or stopLoadMore. Until stopRefresh is called,
     * neither pulling nor load-more starts again.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Pull distance, in pixels, past which a release refreshes. */
    private static final int REFRESH_HEIGHT = 150;
    /** The header grows by this fraction of the finger's movement. */
    private static final float OFFSET_RADIO = 1.8f;

    private TextView mHeaderView;
    private TextView mFooterView;
    private IXListViewListener mListViewListener;
    /**
     * A value of -1 means no finger position is tracked. onTouchEvent then takes the current raw Y
     * first, so the first move after a reset gives a delta of 0.
     */
    private float mLastY = -1;
    private boolean mPullRefreshing = false;
    private boolean mPullLoading = false;
    /**
     * Stays off until setPullLoadEnable(true). While it is off, the footer is hidden and
     * startLoadMore does nothing.
     */
    private boolean mEnablePullLoad = false;
    private String mRefreshTime = "";

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        // A height of 0 keeps the header row invisible until a pull grows it.
        mHeaderView.setHeight(0);
        addHeaderView(mHeaderView);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 12);
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The list is its own scroll listener. A later setOnScrollListener call replaces it, and
        // load-more on reaching the end then stops.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, before the adapter, so the list wraps the adapter with both
        // rows in place.
        if (getFooterViewsCount() == 0) {
            addFooterView(mFooterView);
            mFooterView.setVisibility(mEnablePullLoad ? VISIBLE : GONE);
            mFooterView.setText("查看更多");
        }
        super.setAdapter(adapter);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
        mFooterView.setText("查看更多");
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time == null ? "" : time;
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    private void setHeaderHeight(int height) {
        mHeaderView.setHeight(Math.max(height, 0));
        if (mPullRefreshing) {
            mHeaderView.setText("正在加载...");
        } else {
            mHeaderView.setText((height > REFRESH_HEIGHT ? "松开刷新数据" : "下拉刷新")
                    + (mRefreshTime.length() > 0 ? "\n上次更新：" + mRefreshTime : ""));
        }
    }

    private void startLoadMore() {
        // Repeated triggers, such as a tap followed by reaching the end, are ignored until
        // stopLoadMore clears mPullLoading. A running refresh also blocks loading.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward move gives a positive deltaY, and the header grows by deltaY / 1.8.
                // For example, 90 px of finger travel adds 50 px, so a collapsed header needs 270
                // px of travel to pass the 150 px threshold.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // This runs only while no refresh is running and the header row is the first
                // visible row. Once the header has height, an upward move shrinks it again, and
                // setHeaderHeight clamps it at 0.
                if (!mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderView.getHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (mHeaderView.getHeight() + deltaY / OFFSET_RADIO));
                    // Consuming the move keeps the list itself from scrolling while the header is
                    // being pulled.
                    return true;
                }
                break;
            // Up, cancel and any other action end the gesture.
            default:
                mLastY = -1;
                if (!mPullRefreshing && getFirstVisiblePosition() == 0) {
                    if (mHeaderView.getHeight() > REFRESH_HEIGHT) {
                        mPullRefreshing = true;
                        setHeaderHeight(REFRESH_HEIGHT);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so once the footer is added this needs at
        // least one adapter row.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && getCount() > 2) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
