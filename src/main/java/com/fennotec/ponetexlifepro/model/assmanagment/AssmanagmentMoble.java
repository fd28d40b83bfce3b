/*
 * Declares the model contract for the management main screen: one call that starts loading
 * inventory data.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

/**
 * 客户管理
 */
public interface AssmanagmentMoble {


    /**
     * 客户管理首页
     */
    interface ManagmentMain {
        void HttpInventoryData();//库存信息
    }
}
