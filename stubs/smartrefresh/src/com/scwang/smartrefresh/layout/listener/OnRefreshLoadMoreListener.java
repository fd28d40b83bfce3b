/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: one listener for
 * both refresh and load-more.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
