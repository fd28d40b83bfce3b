/*
 * Response bean for a single fault record's details, adding a data payload to ReturnMessageBean.
 * The data field holds pfoBean, which holds the fault's id, type, description, status, date,
 * images and further fields as plain values. Getters and setters only store and return them.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnDaultDetilsBean extends ReturnMessageBean {

    /**
     * Null until set; callers reach fault fields through getData().getPfoBean(), and either step
     * may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PfoBeanBean pfoBean;

        public PfoBeanBean getPfoBean() {
            return pfoBean;
        }

        public void setPfoBean(PfoBeanBean pfoBean) {
            this.pfoBean = pfoBean;
        }

        /**
         * Only id is an int; every other field, including the status fields that look numeric in
         * the sample, is a String, so comparisons must use text such as "1", not the number 1.
         */
        public static class PfoBeanBean {
            /**
             * faultType : IT设备、商务办公设备
             * faultDesc : 硬设备
             * faultStatus : 1
             * exDesc : 确实
             * exImg : vsfds
             * exType : 专业故障
             * operationStatus : 0
             */
            private int id;
            private String exDesc;
            private String exImg;
            /**
             * The only field with an initial value: getExType returns an empty string rather than
             * null when never set, while the other String getters return null.
             */
            private String exType="";
            private String faultDate;
            private String faultDesc;
            private String faultStatus;
            private String faultType;
            /**
             * imgs and exImg each hold a single String; this class does not split or parse them.
             */
            private String imgs;
            private String operationStatus;
            /**
             * faultDate and exStaffName sit outside the sample listing and, like the rest, are
             * stored exactly as given.
             */
            private String exStaffName;
            public String getFaultType() {
                return faultType;
            }

            public void setFaultType(String faultType) {
                this.faultType = faultType;
            }

            public String getFaultDate() {
                return faultDate;
            }

            public void setFaultDate(String faultDate) {
                this.faultDate = faultDate;
            }
            /**
             * id is an int, so an unset id reads 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getFaultStatus() {
                return faultStatus;
            }

            public void setFaultStatus(String faultStatus) {
                this.faultStatus = faultStatus;
            }

            public String getExDesc() {
                return exDesc;
            }

            public void setExDesc(String exDesc) {
                this.exDesc = exDesc;
            }

            public String getExImg() {
                return exImg;
            }

            public void setExImg(String exImg) {
                this.exImg = exImg;
            }

            public String getExType() {
                return exType;
            }

            public void setExType(String exType) {
                this.exType = exType;
            }

            public String getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(String operationStatus) {
                this.operationStatus = operationStatus;
            }

            public String getExStaffName() {
                return exStaffName;
            }

            public void setExStaffName(String exStaffName) {
                this.exStaffName = exStaffName;
            }
        }
    }
}
