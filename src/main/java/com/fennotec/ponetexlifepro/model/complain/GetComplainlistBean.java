/*
 * Response wrapper that adds a ComplainlistBean payload to ReturnMessageBean; getData has no null
 * fallback.
 */
package com.fennotec.ponetexlifepro.model.complain;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetComplainlistBean extends ReturnMessageBean {
    private ComplainlistBean data;

    public ComplainlistBean getData() {
        return data;
    }

    public void setData(ComplainlistBean data) {
        this.data = data;
    }
}
