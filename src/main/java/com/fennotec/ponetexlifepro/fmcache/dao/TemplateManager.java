/*
 * Binds the generic BaseEntityManager to Template entities keyed by Long, passing the greenDAO
 * AbstractDao straight to the base class.
 */
package com.fennotec.ponetexlifepro.fmcache.dao;

import com.fennotec.ponetexlifepro.fmcache.db.BaseEntityManager;
import com.fennotec.ponetexlifepro.fmcache.entity.Template;

import org.greenrobot.greendao.AbstractDao;

public class TemplateManager extends BaseEntityManager<Template ,Long> {


    public TemplateManager(AbstractDao<Template, Long> entityDao) {
        super(entityDao);
    }
}
