/*
 * Binds the generic BaseEntityManager to Workbill entities keyed by Long, passing the greenDAO
 * AbstractDao straight to the base class.
 */
package com.fennotec.ponetexlifepro.fmcache.dao;

import com.fennotec.ponetexlifepro.fmcache.db.BaseEntityManager;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;

import org.greenrobot.greendao.AbstractDao;

public class WorkBillManager extends BaseEntityManager<Workbill ,Long> {
    public WorkBillManager(AbstractDao<Workbill, Long> entityDao) {
        super(entityDao);
    }
}
