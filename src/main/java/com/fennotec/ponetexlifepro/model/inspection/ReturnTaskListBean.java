/*
 * Mutable model extending ReturnMessageBean with a data payload that holds a list of TaskListBean
 * entries. Each task carries its own String fields plus a macroList that reuses
 * ReturnStartTakBean.DataBean.MacroListBean, so every task embeds the same macro, entry and
 * attribute tree as that model. All classes are filled by setters and read by getters with no
 * validation, and unset references are null.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnTaskListBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Does not implement Serializable, unlike TaskListBean, so individual tasks can go through
     * Java serialization but this wrapper cannot.
     */
    public static class DataBean {

        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        public static class TaskListBean implements Serializable {

            /**
             * Primitive long, so an unset id reads as 0 rather than null and prints without quotes
             * in toString.
             */
            private long id;
            private String type;
            private String frequency;
            private String staffName;
            private String joinStaffName;
            private String endDate;
            private String nowStatus;
            /**
             * A separate String count, not derived from macroList; setting the list does not
             * change it.
             */
            private String macroListCount;
            /**
             * Shares its element type with ReturnStartTakBean, so a macro list taken from one
             * model can be stored in the other without conversion.
             */
            private List<ReturnStartTakBean.DataBean.MacroListBean> macroList;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getJoinStaffName() {
                return joinStaffName;
            }

            public void setJoinStaffName(String joinStaffName) {
                this.joinStaffName = joinStaffName;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getNowStatus() {
                return nowStatus;
            }

            public void setNowStatus(String nowStatus) {
                this.nowStatus = nowStatus;
            }

            public String getMacroListCount() {
                return macroListCount;
            }

            public void setMacroListCount(String macroListCount) {
                this.macroListCount = macroListCount;
            }

            public List<ReturnStartTakBean.DataBean.MacroListBean> getMacroList() {
                return macroList;
            }

            public void setMacroList(List<ReturnStartTakBean.DataBean.MacroListBean> macroList) {
                this.macroList = macroList;
            }

            @Override
            public String toString() {
                return "TaskListBean{" +
                        "id=" + id +
                        ", type='" + type + '\'' +
                        ", frequency='" + frequency + '\'' +
                        ", staffName='" + staffName + '\'' +
                        ", joinStaffName='" + joinStaffName + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", nowStatus='" + nowStatus + '\'' +
                        ", macroListCount='" + macroListCount + '\'' +
                        ", macroList=" + macroList +
                        '}';
            }
        }
    }
}
