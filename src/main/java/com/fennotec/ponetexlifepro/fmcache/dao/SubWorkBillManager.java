/*
 * Binds the generic BaseEntityManager to SubWorkbill entities keyed by Long, passing the greenDAO
 * AbstractDao straight to the base class unchanged.
 */
package com.fennotec.ponetexlifepro.fmcache.dao;

import com.fennotec.ponetexlifepro.fmcache.db.BaseEntityManager;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbill;

import org.greenrobot.greendao.AbstractDao;

public class SubWorkBillManager extends BaseEntityManager<SubWorkbill ,Long> {
    public SubWorkBillManager(AbstractDao<SubWorkbill, Long> entityDao) {
        super(entityDao);
    }
}
