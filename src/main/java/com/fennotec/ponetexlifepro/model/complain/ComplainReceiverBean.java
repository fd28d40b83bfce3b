/*
 * Request body wrapper that nests an AppointparamBean under a param field; the field stays null
 * until set.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class ComplainReceiverBean {
    private  AppointparamBean param;

    public AppointparamBean getParam() {
        return param;
    }

    public void setParam(AppointparamBean param) {
        this.param = param;
    }
}
