/*
 * Holds one staff entry with a name, an id and an image string, each stored exactly as given.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class AppointtodataBean {

    private String staffName;
    private String staffId;
    /**
     * No field is required, so any of the three may remain null, and nothing checks them for
     * consistency.
     */
    private String staffImg;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }
}
