/*
 * Extends ReturnFMBean with a single netWork flag. Being a primitive boolean, it reads false until
 * setNetWork is called.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnEditExecuteBean extends ReturnFMBean {

    private boolean netWork;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }
}
