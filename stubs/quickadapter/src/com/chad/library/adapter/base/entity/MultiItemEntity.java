/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library, which no registry here serves: an item
 * that names its own row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
