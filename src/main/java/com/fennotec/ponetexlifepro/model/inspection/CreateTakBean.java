/*
 * Mutable holder for three String identifiers, commId, taskId and staffId, each behind a plain
 * getter and setter with no validation, so any field left unset reads as null.
 */
package com.fennotec.ponetexlifepro.model.inspection;

public class CreateTakBean {

    private String commId;
    private String taskId;
    private String staffId;

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
