/*
 * Carries a PhotoBean list as an event payload. The constructor stores the given list reference,
 * and setMlist replaces it; neither makes a copy.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;

import java.util.List;

/**
 * 安巡界面 存入缓存
 */

public class CacheBus {

    public CacheBus(List<PhotoBean> mlist) {
        this.mlist = mlist;
    }

    public List<PhotoBean> getMlist() {
        return mlist;
    }

    public void setMlist(List<PhotoBean> mlist) {
        this.mlist = mlist;
    }

    private List<PhotoBean> mlist;
}
