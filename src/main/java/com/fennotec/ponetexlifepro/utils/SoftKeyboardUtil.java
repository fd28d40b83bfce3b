package com.fennotec.ponetexlifepro.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard opening or closing, by how much of the
 * window the visible frame no longer covers.
 */
public class SoftKeyboardUtil {

    public interface OnSoftKeyboardChangeListener {
        /**
         * @param softKeyboardHeight height the keyboard covers, 0 when it is hidden
         * @param visible            whether the keyboard is shown
         */
        void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible);
    }

    /**
     * Calls the listener each time the keyboard's covered height changes. A null listener only
     * installs the watch.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // A covered part above a quarter of the window is taken for the keyboard;
                    // less is the status or navigation bar.
                    boolean hide = (double) displayHeight / height > 0.75;
                    if (listener != null) {
                        listener.onSoftKeyBoardChange(hide ? 0 : keyboardHeight, !hide);
                    }
                }
                previousKeyboardHeight = keyboardHeight;
            }
        });
    }
}
