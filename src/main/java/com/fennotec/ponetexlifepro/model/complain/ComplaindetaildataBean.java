/*
 * Holds the full details of one complaint as a response payload: submitter, complaint text and
 * images, disposal staff and result, reply, rating, status codes and a schedule list. Every
 * accessor returns its field as stored except getCreateDate, which passes the stored text through
 * Utils.getdata. GetComplaindetailBean carries an instance as its data field.
 */
package com.fennotec.ponetexlifepro.model.complain;

import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.List;

public class ComplaindetaildataBean {
    private String id;
    private String commentDetails;// 回复内容
    /**
     * The rating is kept as a string, so callers must convert it before doing arithmetic.
     */
    private String commentGrade;// 回复评分
    private String cpDetails; //"cpDetails": "抱怨2",//投诉详情
    private String cpNbr; //投诉编码
    /**
     * Image references are held as one string each (cpImages, disposeImages, replyImages); this
     * bean never splits them, so callers handle the format.
     */
    private String cpImages;  //图片
    private String disposeResult;//"disposeResult": "结果",//处置结果
    private String userName; //用户姓名
    /**
     * Phone numbers are strings, so a leading zero or a plus sign is kept as it is.
     */
    private String userPhone; //用户手机号
    /**
     * Stored as received; reading it through getCreateDate returns the Utils.getdata result, not
     * this raw value.
     */
    private String createDate ; //"createDate":"2020-09-28",//订单日期
    private String disposeStaff;//处置人
    private String disposeImages;//处置图片
    private String replyResult; //"replyResult": "结果",//回复结果
    private String replyImages; //回复图片
    private String disposePhone ; //处置人手机
    /**
     * Status codes are strings, so compare them with equals against the listed codes; a leading
     * zero, as in "01", is part of the code.
     */
    private String disposeStatus;//"disposeStatus": "10",////10待分配 20已分配,30技术处置 ,40已回复,50回访,60客户投诉
    /**
     * This tracks the assigned staff member's own progress, separate from disposeStatus, which
     * covers the whole complaint.
     */
    private String disposeStaffStatus ; //"disposeStaffStatus":"10",// 10待处置 20已处置
    private String ynReply; //"ynReply":"01",// 10 未回复 01 已回复
    private String ynAssign; //"ynAssign":"01",// 10 未分配 01人员被分配
    private String  houseNbr ; //门号
    private String partnerName; //合作商名称
    private String cpType; //"cpType": "",//投诉类型
    /**
     * Nested list of ScheduleListBean entries; the getter returns it as stored, so it is null
     * unless set.
     */
    private List<ScheduleListBean> scheduleList;//详情信息
    public String getHouseNbr() {
        return houseNbr;
    }

    public void setHouseNbr(String houseNbr) {
        this.houseNbr = houseNbr;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getDisposeStatus() {
        return disposeStatus;
    }

    public void setDisposeStatus(String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }

    public String getCpImages() {
        return cpImages;
    }

    public void setCpImages(String cpImages) {
        this.cpImages = cpImages;
    }

    public String getDisposePhone() {
        return disposePhone;
    }

    public void setDisposePhone(String disposePhone) {
        this.disposePhone = disposePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpDetails() {
        return cpDetails;
    }

    public void setCpDetails(String cpDetails) {
        this.cpDetails = cpDetails;
    }

    public String getCommentDetails() {
        return commentDetails;
    }

    public void setCommentDetails(String commentDetails) {
        this.commentDetails = commentDetails;
    }

    public String getCpNbr() {
        return cpNbr;
    }

    public void setCpNbr(String cpNbr) {
        this.cpNbr = cpNbr;
    }

    public String getDisposeResult() {
        return disposeResult;
    }

    public void setDisposeResult(String disposeResult) {
        this.disposeResult = disposeResult;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommentGrade() {
        return commentGrade;
    }

    public void setCommentGrade(String commentGrade) {
        this.commentGrade = commentGrade;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Returns the stored date after Utils.getdata, so the result can differ from what
     * setCreateDate was given; no getter exposes the raw value.
     */
    public String getCreateDate() {
        return Utils.getdata(createDate);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDisposeStaff() {
        return disposeStaff;
    }

    public void setDisposeStaff(String disposeStaff) {
        this.disposeStaff = disposeStaff;
    }

    public String getDisposeImages() {
        return disposeImages;
    }

    public void setDisposeImages(String disposeImages) {
        this.disposeImages = disposeImages;
    }

    public String getReplyResult() {
        return replyResult;
    }

    public void setReplyResult(String replyResult) {
        this.replyResult = replyResult;
    }

    public String getReplyImages() {
        return replyImages;
    }

    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
    }

    public String getDisposeStaffStatus() {
        return disposeStaffStatus;
    }

    public void setDisposeStaffStatus(String disposeStaffStatus) {
        this.disposeStaffStatus = disposeStaffStatus;
    }

    public String getYnReply() {
        return ynReply;
    }

    public void setYnReply(String ynReply) {
        this.ynReply = ynReply;
    }

    public String getYnAssign() {
        return ynAssign;
    }

    public void setYnAssign(String ynAssign) {
        this.ynAssign = ynAssign;
    }

    public String getCpType() {
        return cpType;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }
}
