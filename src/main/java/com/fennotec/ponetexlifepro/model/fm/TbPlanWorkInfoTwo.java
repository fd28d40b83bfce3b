/*
 * Holds one second-level work bill row: a status, a due time, a code, a device name, code and
 * address, a planned start and end, and an open flag. The single constructor takes all eight
 * Strings and overwrites every empty-String default, so those defaults never survive construction
 * and a null argument leaves its field null. Dates are kept as Strings, with no parsing and no
 * check that the start comes before the end.
 */
package com.fennotec.ponetexlifepro.model.fm;

public class TbPlanWorkInfoTwo {

    // 工单状态
    private String PlanState = "";
    // 工单待办时间
    private String PlanDate = "";
    // 工单编号
    private String PlanCode = "";
    // 设备名称
    private String SBName = "";
    // 设备编号
    private String SBCode = "";
    // 设备地址
    private String SBAdrre = "";
    // 预计开始时间
    private String PlanStartDate = "";
    // 预计结束时间
    private String PlanEndDate = "";
    // 是否是展开状态
    private boolean isOpen;

    /**
     * All eight parameters are Strings in a fixed order, so swapped arguments compile without
     * complaint. For example, passing planEndDate before planStartDate silently reverses the
     * planned window.
     */
    public TbPlanWorkInfoTwo(String planState, String planDate, String planCode, String SBName, String SBCode, String SBAdrre, String planStartDate, String planEndDate) {
        PlanState = planState;
        PlanDate = planDate;
        PlanCode = planCode;
        this.SBName = SBName;
        this.SBCode = SBCode;
        this.SBAdrre = SBAdrre;
        PlanStartDate = planStartDate;
        PlanEndDate = planEndDate;
    }

    public String getPlanState() {
        return PlanState;
    }

    public void setPlanState(String planState) {
        PlanState = planState;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    public String getSBName() {
        return SBName;
    }

    public void setSBName(String SBName) {
        this.SBName = SBName;
    }

    public String getSBCode() {
        return SBCode;
    }

    public void setSBCode(String SBCode) {
        this.SBCode = SBCode;
    }

    public String getSBAdrre() {
        return SBAdrre;
    }

    public void setSBAdrre(String SBAdrre) {
        this.SBAdrre = SBAdrre;
    }

    public String getPlanStartDate() {
        return PlanStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        PlanStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return PlanEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        PlanEndDate = planEndDate;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Starts false and changes only this row; the parent TbPlanWorkInfo's own isOpen and any
     * sibling rows are untouched.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
