/*
 * Plain holder of four string values, orderbasicid, pay_money, serverDesc and serverPics, each
 * read and written through its own getter and setter with no checks or conversion.
 */
package com.fennotec.ponetexlifepro.model.order;

public class CallserviceBean {
    private String orderbasicid;
    /**
     * Money is kept as a String, so any arithmetic needs parsing by the caller, and null or
     * non-numeric text passes through unchanged.
     */
    private String pay_money;
    private String serverDesc;
    private String serverPics;

    public String getOrderbasicid() {
        return orderbasicid;
    }

    public void setOrderbasicid(String orderbasicid) {
        this.orderbasicid = orderbasicid;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getServerDesc() {
        return serverDesc;
    }

    public void setServerDesc(String serverDesc) {
        this.serverDesc = serverDesc;
    }

    public String getServerPics() {
        return serverPics;
    }

    public void setServerPics(String serverPics) {
        this.serverPics = serverPics;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null'.
        return "CallserviceBean{" +
                "orderbasicid='" + orderbasicid + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", serverDesc='" + serverDesc + '\'' +
                ", serverPics='" + serverPics + '\'' +
                '}';
    }
}
