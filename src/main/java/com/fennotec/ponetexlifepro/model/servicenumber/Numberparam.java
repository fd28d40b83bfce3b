/*
 * Holds a userid and an ordertype as Strings with plain accessors; the name is all-lowercase
 * userid, unlike userId elsewhere.
 */
package com.fennotec.ponetexlifepro.model.servicenumber;

public class Numberparam {

    private String userid;
    private String ordertype;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }
}
