package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

public interface OnAdapterClickListener<T> {
    /**
     * View点击监听
     *
     * @param view
     * @param item
     */
    void onAdapterClick(View view, T item);
}
