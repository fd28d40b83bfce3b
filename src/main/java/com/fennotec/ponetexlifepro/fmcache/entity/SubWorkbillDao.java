/*
 * Maps SubWorkbill objects to rows of the SUB_WORKBILL SQLite table and back, as a greenDAO
 * AbstractDao keyed by a Long. Properties gives each field an ordinal that has to line up in three
 * places: the column order in createTable, the 1-based bind index in both bindValues methods
 * (ordinal + 1), and the cursor position in readKey and readEntity (offset + ordinal). The
 * List<String> fileList field is stored as a single TEXT column by turning it into a string
 * through the shared GreenConverter on write and parsing it back on read. The _id key is generated
 * by SQLite when it is left unbound, and updateKeyAfterInsert copies the new row id back into the
 * entity.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennotec.ponetexlifepro.fmcache.util.GreenConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUB_WORKBILL".
 */
public class SubWorkbillDao extends AbstractDao<SubWorkbill, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable write out directly in their
     * SQL.
     */
    public static final String TABLENAME = "SUB_WORKBILL";

    /**
     * Properties of entity SubWorkbill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true; its column is "_id" rather than a name
         * derived from the field, so queries on this property use _id.
         */
        public final static Property SubWorkbillId = new Property(0, Long.class, "subWorkbillId", true, "_id");
        public final static Property ParentSubWorkbillId = new Property(1, Long.class, "parentSubWorkbillId", false, "PARENT_SUB_WORKBILL_ID");
        public final static Property WorkbillId = new Property(2, Long.class, "workbillId", false, "WORKBILL_ID");
        public final static Property TemplateId = new Property(3, Long.class, "templateId", false, "TEMPLATE_ID");
        public final static Property StepId = new Property(4, Long.class, "stepId", false, "STEP_ID");
        public final static Property CheckDescribe = new Property(5, String.class, "checkDescribe", false, "CHECK_DESCRIBE");
        public final static Property CheckRemarks = new Property(6, String.class, "checkRemarks", false, "CHECK_REMARKS");
        public final static Property OperationType = new Property(7, Integer.class, "operationType", false, "OPERATION_TYPE");
        public final static Property StepOptionId = new Property(8, Long.class, "stepOptionId", false, "STEP_OPTION_ID");
        public final static Property StepOptionName = new Property(9, String.class, "stepOptionName", false, "STEP_OPTION_NAME");
        public final static Property ChooseFlag = new Property(10, Integer.class, "chooseFlag", false, "CHOOSE_FLAG");
        public final static Property FileIds = new Property(11, String.class, "fileIds", false, "FILE_IDS");
        /**
         * Declared as String.class even though the entity holds a List<String>, because the column
         * holds the converter's string form of the list.
         */
        public final static Property FileList = new Property(12, String.class, "fileList", false, "FILE_LIST");
        public final static Property BooleanFlag = new Property(13, Integer.class, "booleanFlag", false, "BOOLEAN_FLAG");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
    }

    /**
     * One converter per DAO, used by both bindValues methods and both readEntity methods, so the
     * string format is the same on write and read.
     */
    private final GreenConverter fileListConverter = new GreenConverter();

    public SubWorkbillDao(DaoConfig config) {
        super(config);
    }

    /**
     * This overload passes the DaoSession on to the base class; the single-argument one does not.
     */
    public SubWorkbillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "SUB_WORKBILL" (...),
        // which is a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in Property ordinal order 0 to 14; INTEGER PRIMARY KEY AUTOINCREMENT
        // lets SQLite assign _id when the statement leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_WORKBILL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: subWorkbillId
                "\"PARENT_SUB_WORKBILL_ID\" INTEGER," + // 1: parentSubWorkbillId
                "\"WORKBILL_ID\" INTEGER," + // 2: workbillId
                "\"TEMPLATE_ID\" INTEGER," + // 3: templateId
                "\"STEP_ID\" INTEGER," + // 4: stepId
                "\"CHECK_DESCRIBE\" TEXT," + // 5: checkDescribe
                "\"CHECK_REMARKS\" TEXT," + // 6: checkRemarks
                "\"OPERATION_TYPE\" INTEGER," + // 7: operationType
                "\"STEP_OPTION_ID\" INTEGER," + // 8: stepOptionId
                "\"STEP_OPTION_NAME\" TEXT," + // 9: stepOptionName
                "\"CHOOSE_FLAG\" INTEGER," + // 10: chooseFlag
                "\"FILE_IDS\" TEXT," + // 11: fileIds
                "\"FILE_LIST\" TEXT," + // 12: fileList
                "\"BOOLEAN_FLAG\" INTEGER," + // 13: booleanFlag
                "\"REMARK\" TEXT);"); // 14: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "SUB_WORKBILL", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_WORKBILL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubWorkbill entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a previous entity's value would stay at that index; once cleared, an unbound
        // index is written as NULL.
        stmt.clearBindings();
 
        Long subWorkbillId = entity.getSubWorkbillId();
        if (subWorkbillId != null) {
            // Bind index 1 is ordinal 0 + 1; a null id stays unbound, so the row is inserted with
            // NULL and SQLite generates the key.
            stmt.bindLong(1, subWorkbillId);
        }
 
        Long parentSubWorkbillId = entity.getParentSubWorkbillId();
        if (parentSubWorkbillId != null) {
            stmt.bindLong(2, parentSubWorkbillId);
        }
 
        Long workbillId = entity.getWorkbillId();
        if (workbillId != null) {
            stmt.bindLong(3, workbillId);
        }
 
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(4, templateId);
        }
 
        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(5, stepId);
        }
 
        String checkDescribe = entity.getCheckDescribe();
        if (checkDescribe != null) {
            stmt.bindString(6, checkDescribe);
        }
 
        String checkRemarks = entity.getCheckRemarks();
        if (checkRemarks != null) {
            stmt.bindString(7, checkRemarks);
        }
 
        Integer operationType = entity.getOperationType();
        if (operationType != null) {
            // The Integer is widened to long for bindLong; readEntity reads it back with getInt.
            stmt.bindLong(8, operationType);
        }
 
        Long stepOptionId = entity.getStepOptionId();
        if (stepOptionId != null) {
            stmt.bindLong(9, stepOptionId);
        }
 
        String stepOptionName = entity.getStepOptionName();
        if (stepOptionName != null) {
            stmt.bindString(10, stepOptionName);
        }
 
        Integer chooseFlag = entity.getChooseFlag();
        if (chooseFlag != null) {
            stmt.bindLong(11, chooseFlag);
        }
 
        String fileIds = entity.getFileIds();
        if (fileIds != null) {
            stmt.bindString(12, fileIds);
        }
 
        List<String> fileList = entity.getFileList();
        if (fileList != null) {
            // The list is stored as the converter's string; a null list leaves the column NULL and
            // readEntity turns it back into null.
            stmt.bindString(13, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        Integer booleanFlag = entity.getBooleanFlag();
        if (booleanFlag != null) {
            stmt.bindLong(14, booleanFlag);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubWorkbill entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // column added or reordered must change both methods the same way.
        stmt.clearBindings();
 
        Long subWorkbillId = entity.getSubWorkbillId();
        if (subWorkbillId != null) {
            stmt.bindLong(1, subWorkbillId);
        }
 
        Long parentSubWorkbillId = entity.getParentSubWorkbillId();
        if (parentSubWorkbillId != null) {
            stmt.bindLong(2, parentSubWorkbillId);
        }
 
        Long workbillId = entity.getWorkbillId();
        if (workbillId != null) {
            stmt.bindLong(3, workbillId);
        }
 
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(4, templateId);
        }
 
        Long stepId = entity.getStepId();
        if (stepId != null) {
            stmt.bindLong(5, stepId);
        }
 
        String checkDescribe = entity.getCheckDescribe();
        if (checkDescribe != null) {
            stmt.bindString(6, checkDescribe);
        }
 
        String checkRemarks = entity.getCheckRemarks();
        if (checkRemarks != null) {
            stmt.bindString(7, checkRemarks);
        }
 
        Integer operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindLong(8, operationType);
        }
 
        Long stepOptionId = entity.getStepOptionId();
        if (stepOptionId != null) {
            stmt.bindLong(9, stepOptionId);
        }
 
        String stepOptionName = entity.getStepOptionName();
        if (stepOptionName != null) {
            stmt.bindString(10, stepOptionName);
        }
 
        Integer chooseFlag = entity.getChooseFlag();
        if (chooseFlag != null) {
            stmt.bindLong(11, chooseFlag);
        }
 
        String fileIds = entity.getFileIds();
        if (fileIds != null) {
            stmt.bindString(12, fileIds);
        }
 
        List<String> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(13, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        Integer booleanFlag = entity.getBooleanFlag();
        if (booleanFlag != null) {
            stmt.bindLong(14, booleanFlag);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block; offset lets the cursor hold
        // other columns first, e.g. offset 15 reads _id from cursor column 15.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubWorkbill readEntity(Cursor cursor, int offset) {
        // Each argument reads cursor column offset + ordinal and maps SQL NULL to a Java null; the
        // argument order must match the SubWorkbill constructor's parameter order.
        SubWorkbill entity = new SubWorkbill( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // subWorkbillId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentSubWorkbillId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // workbillId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // templateId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // stepId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // checkDescribe
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // checkRemarks
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // operationType
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // stepOptionId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // stepOptionName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // chooseFlag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fileIds
            cursor.isNull(offset + 12) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 12)), // fileList
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // booleanFlag
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubWorkbill entity, int offset) {
        // Overwrites every field of an existing instance from the cursor instead of creating a new
        // one, so fields left NULL in the row become null on the entity.
        entity.setSubWorkbillId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentSubWorkbillId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWorkbillId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTemplateId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStepId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCheckDescribe(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckRemarks(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOperationType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStepOptionId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setStepOptionName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChooseFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFileIds(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The converter is only called for non-NULL text; a NULL column sets fileList to null
        // without calling it.
        entity.setFileList(cursor.isNull(offset + 12) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setBooleanFlag(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SubWorkbill entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the SQLite row id returned by the insert is
        // the _id value, so storing it gives the entity its generated key.
        entity.setSubWorkbillId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubWorkbill entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getSubWorkbillId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubWorkbill entity) {
        // The entity must be non-null; returns true only after an id has been set or assigned on
        // insert.
        return entity.getSubWorkbillId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on stored entities of this type.
        return true;
    }
    
}
