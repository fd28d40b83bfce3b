/*
 * Carries a plain list of Strings as data on top of ReturnMessageBean, with no row type; the list
 * reference is stored as supplied.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnOrderClassBean extends ReturnMessageBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
