/*
 * Builds one entity manager per cached table on demand and hands it out: templates, steps, step
 * options, work bills and sub work bills. Each getter wraps the matching greenDAO DAO from the
 * DaoSession of DaoManager, which is obtained with AppMgr's context. DaoManager and that context
 * must therefore be usable before the first getter call. Later calls return the same manager
 * object.
 */
package com.fennotec.ponetexlifepro.fmcache.db;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.fmcache.dao.StepManager;
import com.fennotec.ponetexlifepro.fmcache.dao.StepOptionManager;
import com.fennotec.ponetexlifepro.fmcache.dao.SubWorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.dao.TemplateManager;
import com.fennotec.ponetexlifepro.fmcache.dao.WorkBillManager;

public class DaoFactory {
    private static  DaoFactory mInstance;

    /**
     * Creates the single factory on first use; the check repeats under the class lock so threads
     * racing past the first check build only one.
     */
    public static DaoFactory getInstance() {
        if (mInstance == null) {
            synchronized (DaoFactory.class) {
                if (mInstance == null) {
                    mInstance = new DaoFactory();
                }
            }
        }
        return mInstance;
    }

 /*--------------------------------------------------DaoManager------------------------------*/
    TemplateManager templatePoManager;
    StepManager stepManager;
    StepOptionManager stepOptionManager;
    WorkBillManager workBillManager;
    SubWorkBillManager subWorkBillManager;


    /*-------------------------------- getDaoMagager-----------------------------*/
    public synchronized TemplateManager getTemplatePoManager() {
        if (templatePoManager == null) {
            templatePoManager = new TemplateManager(DaoManager.getInstance(AppMgr.getContext()).getDaoSession().getTemplateDao());
        }
        return  templatePoManager;
    }

    public synchronized StepManager getStepManager() {
        if (stepManager == null) {
            stepManager = new StepManager(DaoManager.getInstance(AppMgr.getContext()).getDaoSession().getStepDao());
        }
        return stepManager;
    }

    public synchronized StepOptionManager getStepOptionManager() {
        if (stepOptionManager == null) {
            stepOptionManager = new StepOptionManager(DaoManager.getInstance(AppMgr.getContext()).getDaoSession().getStepOptionDao());
        }
        return stepOptionManager;
    }

    public synchronized WorkBillManager getWorkBillManager() {
        if (workBillManager == null) {
            workBillManager = new WorkBillManager(DaoManager.getInstance(AppMgr.getContext()).getDaoSession().getWorkbillDao());
        }
        return workBillManager;
    }

    public synchronized SubWorkBillManager getSubWorkBillManager() {
        if (subWorkBillManager == null) {
            subWorkBillManager = new SubWorkBillManager(DaoManager.getInstance(AppMgr.getContext()).getDaoSession().getSubWorkbillDao());
        }
        return subWorkBillManager;
    }
}
