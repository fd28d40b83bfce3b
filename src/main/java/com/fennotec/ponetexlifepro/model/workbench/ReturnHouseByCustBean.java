/*
 * Carries one house record in a reply: the body lists project, house number, status, area,
 * business type and room as separate strings, and the outer object only adds that body to the
 * ReturnFMBean fields. Status and business type each come as a value and a name, set apart from
 * each other.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;

public class ReturnHouseByCustBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Serializable and static, so it can be written out without the enclosing reply; every field
     * is a String. With no serialVersionUID declared, changing the field set breaks reading of
     * bytes written before.
     */
    public static class BodyBean implements Serializable {

        private String projectId;
        private String projectName;
        private String houseNbr;
        private String houseStatus;
        private String houseStatusName;
        /**
         * houseArea is text, so any arithmetic or sort by area needs parsing first, and a blank
         * value is kept as is.
         */
        private String houseArea;
        private String busType;
        private String busTypeName;
        private String busRoomName;
        private String name;
        /**
         * The field starts with capital letters, and its accessors repeat them exactly; anything
         * that maps by field name has to use this exact spelling.
         */
        private String WYFeeLastTime;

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

        public String getHouseNbr() {
            return houseNbr;
        }

        public void setHouseNbr(String houseNbr) {
            this.houseNbr = houseNbr;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getHouseStatusName() {
            return houseStatusName;
        }

        public void setHouseStatusName(String houseStatusName) {
            this.houseStatusName = houseStatusName;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getBusType() {
            return busType;
        }

        public void setBusType(String busType) {
            this.busType = busType;
        }

        public String getBusTypeName() {
            return busTypeName;
        }

        public void setBusTypeName(String busTypeName) {
            this.busTypeName = busTypeName;
        }

        public String getBusRoomName() {
            return busRoomName;
        }

        public void setBusRoomName(String busRoomName) {
            this.busRoomName = busRoomName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWYFeeLastTime() {
            return WYFeeLastTime;
        }

        public void setWYFeeLastTime(String WYFeeLastTime) {
            this.WYFeeLastTime = WYFeeLastTime;
        }
    }
}
