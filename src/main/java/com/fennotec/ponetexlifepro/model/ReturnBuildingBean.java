/*
 * A reply extending ReturnFMBean whose body wraps a list of rows, each with building, unit and
 * house ids plus houseName and name strings. The list sits one level down, at getBody().getData(),
 * and both body and data may be null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnBuildingBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Null until set; getData hands back the list itself, not a copy.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each row carries all three ids side by side as strings, with nothing here tying one to
         * another.
         */
        public static class DataBean {

            private String buildingId;
            private String unitId;
            private String houseId;
            private String houseName;
            /**
             * Separate from houseName; both are stored as given, and neither is derived from the
             * other.
             */
            private String name;

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
