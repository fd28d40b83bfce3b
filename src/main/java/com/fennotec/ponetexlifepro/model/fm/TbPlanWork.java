/*
 * Holds a daily-work name and a click flag; the name comes from the constructor and the flag stays
 * false until setOnClick is called.
 */
package com.fennotec.ponetexlifepro.model.fm;

public class TbPlanWork {

    // 日常工作名称
    private String PlanWorkName = "";
    // 是否是点击状态
    private boolean isOnClick;

    /**
     * This is the only constructor, so a name is always supplied, and passing null replaces the
     * empty-String default with null.
     */
    public TbPlanWork(String planWorkName) {
        PlanWorkName = planWorkName;
    }

    public String getPlanWorkName() {
        return PlanWorkName;
    }

    public void setPlanWorkName(String planWorkName) {
        PlanWorkName = planWorkName;
    }

    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }
}
