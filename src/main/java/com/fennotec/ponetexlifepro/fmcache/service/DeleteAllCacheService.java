/*
 * Empties the local cache by calling deleteAll on the template, workbill, step, step option and
 * sub-workbill managers in turn. The managers are taken from the DaoFactory singleton when the
 * service is constructed, and nothing is fetched from the server to refill them.
 */
package com.fennotec.ponetexlifepro.fmcache.service;

import com.fennotec.ponetexlifepro.fmcache.dao.StepManager;
import com.fennotec.ponetexlifepro.fmcache.dao.StepOptionManager;
import com.fennotec.ponetexlifepro.fmcache.dao.SubWorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.dao.TemplateManager;
import com.fennotec.ponetexlifepro.fmcache.dao.WorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;

public class DeleteAllCacheService {
    TemplateManager templatePoManager = DaoFactory.getInstance().getTemplatePoManager();
    WorkBillManager workBillManager = DaoFactory.getInstance().getWorkBillManager();
    StepManager stepManager=DaoFactory.getInstance().getStepManager();
    StepOptionManager stepOptionManager=DaoFactory.getInstance().getStepOptionManager();
    SubWorkBillManager subWorkBillManager=DaoFactory.getInstance().getSubWorkBillManager();
    /**
     * After this runs, TemplateService.queryTemplateList and
     * TemplateWorkBillListService.queryTemplateWorkBillList find empty tables and fall back to
     * server requests.
     */
    public void deleteAllCache(){
        templatePoManager.deleteAll();
        workBillManager.deleteAll();
        stepManager.deleteAll();
        stepOptionManager.deleteAll();
        subWorkBillManager.deleteAll();
    }
}
