/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: the layout as the
 * refresh and load-more listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /**
     * The layout view itself, for posting to its handler.
     */
    ViewGroup getLayout();

    /**
     * Ends a refresh started by a pull or by autoRefresh.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends a load-more started by a pull at the bottom.
     */
    RefreshLayout finishLoadMore();
}
