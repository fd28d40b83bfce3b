/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library, which no registry here serves: a
 * BaseQuickAdapter whose rows take their layout from each item's type (addItemType).
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position - getHeaderLayoutCount()).getItemType();
    }

    /**
     * A type that was never added has no layout; inflating it fails.
     */
    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
