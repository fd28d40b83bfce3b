/*
 * Describes a list item layout: View() gives a layout value, type() picks an item's view type, and
 * Create builds the holder.
 */
package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

/**
 * 通用型 布局定义
 * @param <T>
 */
public interface ViewTypeInterface<T> {

    int View();
    int type(T item);
    BaseViewHolder Create(View view, int viewType);
}
