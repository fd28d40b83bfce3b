/*
 * Maps Template objects to rows of the SQLite table TEMPLATE and back, through the persistence
 * framework's AbstractDao base class. The Properties table gives each of the 30 columns an
 * ordinal, a Java type and a column name. createTable lays the columns out in that same order.
 * Both bindValues overloads write field number n into statement parameter n+1. Both readEntity
 * overloads read field number n from cursor column offset+n. The whole mapping depends on those
 * four places agreeing on one column order, so adding, removing or reordering a column means
 * changing all of them together. After an insert, the database-assigned row id is written back
 * into the entity as its key.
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
 * 模板表
 */
public class TemplateDao extends AbstractDao<Template, Long> {

    /**
     * Table name as a constant; it must match the quoted "TEMPLATE" that createTable and dropTable
     * put into their SQL strings.
     */
    public static final String TABLENAME = "TEMPLATE";

    /**
     * Properties of entity Template.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key column. The true flag marks it as the primary key, and it is stored under
         * "_id" rather than an upper-cased field name. Ordinal 0 means readKey and readEntity take
         * it from cursor column offset+0, and the bindValues overloads bind it to parameter 1.
         */
        public final static Property TemplateId = new Property(0, Long.class, "templateId", true, "_id");
        /**
         * Every remaining property is a String in a TEXT column. Its ordinal (1 to 29) is both its
         * cursor position relative to offset and its bind index minus one, so CategoryId is read
         * at offset+1 and bound at 2.
         */
        public final static Property CategoryId = new Property(1, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(2, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryNames = new Property(3, String.class, "categoryNames", false, "CATEGORY_NAMES");
        public final static Property PartnerId = new Property(4, String.class, "partnerId", false, "PARTNER_ID");
        public final static Property ProjectId = new Property(5, String.class, "projectId", false, "PROJECT_ID");
        public final static Property TemplateName = new Property(6, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property TemplateTag = new Property(7, String.class, "templateTag", false, "TEMPLATE_TAG");
        public final static Property TemplateTagName = new Property(8, String.class, "templateTagName", false, "TEMPLATE_TAG_NAME");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property Months = new Property(10, String.class, "months", false, "MONTHS");
        public final static Property TemplateType = new Property(11, String.class, "templateType", false, "TEMPLATE_TYPE");
        public final static Property TemplateTypeName = new Property(12, String.class, "templateTypeName", false, "TEMPLATE_TYPE_NAME");
        public final static Property QrCodeFlag = new Property(13, String.class, "qrCodeFlag", false, "QR_CODE_FLAG");
        public final static Property PgCodeFlag = new Property(14, String.class, "pgCodeFlag", false, "PG_CODE_FLAG");
        public final static Property LeaderRoleIds = new Property(15, String.class, "leaderRoleIds", false, "LEADER_ROLE_IDS");
        public final static Property StaffRoleIds = new Property(16, String.class, "staffRoleIds", false, "STAFF_ROLE_IDS");
        public final static Property Sort = new Property(17, String.class, "sort", false, "SORT");
        public final static Property State = new Property(18, String.class, "state", false, "STATE");
        public final static Property StateName = new Property(19, String.class, "stateName", false, "STATE_NAME");
        public final static Property IsSchedule = new Property(20, String.class, "isSchedule", false, "IS_SCHEDULE");
        public final static Property CreateStaffId = new Property(21, String.class, "createStaffId", false, "CREATE_STAFF_ID");
        public final static Property CreateTime = new Property(22, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyStaffId = new Property(23, String.class, "modifyStaffId", false, "MODIFY_STAFF_ID");
        public final static Property ModifyTime = new Property(24, String.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property WorkbillNum = new Property(25, String.class, "workbillNum", false, "WORKBILL_NUM");
        public final static Property EquipmentNum = new Property(26, String.class, "equipmentNum", false, "EQUIPMENT_NUM");
        public final static Property FixBeginTime = new Property(27, String.class, "fixBeginTime", false, "FIX_BEGIN_TIME");
        public final static Property FixEndTime = new Property(28, String.class, "fixEndTime", false, "FIX_END_TIME");
        /**
         * The last ordinal is 29, so a full row has 30 columns and the highest bind index used
         * below is 30.
         */
        public final static Property QueryType = new Property(29, String.class, "queryType", false, "QUERY_TYPE");
    }

    /**
     * The session set only by the two-argument constructor. With the one-argument constructor it
     * stays null, and attachEntity then hands null to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO without a session; entities attached through it receive a null session.
     */
    public TemplateDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class and keeps its own reference for attachEntity.
     */
    public TemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses the optional clause. For example, ifNotExists true gives CREATE TABLE IF NOT
        // EXISTS "TEMPLATE" (...), which does nothing when the table is already there. False gives
        // plain CREATE TABLE, which fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid. An
        // insert with that parameter left NULL therefore gets a new id, and updateKeyAfterInsert
        // copies it back. No other column has NOT NULL, so any String field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: templateId
                "\"CATEGORY_ID\" TEXT," + // 1: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 2: categoryName
                "\"CATEGORY_NAMES\" TEXT," + // 3: categoryNames
                "\"PARTNER_ID\" TEXT," + // 4: partnerId
                "\"PROJECT_ID\" TEXT," + // 5: projectId
                "\"TEMPLATE_NAME\" TEXT," + // 6: templateName
                "\"TEMPLATE_TAG\" TEXT," + // 7: templateTag
                "\"TEMPLATE_TAG_NAME\" TEXT," + // 8: templateTagName
                "\"REMARK\" TEXT," + // 9: remark
                "\"MONTHS\" TEXT," + // 10: months
                "\"TEMPLATE_TYPE\" TEXT," + // 11: templateType
                "\"TEMPLATE_TYPE_NAME\" TEXT," + // 12: templateTypeName
                "\"QR_CODE_FLAG\" TEXT," + // 13: qrCodeFlag
                "\"PG_CODE_FLAG\" TEXT," + // 14: pgCodeFlag
                "\"LEADER_ROLE_IDS\" TEXT," + // 15: leaderRoleIds
                "\"STAFF_ROLE_IDS\" TEXT," + // 16: staffRoleIds
                "\"SORT\" TEXT," + // 17: sort
                "\"STATE\" TEXT," + // 18: state
                "\"STATE_NAME\" TEXT," + // 19: stateName
                "\"IS_SCHEDULE\" TEXT," + // 20: isSchedule
                "\"CREATE_STAFF_ID\" TEXT," + // 21: createStaffId
                "\"CREATE_TIME\" TEXT," + // 22: createTime
                "\"MODIFY_STAFF_ID\" TEXT," + // 23: modifyStaffId
                "\"MODIFY_TIME\" TEXT," + // 24: modifyTime
                "\"WORKBILL_NUM\" TEXT," + // 25: workbillNum
                "\"EQUIPMENT_NUM\" TEXT," + // 26: equipmentNum
                "\"FIX_BEGIN_TIME\" TEXT," + // 27: fixBeginTime
                "\"FIX_END_TIME\" TEXT," + // 28: fixEndTime
                "\"QUERY_TYPE\" TEXT);"); // 29: queryType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "TEMPLATE", which is
        // harmless when the table is absent. With false, dropping a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable statement from one entity for the framework's insert and update paths. The
     * statement's parameter order must follow the Properties ordinals plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Template entity) {
        // Fields that are null are skipped rather than bound. Clearing first makes each skipped
        // parameter NULL. Without it, a statement reused for a second entity would keep the first
        // entity's value in that slot.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite picks the rowid itself. A
        // non-null id is stored as given, so inserting a duplicate id meets the primary-key
        // constraint.
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(1, templateId);
        }

        // SQLite parameters count from 1 while ordinals count from 0, so categoryId (ordinal 1)
        // binds at index 2.
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }

        String categoryNames = entity.getCategoryNames();
        if (categoryNames != null) {
            stmt.bindString(4, categoryNames);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(5, partnerId);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(6, projectId);
        }

        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(7, templateName);
        }

