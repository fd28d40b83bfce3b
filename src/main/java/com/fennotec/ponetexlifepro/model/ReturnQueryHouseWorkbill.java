/*
 * Adds only a netWork flag to ReturnFMBean; as a primitive boolean it reads false until
 * setNetWork(true) is called.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnQueryHouseWorkbill extends ReturnFMBean {

    private boolean netWork;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }
}
