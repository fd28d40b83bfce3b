/*
 * Creates the local SQLite file with two tables, almost all TEXT columns, plus integer width and
 * height in tab_pic. Raising DB_VERSION makes onUpgrade drop both tables and recreate them empty,
 * so every cached row is lost.
 */
package com.fennotec.androidsdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地缓存库：机房设备(tab_computer_room)和巡检照片(tab_pic)
 */
public class SqlDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ponetex.db";
    private static final int DB_VERSION = 1;

    public SqlDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither table has a primary key or unique column, so inserting the same row twice stores
        // two copies.
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_computer_room (bltNbr TEXT, eqListCount TEXT, equipNbr TEXT, equipId TEXT, equipName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_pic (id TEXT, devid TEXT, valueid TEXT, picbytes TEXT, width INTEGER, height INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tab_computer_room");
        db.execSQL("DROP TABLE IF EXISTS tab_pic");
        onCreate(db);
    }
}
