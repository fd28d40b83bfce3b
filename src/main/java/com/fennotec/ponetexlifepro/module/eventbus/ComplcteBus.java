/*
 * Event wrapping a single boolean that the constructor sets and setIsfinish can later replace. Its
 * getter is isfinish().
 */
package com.fennotec.ponetexlifepro.module.eventbus;

/**
 * 异常处理 事件
 */

public class ComplcteBus {

    public ComplcteBus(boolean isfinish) {
        this.isfinish = isfinish;
    }

    /**
     * 是否完成这次签到
     */
    private boolean isfinish;

    public boolean isfinish() {
        return isfinish;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }


}
