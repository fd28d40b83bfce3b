/*
 * Binds the generic BaseEntityManager to StepOption entities keyed by Long, passing the greenDAO
 * AbstractDao straight to the base class.
 */
package com.fennotec.ponetexlifepro.fmcache.dao;

import com.fennotec.ponetexlifepro.fmcache.db.BaseEntityManager;
import com.fennotec.ponetexlifepro.fmcache.entity.StepOption;

import org.greenrobot.greendao.AbstractDao;

public class StepOptionManager extends BaseEntityManager<StepOption ,Long> {
    public StepOptionManager(AbstractDao<StepOption, Long> entityDao) {
        super(entityDao);
    }
}
