/*
 * Holds one work-order status count, with status name, count, query type and work-order type all
 * kept as strings. toString, the only method, prints all four fields.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

/**
 * 工单状态统计（doQueryWorkbillStatusList 返回项，不入库）
 */
public class WorkBillStatus {
    // 状态名称
    private String statusName;
    // 工单数量
    private String num;
    // 查询类型
    private String queryType;
    // 工单类型
    private String workbillType;

    @Override
    public String toString() {
        return "WorkBillStatus{" +
                "statusName='" + statusName + '\'' +
                ", num='" + num + '\'' +
                ", queryType='" + queryType + '\'' +
                ", workbillType='" + workbillType + '\'' +
                '}';
    }
}
