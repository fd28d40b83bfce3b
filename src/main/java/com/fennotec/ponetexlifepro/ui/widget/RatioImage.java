/*
 * Ties an image view's height to its width. The measured width is taken as offered, the height
 * spec is ignored, and the height is width times five sevenths, rounded.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

//重写imageview，根据宽计算高度，宽高比为7：5
public class RatioImage extends ImageView {
    public RatioImage(Context context) {
        super(context);
    }

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //此处的“7/5”表示宽高比是7：5，可根据UI的图片信息修改
        int height = Math.round(width * 5 / 7f);
        // Float math: width 100 gives 100 * 5 / 7 = 71.43, rounded to 71.
        setMeasuredDimension(width, height);
    }
}
