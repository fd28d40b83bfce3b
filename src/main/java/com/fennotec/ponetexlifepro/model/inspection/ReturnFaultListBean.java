/*
 * Response bean for a fault list: on top of ReturnMessageBean it carries data, whose pfoList holds
 * one PfoListBean per fault with its id, record, equipment, status, creation time, names and task
 * type. DataBean and PfoListBean are declared Serializable, so a list or a single entry can go
 * through Java serialization. That needs the List implementation stored in pfoList to be
 * serializable too.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnFaultListBean extends ReturnMessageBean {

    /**
     * Null until set; getData().getPfoList() may be null at either step, and an empty list means
     * no faults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<PfoListBean> pfoList;

        public List<PfoListBean> getPfoList() {
            return pfoList;
        }

        public void setPfoList(List<PfoListBean> pfoList) {
            this.pfoList = pfoList;
        }

        /**
         * Serializable without an explicit serialVersionUID, so the JVM computes one from the
         * class shape, and adding or removing a field changes it.
         */
        public static class PfoListBean implements Serializable {
            /**
             * id : 1
             * recordId : 69
             * equipId : 1
             * faultStatus : 1
             * createDate : 1469959516000
             * attrName : 001
             * eqName : 设备11
             * macroName : 小老鼠
             * taskType : 专业任务
             */

            private int id;
            /**
             * id, recordId and equipId are int and read 0 when unset, so 0 cannot be told apart
             * from a value that was never set.
             */
            private int recordId;
            private int equipId;
            private String faultStatus;
            /**
             * Stored as text: the sample's 13-digit createDate would not fit an int, whose maximum
             * 2147483647 has only 10 digits.
             */
            private String createDate;
            private String attrName;
            private String eqName;
            private String macroName;
            /**
             * staffName is not in the sample listing; like the other String fields it is null
             * until set.
             */
            private String staffName;
            private String taskType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getEquipId() {
                return equipId;
            }

            public void setEquipId(int equipId) {
                this.equipId = equipId;
            }

            public String getFaultStatus() {
                return faultStatus;
            }

            public void setFaultStatus(String faultStatus) {
                this.faultStatus = faultStatus;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getEqName() {
                return eqName;
            }

            public void setEqName(String eqName) {
                this.eqName = eqName;
            }

            public String getMacroName() {
                return macroName;
            }

            public void setMacroName(String macroName) {
                this.macroName = macroName;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getTaskType() {
                return taskType;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }
        }
    }
}
