/*
 * Lets several callers share one writable SQLiteDatabase by counting opens. initializeInstance
 * must run first and supplies the helper; getInstance throws until then. Each openDatabase must be
 * balanced by a closeDatabase: the database is opened on the first open and closed only when the
 * count returns to zero.
 */
package com.fennotec.androidsdk.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多线程共用一个数据库连接：打开计数，最后一个关闭时才关闭
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private static SqlDBHelper helper;
    private final AtomicInteger openCounter = new AtomicInteger();
    private SQLiteDatabase database;

    public static synchronized void initializeInstance(SqlDBHelper dbHelper) {
        // Once an instance exists, later calls are ignored, including the helper they pass.
        if (instance == null) {
            instance = new DatabaseManager();
            helper = dbHelper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, call initializeInstance(..) first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        // Only the step from 0 to 1 opens the database. For example, open, open, close leaves the
        // count at 1 with the database still open.
        if (openCounter.incrementAndGet() == 1) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCounter.decrementAndGet() == 0) {
            database.close();
        }
    }
}
