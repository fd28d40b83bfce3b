/*
 * Wraps a list of selectable entries, each an id and a name tied to a houseId and partnerId, on
 * top of ReturnMessageBean. The list is kept by reference and is null until set.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnChooseBean extends ReturnMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with only String fields, so each entry can be serialized alone; it shares the
     * houseId and partnerId names with ReturnBoardBean.DataBean.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String houseId;
        private String partnerId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }
    }
}
