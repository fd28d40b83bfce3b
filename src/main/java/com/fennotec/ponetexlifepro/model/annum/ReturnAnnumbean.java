/*
 * Response wrapper that extends ReturnMessageBean with a ReturnbulletinListbean payload.
 */
package com.fennotec.ponetexlifepro.model.annum;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnAnnumbean extends ReturnMessageBean {
    private ReturnbulletinListbean data;

    public ReturnbulletinListbean getData() {
        // While data is null each call returns a new empty ReturnbulletinListbean, so callers
        // never see null, but changes made to that instance are not stored.
        if (null == data) {
            return new ReturnbulletinListbean();
        }
        return data;
    }
    public void setData(ReturnbulletinListbean data) {
        this.data = data;
    }
    @Override
    public String toString() {
        return "ReturnAnnumbean{" +
                "data=" + data +
                '}';
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