        String templateTag = entity.getTemplateTag();
        if (templateTag != null) {
            stmt.bindString(8, templateTag);
        }

        String templateTagName = entity.getTemplateTagName();
        if (templateTagName != null) {
            stmt.bindString(9, templateTagName);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }

        // Months, sort, flags and times are all held and bound as text; no number or date
        // conversion happens in this mapping.
        String months = entity.getMonths();
        if (months != null) {
            stmt.bindString(11, months);
        }

        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(12, templateType);
        }

        String templateTypeName = entity.getTemplateTypeName();
        if (templateTypeName != null) {
            stmt.bindString(13, templateTypeName);
        }

        String qrCodeFlag = entity.getQrCodeFlag();
        if (qrCodeFlag != null) {
            stmt.bindString(14, qrCodeFlag);
        }

        String pgCodeFlag = entity.getPgCodeFlag();
        if (pgCodeFlag != null) {
            stmt.bindString(15, pgCodeFlag);
        }

        String leaderRoleIds = entity.getLeaderRoleIds();
        if (leaderRoleIds != null) {
            stmt.bindString(16, leaderRoleIds);
        }

        String staffRoleIds = entity.getStaffRoleIds();
        if (staffRoleIds != null) {
            stmt.bindString(17, staffRoleIds);
        }

        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(18, sort);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(19, state);
        }

        String stateName = entity.getStateName();
        if (stateName != null) {
            stmt.bindString(20, stateName);
        }

        String isSchedule = entity.getIsSchedule();
        if (isSchedule != null) {
            stmt.bindString(21, isSchedule);
        }

        String createStaffId = entity.getCreateStaffId();
        if (createStaffId != null) {
            stmt.bindString(22, createStaffId);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }

        String modifyStaffId = entity.getModifyStaffId();
        if (modifyStaffId != null) {
            stmt.bindString(24, modifyStaffId);
        }

        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(25, modifyTime);
        }

        String workbillNum = entity.getWorkbillNum();
        if (workbillNum != null) {
            stmt.bindString(26, workbillNum);
        }

        String equipmentNum = entity.getEquipmentNum();
        if (equipmentNum != null) {
            stmt.bindString(27, equipmentNum);
        }

        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(28, fixBeginTime);
        }

        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(29, fixEndTime);
        }

        // queryType has ordinal 29 and binds at 30, the last parameter.
        String queryType = entity.getQueryType();
        if (queryType != null) {
            stmt.bindString(30, queryType);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the platform SQLiteStatement. The
     * two bodies must stay identical in index order, or rows written through one path would differ
     * from those written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Template entity) {
        // Clears leftover values from a previous use, for the same reason as in the other
        // overload.
        stmt.clearBindings();

        // A null id again leaves parameter 1 NULL so that SQLite assigns the rowid.
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(1, templateId);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }

        String categoryNames = entity.getCategoryNames();
        if (categoryNames != null) {
            stmt.bindString(4, categoryNames);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(5, partnerId);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(6, projectId);
        }

        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(7, templateName);
        }

        String templateTag = entity.getTemplateTag();
        if (templateTag != null) {
            stmt.bindString(8, templateTag);
        }

        String templateTagName = entity.getTemplateTagName();
        if (templateTagName != null) {
            stmt.bindString(9, templateTagName);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }

        String months = entity.getMonths();
        if (months != null) {
            stmt.bindString(11, months);
        }

        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(12, templateType);
        }

        String templateTypeName = entity.getTemplateTypeName();
        if (templateTypeName != null) {
            stmt.bindString(13, templateTypeName);
        }

        String qrCodeFlag = entity.getQrCodeFlag();
        if (qrCodeFlag != null) {
            stmt.bindString(14, qrCodeFlag);
        }

        String pgCodeFlag = entity.getPgCodeFlag();
        if (pgCodeFlag != null) {
            stmt.bindString(15, pgCodeFlag);
        }

        String leaderRoleIds = entity.getLeaderRoleIds();
        if (leaderRoleIds != null) {
            stmt.bindString(16, leaderRoleIds);
        }

        String staffRoleIds = entity.getStaffRoleIds();
        if (staffRoleIds != null) {
            stmt.bindString(17, staffRoleIds);
        }

        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(18, sort);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(19, state);
        }

        String stateName = entity.getStateName();
        if (stateName != null) {
            stmt.bindString(20, stateName);
        }

        String isSchedule = entity.getIsSchedule();
        if (isSchedule != null) {
            stmt.bindString(21, isSchedule);
        }

        String createStaffId = entity.getCreateStaffId();
        if (createStaffId != null) {
            stmt.bindString(22, createStaffId);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }

        String modifyStaffId = entity.getModifyStaffId();
        if (modifyStaffId != null) {
            stmt.bindString(24, modifyStaffId);
        }

        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(25, modifyTime);
        }

        String workbillNum = entity.getWorkbillNum();
        if (workbillNum != null) {
            stmt.bindString(26, workbillNum);
        }

        String equipmentNum = entity.getEquipmentNum();
        if (equipmentNum != null) {
            stmt.bindString(27, equipmentNum);
        }

        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(28, fixBeginTime);
        }

        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(29, fixEndTime);
        }

        // Final bind at index 30; a column added to the table needs a matching bind here and in
        // the other overload.
        String queryType = entity.getQueryType();
        if (queryType != null) {
            stmt.bindString(30, queryType);
        }
    }

    /**
     * Runs whenever the framework attaches a loaded or inserted entity. The base work runs first,
     * then the entity gets this DAO's session reference, which is null if the one-argument
     * constructor was used.
     */
    @Override
    protected final void attachEntity(Template entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key, from the first column of this entity's block in the cursor. A SQL NULL
     * yields null, not 0, which getLong alone would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Template readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from 30 consecutive columns starting at offset, so the row can be
        // read when its columns do not begin at column 0. For example, with offset 5 the id comes
        // from column 5 and queryType from column 34. Each isNull check keeps SQL NULL as Java
        // null instead of an empty string or 0. The constructor arguments must follow the ordinal
        // order exactly.
        Template entity = new Template(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // templateId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryNames
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partnerId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // projectId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // templateName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // templateTag
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // templateTagName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // months
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // templateType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // templateTypeName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // qrCodeFlag
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pgCodeFlag
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // leaderRoleIds
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // staffRoleIds
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sort
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // state
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // stateName
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isSchedule
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // createStaffId
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // createTime
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // modifyStaffId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // modifyTime
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // workbillNum
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // equipmentNum
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // fixBeginTime
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // fixEndTime
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // queryType
        );
        // The entity is returned without a session; any session is given by attachEntity.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Template entity, int offset) {
        // Overwrites an existing instance in place rather than allocating one, using the same
        // offset arithmetic as the constructing overload. Every field is assigned, so a NULL
        // column clears any value the entity held before.
        entity.setTemplateId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryNames(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartnerId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProjectId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTemplateName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTemplateTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTemplateTagName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMonths(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTemplateType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTemplateTypeName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQrCodeFlag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPgCodeFlag(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLeaderRoleIds(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStaffRoleIds(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSort(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setState(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStateName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsSchedule(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCreateStaffId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setModifyStaffId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setModifyTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setWorkbillNum(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEquipmentNum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFixBeginTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFixEndTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setQueryType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Template entity, long rowId) {
        // rowId is the value SQLite reported for the new row. Because "_id" is the rowid alias, it
        // is the primary key itself, and storing it lets later updates and deletes find the row.
        // For example, inserting with a null id that the database assigns as 12 leaves templateId
        // at 12, and 12 is returned.
        entity.setTemplateId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Template entity) {
        // A null entity gives a null key instead of throwing, so callers can pass an unchecked
        // reference.
        if (entity != null) {
            return entity.getTemplateId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Template entity) {
        // Unlike getKey, this dereferences the entity directly, so the argument must be non-null.
        // An entity with no id yet reports false until an insert assigns one.
        return entity.getTemplateId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that rows of this table may be updated in place.
        return true;
    }

}
