/*
 * Pairs one ReturnOtherCountByStaffBean.BodyBean.DataBean row with an item type so a multi-type
 * adapter can choose its layout; both are set once by the constructor and have no setters.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OtherCountByStaffMultipleItem implements MultiItemEntity {
    public static final int CONTENT_TYPE = 0x002;

    private int itemType;
    private ReturnOtherCountByStaffBean.BodyBean.DataBean dataBean;

    public OtherCountByStaffMultipleItem(int itemType, ReturnOtherCountByStaffBean.BodyBean.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ReturnOtherCountByStaffBean.BodyBean.DataBean getDataBean() {
        return dataBean;
    }
}
