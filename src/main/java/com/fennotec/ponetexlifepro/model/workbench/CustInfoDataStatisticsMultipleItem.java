/*
 * Pairs one statistics entry of type ReturnCustInfoDataStatisticsBean.BodyBean.DataInfoVoBean with
 * an item type so a multi-type adapter can pick its layout from getItemType. Neither field has a
 * setter.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustInfoDataStatisticsMultipleItem implements MultiItemEntity {
    public static final int HEADER_TYPE = 0x001;
    public static final int CONTENT_TYPE = 0x002;

    private int itemType;
    private ReturnCustInfoDataStatisticsBean.BodyBean.DataInfoVoBean dataInfoVoBean;

    /**
     * Accepts any int as itemType; HEADER_TYPE and CONTENT_TYPE are not enforced.
     */
    public CustInfoDataStatisticsMultipleItem(int itemType, ReturnCustInfoDataStatisticsBean.BodyBean.DataInfoVoBean dataInfoVoBean) {
        this.itemType = itemType;
        this.dataInfoVoBean = dataInfoVoBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ReturnCustInfoDataStatisticsBean.BodyBean.DataInfoVoBean getDataInfoVoBean() {
        return dataInfoVoBean;
    }
}
