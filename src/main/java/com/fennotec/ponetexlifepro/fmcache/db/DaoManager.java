package com.fennotec.ponetexlifepro.fmcache.db;

import android.content.Context;

import com.fennotec.ponetexlifepro.fmcache.entity.DaoMaster;
import com.fennotec.ponetexlifepro.fmcache.entity.DaoSession;

/**
 * Holds the one greenDAO session of the FM cache database. The database is opened on the first
 * getDaoSession call and stays open for the life of the process.
 */
public class DaoManager {
    // 数据库文件名
    private static final String DB_NAME = "fmcache.db";

    private static volatile DaoManager mInstance;

    private final Context mContext;
    private DaoSession mDaoSession;

    private DaoManager(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context is only used by the first call; later calls return the same manager.
     */
    public static DaoManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * DevOpenHelper drops and recreates every table when DaoMaster.SCHEMA_VERSION changes, which
     * is acceptable for a cache.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            mDaoSession = daoMaster.newSession();
        }
        return mDaoSession;
    }
}
