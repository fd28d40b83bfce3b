/*
 * Holds the values of a workbill being submitted, from project and house to category, place type,
 * contact, photo lists and the bsr_ fields. Every String field starts as an empty string, so its
 * getter returns "" rather than null unless a setter passed null; workbillType and bsr_roleNum
 * start at 0 and isHavaCache at false. The phones, FileIdLists and FilePathLists fields have no
 * initializer; the two file-list getters return a new ArrayList instead of the field when
 * NDUtils.getIsNotNullList rejects it, while getPhones returns the field as is.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提报业主工单
 */
public class ReturnReplaceOwnerSubmitWorkbill {

    /**
     * 小区id
     */
    private String projectId = "";

    /**
     * 点位id
     */
    private String houseId = "";

    /**
     * 点位名字
     */
    private String houseName = "";

    /**
     * 开始时间
     */
    private String fixBeginTime = "";

    /**
     * 结束时间
     */
    private String fixEndTime = "";


    /**
     * 满意度回访号码
     */
    private String custId = "";

    /**
     * 数据分类id
     */
    private String workbillcategoryId = "";

    /**
     * 数据分类名字
     */
    private String workbillcategoryName = "";

    /**
     * 用户名字
     */
    private String userName = "";

    /**
     * 修复范围类型id
     */
    private String placeTypeId = "";

    /**
     * 修复范围类型名字
     */
    private String placeTypeName = "";

    /**
     * Starts false, as a primitive boolean, until setHavaCache(true) is called.
     */
    private boolean isHavaCache;//是否有缓存数据

    /**
     * Starts empty like the other text fields; no code here ties it to placeTypeId or
     * placeTypeName.
     */
    private String scopeRepair = "";

    /**
     * 地址类型（室内、室外）
     */
    private String areaType = "";

    /**
     * 工单类型
     */
    private int workbillType = 0;

    /**
     * 提报工单来源id
     */
    private String workbillSourceID = "";

    /**
     * 提报工单来源名称
     */
    private String workbillSourceName = "";

    /**
     * 问题现象
     */
    private String questionType = "";

    /**
     * 任务内容
     */
    private String taskContent = "";

    /**
     * 反馈人所在小区
     */
    private String projectName = "";

    /**
     * 反馈人所在房间号
     */
    private String roomName = "";

    /**
     * 联系人姓名
     */
    private String name = "";

    /**
     * 用户角色
     */
    private String role = "";

    /**
     * 联系人手机号
     */
    private String phone = "";
    /**
     * No initializer, so getPhones returns null until setPhones runs; it is kept apart from phone,
     * and no code here copies one into the other.
     */
    private List<String> phones;

    /**
     * 照片ID集合
     */
    private List<String> FileIdLists;

    /**
     * 本地
     */
    private List<String> FilePathLists;

    /**
     * 驻点负责人编号
     */
    private int bsr_roleNum = 0;

    /**
     * 驻点负责人ID
     */
    private String bsr_userId = "";

    /**
     * 驻点负责人名字
     */
    private String bsr_userName = "";

    /**
     * 驻点负责人电话
     */
    private String bsr_phone = "";


    /**
     * Returns "" until set, because of the initializer; setProjectId(null) replaces that with
     * null, as no setter here checks its argument.
     */
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * Returns the text as set; nothing here checks its format or that it comes before fixEndTime.
     */
    public String getFixBeginTime() {
        return fixBeginTime;
    }

    public void setFixBeginTime(String fixBeginTime) {
        this.fixBeginTime = fixBeginTime;
    }

    public String getFixEndTime() {
        return fixEndTime;
    }

    public void setFixEndTime(String fixEndTime) {
        this.fixEndTime = fixEndTime;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getWorkbillcategoryId() {
        return workbillcategoryId;
    }

    public void setWorkbillcategoryId(String workbillcategoryId) {
        this.workbillcategoryId = workbillcategoryId;
    }

    public String getWorkbillcategoryName() {
        return workbillcategoryName;
    }

    public void setWorkbillcategoryName(String workbillcategoryName) {
        this.workbillcategoryName = workbillcategoryName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPlaceTypeId() {
        return placeTypeId;
    }

    public void setPlaceTypeId(String placeTypeId) {
        this.placeTypeId = placeTypeId;
    }

    public String getPlaceTypeName() {
        return placeTypeName;
    }

    public void setPlaceTypeName(String placeTypeName) {
        this.placeTypeName = placeTypeName;
    }

    /**
     * Returns false until setHavaCache(true) runs; this class only stores the flag and never sets
     * it itself.
     */
    public boolean isHavaCache() {
        return isHavaCache;
    }

    public void setHavaCache(boolean havaCache) {
        isHavaCache = havaCache;
    }

    public String getScopeRepair() {
        return scopeRepair;
    }

    public void setScopeRepair(String scopeRepair) {
        this.scopeRepair = scopeRepair;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns 0 until set; the class gives no meaning to any value.
     */
    public int getWorkbillType() {
        return workbillType;
    }

    public void setWorkbillType(int workbillType) {
        this.workbillType = workbillType;
    }

    public String getWorkbillSourceID() {
        return workbillSourceID;
    }

    public void setWorkbillSourceID(String workbillSourceID) {
        this.workbillSourceID = workbillSourceID;
    }

    public String getWorkbillSourceName() {
        return workbillSourceName;
    }

    public void setWorkbillSourceName(String workbillSourceName) {
        this.workbillSourceName = workbillSourceName;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets name, which is separate from userName and bsr_userName; each has its own setter and
     * none updates the others.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * May return null, unlike the file-list getters below.
     */
    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    /**
     * Returns the stored list when NDUtils.getIsNotNullList accepts it, otherwise a new empty
     * ArrayList that is not stored. So adding to the result keeps the item only in the first case:
     * when the check rejects the stored list, getFileIdLists().add("a") followed by another
     * getFileIdLists() call still gives an empty list. To keep items, build a list and pass it to
     * setFileIdLists.
     */
    public List<String> getFileIdLists() {
        return NDUtils.getIsNotNullList(FileIdLists) ? FileIdLists : new ArrayList<>();
    }

    /**
     * Stores the reference as given, so later changes to that list show through getFileIdLists()
     * when the check accepts it.
     */
    public void setFileIdLists(List<String> fileIdLists) {
        FileIdLists = fileIdLists;
    }

    /**
     * Same fallback as getFileIdLists: a rejected list yields a new empty ArrayList that is not
     * stored, so add local paths through setFilePathLists.
     */
    public List<String> getFilePathLists() {
        return NDUtils.getIsNotNullList(FilePathLists) ? FilePathLists : new ArrayList<>();
    }

    public void setFilePathLists(List<String> filePathLists) {
        FilePathLists = filePathLists;
    }

    /**
     * Returns 0 until set, as a primitive int.
     */
    public int getBsr_roleNum() {
        return bsr_roleNum;
    }

    public void setBsr_roleNum(int bsr_roleNum) {
        this.bsr_roleNum = bsr_roleNum;
    }

    public String getBsr_userId() {
        return bsr_userId;
    }

    public void setBsr_userId(String bsr_userId) {
        this.bsr_userId = bsr_userId;
    }

    public String getBsr_userName() {
        return bsr_userName;
    }

    public void setBsr_userName(String bsr_userName) {
        this.bsr_userName = bsr_userName;
    }

    /**
     * Returns "" until set; separate from phone and phones.
     */
    public String getBsr_phone() {
        return bsr_phone;
    }

    public void setBsr_phone(String bsr_phone) {
        this.bsr_phone = bsr_phone;
    }
}
