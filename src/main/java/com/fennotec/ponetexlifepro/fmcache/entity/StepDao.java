/*
 * Maps Step objects to rows of the STEP table through greenDAO's AbstractDao, with a Long key
 * stored in the _id column. Writes go from entity to bindValues, which binds each non-null field
 * at index ordinal+1. Reads go from cursor to readEntity, which takes the same thirteen columns in
 * the same order, starting at a given offset. After an insert, updateKeyAfterInsert copies the
 * rowid that SQLite assigned back onto the entity. Properties, createTable, both bindValues
 * overloads and both readEntity methods must keep one shared column order. A single query, built
 * on first use and then cached, lists the steps that have a given template id.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Generic key type Long matches the stepId property, so getKey, readKey and updateKeyAfterInsert
 * all deal in that type.
 */
public class StepDao extends AbstractDao<Step, Long> {

    /**
     * Same table name as the quoted literal in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "STEP";

    /**
     * Properties of entity Step.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A property's ordinal is both its cursor index relative to offset and its bind index
         * minus one. stepId is the only property flagged as primary key, and its _id column is
         * declared INTEGER PRIMARY KEY, which makes it SQLite's rowid.
         */
        public final static Property StepId = new Property(0, Long.class, "stepId", true, "_id");
        public final static Property TemplateId = new Property(1, Long.class, "templateId", false, "TEMPLATE_ID");
        public final static Property PartnerId = new Property(2, String.class, "partnerId", false, "PARTNER_ID");
        public final static Property CheckCode = new Property(3, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property CheckDescribe = new Property(4, String.class, "checkDescribe", false, "CHECK_DESCRIBE");
        public final static Property Remarks = new Property(5, String.class, "remarks", false, "REMARKS");
        public final static Property Month = new Property(6, String.class, "month", false, "MONTH");
        public final static Property OperationType = new Property(7, String.class, "operationType", false, "OPERATION_TYPE");
        /**
         * MIN and MAX are stored as TEXT, so conditions built on these properties compare strings,
         * where "10" sorts before "9".
         */
        public final static Property Min = new Property(8, String.class, "min", false, "MIN");
        public final static Property Max = new Property(9, String.class, "max", false, "MAX");
        public final static Property OptionText = new Property(10, String.class, "optionText", false, "OPTION_TEXT");
        public final static Property State = new Property(11, String.class, "state", false, "STATE");
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * Cached template-id query, null until the first _queryTemplate_StepList call builds it while
     * holding the lock on this DAO.
     */
    private Query<Step> template_StepListQuery;

    public StepDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; the DaoSession is passed straight to AbstractDao.
     */
    public StepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains "IF NOT EXISTS ", so calling it against a
        // database that already has STEP does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: stepId
                "\"TEMPLATE_ID\" INTEGER," + // 1: templateId
                "\"PARTNER_ID\" TEXT," + // 2: partnerId
                "\"CHECK_CODE\" TEXT," + // 3: checkCode
                "\"CHECK_DESCRIBE\" TEXT," + // 4: checkDescribe
                "\"REMARKS\" TEXT," + // 5: remarks
                "\"MONTH\" TEXT," + // 6: month
                "\"OPERATION_TYPE\" TEXT," + // 7: operationType
                "\"MIN\" TEXT," + // 8: min
                "\"MAX\" TEXT," + // 9: max
                "\"OPTION_TEXT\" TEXT," + // 10: optionText
                "\"STATE\" TEXT," + // 11: state
                "\"CREATE_TIME\" TEXT);"); // 12: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Step entity) {
        // Null fields are skipped rather than bound, so clearing first makes each skipped
        // parameter read as NULL instead of keeping a value from an earlier use of the same
        // statement.
        stmt.clearBindings();

        // A null stepId leaves parameter 1 as NULL, so on insert SQLite picks a new rowid, which
        // updateKeyAfterInsert then writes back.
        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(1, stepId);
        }

        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(2, templateId);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(3, partnerId);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(4, checkCode);
        }

        String checkDescribe = entity.getCheckDescribe();
        if (checkDescribe != null) {
            stmt.bindString(5, checkDescribe);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(7, month);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(8, operationType);
        }

        String min = entity.getMin();
        if (min != null) {
            stmt.bindString(9, min);
        }

        String max = entity.getMax();
        if (max != null) {
            stmt.bindString(10, max);
        }

        String optionText = entity.getOptionText();
        if (optionText != null) {
            stmt.bindString(11, optionText);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(12, state);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
    }

    /**
     * Overload for a raw Android SQLiteStatement; its indices must stay identical to the
     * DatabaseStatement version above, so change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Step entity) {
        stmt.clearBindings();

        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(1, stepId);
        }

        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(2, templateId);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(3, partnerId);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(4, checkCode);
        }

        String checkDescribe = entity.getCheckDescribe();
        if (checkDescribe != null) {
            stmt.bindString(5, checkDescribe);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(7, month);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(8, operationType);
        }

        String min = entity.getMin();
        if (min != null) {
            stmt.bindString(9, min);
        }

        String max = entity.getMax();
        if (max != null) {
            stmt.bindString(10, max);
        }

        String optionText = entity.getOptionText();
        if (optionText != null) {
            stmt.bindString(11, optionText);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(12, state);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Step readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the Properties ordinals. With offset 0, stepId comes from
        // column 0 and createTime from column 12; with offset 5 they come from columns 5 and 17.
        Step entity = new Step( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // stepId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // templateId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partnerId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // checkDescribe
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remarks
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // month
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // operationType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // min
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // max
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // optionText
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // state
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // createTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Step entity, int offset) {
        // Refills an existing instance in place; a NULL column overwrites the matching field with
        // null rather than leaving its old value.
        entity.setStepId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTemplateId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPartnerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckDescribe(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemarks(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMonth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOperationType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMax(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOptionText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Step entity, long rowId) {
        // rowId is the rowid SQLite gave the new row, so if it returned 42, the entity's stepId
        // becomes 42 and 42 is returned as the key.
        entity.setStepId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Step entity) {
        // Gives null for a null entity as well as for one whose stepId is unset.
        if (entity != null) {
            return entity.getStepId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Step entity) {
        // True only once stepId has been set, whether by the caller or after insert.
        return entity.getStepId() != null;
    }

    /**
     * Internal query to resolve the "stepList" to-many relationship of Template.
     */
    public List<Step> _queryTemplate_StepList(Long templateId) {
        // Locking on this makes the query get built once, even if several threads make the first
        // call at the same time; eq(null) is only a placeholder for parameter 0.
        synchronized (this) {
            if (template_StepListQuery == null) {
                QueryBuilder<Step> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TemplateId.eq(null));
                template_StepListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own instance, so setParameter on one thread
        // cannot change the value another thread is about to run with.
        Query<Step> query = template_StepListQuery.forCurrentThread();
        // Index 0 is the single where condition, so the list holds the steps whose TEMPLATE_ID
        // equals templateId.
        query.setParameter(0, templateId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that Step rows may be updated, not only read.
        return true;
    }

}
