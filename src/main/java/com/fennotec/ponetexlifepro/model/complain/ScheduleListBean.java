/*
 * One entry with a details text and a creation date string, both stored as given, with no parsing.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class ScheduleListBean {

    private String details;
    private String createDate;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
