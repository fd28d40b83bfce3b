package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 修改后的值 重新赋给 新的集合
 */
public interface OnChangeCheckBoxNumListener {

    /**
     * 修改总数值
     *
     * @param num 通过什么事件修改 0-减 1-加
     */
    void OnChangeNum(int num);

}
