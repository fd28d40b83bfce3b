/*
 * Stand-in for the NineGridView library, which no registry here serves: a grid of up to nine
 * square pictures (one column for one picture, two for four, three otherwise). Pictures are
 * drawn with Universal Image Loader, which the app sets up at launch; a tap goes to the adapter.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final int spacing;
    private int columns;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the pictures with the adapter's (at most nine).
     */
    public void setAdapter(final NineGridViewClickAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(infos.size(), MAX_COUNT);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(imageView);
            ImageLoader.getInstance().displayImage(infos.get(i).getThumbnailUrl(), imageView);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    /**
     * Every cell is a third of the inner width, a lone picture included; the library instead sizes
     * a single picture by its own single-image size and ratio attributes.
     */
    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cell = cellSize(width);
            int rows = (count + columns - 1) / columns;
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
            height += rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
