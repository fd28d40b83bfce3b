/*
 * Response shape for an inventory summary. ReturnMessageBean supplies retCode and retMsg, and data
 * carries a total, an inventoried total, an inventory code and a list of group entries. Each
 * InventoriedGroupBean records a head id, a staff name, its own total and an inventory time. All
 * counts here are strings, unlike the int counters in ReturnManagmenNumBean, so callers parse them
 * before doing arithmetic.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnManagmentMainBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total and inventoriedTotal are text, so Integer.parseInt is needed before subtracting
         * them. It throws NumberFormatException for null or non-numeric text such as "12a"; for
         * example, "40" and "25" parse to a remainder of 15.
         */
        private String total;
        private String inventoriedTotal;
        private String inventoryCode;
        /**
         * inventoriedGroup stays null when unset, so check it for null before iterating.
         */
        private List<InventoriedGroupBean> inventoriedGroup;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getInventoriedTotal() {
            return inventoriedTotal;
        }

        public void setInventoriedTotal(String inventoriedTotal) {
            this.inventoriedTotal = inventoriedTotal;
        }

        public String getInventoryCode() {
            return inventoryCode;
        }

        public void setInventoryCode(String inventoryCode) {
            this.inventoryCode = inventoryCode;
        }

        public List<InventoriedGroupBean> getInventoriedGroup() {
            return inventoriedGroup;
        }

        public void setInventoriedGroup(List<InventoriedGroupBean> inventoriedGroup) {
            this.inventoriedGroup = inventoriedGroup;
        }

        /**
         * Each entry stores headId, staffName, total and inventoryTime as given. Its total counts
         * only this entry and is separate from DataBean.total.
         */
        public static class InventoriedGroupBean {

            private String headId;
            private String staffName;
            private String total;
            /**
             * inventoryTime is raw text, and no format is enforced on it.
             */
            private String inventoryTime;

            public String getHeadId() {
                return headId;
            }

            public void setHeadId(String headId) {
                this.headId = headId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getInventoryTime() {
                return inventoryTime;
            }

            public void setInventoryTime(String inventoryTime) {
                this.inventoryTime = inventoryTime;
            }
        }
    }
}
