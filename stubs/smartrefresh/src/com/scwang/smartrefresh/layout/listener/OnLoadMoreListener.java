/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: called when a
 * load-more starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
