/*
 * Builds one child view per adapter item each time the adapter is set or its data changes, so
 * every item exists at once. onMeasure gives each child its natural width, onLayout places the
 * children side by side shifted left by mOffsetX and records their total width, and scrollByX
 * keeps mOffsetX inside that width. onInterceptTouchEvent sends every touch to the
 * GestureDetector, whose callbacks scroll the row or report item clicks.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A one-row list that scrolls sideways. Every item of the adapter is laid out left to right at
 * its measured width; dragging scrolls the row within its content, and a tap on an item calls
 * the item click listener with this view as parent. The row is rebuilt whenever the adapter's
 * data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels the row is scrolled left; 0 puts the first item at the left edge.
     */
    private int mOffsetX = 0;
    /**
     * Set only by onLayout, so before the first layout it is 0 and scrollByX cannot move the row.
     */
    private int mContentWidth = 0;
    private final GestureDetector mGesture;

    /**
     * Both callbacks rebuild the children but keep mOffsetX; onLayout pulls the offset back if the
     * new content is narrower.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetChildren();
        }

        @Override
        public void onInvalidated() {
            resetChildren();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the view receive the rest of the gesture, which
                // scroll and tap detection need.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging the finger left
                // gives a positive value and moves the content left.
                scrollByX((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Rect rect = new Rect();
                // The child index is used as the adapter position, which holds because
                // resetChildren adds one child per item in adapter order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Detach from the old adapter first, so that its later changes no longer rebuild this
            // row.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mOffsetX = 0;
        resetChildren();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void resetChildren() {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // With a null convertView the adapter builds a fresh view every time; no view is
                // reused.
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout does not request a layout for each child; the single
                // requestLayout after the loop covers them all.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size from the specs first, so getMeasuredHeight
        // below is the height the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified width lets each child take its full natural width.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // A wrap_content row takes the height of its tallest item.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For example, widths 100 and 150 with offset 60 place the children at -60..40 and
            // 40..190.
            child.layout(x - mOffsetX, 0, x - mOffsetX + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        mContentWidth = x;
        // After the data shrinks, the offset can leave empty space: offset 500, content 600 and
        // width 400 leave only 100 px shown, so scrollByX(0) clamps the offset to 200.
        if (mOffsetX > 0 && mContentWidth - mOffsetX < getWidth()) {
            scrollByX(0);
        }
    }

    private void scrollByX(int dx) {
        // For example, content 900 px wide in a 400 px view allows offsets from 0 to 500; content
        // narrower than the view allows none.
        int max = Math.max(0, mContentWidth - getWidth());
        int offset = Math.max(0, Math.min(max, mOffsetX + dx));
        // A layout is requested only when the clamped offset changes, so dragging past either end
        // does nothing.
        if (offset != mOffsetX) {
            mOffsetX = offset;
            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps and drags over items belong to the row, not to the items.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesture.onTouchEvent(event);
    }
}
