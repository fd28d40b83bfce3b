/*
 * Response wrapper that adds one complaint's ComplaindetaildataBean details to ReturnMessageBean;
 * unlike ReturnAnnumbean, getData may return null.
 */
package com.fennotec.ponetexlifepro.model.complain;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetComplaindetailBean extends ReturnMessageBean {
    private ComplaindetaildataBean data;//数据

    public ComplaindetaildataBean getData() {
        return data;
    }

    public void setData(ComplaindetaildataBean data) {
        this.data = data;
    }

}
