/*
 * Holds a reply whose data is a list of DataBean entries, each carrying one orDesc string; data is
 * the list itself, with no wrapper object or total.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnUnOrderDescBean extends ReturnMessageBean {

    /**
     * Null until set; the getter returns the same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String orDesc;

        public String getOrDesc() {
            return orDesc;
        }

        public void setOrDesc(String orDesc) {
            this.orDesc = orDesc;
        }
    }
}
