/*
 * Response shape for inventory counts. ReturnMessageBean supplies retCode and retMsg, and data
 * holds a DataBean with three int totals and a list of asset details. Each DetailListBean exposes
 * an asset code and an asset name through getters only. A reader goes from getData() to the totals
 * or the list, checking for null at each level.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnManagmenNumBean extends ReturnMessageBean {

    /**
     * data stays null until setData is called, so code that reads the totals must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These int counters default to 0 when never set, so a real count of 0 cannot be told
         * apart from an absent value.
         */
        private int total;
        private int inventoriedTotal;
        private int unInventoriedTotal;
        /**
         * detailList is stored and returned as the same reference, and it may be null or empty.
         */
        private List<DetailListBean> detailList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getInventoriedTotal() {
            return inventoriedTotal;
        }

        public void setInventoriedTotal(int inventoriedTotal) {
            this.inventoriedTotal = inventoriedTotal;
        }

        public int getUnInventoriedTotal() {
            return unInventoriedTotal;
        }

        public void setUnInventoriedTotal(int unInventoriedTotal) {
            this.unInventoriedTotal = unInventoriedTotal;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * This class has no setters or constructor, so its two fields stay null unless something
         * assigns them reflectively. It implements Serializable, unlike the enclosing DataBean.
         */
        public static class DetailListBean implements Serializable {
            private String assetCode;
            private String assetName;

            public String getAssetCode() {
                return assetCode;
            }

            public String getAssetName() {
                return assetName;
            }
        }
    }
}
