/*
 * Maps Workbill objects to rows of one SQLite table and back, as a greenDAO AbstractDao keyed by a
 * Long. The Properties list, the CREATE TABLE text, the two bindValues overloads and the two
 * readEntity methods all follow one layout of 80 columns. Column n is bound at statement parameter
 * n + 1 and read at cursor position offset + n, so a new field has to be added at the matching
 * place in every one of them. The key lives in column 0 ("_id"), and the row id SQLite assigns on
 * insert is written back through updateKeyAfterInsert. fileUrlList is the only field that passes
 * through a converter, which turns a list of strings into one TEXT value and back.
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
 * DAO for table "WORKBILL".
*/
public class WorkbillDao extends AbstractDao<Workbill, Long> {

    /**
     * greenDAO's DaoConfig looks this constant up by reflection to learn the table name.
     * createTable and dropTable do not read it: they write the same name as a quoted literal, so
     * the name has to agree in all three places.
     */
    public static final String TABLENAME = "WORKBILL";

    /**
     * Properties of entity Workbill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key. Its column "_id" is declared
         * INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid. readKey and both
         * readEntity methods read it at offset + 0, and both bindValues overloads bind it at
         * parameter 1.
         */
        public final static Property WorkbillId = new Property(0, Long.class, "workbillId", true, "_id");
        /**
         * For every property, ordinal n is read at cursor position offset + n and bound at
         * statement parameter n + 1. PartnerId, with ordinal 1, is read at offset + 1 and bound at
         * parameter 2. Inserting a property without shifting the matching bind index, cursor
         * position and CREATE TABLE column would put values into the wrong fields without any
         * error.
         */
        public final static Property PartnerId = new Property(1, String.class, "partnerId", false, "PARTNER_ID");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
        public final static Property TypeName = new Property(3, String.class, "typeName", false, "TYPE_NAME");
        /**
         * TypeIds and TypeNames are single String columns with no converter attached. However many
         * values they carry are stored and returned as one TEXT value, and splitting them is left
         * to the code that uses them.
         */
        public final static Property TypeIds = new Property(4, String.class, "typeIds", false, "TYPE_IDS");
        public final static Property TypeNames = new Property(5, String.class, "typeNames", false, "TYPE_NAMES");
        /**
         * The facilities and device fields come in id, name and code sets, ordinals 6 to 11. Each
         * is a plain TEXT column, and codes are compared as text, so "007" and "7" are different
         * values.
         */
        public final static Property FacilitiesId = new Property(6, String.class, "facilitiesId", false, "FACILITIES_ID");
        public final static Property FacilitiesName = new Property(7, String.class, "facilitiesName", false, "FACILITIES_NAME");
        public final static Property FacilitiesCode = new Property(8, String.class, "facilitiesCode", false, "FACILITIES_CODE");
        public final static Property DeviceId = new Property(9, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(10, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceCode = new Property(11, String.class, "deviceCode", false, "DEVICE_CODE");
        public final static Property BuildingId = new Property(12, String.class, "buildingId", false, "BUILDING_ID");
        public final static Property Address = new Property(13, String.class, "address", false, "ADDRESS");
        /**
         * The category fields, ordinals 14 to 21, alternate between facilities and device. The
         * order is singular id, singular name, plural ids, plural names, so the bind indexes 15 to
         * 22 follow the same alternation.
         */
        public final static Property FacilitiesCategoryId = new Property(14, String.class, "facilitiesCategoryId", false, "FACILITIES_CATEGORY_ID");
        public final static Property DeviceCategoryId = new Property(15, String.class, "deviceCategoryId", false, "DEVICE_CATEGORY_ID");
        public final static Property FacilitiesCategoryName = new Property(16, String.class, "facilitiesCategoryName", false, "FACILITIES_CATEGORY_NAME");
        public final static Property DeviceCategoryName = new Property(17, String.class, "deviceCategoryName", false, "DEVICE_CATEGORY_NAME");
        public final static Property FacilitiesCategoryIds = new Property(18, String.class, "facilitiesCategoryIds", false, "FACILITIES_CATEGORY_IDS");
        public final static Property DeviceCategoryIds = new Property(19, String.class, "deviceCategoryIds", false, "DEVICE_CATEGORY_IDS");
        public final static Property FacilitiesCategoryNames = new Property(20, String.class, "facilitiesCategoryNames", false, "FACILITIES_CATEGORY_NAMES");
        public final static Property DeviceCategoryNames = new Property(21, String.class, "deviceCategoryNames", false, "DEVICE_CATEGORY_NAMES");
        /**
         * TemplateId is one of only three properties not stored as TEXT; the others are WorkbillId
         * and LocalState. It maps to an INTEGER column, is bound with bindLong at parameter 23 and
         * is read with getLong at offset + 22.
         */
        public final static Property TemplateId = new Property(22, Long.class, "templateId", false, "TEMPLATE_ID");
        public final static Property TemplateTag = new Property(23, String.class, "templateTag", false, "TEMPLATE_TAG");
        public final static Property TemplateTagName = new Property(24, String.class, "templateTagName", false, "TEMPLATE_TAG_NAME");
        public final static Property TemplateType = new Property(25, String.class, "templateType", false, "TEMPLATE_TYPE");
        public final static Property TemplateTypeName = new Property(26, String.class, "templateTypeName", false, "TEMPLATE_TYPE_NAME");
        public final static Property TemplateName = new Property(27, String.class, "templateName", false, "TEMPLATE_NAME");
        /**
         * TemplateSort is held as TEXT, so ordering a query by this column sorts by characters
         * rather than by number: "10" comes before "9".
         */
        public final static Property TemplateSort = new Property(28, String.class, "templateSort", false, "TEMPLATE_SORT");
        public final static Property ProjectId = new Property(29, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(30, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property SubcompanyId = new Property(31, String.class, "subcompanyId", false, "SUBCOMPANY_ID");
        public final static Property SubcompanyName = new Property(32, String.class, "subcompanyName", false, "SUBCOMPANY_NAME");
        public final static Property WorkbillType = new Property(33, String.class, "workbillType", false, "WORKBILL_TYPE");
        /**
         * State (ordinal 34) and Status (ordinal 35) are separate TEXT columns, and nothing in
         * this class links them to each other or to LocalState at ordinal 79. LocalState is the
         * only one of the three stored as an integer.
         */
        public final static Property State = new Property(34, String.class, "state", false, "STATE");
        public final static Property Status = new Property(35, String.class, "status", false, "STATUS");
        public final static Property StatusName = new Property(36, String.class, "statusName", false, "STATUS_NAME");
        public final static Property WorkbillDescribe = new Property(37, String.class, "workbillDescribe", false, "WORKBILL_DESCRIBE");
        public final static Property Year = new Property(38, String.class, "year", false, "YEAR");
        /**
         * All time properties, ordinals 39 to 47, are TEXT. Range comparisons or ordering on them
         * work character by character, which matches time order only when every stored value uses
         * the same fixed-width layout.
         */
        public final static Property CreateTime = new Property(39, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FixBeginTime = new Property(40, String.class, "fixBeginTime", false, "FIX_BEGIN_TIME");
        public final static Property FixEndTime = new Property(41, String.class, "fixEndTime", false, "FIX_END_TIME");
        public final static Property ActualBeginTime = new Property(42, String.class, "actualBeginTime", false, "ACTUAL_BEGIN_TIME");
        public final static Property ActualEndTime = new Property(43, String.class, "actualEndTime", false, "ACTUAL_END_TIME");
        public final static Property CommitTime = new Property(44, String.class, "commitTime", false, "COMMIT_TIME");
        public final static Property FirstAssignTime = new Property(45, String.class, "firstAssignTime", false, "FIRST_ASSIGN_TIME");
        public final static Property LastAssignTime = new Property(46, String.class, "lastAssignTime", false, "LAST_ASSIGN_TIME");
        public final static Property AcceptTime = new Property(47, String.class, "acceptTime", false, "ACCEPT_TIME");
        public final static Property Weborder = new Property(48, String.class, "weborder", false, "WEBORDER");
        /**
         * The staff details form id, name and phone triples for five roles, ordinals 49 to 63:
         * create, first assign, last assign, accept and deal. Each triple takes three consecutive
         * columns and three consecutive bind indexes.
         */
        public final static Property CreateStaffId = new Property(49, String.class, "createStaffId", false, "CREATE_STAFF_ID");
        public final static Property CreateStaffName = new Property(50, String.class, "createStaffName", false, "CREATE_STAFF_NAME");
        public final static Property CreateStaffPhone = new Property(51, String.class, "createStaffPhone", false, "CREATE_STAFF_PHONE");
        public final static Property FirstAssignStaffId = new Property(52, String.class, "firstAssignStaffId", false, "FIRST_ASSIGN_STAFF_ID");
        public final static Property FirstAssignStaffName = new Property(53, String.class, "firstAssignStaffName", false, "FIRST_ASSIGN_STAFF_NAME");
        public final static Property FirstAssignStaffPhone = new Property(54, String.class, "firstAssignStaffPhone", false, "FIRST_ASSIGN_STAFF_PHONE");
        public final static Property LastAssignStaffId = new Property(55, String.class, "lastAssignStaffId", false, "LAST_ASSIGN_STAFF_ID");
        public final static Property LastAssignStaffName = new Property(56, String.class, "lastAssignStaffName", false, "LAST_ASSIGN_STAFF_NAME");
        public final static Property LastAssignStaffPhone = new Property(57, String.class, "lastAssignStaffPhone", false, "LAST_ASSIGN_STAFF_PHONE");
        public final static Property AcceptStaffId = new Property(58, String.class, "acceptStaffId", false, "ACCEPT_STAFF_ID");
        public final static Property AcceptStaffName = new Property(59, String.class, "acceptStaffName", false, "ACCEPT_STAFF_NAME");
        public final static Property AcceptStaffPhone = new Property(60, String.class, "acceptStaffPhone", false, "ACCEPT_STAFF_PHONE");
        public final static Property DealStaffId = new Property(61, String.class, "dealStaffId", false, "DEAL_STAFF_ID");
        public final static Property DealStaffName = new Property(62, String.class, "dealStaffName", false, "DEAL_STAFF_NAME");
        public final static Property DealStaffPhone = new Property(63, String.class, "dealStaffPhone", false, "DEAL_STAFF_PHONE");
        public final static Property Channel = new Property(64, String.class, "channel", false, "CHANNEL");
        public final static Property Content = new Property(65, String.class, "content", false, "CONTENT");
        /**
         * DataVersion is kept as TEXT, so any comparison of versions in a query is a string
         * comparison, not a numeric one.
         */
        public final static Property DataVersion = new Property(66, String.class, "dataVersion", false, "DATA_VERSION");
        /**
         * FileIds is a single TEXT column with no converter. The related FileUrlList at the next
         * ordinal is the field that goes through fileUrlListConverter.
         */
        public final static Property FileIds = new Property(67, String.class, "fileIds", false, "FILE_IDS");
        /**
         * The Property is declared with String.class because it describes the stored column type.
         * The entity itself holds a List<String>, and fileUrlListConverter translates between the
         * two forms. A query condition on this property is therefore matched against the converted
         * string, not against individual list elements.
         */
        public final static Property FileUrlList = new Property(68, String.class, "fileUrlList", false, "FILE_URL_LIST");
        public final static Property Assign = new Property(69, String.class, "assign", false, "ASSIGN");
        public final static Property Deal = new Property(70, String.class, "deal", false, "DEAL");
        public final static Property NextFlag = new Property(71, String.class, "nextFlag", false, "NEXT_FLAG");
        public final static Property Overtime = new Property(72, String.class, "overtime", false, "OVERTIME");
        public final static Property Exception = new Property(73, String.class, "exception", false, "EXCEPTION");
        public final static Property OperationLog = new Property(74, String.class, "operationLog", false, "OPERATION_LOG");
        public final static Property DeviceAdress = new Property(75, String.class, "deviceAdress", false, "DEVICE_ADRESS");
        public final static Property FacilitiesAdress = new Property(76, String.class, "facilitiesAdress", false, "FACILITIES_ADRESS");
        /**
         * QrCodeFlag and PgCodeFlag are String columns, not booleans. Whatever value the entity
         * carries is stored unchanged, so the meaning of a flag value is decided by the code that
         * sets and reads it.
         */
        public final static Property QrCodeFlag = new Property(77, String.class, "qrCodeFlag", false, "QR_CODE_FLAG");
        public final static Property PgCodeFlag = new Property(78, String.class, "pgCodeFlag", false, "PG_CODE_FLAG");
        /**
         * This is the highest ordinal, 79, so the table has 80 columns and the last bind parameter
         * is 80. A property added after it would take ordinal 80, parameter 81 and cursor position
         * offset + 80. LocalState is the only Integer property: it is bound through bindLong and
         * read back with getInt.
         */
        public final static Property LocalState = new Property(79, Integer.class, "localState", false, "LOCAL_STATE");
    }

    /**
     * One converter instance per DAO is shared by both bindValues overloads and both readEntity
     * methods, so writes and reads use the same conversion. It is only invoked for non-null lists
     * and non-NULL columns; nulls bypass it on both sides.
     */
    private final GreenConverter fileUrlListConverter = new GreenConverter();

    /**
     * The DaoConfig passed to AbstractDao carries the table name and the column list taken from
     * TABLENAME and Properties. It must therefore describe the same 80 columns that the bind and
     * read code here addresses by position.
     */
    public WorkbillDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also hands the owning DaoSession to AbstractDao, which keeps it alongside the
     * configuration for session-level operations.
     */
    public WorkbillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the prefix "IF NOT EXISTS " makes the call do nothing when
        // the table already exists. With false, an existing WORKBILL table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each quoted column name here must match its Properties column name exactly, because
        // statements and queries refer to columns by those names. "_id" INTEGER PRIMARY KEY lets
        // SQLite assign a row id when the key is bound as NULL. No other column has NOT NULL or a
        // default, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WORKBILL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: workbillId
                "\"PARTNER_ID\" TEXT," + // 1: partnerId
                "\"TYPE_ID\" TEXT," + // 2: typeId
                "\"TYPE_NAME\" TEXT," + // 3: typeName
                "\"TYPE_IDS\" TEXT," + // 4: typeIds
                "\"TYPE_NAMES\" TEXT," + // 5: typeNames
                "\"FACILITIES_ID\" TEXT," + // 6: facilitiesId
                "\"FACILITIES_NAME\" TEXT," + // 7: facilitiesName
                "\"FACILITIES_CODE\" TEXT," + // 8: facilitiesCode
                "\"DEVICE_ID\" TEXT," + // 9: deviceId
                "\"DEVICE_NAME\" TEXT," + // 10: deviceName
                "\"DEVICE_CODE\" TEXT," + // 11: deviceCode
                "\"BUILDING_ID\" TEXT," + // 12: buildingId
                "\"ADDRESS\" TEXT," + // 13: address
                "\"FACILITIES_CATEGORY_ID\" TEXT," + // 14: facilitiesCategoryId
                "\"DEVICE_CATEGORY_ID\" TEXT," + // 15: deviceCategoryId
                "\"FACILITIES_CATEGORY_NAME\" TEXT," + // 16: facilitiesCategoryName
                "\"DEVICE_CATEGORY_NAME\" TEXT," + // 17: deviceCategoryName
                "\"FACILITIES_CATEGORY_IDS\" TEXT," + // 18: facilitiesCategoryIds
                "\"DEVICE_CATEGORY_IDS\" TEXT," + // 19: deviceCategoryIds
                "\"FACILITIES_CATEGORY_NAMES\" TEXT," + // 20: facilitiesCategoryNames
                "\"DEVICE_CATEGORY_NAMES\" TEXT," + // 21: deviceCategoryNames
                "\"TEMPLATE_ID\" INTEGER," + // 22: templateId
                "\"TEMPLATE_TAG\" TEXT," + // 23: templateTag
                "\"TEMPLATE_TAG_NAME\" TEXT," + // 24: templateTagName
                "\"TEMPLATE_TYPE\" TEXT," + // 25: templateType
                "\"TEMPLATE_TYPE_NAME\" TEXT," + // 26: templateTypeName
                "\"TEMPLATE_NAME\" TEXT," + // 27: templateName
                "\"TEMPLATE_SORT\" TEXT," + // 28: templateSort
                "\"PROJECT_ID\" TEXT," + // 29: projectId
                "\"PROJECT_NAME\" TEXT," + // 30: projectName
                "\"SUBCOMPANY_ID\" TEXT," + // 31: subcompanyId
                "\"SUBCOMPANY_NAME\" TEXT," + // 32: subcompanyName
                "\"WORKBILL_TYPE\" TEXT," + // 33: workbillType
                "\"STATE\" TEXT," + // 34: state
                "\"STATUS\" TEXT," + // 35: status
                "\"STATUS_NAME\" TEXT," + // 36: statusName
                "\"WORKBILL_DESCRIBE\" TEXT," + // 37: workbillDescribe
                "\"YEAR\" TEXT," + // 38: year
                "\"CREATE_TIME\" TEXT," + // 39: createTime
                "\"FIX_BEGIN_TIME\" TEXT," + // 40: fixBeginTime
                "\"FIX_END_TIME\" TEXT," + // 41: fixEndTime
                "\"ACTUAL_BEGIN_TIME\" TEXT," + // 42: actualBeginTime
                "\"ACTUAL_END_TIME\" TEXT," + // 43: actualEndTime
                "\"COMMIT_TIME\" TEXT," + // 44: commitTime
                "\"FIRST_ASSIGN_TIME\" TEXT," + // 45: firstAssignTime
                "\"LAST_ASSIGN_TIME\" TEXT," + // 46: lastAssignTime
                "\"ACCEPT_TIME\" TEXT," + // 47: acceptTime
                "\"WEBORDER\" TEXT," + // 48: weborder
                "\"CREATE_STAFF_ID\" TEXT," + // 49: createStaffId
                "\"CREATE_STAFF_NAME\" TEXT," + // 50: createStaffName
                "\"CREATE_STAFF_PHONE\" TEXT," + // 51: createStaffPhone
                "\"FIRST_ASSIGN_STAFF_ID\" TEXT," + // 52: firstAssignStaffId
                "\"FIRST_ASSIGN_STAFF_NAME\" TEXT," + // 53: firstAssignStaffName
                "\"FIRST_ASSIGN_STAFF_PHONE\" TEXT," + // 54: firstAssignStaffPhone
                "\"LAST_ASSIGN_STAFF_ID\" TEXT," + // 55: lastAssignStaffId
                "\"LAST_ASSIGN_STAFF_NAME\" TEXT," + // 56: lastAssignStaffName
                "\"LAST_ASSIGN_STAFF_PHONE\" TEXT," + // 57: lastAssignStaffPhone
                "\"ACCEPT_STAFF_ID\" TEXT," + // 58: acceptStaffId
                "\"ACCEPT_STAFF_NAME\" TEXT," + // 59: acceptStaffName
                "\"ACCEPT_STAFF_PHONE\" TEXT," + // 60: acceptStaffPhone
                "\"DEAL_STAFF_ID\" TEXT," + // 61: dealStaffId
                "\"DEAL_STAFF_NAME\" TEXT," + // 62: dealStaffName
                "\"DEAL_STAFF_PHONE\" TEXT," + // 63: dealStaffPhone
                "\"CHANNEL\" TEXT," + // 64: channel
                "\"CONTENT\" TEXT," + // 65: content
                "\"DATA_VERSION\" TEXT," + // 66: dataVersion
                "\"FILE_IDS\" TEXT," + // 67: fileIds
                "\"FILE_URL_LIST\" TEXT," + // 68: fileUrlList
                "\"ASSIGN\" TEXT," + // 69: assign
                "\"DEAL\" TEXT," + // 70: deal
                "\"NEXT_FLAG\" TEXT," + // 71: nextFlag
                "\"OVERTIME\" TEXT," + // 72: overtime
                "\"EXCEPTION\" TEXT," + // 73: exception
                "\"OPERATION_LOG\" TEXT," + // 74: operationLog
                "\"DEVICE_ADRESS\" TEXT," + // 75: deviceAdress
                "\"FACILITIES_ADRESS\" TEXT," + // 76: facilitiesAdress
                "\"QR_CODE_FLAG\" TEXT," + // 77: qrCodeFlag
                "\"PG_CODE_FLAG\" TEXT," + // 78: pgCodeFlag
                "\"LOCAL_STATE\" INTEGER);"); // 79: localState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to false on a missing table, SQLite reports an error that execSQL
        // raises as an exception; with true, the statement silently does nothing. Dropping the
        // table discards every stored Workbill row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKBILL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction. Each
     * getter's value goes to parameter ordinal + 1, so this method and its SQLiteStatement twin
     * below must bind identical indexes for the same fields.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Workbill entity) {
        // Statements are reused across entities. Without clearing, a field that is null on this
        // entity would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null key is left unbound, which means NULL. On insert, SQLite then picks a row id for
        // the INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies it back. A non-null key
        // is inserted as given, and reusing an id that already exists makes a plain insert fail
        // with a constraint error.
        Long workbillId = entity.getWorkbillId();
        if (workbillId != null) {
            stmt.bindLong(1, workbillId);
        }
 
        // Every String field follows the same pattern. A non-null value, including the empty
        // string, is bound as TEXT, while null leaves the parameter cleared so the column receives
        // NULL. An empty partnerId therefore reads back as "", and a null one reads back as null.
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(2, partnerId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }
 
        // typeIds and typeNames are bound as the single strings the entity holds, at parameters 5
        // and 6. No splitting or joining happens here.
        String typeIds = entity.getTypeIds();
        if (typeIds != null) {
            stmt.bindString(5, typeIds);
        }
 
        String typeNames = entity.getTypeNames();
        if (typeNames != null) {
            stmt.bindString(6, typeNames);
        }
 
        String facilitiesId = entity.getFacilitiesId();
        if (facilitiesId != null) {
            stmt.bindString(7, facilitiesId);
        }
 
        String facilitiesName = entity.getFacilitiesName();
        if (facilitiesName != null) {
            stmt.bindString(8, facilitiesName);
        }
 
        String facilitiesCode = entity.getFacilitiesCode();
        if (facilitiesCode != null) {
            stmt.bindString(9, facilitiesCode);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }
 
        String deviceCode = entity.getDeviceCode();
        if (deviceCode != null) {
            stmt.bindString(12, deviceCode);
        }
 
        String buildingId = entity.getBuildingId();
        if (buildingId != null) {
            stmt.bindString(13, buildingId);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        // Getter and parameter index must stay paired. Swapping 15 and 16, for example, would
        // store device category ids in the facilities column, and nothing would fail until the
        // values were read back into the wrong fields.
        String facilitiesCategoryId = entity.getFacilitiesCategoryId();
        if (facilitiesCategoryId != null) {
            stmt.bindString(15, facilitiesCategoryId);
        }
 
        String deviceCategoryId = entity.getDeviceCategoryId();
        if (deviceCategoryId != null) {
            stmt.bindString(16, deviceCategoryId);
        }
 
        String facilitiesCategoryName = entity.getFacilitiesCategoryName();
        if (facilitiesCategoryName != null) {
            stmt.bindString(17, facilitiesCategoryName);
        }
 
        String deviceCategoryName = entity.getDeviceCategoryName();
        if (deviceCategoryName != null) {
            stmt.bindString(18, deviceCategoryName);
        }
 
        String facilitiesCategoryIds = entity.getFacilitiesCategoryIds();
        if (facilitiesCategoryIds != null) {
            stmt.bindString(19, facilitiesCategoryIds);
        }
 
        String deviceCategoryIds = entity.getDeviceCategoryIds();
        if (deviceCategoryIds != null) {
            stmt.bindString(20, deviceCategoryIds);
        }
 
        String facilitiesCategoryNames = entity.getFacilitiesCategoryNames();
        if (facilitiesCategoryNames != null) {
            stmt.bindString(21, facilitiesCategoryNames);
        }
 
        String deviceCategoryNames = entity.getDeviceCategoryNames();
        if (deviceCategoryNames != null) {
            stmt.bindString(22, deviceCategoryNames);
        }
 
        // templateId is one of the non-String fields and goes through bindLong at parameter 23,
        // matching its INTEGER column and the getLong used when reading.
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(23, templateId);
        }
 
        String templateTag = entity.getTemplateTag();
        if (templateTag != null) {
            stmt.bindString(24, templateTag);
        }
 
        String templateTagName = entity.getTemplateTagName();
        if (templateTagName != null) {
            stmt.bindString(25, templateTagName);
        }
 
        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(26, templateType);
        }
 
        String templateTypeName = entity.getTemplateTypeName();
        if (templateTypeName != null) {
            stmt.bindString(27, templateTypeName);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(28, templateName);
        }
 
        String templateSort = entity.getTemplateSort();
        if (templateSort != null) {
            stmt.bindString(29, templateSort);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(30, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(31, projectName);
        }
 
        String subcompanyId = entity.getSubcompanyId();
        if (subcompanyId != null) {
            stmt.bindString(32, subcompanyId);
        }
 
        String subcompanyName = entity.getSubcompanyName();
        if (subcompanyName != null) {
            stmt.bindString(33, subcompanyName);
        }
 
        String workbillType = entity.getWorkbillType();
        if (workbillType != null) {
            stmt.bindString(34, workbillType);
        }
 
        // state and status are bound independently at parameters 35 and 36; neither value is
        // derived from or checked against the other.
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(35, state);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(36, status);
        }
 
        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(37, statusName);
        }
 
        String workbillDescribe = entity.getWorkbillDescribe();
        if (workbillDescribe != null) {
            stmt.bindString(38, workbillDescribe);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(39, year);
        }
 
        // Time values are bound exactly as the strings the entity holds. No parsing or format
        // check happens here, so a value in any layout is stored as is.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
 
        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(41, fixBeginTime);
        }
 
        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(42, fixEndTime);
        }
 
        String actualBeginTime = entity.getActualBeginTime();
        if (actualBeginTime != null) {
            stmt.bindString(43, actualBeginTime);
        }
 
        String actualEndTime = entity.getActualEndTime();
        if (actualEndTime != null) {
            stmt.bindString(44, actualEndTime);
        }
 
        String commitTime = entity.getCommitTime();
        if (commitTime != null) {
            stmt.bindString(45, commitTime);
        }
 
        String firstAssignTime = entity.getFirstAssignTime();
        if (firstAssignTime != null) {
            stmt.bindString(46, firstAssignTime);
        }
 
        String lastAssignTime = entity.getLastAssignTime();
        if (lastAssignTime != null) {
            stmt.bindString(47, lastAssignTime);
        }
 
        String acceptTime = entity.getAcceptTime();
        if (acceptTime != null) {
            stmt.bindString(48, acceptTime);
        }
 
        String weborder = entity.getWeborder();
        if (weborder != null) {
            stmt.bindString(49, weborder);
        }
 
        // From here to parameter 64, the staff fields run in id, name, phone triples for five
        // roles. Create binds at 50 to 52, first assign at 53 to 55, last assign at 56 to 58,
        // accept at 59 to 61 and deal at 62 to 64.
        String createStaffId = entity.getCreateStaffId();
        if (createStaffId != null) {
            stmt.bindString(50, createStaffId);
        }
 
        String createStaffName = entity.getCreateStaffName();
        if (createStaffName != null) {
            stmt.bindString(51, createStaffName);
        }
 
        String createStaffPhone = entity.getCreateStaffPhone();
        if (createStaffPhone != null) {
            stmt.bindString(52, createStaffPhone);
        }
 
        String firstAssignStaffId = entity.getFirstAssignStaffId();
        if (firstAssignStaffId != null) {
            stmt.bindString(53, firstAssignStaffId);
        }
 
        String firstAssignStaffName = entity.getFirstAssignStaffName();
        if (firstAssignStaffName != null) {
            stmt.bindString(54, firstAssignStaffName);
        }
 
        String firstAssignStaffPhone = entity.getFirstAssignStaffPhone();
        if (firstAssignStaffPhone != null) {
            stmt.bindString(55, firstAssignStaffPhone);
        }
 
        String lastAssignStaffId = entity.getLastAssignStaffId();
        if (lastAssignStaffId != null) {
            stmt.bindString(56, lastAssignStaffId);
        }
 
        String lastAssignStaffName = entity.getLastAssignStaffName();
        if (lastAssignStaffName != null) {
            stmt.bindString(57, lastAssignStaffName);
        }
 
        String lastAssignStaffPhone = entity.getLastAssignStaffPhone();
        if (lastAssignStaffPhone != null) {
            stmt.bindString(58, lastAssignStaffPhone);
        }
 
        String acceptStaffId = entity.getAcceptStaffId();
        if (acceptStaffId != null) {
            stmt.bindString(59, acceptStaffId);
        }
 
        String acceptStaffName = entity.getAcceptStaffName();
        if (acceptStaffName != null) {
            stmt.bindString(60, acceptStaffName);
        }
 
        String acceptStaffPhone = entity.getAcceptStaffPhone();
        if (acceptStaffPhone != null) {
            stmt.bindString(61, acceptStaffPhone);
        }
 
        String dealStaffId = entity.getDealStaffId();
        if (dealStaffId != null) {
            stmt.bindString(62, dealStaffId);
        }
 
        String dealStaffName = entity.getDealStaffName();
        if (dealStaffName != null) {
            stmt.bindString(63, dealStaffName);
        }
 
        String dealStaffPhone = entity.getDealStaffPhone();
        if (dealStaffPhone != null) {
            stmt.bindString(64, dealStaffPhone);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(65, channel);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(66, content);
        }
 
        String dataVersion = entity.getDataVersion();
        if (dataVersion != null) {
            stmt.bindString(67, dataVersion);
        }
 
        // fileIds is a plain string bound at 68. Only the next field, the URL list, goes through a
        // converter.
        String fileIds = entity.getFileIds();
        if (fileIds != null) {
            stmt.bindString(68, fileIds);
        }
 
        // This is the only field of a non-scalar type. A non-null list is turned into one string
        // by the converter and bound at 69; a null list leaves parameter 69 NULL, and the
        // converter is not called. What an empty list becomes is decided inside GreenConverter.
        List<String> fileUrlList = entity.getFileUrlList();
        if (fileUrlList != null) {
            stmt.bindString(69, fileUrlListConverter.convertToDatabaseValue(fileUrlList));
        }
 
        String assign = entity.getAssign();
        if (assign != null) {
            stmt.bindString(70, assign);
        }
 
        String deal = entity.getDeal();
        if (deal != null) {
            stmt.bindString(71, deal);
        }
 
        String nextFlag = entity.getNextFlag();
        if (nextFlag != null) {
            stmt.bindString(72, nextFlag);
        }
 
        String overtime = entity.getOvertime();
        if (overtime != null) {
            stmt.bindString(73, overtime);
        }
 
        String exception = entity.getException();
        if (exception != null) {
            stmt.bindString(74, exception);
        }
 
        String operationLog = entity.getOperationLog();
        if (operationLog != null) {
            stmt.bindString(75, operationLog);
        }
 
        // deviceAdress and facilitiesAdress bind at 76 and 77. Their getter names and column names
        // are used exactly as spelled in Properties.
        String deviceAdress = entity.getDeviceAdress();
        if (deviceAdress != null) {
            stmt.bindString(76, deviceAdress);
        }
 
        String facilitiesAdress = entity.getFacilitiesAdress();
        if (facilitiesAdress != null) {
            stmt.bindString(77, facilitiesAdress);
        }
 
        String qrCodeFlag = entity.getQrCodeFlag();
        if (qrCodeFlag != null) {
            stmt.bindString(78, qrCodeFlag);
        }
 
        String pgCodeFlag = entity.getPgCodeFlag();
        if (pgCodeFlag != null) {
            stmt.bindString(79, pgCodeFlag);
        }
 
        // localState is an Integer widened to long for bindLong at the final parameter, 80.
        // Because the source is an int, the value always fits.
        Integer localState = entity.getLocalState();
        if (localState != null) {
            stmt.bindLong(80, localState);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, for AbstractDao paths that hold
     * Android's SQLiteStatement directly. The two must change together; an index added to one but
     * not the other would make writes depend on which path AbstractDao takes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Workbill entity) {
        // This clear has the same purpose as in the other overload. A reused statement must not
        // carry the previous entity's values into fields that are null on this one.
        stmt.clearBindings();
 
        // The key again goes to parameter 1. Leaving it unbound when null lets SQLite assign the
        // row id on insert.
        Long workbillId = entity.getWorkbillId();
        if (workbillId != null) {
            stmt.bindLong(1, workbillId);
        }
 
        // The null check is required here. Android's SQLiteStatement.bindString rejects a null
        // value with an IllegalArgumentException, so nulls must be left unbound, which stores NULL
        // after clearBindings.
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(2, partnerId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }
 
        String typeIds = entity.getTypeIds();
        if (typeIds != null) {
            stmt.bindString(5, typeIds);
        }
 
        String typeNames = entity.getTypeNames();
        if (typeNames != null) {
            stmt.bindString(6, typeNames);
        }
 
        String facilitiesId = entity.getFacilitiesId();
        if (facilitiesId != null) {
            stmt.bindString(7, facilitiesId);
        }
 
        String facilitiesName = entity.getFacilitiesName();
        if (facilitiesName != null) {
            stmt.bindString(8, facilitiesName);
        }
 
        String facilitiesCode = entity.getFacilitiesCode();
        if (facilitiesCode != null) {
            stmt.bindString(9, facilitiesCode);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }
 
        String deviceCode = entity.getDeviceCode();
        if (deviceCode != null) {
            stmt.bindString(12, deviceCode);
        }
 
        String buildingId = entity.getBuildingId();
        if (buildingId != null) {
            stmt.bindString(13, buildingId);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        // Category fields bind at 15 to 22 in the same alternating facilities/device order as the
        // first overload.
        String facilitiesCategoryId = entity.getFacilitiesCategoryId();
        if (facilitiesCategoryId != null) {
            stmt.bindString(15, facilitiesCategoryId);
        }
 
        String deviceCategoryId = entity.getDeviceCategoryId();
        if (deviceCategoryId != null) {
            stmt.bindString(16, deviceCategoryId);
        }
 
        String facilitiesCategoryName = entity.getFacilitiesCategoryName();
        if (facilitiesCategoryName != null) {
            stmt.bindString(17, facilitiesCategoryName);
        }
 
        String deviceCategoryName = entity.getDeviceCategoryName();
        if (deviceCategoryName != null) {
            stmt.bindString(18, deviceCategoryName);
        }
 
        String facilitiesCategoryIds = entity.getFacilitiesCategoryIds();
        if (facilitiesCategoryIds != null) {
            stmt.bindString(19, facilitiesCategoryIds);
        }
 
        String deviceCategoryIds = entity.getDeviceCategoryIds();
        if (deviceCategoryIds != null) {
            stmt.bindString(20, deviceCategoryIds);
        }
 
        String facilitiesCategoryNames = entity.getFacilitiesCategoryNames();
        if (facilitiesCategoryNames != null) {
            stmt.bindString(21, facilitiesCategoryNames);
        }
 
        String deviceCategoryNames = entity.getDeviceCategoryNames();
        if (deviceCategoryNames != null) {
            stmt.bindString(22, deviceCategoryNames);
        }
 
        // templateId is bound as a long at 23, identical to the DatabaseStatement path.
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(23, templateId);
        }
 
        String templateTag = entity.getTemplateTag();
        if (templateTag != null) {
            stmt.bindString(24, templateTag);
        }
 
        String templateTagName = entity.getTemplateTagName();
        if (templateTagName != null) {
            stmt.bindString(25, templateTagName);
        }
 
        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(26, templateType);
        }
 
        String templateTypeName = entity.getTemplateTypeName();
        if (templateTypeName != null) {
            stmt.bindString(27, templateTypeName);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(28, templateName);
        }
 
        String templateSort = entity.getTemplateSort();
        if (templateSort != null) {
            stmt.bindString(29, templateSort);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(30, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(31, projectName);
        }
 
        String subcompanyId = entity.getSubcompanyId();
        if (subcompanyId != null) {
            stmt.bindString(32, subcompanyId);
        }
 
        String subcompanyName = entity.getSubcompanyName();
        if (subcompanyName != null) {
            stmt.bindString(33, subcompanyName);
        }
 
        String workbillType = entity.getWorkbillType();
        if (workbillType != null) {
            stmt.bindString(34, workbillType);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(35, state);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(36, status);
        }
 
        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(37, statusName);
        }
 
        String workbillDescribe = entity.getWorkbillDescribe();
        if (workbillDescribe != null) {
            stmt.bindString(38, workbillDescribe);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(39, year);
        }
 
        // Time strings at 40 to 48 are stored unchanged, as in the other overload.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
 
        String fixBeginTime = entity.getFixBeginTime();
        if (fixBeginTime != null) {
            stmt.bindString(41, fixBeginTime);
        }
 
        String fixEndTime = entity.getFixEndTime();
        if (fixEndTime != null) {
            stmt.bindString(42, fixEndTime);
        }
 
        String actualBeginTime = entity.getActualBeginTime();
        if (actualBeginTime != null) {
            stmt.bindString(43, actualBeginTime);
        }
 
        String actualEndTime = entity.getActualEndTime();
        if (actualEndTime != null) {
            stmt.bindString(44, actualEndTime);
        }
 
        String commitTime = entity.getCommitTime();
        if (commitTime != null) {
            stmt.bindString(45, commitTime);
        }
 
        String firstAssignTime = entity.getFirstAssignTime();
        if (firstAssignTime != null) {
            stmt.bindString(46, firstAssignTime);
        }
 
        String lastAssignTime = entity.getLastAssignTime();
        if (lastAssignTime != null) {
            stmt.bindString(47, lastAssignTime);
        }
 
        String acceptTime = entity.getAcceptTime();
        if (acceptTime != null) {
            stmt.bindString(48, acceptTime);
        }
 
        String weborder = entity.getWeborder();
        if (weborder != null) {
            stmt.bindString(49, weborder);
        }
 
        // The staff triples occupy parameters 50 to 64 in the same role order as the first
        // overload: create, first assign, last assign, accept, deal.
        String createStaffId = entity.getCreateStaffId();
        if (createStaffId != null) {
            stmt.bindString(50, createStaffId);
        }
 
        String createStaffName = entity.getCreateStaffName();
        if (createStaffName != null) {
            stmt.bindString(51, createStaffName);
        }
 
        String createStaffPhone = entity.getCreateStaffPhone();
        if (createStaffPhone != null) {
            stmt.bindString(52, createStaffPhone);
        }
 
        String firstAssignStaffId = entity.getFirstAssignStaffId();
        if (firstAssignStaffId != null) {
            stmt.bindString(53, firstAssignStaffId);
        }
 
        String firstAssignStaffName = entity.getFirstAssignStaffName();
        if (firstAssignStaffName != null) {
            stmt.bindString(54, firstAssignStaffName);
        }
 
        String firstAssignStaffPhone = entity.getFirstAssignStaffPhone();
        if (firstAssignStaffPhone != null) {
            stmt.bindString(55, firstAssignStaffPhone);
        }
 
        String lastAssignStaffId = entity.getLastAssignStaffId();
        if (lastAssignStaffId != null) {
            stmt.bindString(56, lastAssignStaffId);
        }
 
        String lastAssignStaffName = entity.getLastAssignStaffName();
        if (lastAssignStaffName != null) {
            stmt.bindString(57, lastAssignStaffName);
        }
 
        String lastAssignStaffPhone = entity.getLastAssignStaffPhone();
        if (lastAssignStaffPhone != null) {
            stmt.bindString(58, lastAssignStaffPhone);
        }
 
        String acceptStaffId = entity.getAcceptStaffId();
        if (acceptStaffId != null) {
            stmt.bindString(59, acceptStaffId);
        }
 
        String acceptStaffName = entity.getAcceptStaffName();
        if (acceptStaffName != null) {
            stmt.bindString(60, acceptStaffName);
        }
 
        String acceptStaffPhone = entity.getAcceptStaffPhone();
        if (acceptStaffPhone != null) {
            stmt.bindString(61, acceptStaffPhone);
        }
 
        String dealStaffId = entity.getDealStaffId();
        if (dealStaffId != null) {
            stmt.bindString(62, dealStaffId);
        }
 
        String dealStaffName = entity.getDealStaffName();
        if (dealStaffName != null) {
            stmt.bindString(63, dealStaffName);
        }
 
        String dealStaffPhone = entity.getDealStaffPhone();
        if (dealStaffPhone != null) {
            stmt.bindString(64, dealStaffPhone);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(65, channel);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(66, content);
        }
 
        String dataVersion = entity.getDataVersion();
        if (dataVersion != null) {
            stmt.bindString(67, dataVersion);
        }
 
        String fileIds = entity.getFileIds();
        if (fileIds != null) {
            stmt.bindString(68, fileIds);
        }
 
        // The same converter instance serializes the list at 69, so both binding paths produce the
        // same stored string for the same list.
        List<String> fileUrlList = entity.getFileUrlList();
        if (fileUrlList != null) {
            stmt.bindString(69, fileUrlListConverter.convertToDatabaseValue(fileUrlList));
        }
 
        String assign = entity.getAssign();
        if (assign != null) {
            stmt.bindString(70, assign);
        }
 
        String deal = entity.getDeal();
        if (deal != null) {
            stmt.bindString(71, deal);
        }
 
        String nextFlag = entity.getNextFlag();
        if (nextFlag != null) {
            stmt.bindString(72, nextFlag);
        }
 
        String overtime = entity.getOvertime();
        if (overtime != null) {
            stmt.bindString(73, overtime);
        }
 
        String exception = entity.getException();
        if (exception != null) {
            stmt.bindString(74, exception);
        }
 
        String operationLog = entity.getOperationLog();
        if (operationLog != null) {
            stmt.bindString(75, operationLog);
        }
 
        String deviceAdress = entity.getDeviceAdress();
        if (deviceAdress != null) {
            stmt.bindString(76, deviceAdress);
        }
 
        String facilitiesAdress = entity.getFacilitiesAdress();
        if (facilitiesAdress != null) {
            stmt.bindString(77, facilitiesAdress);
        }
 
        String qrCodeFlag = entity.getQrCodeFlag();
        if (qrCodeFlag != null) {
            stmt.bindString(78, qrCodeFlag);
        }
 
        String pgCodeFlag = entity.getPgCodeFlag();
        if (pgCodeFlag != null) {
            stmt.bindString(79, pgCodeFlag);
        }
 
        // The Integer is widened to long for the last parameter, 80. Any further column would have
        // to follow at 81 in both overloads.
        Integer localState = entity.getLocalState();
        if (localState != null) {
            stmt.bindLong(80, localState);
        }
    }

    /**
     * Reads only the primary key at offset + 0, the same position readEntity uses for workbillId.
     * A NULL column gives a null key. AbstractDao uses it to consult its identity scope before
     * building a new entity from the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong is used because the key column is INTEGER, and the isNull check keeps a NULL
        // from turning into 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public Workbill readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally to Workbill's constructor, so their order must follow
        // that constructor's parameter order as well as the column order. Each NULL column becomes
        // a null argument rather than 0 or "". With offset 0, localState comes from column 79;
        // when an entity's columns start at offset 10 in a wider cursor, the same field comes from
        // column 89.
        Workbill entity = new Workbill(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // workbillId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partnerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // typeIds
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeNames
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // facilitiesId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // facilitiesName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // facilitiesCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deviceId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deviceCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // buildingId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // address
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // facilitiesCategoryId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceCategoryId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // facilitiesCategoryName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deviceCategoryName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // facilitiesCategoryIds
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deviceCategoryIds
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // facilitiesCategoryNames
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceCategoryNames
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // templateId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // templateTag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // templateTagName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // templateType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // templateTypeName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // templateName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // templateSort
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // projectId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // projectName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // subcompanyId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // subcompanyName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // workbillType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // state
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // status
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // statusName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // workbillDescribe
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // year
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // createTime
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // fixBeginTime
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // fixEndTime
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // actualBeginTime
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // actualEndTime
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // commitTime
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // firstAssignTime
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // lastAssignTime
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // acceptTime
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // weborder
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // createStaffId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // createStaffName
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // createStaffPhone
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // firstAssignStaffId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // firstAssignStaffName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // firstAssignStaffPhone
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // lastAssignStaffId
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // lastAssignStaffName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // lastAssignStaffPhone
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // acceptStaffId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // acceptStaffName
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // acceptStaffPhone
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // dealStaffId
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // dealStaffName
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // dealStaffPhone
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // channel
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // content
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // dataVersion
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // fileIds
            cursor.isNull(offset + 68) ? null : fileUrlListConverter.convertToEntityProperty(cursor.getString(offset + 68)), // fileUrlList
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // assign
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // deal
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // nextFlag
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // overtime
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // exception
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // operationLog
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // deviceAdress
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // facilitiesAdress
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // qrCodeFlag
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // pgCodeFlag
            cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79) // localState
        );
        // A fresh instance is built on each call. Reusing an object for the same key is left to
        // AbstractDao's identity scope, which calls this only when no cached instance is found.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the current row, as when an entity is
     * refreshed in place. Fields whose column is NULL are set to null, so no earlier value
     * survives.
     */
    @Override
    public void readEntity(Cursor cursor, Workbill entity, int offset) {
        // The key is overwritten too. Reading a row with a different id into this entity changes
        // which row it stands for.
        entity.setWorkbillId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartnerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTypeIds(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeNames(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFacilitiesId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFacilitiesName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFacilitiesCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeviceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeviceCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBuildingId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFacilitiesCategoryId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceCategoryId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFacilitiesCategoryName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeviceCategoryName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFacilitiesCategoryIds(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeviceCategoryIds(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFacilitiesCategoryNames(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceCategoryNames(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // getLong at offset + 22 mirrors bindLong at parameter 23 for templateId.
        entity.setTemplateId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setTemplateTag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTemplateTagName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTemplateType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTemplateTypeName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTemplateName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTemplateSort(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setProjectId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setProjectName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSubcompanyId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSubcompanyName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setWorkbillType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setState(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setStatus(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setStatusName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setWorkbillDescribe(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setYear(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCreateTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFixBeginTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFixEndTime(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setActualBeginTime(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setActualEndTime(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCommitTime(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setFirstAssignTime(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setLastAssignTime(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAcceptTime(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setWeborder(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCreateStaffId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCreateStaffName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCreateStaffPhone(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setFirstAssignStaffId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setFirstAssignStaffName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFirstAssignStaffPhone(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setLastAssignStaffId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setLastAssignStaffName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setLastAssignStaffPhone(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setAcceptStaffId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setAcceptStaffName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setAcceptStaffPhone(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setDealStaffId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setDealStaffName(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setDealStaffPhone(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setChannel(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setContent(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setDataVersion(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setFileIds(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        // A NULL column yields a null list without calling the converter. Otherwise the stored
        // string is handed to the same converter instance that produced it in bindValues.
        entity.setFileUrlList(cursor.isNull(offset + 68) ? null : fileUrlListConverter.convertToEntityProperty(cursor.getString(offset + 68)));
        entity.setAssign(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setDeal(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setNextFlag(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setOvertime(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setException(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setOperationLog(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setDeviceAdress(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setFacilitiesAdress(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setQrCodeFlag(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setPgCodeFlag(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        // getInt at offset + 79 mirrors bindLong at parameter 80. Values written from an Integer
        // stay within int range when read back.
        entity.setLocalState(cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79));
    }
    
    /**
     * Called by AbstractDao after an insert, with the row id SQLite returned. Writing it into
     * workbillId means a later update or delete can find the row. For example, inserting with a
     * null id into a table whose largest id is 41 normally yields 42, which then ends up in the
     * entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(Workbill entity, long rowId) {
        entity.setWorkbillId(rowId);
        // Returning the same id gives AbstractDao the key under which it registers the newly
        // inserted entity.
        return rowId;
    }
    
    /**
     * Supplies the key that AbstractDao binds for update and delete. In an update it follows the
     * 80 column parameters, at index 81, as the WHERE value. A null entity returns null instead of
     * throwing.
     */
    @Override
    public Long getKey(Workbill entity) {
        if(entity != null) {
            return entity.getWorkbillId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Workbill entity) {
        // True only when workbillId is set, which is the case once the entity has been loaded,
        // given an id or inserted. The entity itself must not be null, since the getter is called
        // on it without a check.
        return entity.getWorkbillId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity type; rows are
        // matched through the workbillId key supplied by getKey.
        return true;
    }
    
}
