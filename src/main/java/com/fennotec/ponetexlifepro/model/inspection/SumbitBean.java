/*
 * Pairs a record id, held as a String, with a list of ReturnStartTakBean.DataBean.MacroListBean
 * results stored under resultJson; both stay null until set.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import java.util.List;

public class SumbitBean {
    private String recordId;
    private List<ReturnStartTakBean.DataBean.MacroListBean> resultJson;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<ReturnStartTakBean.DataBean.MacroListBean> getResultJson() {
        return resultJson;
    }

    public void setResultJson(List<ReturnStartTakBean.DataBean.MacroListBean> resultJson) {
        this.resultJson = resultJson;
    }
}
