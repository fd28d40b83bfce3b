/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: the indicator shown
 * at the top of a SmartRefreshLayout while it refreshes.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ClassicsHeader extends FrameLayout {

    public ClassicsHeader(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
