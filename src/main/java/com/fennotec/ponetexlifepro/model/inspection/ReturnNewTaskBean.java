/*
 * Mutable model extending ReturnMessageBean with a data payload holding two lists. StaffListBean
 * entries carry staffId, staffName and staffImgs; MacroListBean entries carry an int id, a name
 * and a boolean ischexk. DataBean and both element types implement Serializable, so a DataBean can
 * go through Java serialization when its lists are serializable List implementations.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnNewTaskBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<StaffListBean> staffList;
        private List<MacroListBean> macroList;

        public List<StaffListBean> getStaffList() {
            return staffList;
        }

        public void setStaffList(List<StaffListBean> staffList) {
            this.staffList = staffList;
        }

        public List<MacroListBean> getMacroList() {
            return macroList;
        }

        public void setMacroList(List<MacroListBean> macroList) {
            this.macroList = macroList;
        }

        public static class StaffListBean implements Serializable {

            private String staffId;
            private String staffName;
            /**
             * A single String, not a list; nothing here splits it.
             */
            private String staffImgs;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getStaffImgs() {
                return staffImgs;
            }

            public void setStaffImgs(String staffImgs) {
                this.staffImgs = staffImgs;
            }
        }

        public static class MacroListBean implements Serializable {

            /**
             * Primitive int, so an unset id reads as 0. This MacroListBean is a separate class
             * from the one in ReturnStartTakBean, whose id is a String.
             */
            private int id;
            private String name;
            /**
             * Primitive boolean that stays false until setIschexk(true) is called; the getter
             * ischexk() returns it unchanged.
             */
            private boolean ischexk;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean ischexk() {
                return ischexk;
            }

            public void setIschexk(boolean ischexk) {
                this.ischexk = ischexk;
            }
        }
    }
}
