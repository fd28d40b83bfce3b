/*
 * Request parameters that pair a complaint id with the id of the staff member who will handle it;
 * ComplainReceiverBean wraps this as its param.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class AppointparamBean {
    private String id;//":"123165",//投诉单id
    private String disposeStaffId;//":"123512"//处置人id

    public String getDisposeStaffId() {
        return disposeStaffId;
    }

    public void setDisposeStaffId(String disposeStaffId) {
        this.disposeStaffId = disposeStaffId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
