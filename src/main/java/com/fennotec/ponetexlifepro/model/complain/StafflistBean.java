/*
 * Holds the staff list returned for assignment as AppointtodataBean entries; it is null until set.
 */
package com.fennotec.ponetexlifepro.model.complain;

import java.util.List;

public class StafflistBean {
    private List<AppointtodataBean>staffList;

    public List<AppointtodataBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<AppointtodataBean> staffList) {
        this.staffList = staffList;
    }
}
