/*
 * Reads the screen height in pixels from the context's display metrics.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
