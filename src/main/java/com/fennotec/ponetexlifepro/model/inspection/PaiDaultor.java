/*
 * Mutable holder for a fault record made of six Strings: id, faultStatus, staffId, faultDesc,
 * faultType and imgs, each behind a plain getter and setter. imgs is one String rather than a list
 * and is never split here. faultStatus and faultType have no fixed set of values in this class,
 * and unset fields read as null.
 */
package com.fennotec.ponetexlifepro.model.inspection;

public class PaiDaultor {

    private String id;
    private String faultStatus;
    private String staffId;
    private String faultDesc;
    private String faultType;
    private String imgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFaultStatus() {
        return faultStatus;
    }

    public void setFaultStatus(String faultStatus) {
        this.faultStatus = faultStatus;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
