package com.fennotec.ponetexlifepro.utils;

import android.os.SystemClock;

/**
 * 防止按钮重复点击
 */
public class ButtonUtils {

    /**
     * Two clicks on the same view closer than this many milliseconds count as a double click.
     */
    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * True when the view with this id was already clicked less than DIFF ms ago; the caller then
     * ignores the click. Otherwise the click is recorded and false is returned. A click on another
     * view always counts.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.uptimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
