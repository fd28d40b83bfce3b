package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 回调 选中checkbox
 */
public interface CheckOnClickListenter {

    /**
     * check事件
     *
     * @param CheckBoolean 当前真假
     * @param position     当前所在列表位置
     */
    void CheckOnClickListenter(boolean CheckBoolean, int position);

}
