/*
 * Lists buildings, each with an id, a name, a houseType and its own list of units, each unit an id
 * and a name. Unlike the workbench beans, body here is the list itself, so getBody().get(i) is a
 * building, with no data wrapper in between.
 */
package com.fennotec.ponetexlifepro.model.wxcj;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnBuildingUnitWXCJBean extends ReturnFMBean {

    /**
     * Null until setBody runs, so getBody().size() on an unset bean throws NullPointerException.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String buildingId;
        private String buildingName;
        private String houseType;
        /**
         * Units belong only to the building that holds this list. Two buildings list the same unit
         * object only if their setters were given a shared one.
         */
        private List<UnitListBean> unitList;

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

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        public static class UnitListBean {

            private String unitId;
            private String unitName;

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
        }
    }
}
