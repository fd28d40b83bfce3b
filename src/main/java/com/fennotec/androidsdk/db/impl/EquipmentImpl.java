/*
 * Declares the equipment storage contract, which is to look up equipment by BLT number and to
 * insert one equipment record; SpLiteDb implements it.
 */
package com.fennotec.androidsdk.db.impl;

import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;

import java.util.List;

@Deprecated
public interface EquipmentImpl {
    /**
     * 根据电磁发射BLT号码查询设备
     * @param bluetoothNum 电磁发射BLT号码
     */
    List<ReturnStartTakBean.DataBean.MacroListBean> QueryBluetooth(String bluetoothNum) throws Exception;

    /**
     * 插入设备信息
     * @param equipmentBean 设备bean
     */
    void InsertStep(ReturnStartTakBean.DataBean.MacroListBean equipmentBean) throws Exception;

}
