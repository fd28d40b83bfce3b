/*
 * Mutable model extending ReturnMessageBean with a data payload made of two counts, taskCount and
 * faulCount, and a list of RecordListBean rows carrying staffName, createDate, macroCount, eqCount
 * and staffImg. Every value, including the counts and the date, is a String, and nothing here
 * parses or validates them. data is null until setData is called.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnFaultBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Counts are text: a caller needing arithmetic must parse them, and a null or non-numeric
         * value is passed through unchanged.
         */
        private String taskCount;
        private String faulCount;
        /**
         * The setter stores the list reference as given, so it may be null when never set, which
         * callers must tell apart from an empty list.
         */
        private List<RecordListBean> recordList;

        public String getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(String taskCount) {
            this.taskCount = taskCount;
        }

        public String getFaulCount() {
            return faulCount;
        }

        public void setFaulCount(String faulCount) {
            this.faulCount = faulCount;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Unlike the element classes of the neighbouring task models, neither DataBean nor this
         * row class implements Serializable.
         */
        public static class RecordListBean {

            private String staffName;
            private String createDate;
            private String macroCount;
            private String eqCount;
            private String staffImg;

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getMacroCount() {
                return macroCount;
            }

            public void setMacroCount(String macroCount) {
                this.macroCount = macroCount;
            }

            public String getEqCount() {
                return eqCount;
            }

            public void setEqCount(String eqCount) {
                this.eqCount = eqCount;
            }

            public String getStaffImg() {
                return staffImg;
            }

            public void setStaffImg(String staffImg) {
                this.staffImg = staffImg;
            }
        }
    }
}
