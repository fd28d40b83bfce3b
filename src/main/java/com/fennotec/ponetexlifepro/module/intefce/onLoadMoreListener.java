/*
 * Pull-up paging callback that passes the requested page index and page size.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 上拉加载更多 接口
 */

public interface onLoadMoreListener {

   void onLoadMore(int pageIndex,int pageSize);
}
