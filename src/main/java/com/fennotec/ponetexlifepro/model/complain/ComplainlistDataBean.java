/*
 * Summary row for one complaint in a list, carrying a subset of the fields in
 * ComplaindetaildataBean, with plain accessors.
 */
package com.fennotec.ponetexlifepro.model.complain;

import com.fennotec.ponetexlifepro.utils.Utils;

public class ComplainlistDataBean {
    private String id;//":"2342343",//投诉id
    private String cpNbr;//": "2342342",//投诉编码
    private String  cpType; //"cpType": "",//投诉类型
    private String  disposeStatus;
    private String userName; //用户姓名
    private String userPhone;//用户手机号
    /**
     * Stored raw; getCreateDate returns it through Utils.getdata, the same way
     * ComplaindetaildataBean exposes its date.
     */
    private String createDate;//"createDate":"2020-09-28",//订单日期
    /**
     * Compare ynReply as a string; "10" and "01" are distinct codes, not numbers to parse.
     */
    private String ynReply;//"ynReply":"10",//10 未回复  01 已回复

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpNbr() {
        return cpNbr;
    }

    public void setCpNbr(String cpNbr) {
        this.cpNbr = cpNbr;
    }

    public String getCpType() {
        return cpType;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }



    public String getDisposeStatus() {
        return disposeStatus;
    }

    public void setDisposeStatus(String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Because this getter transforms the value, reading the date and setting it back may not
     * reproduce the original text.
     */
    public String getCreateDate() {
        return Utils.getdata(createDate);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getYnReply() {
        return ynReply;
    }

    public void setYnReply(String ynReply) {
        this.ynReply = ynReply;
    }
}
