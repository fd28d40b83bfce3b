/*
 * Collects the fields of one work bill: project and house, a repair time window, customer and
 * category, place type, scope, area and question type, task text, room, a contact's name, role and
 * phone, and lists of phones and files. Unlike most classes in this package it extends nothing, so
 * it has no inherited message fields. Ids and their display names are separate fields, and the
 * setters take values in any order with no cross-check.
 */
package com.fennotec.ponetexlifepro.model;

import java.util.List;

public class ReturnSubmitWorkbill {

    /**
     * havaCache keeps this spelling in isHavaCache and setHavaCache; as a primitive boolean it
     * starts false.
     */
    private boolean havaCache;
    /**
     * projectId and projectName are stored separately, so a change of project must update both or
     * they disagree.
     */
    private String projectId;
    private String projectName;
    /**
     * houseId and houseName follow the same id-plus-name pattern, with no link kept between them.
     */
    private String houseId;
    private String houseName;
    /**
     * fixBeginTime and fixEndTime are Strings with no format or ordering check, so an end earlier
     * than the begin is accepted as is.
     */
    private String fixBeginTime;
    private String fixEndTime;
    private String custId;
    /**
     * Category and place type each come as an id with a matching name field, stored independently
     * like the project and house pairs.
     */
    private String workbillcategoryId;
    private String workbillcategoryName;
    private String userName;
    private String placeTypeId;
    private String placeTypeName;
    private String scopeRepair;
    private String areaType;
    private String questionType;
    private String taskContent;
    private String roomName;
    private String name;
    private String role;
    /**
     * phone holds one number and phones a list, and nothing ties phone to an entry of phones;
     * ReturnUserInfoBean.BodyBean has the same pair.
     */
    private String phone;
    /**
     * Each list setter stores the reference it is given, so later changes to the caller's list
     * show through the getter.
     */
    private List<String> phones;
    /**
     * fileIdLists and filePathLists are separate lists with no size check, so pairing them by
     * index relies on both being filled in the same order.
     */
    private List<String> fileIdLists;
    private List<String> filePathLists;

    public boolean isHavaCache() {
        return havaCache;
    }

    public void setHavaCache(boolean havaCache) {
        this.havaCache = havaCache;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getName() {
        return name;
    }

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

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getFileIdLists() {
        return fileIdLists;
    }

    public void setFileIdLists(List<String> fileIdLists) {
        this.fileIdLists = fileIdLists;
    }

    public List<String> getFilePathLists() {
        return filePathLists;
    }

    public void setFilePathLists(List<String> filePathLists) {
        this.filePathLists = filePathLists;
    }
}
