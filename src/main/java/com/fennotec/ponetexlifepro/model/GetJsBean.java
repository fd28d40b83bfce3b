/*
 * Carries the values for one action: an integer actionId plus strings such as a message, share
 * text, target URL, image, title, phone and order identifiers. The fields are public, so code may
 * read or write them directly or through the accessors. Both routes touch the same field.
 */
package com.fennotec.ponetexlifepro.model;

public class GetJsBean {

    /**
     * actionId : 2
     * piId : 12
     * message : AAAAAAAAAAAAAAAAAAAAAAAAAAAAA
     * shareContent : 暂无描述
     */

    public int actionId;
    /**
     * Like every string field here, piId stays null until set; actionId above defaults to 0.
     */
    public String piId;
    public String message;
    public String shareContent;
    public String targetUrl;
    public String img;
    public String title;
    public String orderNo;
    public String phone;
    public String orderId;


    public String getOrderNo(){
        return orderNo;
    }

    /**
     * Despite its name, this is the setter that writes orderNo.
     */
    public void setgetOrderNo(String orderNo){
        this.orderNo=orderNo;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getPiId() {
        return piId;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * The lower-case accessors getimg, setimg, gettitle and settitle read and write img and title.
     */
    public String getimg(){
        return img;
    }

    public void setimg(String img){
        this.img=img;
    }

    public String gettitle(){
        return title;
    }

    public void settitle(String title){
        this.title=title;
    }

    public String getPhone(){
        return phone;
    }

    public void setPhone(String phone){
        this.phone=phone;
    }

    /**
     * getOrderbasicid and setOrderbasicid are the accessors for orderId; no getOrderId exists.
     */
    public String getOrderbasicid(){
        return orderId;
    }

    public void setOrderbasicid(String orderId){
        this.orderId=orderId;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order; unset strings print as null.
        return "GetJsBean{" +
                "actionId=" + actionId +
                ", piId='" + piId + '\'' +
                ", message='" + message + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", phone='" + phone + '\'' +
                ",orderId'" + orderId +
                '}';
    }
}
