/*
 * Sets up the greenDAO database for schema version 2 with six entity tables. The constructor
 * registers each DAO class, building the config map that newSession passes to DaoSession.
 * createAllTables and dropAllTables run each DAO's table statements. OpenHelper creates all tables
 * when the database is new, and DevOpenHelper handles a version change by dropping and recreating
 * them. newDevSession ties these together: opening the writable database through DevOpenHelper
 * triggers create or upgrade, and then a DaoMaster and a Session-scoped DaoSession are built over
 * it.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this number in the database. If an existing database holds a lower
     * number, onUpgrade runs, and under DevOpenHelper that erases all stored data.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag goes to each DAO. With ifNotExists false, creation fails if a table already
        // exists.
        StepDao.createTable(db, ifNotExists);
        StepOptionDao.createTable(db, ifNotExists);
        SubWorkbillDao.createTable(db, ifNotExists);
        TemplateDao.createTable(db, ifNotExists);
        TemplateIntervalDao.createTable(db, ifNotExists);
        WorkbillDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        StepDao.dropTable(db, ifExists);
        StepOptionDao.dropTable(db, ifExists);
        SubWorkbillDao.dropTable(db, ifExists);
        TemplateDao.dropTable(db, ifExists);
        TemplateIntervalDao.dropTable(db, ifExists);
        WorkbillDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database and runs onCreate or onUpgrade before
        // returning.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface, so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO used by DaoSession must be registered here, because DaoSession looks up every
        // config by class and fails on a missing entry.
        registerDaoClass(StepDao.class);
        registerDaoClass(StepOptionDao.class);
        registerDaoClass(SubWorkbillDao.class);
        registerDaoClass(TemplateDao.class);
        registerDaoClass(TemplateIntervalDao.class);
        registerDaoClass(WorkbillDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so repeated loads of one key within this session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because on a new database the tables cannot exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
