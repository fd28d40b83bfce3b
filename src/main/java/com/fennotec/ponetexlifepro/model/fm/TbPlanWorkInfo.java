/*
 * Holds a first-level work bill entry with a type, a name, a total count kept as a String, an open
 * flag and a list of TbPlanWorkInfoTwo second-level rows. The three-argument constructor keeps the
 * empty ArrayList from the field initializer, so getmList returns a non-null list. The
 * four-argument constructor replaces that list with the caller's own.
 */
package com.fennotec.ponetexlifepro.model.fm;

import java.util.ArrayList;
import java.util.List;

public class TbPlanWorkInfo {

    // 工单类型
    private String PlanType = "";
    // 工单名称
    private String PlanName = "";
    // 工单总数
    private String PlanNum = "";
    // 是否是展开状态
    private boolean isOpen;
    // 二级布局实体类List
    private List<TbPlanWorkInfoTwo> mList = new ArrayList<>();

    public TbPlanWorkInfo(String planType, String planName, String planNum) {
        PlanType = planType;
        PlanName = planName;
        PlanNum = planNum;
    }

    public TbPlanWorkInfo(String planType, String planName, String planNum, List<TbPlanWorkInfoTwo> mList) {
        PlanType = planType;
        PlanName = planName;
        PlanNum = planNum;
        // Stored by reference, so later changes to the passed list show up here; a null argument
        // makes getmList return null.
        this.mList = mList;
    }

    public String getPlanType() {
        return PlanType;
    }

    public void setPlanType(String planType) {
        PlanType = planType;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getPlanNum() {
        return PlanNum;
    }

    public void setPlanNum(String planNum) {
        PlanNum = planNum;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<TbPlanWorkInfoTwo> getmList() {
        return mList;
    }

    public void setmList(List<TbPlanWorkInfoTwo> mList) {
        this.mList = mList;
    }
}
