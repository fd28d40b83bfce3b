/*
 * Holds one DAO per entity for a single greenDAO session over a shared database. The constructor
 * copies each DAO config from DaoMaster's map and gives each copy its own identity scope of the
 * requested type. It then creates the DAOs with those configs and registers each under its entity
 * class, so the base session's generic operations can find them. clear empties every scope, and
 * the getters give callers the typed DAOs.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig stepDaoConfig;
    private final DaoConfig stepOptionDaoConfig;
    private final DaoConfig subWorkbillDaoConfig;
    private final DaoConfig templateDaoConfig;
    private final DaoConfig templateIntervalDaoConfig;
    private final DaoConfig workbillDaoConfig;

    private final StepDao stepDao;
    private final StepOptionDao stepOptionDao;
    private final SubWorkbillDao subWorkbillDao;
    private final TemplateDao templateDao;
    private final TemplateIntervalDao templateIntervalDao;
    private final WorkbillDao workbillDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions made by the same
        // DaoMaster. If StepDao was never registered, get returns null and this line throws.
        stepDaoConfig = daoConfigMap.get(StepDao.class).clone();
        stepDaoConfig.initIdentityScope(type);

        stepOptionDaoConfig = daoConfigMap.get(StepOptionDao.class).clone();
        stepOptionDaoConfig.initIdentityScope(type);

        subWorkbillDaoConfig = daoConfigMap.get(SubWorkbillDao.class).clone();
        subWorkbillDaoConfig.initIdentityScope(type);

        templateDaoConfig = daoConfigMap.get(TemplateDao.class).clone();
        templateDaoConfig.initIdentityScope(type);

        templateIntervalDaoConfig = daoConfigMap.get(TemplateIntervalDao.class).clone();
        templateIntervalDaoConfig.initIdentityScope(type);

        workbillDaoConfig = daoConfigMap.get(WorkbillDao.class).clone();
        workbillDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each DAO receives this
        // session.
        stepDao = new StepDao(stepDaoConfig, this);
        stepOptionDao = new StepOptionDao(stepOptionDaoConfig, this);
        subWorkbillDao = new SubWorkbillDao(subWorkbillDaoConfig, this);
        templateDao = new TemplateDao(templateDaoConfig, this);
        templateIntervalDao = new TemplateIntervalDao(templateIntervalDaoConfig, this);
        workbillDao = new WorkbillDao(workbillDaoConfig, this);

        // Maps the entity class to its DAO, so base-class calls such as insert or load on a Step
        // object reach StepDao.
        registerDao(Step.class, stepDao);
        registerDao(StepOption.class, stepOptionDao);
        registerDao(SubWorkbill.class, subWorkbillDao);
        registerDao(Template.class, templateDao);
        registerDao(TemplateInterval.class, templateIntervalDao);
        registerDao(Workbill.class, workbillDao);
    }

    /**
     * Empties the cached entities in all six scopes, so later loads read rows from the database
     * again instead of returning earlier instances.
     */
    public void clear() {
        stepDaoConfig.clearIdentityScope();
        stepOptionDaoConfig.clearIdentityScope();
        subWorkbillDaoConfig.clearIdentityScope();
        templateDaoConfig.clearIdentityScope();
        templateIntervalDaoConfig.clearIdentityScope();
        workbillDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance for the whole life of the session.
     */
    public StepDao getStepDao() {
        return stepDao;
    }

    public StepOptionDao getStepOptionDao() {
        return stepOptionDao;
    }

    public SubWorkbillDao getSubWorkbillDao() {
        return subWorkbillDao;
    }

    public TemplateDao getTemplateDao() {
        return templateDao;
    }

    public TemplateIntervalDao getTemplateIntervalDao() {
        return templateIntervalDao;
    }

    public WorkbillDao getWorkbillDao() {
        return workbillDao;
    }

}
