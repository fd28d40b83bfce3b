package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 通用型 recycleview Adapter itemclick 监听接口
 */
public interface onReleaseClickListener {
    void onReleaseClick(String str);
}
