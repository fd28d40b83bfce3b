/*
 * Response wrapper that adds a StafflistBean payload to ReturnMessageBean; getData returns null
 * when the payload is unset.
 */
package com.fennotec.ponetexlifepro.model.complain;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetAppointstaffBean extends ReturnMessageBean {
    private StafflistBean data;//数据

    public StafflistBean getData() {
        return data;
    }

    public void setData(StafflistBean data) {
        this.data = data;
    }
}
