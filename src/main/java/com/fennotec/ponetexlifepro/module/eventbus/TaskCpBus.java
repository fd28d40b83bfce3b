/*
 * Event object pairing a staffid string with an int position, both set only by the constructor;
 * unlike EqIpMenBus, position is an int here.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

/**
 * 指派任务 事件（被指派人id及任务所在行）
 */
public class TaskCpBus {

    private String staffid;
    private int position;

    public TaskCpBus(String staffid, int position) {
        this.staffid = staffid;
        this.position = position;
    }

    public String getStaffid() {
        return staffid;
    }

    public int getPosition() {
        return position;
    }
}
