/*
 * Binds the generic BaseEntityManager to Step entities keyed by Long, passing the greenDAO
 * AbstractDao straight to the base class.
 */
package com.fennotec.ponetexlifepro.fmcache.dao;

import com.fennotec.ponetexlifepro.fmcache.db.BaseEntityManager;
import com.fennotec.ponetexlifepro.fmcache.entity.Step;

import org.greenrobot.greendao.AbstractDao;

public class StepManager extends BaseEntityManager<Step ,Long> {
    public StepManager(AbstractDao<Step, Long> entityDao) {
        super(entityDao);
    }
}
