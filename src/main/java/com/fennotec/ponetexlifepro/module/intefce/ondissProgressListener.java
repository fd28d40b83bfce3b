package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 通用弹框等待显示接口
 */
public interface ondissProgressListener {
    /**
    *   显示或者隐藏等待框
        @param diss 显示或者隐藏
    */
    void ondissProgress(boolean diss);
}
