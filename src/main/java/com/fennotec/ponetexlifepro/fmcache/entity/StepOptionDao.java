/*
 * Maps StepOption objects to rows of the STEP_OPTION table, keyed by a Long held in the _id
 * column. bindValues writes the six fields at index ordinal+1, readEntity reads them back from the
 * cursor in the same order starting at offset, and updateKeyAfterInsert stores the rowid SQLite
 * assigned. The Properties ordinals, the createTable columns, both bindValues overloads and both
 * readEntity methods must keep that one order.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StepOptionDao extends AbstractDao<StepOption, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable.
     */
    public static final String TABLENAME = "STEP_OPTION";

    /**
     * Properties of entity StepOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only stepOptionId is the primary key, mapped to _id, which as INTEGER PRIMARY KEY is
         * SQLite's rowid.
         */
        public final static Property StepOptionId = new Property(0, Long.class, "stepOptionId", true, "_id");
        public final static Property PartnerId = new Property(1, String.class, "partnerId", false, "PARTNER_ID");
        /**
         * STEP_ID holds the owning step's id as an INTEGER; the shown DAO keeps no cached query on
         * it.
         */
        public final static Property StepId = new Property(2, Long.class, "stepId", false, "STEP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(4, String.class, "sort", false, "SORT");
        public final static Property ExceptionFlag = new Property(5, String.class, "exceptionFlag", false, "EXCEPTION_FLAG");
    }


    public StepOptionDao(DaoConfig config) {
        super(config);
    }

    public StepOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds "IF NOT EXISTS " so reruns on an existing table succeed.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: stepOptionId
                "\"PARTNER_ID\" TEXT," + // 1: partnerId
                "\"STEP_ID\" INTEGER," + // 2: stepId
                "\"NAME\" TEXT," + // 3: name
                "\"SORT\" TEXT," + // 4: sort
                "\"EXCEPTION_FLAG\" TEXT);"); // 5: exceptionFlag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false lets the drop fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepOption entity) {
        // Clearing first makes the skipped null fields bind as NULL instead of keeping values left
        // from the statement's earlier use.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so insert lets SQLite assign the rowid.
        Long stepOptionId = entity.getStepOptionId();
        if (stepOptionId != null) {
            stmt.bindLong(1, stepOptionId);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(2, partnerId);
        }

        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(3, stepId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }

        String exceptionFlag = entity.getExceptionFlag();
        if (exceptionFlag != null) {
            stmt.bindString(6, exceptionFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepOption entity) {
        // Same indices as the DatabaseStatement overload; change both together.
        stmt.clearBindings();

        Long stepOptionId = entity.getStepOptionId();
        if (stepOptionId != null) {
            stmt.bindLong(1, stepOptionId);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(2, partnerId);
        }

        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(3, stepId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }

        String exceptionFlag = entity.getExceptionFlag();
        if (exceptionFlag != null) {
            stmt.bindString(6, exceptionFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset+0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public StepOption readEntity(Cursor cursor, int offset) {
        // Arguments follow the ordinals: with offset 0, exceptionFlag comes from column 5; with
        // offset 3, from column 8.
        StepOption entity = new StepOption( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // stepOptionId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partnerId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // stepId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sort
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // exceptionFlag
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, StepOption entity, int offset) {
        // Overwrites every field, setting it to null where the column is NULL.
        entity.setStepOptionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartnerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStepId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExceptionFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(StepOption entity, long rowId) {
        // The rowid from SQLite, say 7, becomes stepOptionId and is returned as the key.
        entity.setStepOptionId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(StepOption entity) {
        // Returns null both for a null entity and for an unsaved one.
        if (entity != null) {
            return entity.getStepOptionId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(StepOption entity) {
        // True once stepOptionId is set, either by the caller or after insert.
        return entity.getStepOptionId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks StepOption rows as updatable for the base class.
        return true;
    }

}
