package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 客户管理 新增回调数据
 * @param <T>
 */
public interface OnItemTypeListener<T>{
    /**
     * @param position
     * @param item
     */
    void onClick(int position,String type, T item);
}
