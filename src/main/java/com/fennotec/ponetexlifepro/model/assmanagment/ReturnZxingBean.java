/*
 * Response shape with two levels of data. ReturnMessageBean supplies retCode and retMsg, and data
 * is a DataBeanX that holds a flag string and an inner DataBean. The inner DataBean carries asset
 * fields (code, type name, name, department and person liable) plus a staff name, staff id and
 * inventory time. Reaching an asset field takes getData().getData(), and either level may be null.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnZxingBean extends ReturnMessageBean {

    /**
     * The X suffix keeps this outer payload type distinct from the inner DataBean; they are
     * separate classes with different fields.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * flag is a raw string, and this class attaches no meaning to any of its values.
         */
        private String flag;
        private DataBean data;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Prints flag and the inner DataBean. DataBean does not override toString, so it appears
         * as its class name and hash code, or as null when unset.
         */
        @Override
        public String toString() {
            return "DataBeanX{" +
                    "flag='" + flag + '\'' +
                    ", data=" + data +
                    '}';
        }

        public static class DataBean {

            private String assetCode;
            private String assetTypeName;
            private String assetName;
            /**
             * The blongDepart spelling is shared by the field and both accessors, so the derived
             * bean property name is blongDepart.
             */
            private String blongDepart;
            private String personLiable;
            /**
             * staffName and staffId are separate fields, and nothing here keeps them consistent
             * with each other.
             */
            private String staffName;
            /**
             * inventoryTime is stored as text, with no parsing or format check.
             */
            private String inventoryTime;
            private String staffId;

            public String getAssetCode() {
                return assetCode;
            }

            public void setAssetCode(String assetCode) {
                this.assetCode = assetCode;
            }

            public String getAssetTypeName() {
                return assetTypeName;
            }

            public void setAssetTypeName(String assetTypeName) {
                this.assetTypeName = assetTypeName;
            }

            public String getAssetName() {
                return assetName;
            }

            public void setAssetName(String assetName) {
                this.assetName = assetName;
            }

            public String getBlongDepart() {
                return blongDepart;
            }

            public void setBlongDepart(String blongDepart) {
                this.blongDepart = blongDepart;
            }

            public String getPersonLiable() {
                return personLiable;
            }

            public void setPersonLiable(String personLiable) {
                this.personLiable = personLiable;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getInventoryTime() {
                return inventoryTime;
            }

            public void setInventoryTime(String inventoryTime) {
                this.inventoryTime = inventoryTime;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }
        }
    }
}
