/*
 * A GridView that measures its full content height, so every row is laid out and the grid does not
 * scroll on its own.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NotScrollGridView extends GridView {
    public NotScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size the MeasureSpec size field holds; with
        // AT_MOST the grid grows to fit all rows.
        int expendSpec=View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expendSpec);
    }

}
