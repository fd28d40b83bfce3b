package com.fennotec.ponetexlifepro.ui.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * Group headers for a vertical list. The first row of each group gets room for a header above
 * it, filled with the view the listener gives for that row. The header of the group at the top of
 * the list sticks there until the next group's header pushes it up.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    private final int mGroupHeight;
    private final boolean mAlignLeft;

    private PowerfulStickyDecoration(PowerGroupListener listener, int groupHeight, boolean alignLeft) {
        mGroupListener = listener;
        mGroupHeight = groupHeight;
        mAlignLeft = alignLeft;
    }

    private String groupName(int position) {
        return position < 0 ? null : mGroupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !TextUtils.equals(name, groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = isFirstInGroup(position) ? mGroupHeight : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String drawnName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (name == null || (i > 0 && !isFirstInGroup(position)) || TextUtils.equals(name, drawnName)) {
                continue;
            }
            drawnName = name;
            // The top row's header sticks at the top; the next group's first row pushes it up.
            int bottom = Math.max(mGroupHeight, child.getTop());
            if (i == 0 && position + 1 < state.getItemCount() && isFirstInGroup(position + 1) && i + 1 < parent.getChildCount()) {
                bottom = Math.min(bottom, parent.getChildAt(i + 1).getTop() - mGroupHeight);
            }
            View header = mGroupListener.getGroupView(position);
            if (header == null) {
                continue;
            }
            drawHeader(c, header, left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, View header, int left, int right, int bottom) {
        int width = right - left;
        header.setLayoutParams(new ViewGroup.LayoutParams(mAlignLeft ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, mGroupHeight));
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, mAlignLeft ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
        header.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, header.getMeasuredWidth(), mGroupHeight);
        c.save();
        c.translate(left, bottom - mGroupHeight);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerGroupListener mGroupListener;
        private int mGroupHeight = 120;
        private boolean mAlignLeft = true;

        private Builder(PowerGroupListener listener) {
            mGroupListener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Height of each header in pixels. */
        public Builder setGroupHeight(int groupHeight) {
            mGroupHeight = groupHeight;
            return this;
        }

        /** true: the header keeps its own width at the left; false: it spans the list's width. */
        public Builder isAlignLeft(boolean alignLeft) {
            mAlignLeft = alignLeft;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(mGroupListener, mGroupHeight, mAlignLeft);
        }
    }
}
