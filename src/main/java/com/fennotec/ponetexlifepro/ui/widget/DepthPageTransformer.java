/*
 * Animates `ViewPager` page changes: a page leaving toward the left stays fixed at full size,
 * while the incoming page from the right fades in and grows from half size.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static float MIN_SCALE = 0.50f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        // Pages more than one width away are hidden.
        if (position < -1f) { // [-Infinity,-1)  --- 页面在屏幕左侧，且不可见
            view.setAlpha(0f);
            view.setTranslationX(0f);
        } else if (position <= 0f) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1f) {
            // Worked example for `position` 0.5: alpha 0.5, translationX −0.5·width, which offsets
            // the pager's own slide so the page stays put, and scale 0.5 + 0.5·0.5 = 0.75.
            view.setAlpha(1f - position);
            view.setTranslationX(pageWidth * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]   ---- 页面在屏幕右侧，且不可见
            view.setAlpha(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
