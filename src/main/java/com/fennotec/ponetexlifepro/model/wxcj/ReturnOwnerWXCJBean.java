/*
 * A flat record that joins a city, a project, a building, a unit, a house and its user into one
 * object, with two flags, first and last. It does not extend ReturnFMBean and has no nested body,
 * so it carries nothing that base class adds. Its field names match those spread across the
 * project, building-unit and house-user beans in this package, so values read from those can be
 * copied straight into one record.
 */
package com.fennotec.ponetexlifepro.model.wxcj;

public class ReturnOwnerWXCJBean {

    private String cityId;
    private String cityName;
    private String projectId;
    private String projectName;
    /**
     * A separate field from cityName, projectName, buildingName, unitName and userName; nothing
     * here fills it from any of them.
     */
    private String name;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    /**
     * Sits with houseNum and houseType, like the id field beside houseNum in the house-user rows.
     */
    private String id;
    private String houseNum;
    private String houseType;
    private String userId;
    private String userName;
    private String phone;
    /**
     * Primitive booleans that start false, so a new record reads as neither first nor last until
     * the setters run. Nothing here keeps them exclusive, so both can be true at once.
     */
    private boolean first;
    private boolean last;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
