package com.fennotec.ponetexlifepro.fmcache.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Common CRUD for one entity table, shared by the managers in fmcache.dao.
 *
 * @param <T> entity type
 * @param <K> primary key type
 */
public class BaseEntityManager<T, K> {

    protected AbstractDao<T, K> mEntityDao;

    public BaseEntityManager(AbstractDao<T, K> entityDao) {
        this.mEntityDao = entityDao;
    }

    /**
     * Inserts the entity, or replaces the row with the same key. An entity without a key gets one
     * assigned.
     */
    public void saveOrUpdate(T entity) {
        mEntityDao.insertOrReplace(entity);
    }

    /**
     * The entity with this key, or null when there is none (or the key is null).
     */
    public T query(K key) {
        if (key == null) {
            return null;
        }
        return mEntityDao.load(key);
    }

    public QueryBuilder<T> queryBuilder() {
        return mEntityDao.queryBuilder();
    }

    public void deleteByKey(K key) {
        mEntityDao.deleteByKey(key);
    }

    public void deleteAll() {
        mEntityDao.deleteAll();
    }
}
