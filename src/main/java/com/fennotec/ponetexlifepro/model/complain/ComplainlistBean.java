/*
 * Payload of a complaint list response: the list entries plus a count kept as a string.
 */
package com.fennotec.ponetexlifepro.model.complain;

import java.util.List;

public class ComplainlistBean {
    private List<ComplainlistDataBean> cpList;//":[],  投诉列表数据
    /**
     * Held as a string, so it must be parsed before it is used as a number.
     */
    private String cpCount;//": "66"//未回复的投诉单个数

    public List<ComplainlistDataBean> getCpList() {
        return cpList;
    }

    public void setCpList(List<ComplainlistDataBean> cpList) {
        this.cpList = cpList;
    }

    public String getCpCount() {
        return cpCount;
    }

    public void setCpCount(String cpCount) {
        this.cpCount = cpCount;
    }
}
