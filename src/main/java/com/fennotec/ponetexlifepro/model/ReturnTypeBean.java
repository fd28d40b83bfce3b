/*
 * Extends ReturnMessageBean with data, a list of strings, and prints itself together with the
 * inherited retCode and retMsg.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnTypeBean extends ReturnMessageBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * Reads retCode and retMsg through the inherited getters; a null data is concatenated as the
     * text null rather than throwing.
     */
    @Override
    public String toString() {
        return "ReturnTypeBean{" +
                "retCode='" + getRetCode() + '\'' +
                ", retMsg='" + getRetMsg() + '\'' +
                ", data=" + data +
                '}';
    }
}
