/*
 * Wraps a list of ReturnStartTakBean.DataBean items; toString embeds the list's own toString,
 * printing data=null when no list was set.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import java.util.List;

public class EiInspectionBean {


    private List<ReturnStartTakBean.DataBean> data;

    public List<ReturnStartTakBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ReturnStartTakBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EiInspectionBean{" +
                "data=" + data +
                '}';
    }
}
