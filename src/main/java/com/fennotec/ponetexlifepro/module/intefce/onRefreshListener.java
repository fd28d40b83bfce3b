/*
 * Pull-down refresh callback receiving an int type chosen by the caller.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 下拉刷新 接口
 */

public interface onRefreshListener {

   void onRefresh(int type);
}
