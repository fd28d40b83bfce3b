/*
 * Maps TemplateInterval objects to rows of the SQLite table TEMPLATE_INTERVAL through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. On writes, bindValues copies the four
 * fields into statement positions 1 to 4. On reads, readEntity and readKey take them back from
 * cursor columns offset to offset+3. After an insert, updateKeyAfterInsert writes the new rowid
 * into the entity, so later updates and deletes can find it by key. Every one of these steps
 * relies on the same column order: id, templateId, fixBeginTime, fixEndTime.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for TemplateInterval rows in table TEMPLATE_INTERVAL. The key is the Long id, stored in
 * "_id".
 */
public class TemplateIntervalDao extends AbstractDao<TemplateInterval, Long> {

    /**
     * Same name as the one quoted in createTable and dropTable, so all three must change together.
     */
    public static final String TABLENAME = "TEMPLATE_INTERVAL";

    /**
     * Properties of entity TemplateInterval.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the createTable column order. The bind index is the ordinal plus 1
         * and the cursor index is offset plus the ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TEMPLATE_ID is a plain INTEGER column in createTable, with no foreign-key constraint, so
         * nothing here checks that the template exists.
         */
        public final static Property TemplateId = new Property(1, Long.class, "templateId", false, "TEMPLATE_ID");
        public final static Property FixBeginTime = new Property(2, String.class, "fixBeginTime", false, "FIX_BEGIN_TIME");
        public final static Property FixEndTime = new Property(3, String.class, "fixEndTime", false, "FIX_END_TIME");
    }


    public TemplateIntervalDao(DaoConfig config) {
        super(config);
    }

    public TemplateIntervalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "TEMPLATE_INTERVAL" (...), so calling it when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, SQLite treats it as the rowid; an insert that leaves
        // it unbound gets a fresh rowid, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_INTERVAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEMPLATE_ID\" INTEGER," + // 1: templateId
                "\"FIX_BEGIN_TIME\" TEXT," + // 2: fixBeginTime
                "\"FIX_END_TIME\" TEXT);"); // 3: fixEndTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing makes execSQL fail with an SQLite
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_INTERVAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateInterval entity) {
        // The same statement can be reused for several entities, so old values are cleared first;
        // a field skipped below then stays unbound and is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 NULL, so on insert SQLite assigns the next rowid instead of
        // a caller-chosen key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(2, templateId);
        }

        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(3, fixBeginTime);
        }

        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(4, fixEndTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateInterval entity) {
        // Mirrors the DatabaseStatement overload; keep both identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(2, templateId);
        }

        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(3, fixBeginTime);
        }

        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(4, fixEndTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first, so a NULL _id becomes a null Long rather than whatever getLong
        // returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TemplateInterval readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the row: with offset 0, columns 0 to 3
        // give id, templateId, fixBeginTime and fixEndTime; with offset 4, they come from columns
        // 4 to 7.
        TemplateInterval entity = new TemplateInterval( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // templateId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fixBeginTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fixEndTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TemplateInterval entity, int offset) {
        // Refills an existing object in place, and overwrites every field, so a NULL column
        // replaces an old value with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTemplateId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFixBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFixEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(TemplateInterval entity, long rowId) {
        // Because _id is the rowid, the two are the same value: rowId 12 means the stored row has
        // _id 12, and the entity's id becomes 12.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TemplateInterval entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(TemplateInterval entity) {
        // Expects a non-null entity; the result becomes true once an id is set by hand or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
