/*
 * Maps ProductBean objects to rows of the SQLite table PRODUCT_BEAN through greenDAO's
 * AbstractDao, keyed by a Long id. Properties gives each of the 82 fields a column index, Java
 * type, field name and column name. createTable declares the columns in that same index order. The
 * two bindValues overloads write an entity into a statement at position index + 1, and the two
 * readEntity methods read a row back from column offset + index. Those orderings must stay in step
 * when a field is added, removed or moved. After an insert, updateKeyAfterInsert copies the new
 * row id back into the entity.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sl.animalquarantine.greendao.ProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_BEAN".
*/
public class ProductBeanDao extends AbstractDao<ProductBean, Long> {

    /**
     * Name of the table this DAO owns. createTable and dropTable spell "PRODUCT_BEAN" out
     * literally instead of using this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "PRODUCT_BEAN";

    /**
     * Properties of entity ProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property carries five values: the column position in the row, the Java type, the
         * entity field name, whether it is the primary key, and the SQL column name. Only Id is
         * flagged as key. Its column is "_id" and its type is a boxed Long, so a null id marks an
         * entity that has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Fields declared as int.class map to INTEGER NOT NULL columns and are always bound, while
         * String.class fields map to nullable TEXT columns. This split decides whether bindValues
         * wraps a field in a null check and whether readEntity guards it with cursor.isNull.
         */
        public final static Property DeclarationID = new Property(1, int.class, "DeclarationID", false, "DECLARATION_ID");
        public final static Property CertificateStatus = new Property(2, int.class, "CertificateStatus", false, "CERTIFICATE_STATUS");
        public final static Property BatchGroupCode = new Property(3, String.class, "BatchGroupCode", false, "BATCH_GROUP_CODE");
        /**
         * Apart from _id, this is the only column with a constraint: createTable declares it
         * UNIQUE. A second row with the same non-null value is rejected by the database, while
         * rows holding NULL here never conflict under SQLite's UNIQUE rules. A query such as
         * Properties.DeclarationGuid.eq(value) therefore finds at most one row for a non-null
         * value.
         */
        public final static Property DeclarationGuid = new Property(4, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        /**
         * The SQL column name is the literal last argument, not something worked out from the
         * field name. SourceQCProductID becomes SOURCE_QCPRODUCT_ID, with no underscore between QC
         * and PRODUCT. Queries built from this Property use that exact text, so it must match
         * createTable character for character.
         */
        public final static Property SourceQCProductID = new Property(5, int.class, "SourceQCProductID", false, "SOURCE_QCPRODUCT_ID");
        public final static Property SourceQCType = new Property(6, int.class, "SourceQCType", false, "SOURCE_QCTYPE");
        /**
         * OwnerID is an int, while OwnerName and OwnerTel (indices 8 and 9) are separate nullable
         * strings. An owner can therefore be stored with an id but no name or phone, and nothing
         * in this class keeps the three consistent.
         */
        public final static Property OwnerID = new Property(7, int.class, "OwnerID", false, "OWNER_ID");
        public final static Property OwnerName = new Property(8, String.class, "OwnerName", false, "OWNER_NAME");
        public final static Property OwnerTel = new Property(9, String.class, "OwnerTel", false, "OWNER_TEL");
        public final static Property CertificateType = new Property(10, int.class, "CertificateType", false, "CERTIFICATE_TYPE");
        public final static Property DeclarationCode = new Property(11, String.class, "DeclarationCode", false, "DECLARATION_CODE");
        public final static Property ProductionAddress = new Property(12, String.class, "ProductionAddress", false, "PRODUCTION_ADDRESS");
        /**
         * Indices 13 to 16 hold four consecutive int region values for the production unit, and
         * indices 17 to 19 hold their text names. The names are independent strings, so a name
         * column can be NULL while its id column holds a number.
         */
        public final static Property ProductionUnitRegionCode = new Property(13, int.class, "ProductionUnitRegionCode", false, "PRODUCTION_UNIT_REGION_CODE");
        public final static Property ProductionUnitProvinceID = new Property(14, int.class, "ProductionUnitProvinceID", false, "PRODUCTION_UNIT_PROVINCE_ID");
        public final static Property ProductionUnitCityID = new Property(15, int.class, "ProductionUnitCityID", false, "PRODUCTION_UNIT_CITY_ID");
        public final static Property ProductionUnitCountyID = new Property(16, int.class, "ProductionUnitCountyID", false, "PRODUCTION_UNIT_COUNTY_ID");
        /**
         * "IDNAME" in these column names also has no underscore inside it. Hand-written SQL
         * against this table must use PRODUCTION_UNIT_PROVINCE_IDNAME exactly as spelled here.
         */
        public final static Property ProductionUnitProvinceIDName = new Property(17, String.class, "ProductionUnitProvinceIDName", false, "PRODUCTION_UNIT_PROVINCE_IDNAME");
        public final static Property ProductionUnitCityIDName = new Property(18, String.class, "ProductionUnitCityIDName", false, "PRODUCTION_UNIT_CITY_IDNAME");
        public final static Property ProductionUnitCountyIDName = new Property(19, String.class, "ProductionUnitCountyIDName", false, "PRODUCTION_UNIT_COUNTY_IDNAME");
        public final static Property ProductionUnitPlaceType = new Property(20, int.class, "ProductionUnitPlaceType", false, "PRODUCTION_UNIT_PLACE_TYPE");
        public final static Property ProductionUnitName = new Property(21, String.class, "ProductionUnitName", false, "PRODUCTION_UNIT_NAME");
        public final static Property ProductionUnitAddress = new Property(22, String.class, "ProductionUnitAddress", false, "PRODUCTION_UNIT_ADDRESS");
        public final static Property SourceObjAddress = new Property(23, String.class, "SourceObjAddress", false, "SOURCE_OBJ_ADDRESS");
        /**
         * ImageJson is kept as an ordinary string column. This class neither parses nor checks it
         * as JSON, so any text, including malformed JSON, is stored and returned unchanged.
         */
        public final static Property ImageJson = new Property(24, String.class, "ImageJson", false, "IMAGE_JSON");
        /**
         * IsSpecial, VehicleStatus and the other int-typed markers are stored as full integers,
         * not booleans. Any int value is accepted and comes back exactly as written.
         */
        public final static Property IsSpecial = new Property(25, int.class, "IsSpecial", false, "IS_SPECIAL");
        public final static Property VehicleStatus = new Property(26, int.class, "VehicleStatus", false, "VEHICLE_STATUS");
        public final static Property ObjAgencyID = new Property(27, int.class, "ObjAgencyID", false, "OBJ_AGENCY_ID");
        public final static Property ObjID = new Property(28, int.class, "ObjID", false, "OBJ_ID");
        public final static Property ObjType = new Property(29, int.class, "ObjType", false, "OBJ_TYPE");
        public final static Property ObjName = new Property(30, String.class, "ObjName", false, "OBJ_NAME");
        public final static Property ObjTel = new Property(31, String.class, "ObjTel", false, "OBJ_TEL");
        /**
         * The object location uses four int region levels (province, city, county, town at indices
         * 32 to 35), followed by a text address at 36.
         */
        public final static Property ObjProvinceRegionID = new Property(32, int.class, "ObjProvinceRegionID", false, "OBJ_PROVINCE_REGION_ID");
        public final static Property ObjCityRegionID = new Property(33, int.class, "ObjCityRegionID", false, "OBJ_CITY_REGION_ID");
        public final static Property ObjCountyRegionID = new Property(34, int.class, "ObjCountyRegionID", false, "OBJ_COUNTY_REGION_ID");
        public final static Property ObjTownRegionID = new Property(35, int.class, "ObjTownRegionID", false, "OBJ_TOWN_REGION_ID");
        public final static Property ObjAddress = new Property(36, String.class, "ObjAddress", false, "OBJ_ADDRESS");
        public final static Property AnimalSecondType = new Property(37, int.class, "AnimalSecondType", false, "ANIMAL_SECOND_TYPE");
        public final static Property AnimalSecondTypeName = new Property(38, String.class, "AnimalSecondTypeName", false, "ANIMAL_SECOND_TYPE_NAME");
        public final static Property ProductFirstType = new Property(39, int.class, "ProductFirstType", false, "PRODUCT_FIRST_TYPE");
        public final static Property ProductSecondType = new Property(40, int.class, "ProductSecondType", false, "PRODUCT_SECOND_TYPE");
        public final static Property ProductFirstTypeName = new Property(41, String.class, "ProductFirstTypeName", false, "PRODUCT_FIRST_TYPE_NAME");
        public final static Property ProductTypeName = new Property(42, String.class, "ProductTypeName", false, "PRODUCT_TYPE_NAME");
        /**
         * Amount and Equivalent (index 45) are the only double fields. They map to REAL NOT NULL
         * columns, are written with bindDouble and read with getDouble, so fractional quantities
         * survive the round trip.
         */
        public final static Property Amount = new Property(43, double.class, "Amount", false, "AMOUNT");
        public final static Property AmountUnitType = new Property(44, int.class, "AmountUnitType", false, "AMOUNT_UNIT_TYPE");
        public final static Property Equivalent = new Property(45, double.class, "Equivalent", false, "EQUIVALENT");
        /**
         * The begin location repeats the object layout: four int region levels at indices 46 to
         * 49, then BeginAddress, BeginPlaceType and BeginPlaceName.
         */
        public final static Property BeginProvinceRegionID = new Property(46, int.class, "BeginProvinceRegionID", false, "BEGIN_PROVINCE_REGION_ID");
        public final static Property BeginCityRegionID = new Property(47, int.class, "BeginCityRegionID", false, "BEGIN_CITY_REGION_ID");
        public final static Property BeginCountyRegionID = new Property(48, int.class, "BeginCountyRegionID", false, "BEGIN_COUNTY_REGION_ID");
        public final static Property BeginTownRegionID = new Property(49, int.class, "BeginTownRegionID", false, "BEGIN_TOWN_REGION_ID");
        public final static Property BeginAddress = new Property(50, String.class, "BeginAddress", false, "BEGIN_ADDRESS");
        public final static Property BeginPlaceType = new Property(51, int.class, "BeginPlaceType", false, "BEGIN_PLACE_TYPE");
        public final static Property BeginPlaceName = new Property(52, String.class, "BeginPlaceName", false, "BEGIN_PLACE_NAME");
        /**
         * The end location has only three int region levels (province, city, county at 53 to 55)
         * and no town field. That is why every index from EndAddress onward sits one lower than a
         * copy of the begin layout would suggest.
         */
        public final static Property EndProvinceRegionID = new Property(53, int.class, "EndProvinceRegionID", false, "END_PROVINCE_REGION_ID");
        public final static Property EndCityRegionID = new Property(54, int.class, "EndCityRegionID", false, "END_CITY_REGION_ID");
        public final static Property EndCountyRegionID = new Property(55, int.class, "EndCountyRegionID", false, "END_COUNTY_REGION_ID");
        public final static Property EndAddress = new Property(56, String.class, "EndAddress", false, "END_ADDRESS");
        public final static Property EndPlaceType = new Property(57, int.class, "EndPlaceType", false, "END_PLACE_TYPE");
        public final static Property EndPlaceName = new Property(58, String.class, "EndPlaceName", false, "END_PLACE_NAME");
        /**
         * These three end-region name columns run county, city, province. That is the reverse of
         * the production unit names at indices 17 to 19, and the bind and read code follows this
         * order, not the region hierarchy.
         */
        public final static Property EndCountyRegionIDName = new Property(59, String.class, "EndCountyRegionIDName", false, "END_COUNTY_REGION_IDNAME");
        public final static Property EndCityRegionIDName = new Property(60, String.class, "EndCityRegionIDName", false, "END_CITY_REGION_IDNAME");
        public final static Property EndProvinceRegionIDName = new Property(61, String.class, "EndProvinceRegionIDName", false, "END_PROVINCE_REGION_IDNAME");
        public final static Property RejectionReason = new Property(62, String.class, "RejectionReason", false, "REJECTION_REASON");
        public final static Property ObjAgencyIDName = new Property(63, String.class, "ObjAgencyIDName", false, "OBJ_AGENCY_IDNAME");
        public final static Property SourceQuarantineFlagNum = new Property(64, String.class, "SourceQuarantineFlagNum", false, "SOURCE_QUARANTINE_FLAG_NUM");
        public final static Property CarrierName = new Property(65, String.class, "CarrierName", false, "CARRIER_NAME");
        public final static Property CarrierTel = new Property(66, String.class, "CarrierTel", false, "CARRIER_TEL");
        /**
         * TransportType and VehicleID are ints next to the nullable LicensePlate text at index 69.
         * A row can therefore carry a vehicle number with no plate string, or the reverse.
         */
        public final static Property TransportType = new Property(67, int.class, "TransportType", false, "TRANSPORT_TYPE");
        public final static Property VehicleID = new Property(68, int.class, "VehicleID", false, "VEHICLE_ID");
        public final static Property LicensePlate = new Property(69, String.class, "LicensePlate", false, "LICENSE_PLATE");
        public final static Property IsSplit = new Property(70, int.class, "IsSplit", false, "IS_SPLIT");
        public final static Property Status = new Property(71, int.class, "Status", false, "STATUS");
        public final static Property Remarks = new Property(72, String.class, "Remarks", false, "REMARKS");
        public final static Property TraffickerSign = new Property(73, String.class, "TraffickerSign", false, "TRAFFICKER_SIGN");
        public final static Property ReviewerSSOUserID = new Property(74, int.class, "ReviewerSSOUserID", false, "REVIEWER_SSOUSER_ID");
        public final static Property Disinfection = new Property(75, String.class, "Disinfection", false, "DISINFECTION");
        public final static Property ValidityPeriodType = new Property(76, int.class, "ValidityPeriodType", false, "VALIDITY_PERIOD_TYPE");
        /**
         * TimeUpdated and TimeCreated are stored as TEXT, not as numeric timestamps. Ordering or
         * range queries on them compare strings, which sorts chronologically only if every stored
         * value uses the same fixed-width format.
         */
        public final static Property TimeUpdated = new Property(77, String.class, "TimeUpdated", false, "TIME_UPDATED");
        public final static Property UpdatedBy = new Property(78, int.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(79, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property CreatedBy = new Property(80, int.class, "CreatedBy", false, "CREATED_BY");
        /**
         * Last property, at index 81. A new field would take index 82, a column after
         * OBJ_PRINCIPAL in createTable, bind position 83 in both bindValues methods, cursor offset
         * + 82 in both readEntity methods, and an argument in the matching place of the
         * constructor call.
         */
        public final static Property ObjPrincipal = new Property(81, String.class, "ObjPrincipal", false, "OBJ_PRINCIPAL");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached. The config supplies the
     * database and table setup that AbstractDao works from.
     */
    public ProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also passes the DaoSession to AbstractDao,
     * which ties this DAO to that session.
     */
    public ProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table already exists. With false, SQLite raises an error in that case,
        // so false suits only a database known to lack the table, for example right after
        // dropTable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement defines the row layout. Each trailing comment gives
        // the Property index, which is also the cursor offset in readEntity and one less than the
        // bind position in bindValues. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns
        // a new id whenever NULL is bound for it. AUTOINCREMENT also means an id freed by deleting
        // a row is never handed out again. Primitive fields become NOT NULL columns and strings
        // become nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_ID\" INTEGER NOT NULL ," + // 1: DeclarationID
                "\"CERTIFICATE_STATUS\" INTEGER NOT NULL ," + // 2: CertificateStatus
                "\"BATCH_GROUP_CODE\" TEXT," + // 3: BatchGroupCode
                "\"DECLARATION_GUID\" TEXT UNIQUE ," + // 4: DeclarationGuid
                "\"SOURCE_QCPRODUCT_ID\" INTEGER NOT NULL ," + // 5: SourceQCProductID
                "\"SOURCE_QCTYPE\" INTEGER NOT NULL ," + // 6: SourceQCType
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 7: OwnerID
                "\"OWNER_NAME\" TEXT," + // 8: OwnerName
                "\"OWNER_TEL\" TEXT," + // 9: OwnerTel
                "\"CERTIFICATE_TYPE\" INTEGER NOT NULL ," + // 10: CertificateType
                "\"DECLARATION_CODE\" TEXT," + // 11: DeclarationCode
                "\"PRODUCTION_ADDRESS\" TEXT," + // 12: ProductionAddress
                "\"PRODUCTION_UNIT_REGION_CODE\" INTEGER NOT NULL ," + // 13: ProductionUnitRegionCode
                "\"PRODUCTION_UNIT_PROVINCE_ID\" INTEGER NOT NULL ," + // 14: ProductionUnitProvinceID
                "\"PRODUCTION_UNIT_CITY_ID\" INTEGER NOT NULL ," + // 15: ProductionUnitCityID
                "\"PRODUCTION_UNIT_COUNTY_ID\" INTEGER NOT NULL ," + // 16: ProductionUnitCountyID
                "\"PRODUCTION_UNIT_PROVINCE_IDNAME\" TEXT," + // 17: ProductionUnitProvinceIDName
                "\"PRODUCTION_UNIT_CITY_IDNAME\" TEXT," + // 18: ProductionUnitCityIDName
                "\"PRODUCTION_UNIT_COUNTY_IDNAME\" TEXT," + // 19: ProductionUnitCountyIDName
                "\"PRODUCTION_UNIT_PLACE_TYPE\" INTEGER NOT NULL ," + // 20: ProductionUnitPlaceType
                "\"PRODUCTION_UNIT_NAME\" TEXT," + // 21: ProductionUnitName
                "\"PRODUCTION_UNIT_ADDRESS\" TEXT," + // 22: ProductionUnitAddress
                "\"SOURCE_OBJ_ADDRESS\" TEXT," + // 23: SourceObjAddress
                "\"IMAGE_JSON\" TEXT," + // 24: ImageJson
                "\"IS_SPECIAL\" INTEGER NOT NULL ," + // 25: IsSpecial
                "\"VEHICLE_STATUS\" INTEGER NOT NULL ," + // 26: VehicleStatus
                "\"OBJ_AGENCY_ID\" INTEGER NOT NULL ," + // 27: ObjAgencyID
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 28: ObjID
                "\"OBJ_TYPE\" INTEGER NOT NULL ," + // 29: ObjType
                "\"OBJ_NAME\" TEXT," + // 30: ObjName
                "\"OBJ_TEL\" TEXT," + // 31: ObjTel
                "\"OBJ_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 32: ObjProvinceRegionID
                "\"OBJ_CITY_REGION_ID\" INTEGER NOT NULL ," + // 33: ObjCityRegionID
                "\"OBJ_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 34: ObjCountyRegionID
                "\"OBJ_TOWN_REGION_ID\" INTEGER NOT NULL ," + // 35: ObjTownRegionID
                "\"OBJ_ADDRESS\" TEXT," + // 36: ObjAddress
                "\"ANIMAL_SECOND_TYPE\" INTEGER NOT NULL ," + // 37: AnimalSecondType
                "\"ANIMAL_SECOND_TYPE_NAME\" TEXT," + // 38: AnimalSecondTypeName
                "\"PRODUCT_FIRST_TYPE\" INTEGER NOT NULL ," + // 39: ProductFirstType
                "\"PRODUCT_SECOND_TYPE\" INTEGER NOT NULL ," + // 40: ProductSecondType
                "\"PRODUCT_FIRST_TYPE_NAME\" TEXT," + // 41: ProductFirstTypeName
                "\"PRODUCT_TYPE_NAME\" TEXT," + // 42: ProductTypeName
                "\"AMOUNT\" REAL NOT NULL ," + // 43: Amount
                "\"AMOUNT_UNIT_TYPE\" INTEGER NOT NULL ," + // 44: AmountUnitType
                "\"EQUIVALENT\" REAL NOT NULL ," + // 45: Equivalent
                "\"BEGIN_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 46: BeginProvinceRegionID
                "\"BEGIN_CITY_REGION_ID\" INTEGER NOT NULL ," + // 47: BeginCityRegionID
                "\"BEGIN_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 48: BeginCountyRegionID
                "\"BEGIN_TOWN_REGION_ID\" INTEGER NOT NULL ," + // 49: BeginTownRegionID
                "\"BEGIN_ADDRESS\" TEXT," + // 50: BeginAddress
                "\"BEGIN_PLACE_TYPE\" INTEGER NOT NULL ," + // 51: BeginPlaceType
                "\"BEGIN_PLACE_NAME\" TEXT," + // 52: BeginPlaceName
                "\"END_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 53: EndProvinceRegionID
                "\"END_CITY_REGION_ID\" INTEGER NOT NULL ," + // 54: EndCityRegionID
                "\"END_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 55: EndCountyRegionID
                "\"END_ADDRESS\" TEXT," + // 56: EndAddress
                "\"END_PLACE_TYPE\" INTEGER NOT NULL ," + // 57: EndPlaceType
                "\"END_PLACE_NAME\" TEXT," + // 58: EndPlaceName
                "\"END_COUNTY_REGION_IDNAME\" TEXT," + // 59: EndCountyRegionIDName
                "\"END_CITY_REGION_IDNAME\" TEXT," + // 60: EndCityRegionIDName
                "\"END_PROVINCE_REGION_IDNAME\" TEXT," + // 61: EndProvinceRegionIDName
                "\"REJECTION_REASON\" TEXT," + // 62: RejectionReason
                "\"OBJ_AGENCY_IDNAME\" TEXT," + // 63: ObjAgencyIDName
                "\"SOURCE_QUARANTINE_FLAG_NUM\" TEXT," + // 64: SourceQuarantineFlagNum
                "\"CARRIER_NAME\" TEXT," + // 65: CarrierName
                "\"CARRIER_TEL\" TEXT," + // 66: CarrierTel
                "\"TRANSPORT_TYPE\" INTEGER NOT NULL ," + // 67: TransportType
                "\"VEHICLE_ID\" INTEGER NOT NULL ," + // 68: VehicleID
                "\"LICENSE_PLATE\" TEXT," + // 69: LicensePlate
                "\"IS_SPLIT\" INTEGER NOT NULL ," + // 70: IsSplit
                "\"STATUS\" INTEGER NOT NULL ," + // 71: Status
                "\"REMARKS\" TEXT," + // 72: Remarks
                "\"TRAFFICKER_SIGN\" TEXT," + // 73: TraffickerSign
                "\"REVIEWER_SSOUSER_ID\" INTEGER NOT NULL ," + // 74: ReviewerSSOUserID
                "\"DISINFECTION\" TEXT," + // 75: Disinfection
                "\"VALIDITY_PERIOD_TYPE\" INTEGER NOT NULL ," + // 76: ValidityPeriodType
                "\"TIME_UPDATED\" TEXT," + // 77: TimeUpdated
                "\"UPDATED_BY\" INTEGER NOT NULL ," + // 78: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 79: TimeCreated
                "\"CREATED_BY\" INTEGER NOT NULL ," + // 80: CreatedBy
                "\"OBJ_PRINCIPAL\" TEXT);"); // 81: ObjPrincipal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted the same way as in createTable. With ifExists false, dropping a
        // missing table makes execSQL throw; with true the call quietly does nothing. Every stored
        // row is lost either way, so following this with createTable leaves an empty table with
        // the current layout.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // Writes every field of the entity into positions 1 to 82 of a prepared statement. The
        // same statement can be bound for several entities in turn, so old bindings are cleared
        // first. Each nullable field below is bound only when non-null, and clearing is what turns
        // a skipped slot into SQL NULL. Example: after binding an entity whose OwnerName is "A",
        // binding a second entity with a null OwnerName would, without this call, still write "A"
        // into the second row.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL, so the AUTOINCREMENT _id column picks the key on
        // insert. A non-null id is written as given. Unless the statement replaces existing rows,
        // reusing an id already in the table conflicts with the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are 1-based, so each field goes to its Property index plus one.
        // DeclarationID (index 1) goes to position 2 and CertificateStatus (index 2) to position
        // 3. Primitive getters cannot return null, so these calls need no guard.
        stmt.bindLong(2, entity.getDeclarationID());
        stmt.bindLong(3, entity.getCertificateStatus());
 
        // Each String field follows the same pattern: read it once into a local, then bind only if
        // non-null. BatchGroupCode (index 3) lands at position 4.
        String BatchGroupCode = entity.getBatchGroupCode();
        if (BatchGroupCode != null) {
            stmt.bindString(4, BatchGroupCode);
        }
 
        // When the statement runs, a non-null GUID that another row already holds is rejected by
        // the UNIQUE constraint. Binding the value succeeds; the failure surfaces only on
        // execution. A null GUID is left unbound and never conflicts.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(5, DeclarationGuid);
        }
        // Three ints in a row at positions 6 to 8, matching SOURCE_QCPRODUCT_ID, SOURCE_QCTYPE and
        // OWNER_ID in createTable.
        stmt.bindLong(6, entity.getSourceQCProductID());
        stmt.bindLong(7, entity.getSourceQCType());
        stmt.bindLong(8, entity.getOwnerID());
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(9, OwnerName);
        }
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(10, OwnerTel);
        }
        // CertificateType sits between the owner fields and DeclarationCode. Its position 11 must
        // match column index 10; moving this call without moving the column would store the value
        // under the wrong name.
        stmt.bindLong(11, entity.getCertificateType());
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
 
        String ProductionAddress = entity.getProductionAddress();
        if (ProductionAddress != null) {
            stmt.bindString(13, ProductionAddress);
        }
        // Four region ints go to consecutive positions 14 to 17, matching indices 13 to 16. An int
        // widens to long for bindLong without loss, so negative values are stored unchanged.
        stmt.bindLong(14, entity.getProductionUnitRegionCode());
        stmt.bindLong(15, entity.getProductionUnitProvinceID());
        stmt.bindLong(16, entity.getProductionUnitCityID());
        stmt.bindLong(17, entity.getProductionUnitCountyID());
 
        // Production unit names are bound province, city, county at positions 18 to 20, the
        // opposite order from the end-region names further down.
        String ProductionUnitProvinceIDName = entity.getProductionUnitProvinceIDName();
        if (ProductionUnitProvinceIDName != null) {
            stmt.bindString(18, ProductionUnitProvinceIDName);
        }
 
        String ProductionUnitCityIDName = entity.getProductionUnitCityIDName();
        if (ProductionUnitCityIDName != null) {
            stmt.bindString(19, ProductionUnitCityIDName);
        }
 
        String ProductionUnitCountyIDName = entity.getProductionUnitCountyIDName();
        if (ProductionUnitCountyIDName != null) {
            stmt.bindString(20, ProductionUnitCountyIDName);
        }
        stmt.bindLong(21, entity.getProductionUnitPlaceType());
 
        String ProductionUnitName = entity.getProductionUnitName();
        if (ProductionUnitName != null) {
            stmt.bindString(22, ProductionUnitName);
        }
 
        String ProductionUnitAddress = entity.getProductionUnitAddress();
        if (ProductionUnitAddress != null) {
            stmt.bindString(23, ProductionUnitAddress);
        }
 
        String SourceObjAddress = entity.getSourceObjAddress();
        if (SourceObjAddress != null) {
            stmt.bindString(24, SourceObjAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            // The string is written exactly as held; nothing here checks that it is valid JSON.
            stmt.bindString(25, ImageJson);
        }
        // Five ints occupy positions 26 to 30, matching IS_SPECIAL through OBJ_TYPE, before the
        // object's name and phone strings.
        stmt.bindLong(26, entity.getIsSpecial());
        stmt.bindLong(27, entity.getVehicleStatus());
        stmt.bindLong(28, entity.getObjAgencyID());
        stmt.bindLong(29, entity.getObjID());
        stmt.bindLong(30, entity.getObjType());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(31, ObjName);
        }
 
        String ObjTel = entity.getObjTel();
        if (ObjTel != null) {
            stmt.bindString(32, ObjTel);
        }
        // Object region levels run province, city, county, town at positions 33 to 36, then the
        // address string at 37.
        stmt.bindLong(33, entity.getObjProvinceRegionID());
        stmt.bindLong(34, entity.getObjCityRegionID());
        stmt.bindLong(35, entity.getObjCountyRegionID());
        stmt.bindLong(36, entity.getObjTownRegionID());
 
        String ObjAddress = entity.getObjAddress();
        if (ObjAddress != null) {
            stmt.bindString(37, ObjAddress);
        }
        stmt.bindLong(38, entity.getAnimalSecondType());
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(39, AnimalSecondTypeName);
        }
        stmt.bindLong(40, entity.getProductFirstType());
        stmt.bindLong(41, entity.getProductSecondType());
 
        String ProductFirstTypeName = entity.getProductFirstTypeName();
        if (ProductFirstTypeName != null) {
            stmt.bindString(42, ProductFirstTypeName);
        }
 
        String ProductTypeName = entity.getProductTypeName();
        if (ProductTypeName != null) {
            stmt.bindString(43, ProductTypeName);
        }
        // Amount and Equivalent are the only bindDouble calls, at positions 44 and 46. The int
        // AmountUnitType sits between them at 45, so all three must keep this order to line up
        // with AMOUNT, AMOUNT_UNIT_TYPE and EQUIVALENT.
        stmt.bindDouble(44, entity.getAmount());
        stmt.bindLong(45, entity.getAmountUnitType());
        stmt.bindDouble(46, entity.getEquivalent());
        // The begin location binds four region ints at positions 47 to 50, including a town level,
        // before its address.
        stmt.bindLong(47, entity.getBeginProvinceRegionID());
        stmt.bindLong(48, entity.getBeginCityRegionID());
        stmt.bindLong(49, entity.getBeginCountyRegionID());
        stmt.bindLong(50, entity.getBeginTownRegionID());
 
        String BeginAddress = entity.getBeginAddress();
        if (BeginAddress != null) {
            stmt.bindString(51, BeginAddress);
        }
        stmt.bindLong(52, entity.getBeginPlaceType());
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(53, BeginPlaceName);
        }
        // The end location has no town region, so after END_COUNTY_REGION_ID at 56 the next value
        // is END_ADDRESS at 57. Copying the begin block's four-int layout here would shift every
        // later position by one.
        stmt.bindLong(54, entity.getEndProvinceRegionID());
        stmt.bindLong(55, entity.getEndCityRegionID());
        stmt.bindLong(56, entity.getEndCountyRegionID());
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(57, EndAddress);
        }
        stmt.bindLong(58, entity.getEndPlaceType());
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(59, EndPlaceName);
        }
 
        // These three names go to positions 60 to 62 in county, city, province order, mirroring
        // createTable rather than the region hierarchy.
        String EndCountyRegionIDName = entity.getEndCountyRegionIDName();
        if (EndCountyRegionIDName != null) {
            stmt.bindString(60, EndCountyRegionIDName);
        }
 
        String EndCityRegionIDName = entity.getEndCityRegionIDName();
        if (EndCityRegionIDName != null) {
            stmt.bindString(61, EndCityRegionIDName);
        }
 
        String EndProvinceRegionIDName = entity.getEndProvinceRegionIDName();
        if (EndProvinceRegionIDName != null) {
            stmt.bindString(62, EndProvinceRegionIDName);
        }
 
        // RejectionReason through CarrierTel (positions 63 to 67) are all nullable strings, so any
        // of them may be missing and the column then reads as NULL.
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(63, RejectionReason);
        }
 
        String ObjAgencyIDName = entity.getObjAgencyIDName();
        if (ObjAgencyIDName != null) {
            stmt.bindString(64, ObjAgencyIDName);
        }
 
        String SourceQuarantineFlagNum = entity.getSourceQuarantineFlagNum();
        if (SourceQuarantineFlagNum != null) {
            stmt.bindString(65, SourceQuarantineFlagNum);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(66, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(67, CarrierTel);
        }
        // TransportType and VehicleID are always written, even when LicensePlate just below is
        // null.
        stmt.bindLong(68, entity.getTransportType());
        stmt.bindLong(69, entity.getVehicleID());
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(70, LicensePlate);
        }
        stmt.bindLong(71, entity.getIsSplit());
        stmt.bindLong(72, entity.getStatus());
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(73, Remarks);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(74, TraffickerSign);
        }
        // ReviewerSSOUserID is a plain int with no check against any user record; whatever the
        // entity holds is written.
        stmt.bindLong(75, entity.getReviewerSSOUserID());
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(76, Disinfection);
        }
        stmt.bindLong(77, entity.getValidityPeriodType());
 
        // TimeUpdated is bound as text at position 78 and UpdatedBy as an int at 79. The created
        // pair follows at 80 and 81 in the same text-then-int pattern.
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(78, TimeUpdated);
        }
        stmt.bindLong(79, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(80, TimeCreated);
        }
        stmt.bindLong(81, entity.getCreatedBy());
 
        String ObjPrincipal = entity.getObjPrincipal();
        if (ObjPrincipal != null) {
            // Position 82 is the last slot, one per column. A new field would bind at 83 here and
            // in the SQLiteStatement overload.
            stmt.bindString(82, ObjPrincipal);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        // Repeats the binding sequence above, but for Android's own SQLiteStatement type instead
        // of greenDAO's DatabaseStatement wrapper. The two overloads must change together;
        // otherwise rows written through one path would end up laid out differently from rows
        // written through the other.
        stmt.clearBindings();
 
        // Same key rule as the other overload: a null id is not bound, so after clearBindings it
        // stays NULL and SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeclarationID());
        stmt.bindLong(3, entity.getCertificateStatus());
 
        String BatchGroupCode = entity.getBatchGroupCode();
        if (BatchGroupCode != null) {
            stmt.bindString(4, BatchGroupCode);
        }
 
        // A duplicate non-null GUID fails here too when the statement executes, because the UNIQUE
        // constraint belongs to the column, not to either binding path.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(5, DeclarationGuid);
        }
        stmt.bindLong(6, entity.getSourceQCProductID());
        stmt.bindLong(7, entity.getSourceQCType());
        stmt.bindLong(8, entity.getOwnerID());
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(9, OwnerName);
        }
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(10, OwnerTel);
        }
        stmt.bindLong(11, entity.getCertificateType());
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
 
        String ProductionAddress = entity.getProductionAddress();
        if (ProductionAddress != null) {
            stmt.bindString(13, ProductionAddress);
        }
        stmt.bindLong(14, entity.getProductionUnitRegionCode());
        stmt.bindLong(15, entity.getProductionUnitProvinceID());
        stmt.bindLong(16, entity.getProductionUnitCityID());
        stmt.bindLong(17, entity.getProductionUnitCountyID());
 
        String ProductionUnitProvinceIDName = entity.getProductionUnitProvinceIDName();
        if (ProductionUnitProvinceIDName != null) {
            stmt.bindString(18, ProductionUnitProvinceIDName);
        }
 
        String ProductionUnitCityIDName = entity.getProductionUnitCityIDName();
        if (ProductionUnitCityIDName != null) {
            stmt.bindString(19, ProductionUnitCityIDName);
        }
 
        String ProductionUnitCountyIDName = entity.getProductionUnitCountyIDName();
        if (ProductionUnitCountyIDName != null) {
            stmt.bindString(20, ProductionUnitCountyIDName);
        }
        stmt.bindLong(21, entity.getProductionUnitPlaceType());
 
        String ProductionUnitName = entity.getProductionUnitName();
        if (ProductionUnitName != null) {
            stmt.bindString(22, ProductionUnitName);
        }
 
        String ProductionUnitAddress = entity.getProductionUnitAddress();
        if (ProductionUnitAddress != null) {
            stmt.bindString(23, ProductionUnitAddress);
        }
 
        String SourceObjAddress = entity.getSourceObjAddress();
        if (SourceObjAddress != null) {
            stmt.bindString(24, SourceObjAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(25, ImageJson);
        }
        stmt.bindLong(26, entity.getIsSpecial());
        stmt.bindLong(27, entity.getVehicleStatus());
        stmt.bindLong(28, entity.getObjAgencyID());
        stmt.bindLong(29, entity.getObjID());
        stmt.bindLong(30, entity.getObjType());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(31, ObjName);
        }
 
        String ObjTel = entity.getObjTel();
        if (ObjTel != null) {
            stmt.bindString(32, ObjTel);
        }
        stmt.bindLong(33, entity.getObjProvinceRegionID());
        stmt.bindLong(34, entity.getObjCityRegionID());
        stmt.bindLong(35, entity.getObjCountyRegionID());
        stmt.bindLong(36, entity.getObjTownRegionID());
 
        String ObjAddress = entity.getObjAddress();
        if (ObjAddress != null) {
            stmt.bindString(37, ObjAddress);
        }
        stmt.bindLong(38, entity.getAnimalSecondType());
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(39, AnimalSecondTypeName);
        }
        stmt.bindLong(40, entity.getProductFirstType());
        stmt.bindLong(41, entity.getProductSecondType());
 
        String ProductFirstTypeName = entity.getProductFirstTypeName();
        if (ProductFirstTypeName != null) {
            stmt.bindString(42, ProductFirstTypeName);
        }
 
        String ProductTypeName = entity.getProductTypeName();
        if (ProductTypeName != null) {
            stmt.bindString(43, ProductTypeName);
        }
        // The doubles again go to positions 44 and 46, with the int unit type between them at 45.
        stmt.bindDouble(44, entity.getAmount());
        stmt.bindLong(45, entity.getAmountUnitType());
        stmt.bindDouble(46, entity.getEquivalent());
        stmt.bindLong(47, entity.getBeginProvinceRegionID());
        stmt.bindLong(48, entity.getBeginCityRegionID());
        stmt.bindLong(49, entity.getBeginCountyRegionID());
        stmt.bindLong(50, entity.getBeginTownRegionID());
 
        String BeginAddress = entity.getBeginAddress();
        if (BeginAddress != null) {
            stmt.bindString(51, BeginAddress);
        }
        stmt.bindLong(52, entity.getBeginPlaceType());
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(53, BeginPlaceName);
        }
        // The end block again has no town level, so END_ADDRESS lands at 57 right after the county
        // id at 56.
        stmt.bindLong(54, entity.getEndProvinceRegionID());
        stmt.bindLong(55, entity.getEndCityRegionID());
        stmt.bindLong(56, entity.getEndCountyRegionID());
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(57, EndAddress);
        }
        stmt.bindLong(58, entity.getEndPlaceType());
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(59, EndPlaceName);
        }
 
        String EndCountyRegionIDName = entity.getEndCountyRegionIDName();
        if (EndCountyRegionIDName != null) {
            stmt.bindString(60, EndCountyRegionIDName);
        }
 
        String EndCityRegionIDName = entity.getEndCityRegionIDName();
        if (EndCityRegionIDName != null) {
            stmt.bindString(61, EndCityRegionIDName);
        }
 
        String EndProvinceRegionIDName = entity.getEndProvinceRegionIDName();
        if (EndProvinceRegionIDName != null) {
            stmt.bindString(62, EndProvinceRegionIDName);
        }
 
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(63, RejectionReason);
        }
 
        String ObjAgencyIDName = entity.getObjAgencyIDName();
        if (ObjAgencyIDName != null) {
            stmt.bindString(64, ObjAgencyIDName);
        }
 
        String SourceQuarantineFlagNum = entity.getSourceQuarantineFlagNum();
        if (SourceQuarantineFlagNum != null) {
            stmt.bindString(65, SourceQuarantineFlagNum);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(66, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(67, CarrierTel);
        }
        stmt.bindLong(68, entity.getTransportType());
        stmt.bindLong(69, entity.getVehicleID());
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(70, LicensePlate);
        }
        stmt.bindLong(71, entity.getIsSplit());
        stmt.bindLong(72, entity.getStatus());
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(73, Remarks);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(74, TraffickerSign);
        }
        stmt.bindLong(75, entity.getReviewerSSOUserID());
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(76, Disinfection);
        }
        stmt.bindLong(77, entity.getValidityPeriodType());
 
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(78, TimeUpdated);
        }
        stmt.bindLong(79, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(80, TimeCreated);
        }
        stmt.bindLong(81, entity.getCreatedBy());
 
        String ObjPrincipal = entity.getObjPrincipal();
        if (ObjPrincipal != null) {
            // The final binding for this overload, at position 82, matching column OBJ_PRINCIPAL.
            stmt.bindString(82, ObjPrincipal);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's fields start in the cursor: 0 for a plain
        // query, larger when other columns come first. The key is the first of these columns.
        // isNull is checked because getLong returns a primitive and cannot represent NULL; a null
        // result means the row carries no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        // Builds a new ProductBean from one cursor row by passing all 82 columns straight to its
        // constructor. The argument order must match both the constructor's parameters and the
        // column indices, since neither side is matched by name. The id and every string go
        // through isNull so that SQL NULL becomes Java null, while primitive columns are read
        // directly because they are declared NOT NULL. Example: with offset 0, OwnerName comes
        // from column 8; with offset 5 it comes from column 13.
        ProductBean entity = new ProductBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // DeclarationID
            cursor.getInt(offset + 2), // CertificateStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BatchGroupCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DeclarationGuid
            cursor.getInt(offset + 5), // SourceQCProductID
            cursor.getInt(offset + 6), // SourceQCType
            cursor.getInt(offset + 7), // OwnerID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OwnerName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OwnerTel
            cursor.getInt(offset + 10), // CertificateType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DeclarationCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProductionAddress
            cursor.getInt(offset + 13), // ProductionUnitRegionCode
            cursor.getInt(offset + 14), // ProductionUnitProvinceID
            cursor.getInt(offset + 15), // ProductionUnitCityID
            cursor.getInt(offset + 16), // ProductionUnitCountyID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ProductionUnitProvinceIDName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ProductionUnitCityIDName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ProductionUnitCountyIDName
            cursor.getInt(offset + 20), // ProductionUnitPlaceType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ProductionUnitName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ProductionUnitAddress
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // SourceObjAddress
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ImageJson
            cursor.getInt(offset + 25), // IsSpecial
            cursor.getInt(offset + 26), // VehicleStatus
            cursor.getInt(offset + 27), // ObjAgencyID
            cursor.getInt(offset + 28), // ObjID
            cursor.getInt(offset + 29), // ObjType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ObjName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ObjTel
            cursor.getInt(offset + 32), // ObjProvinceRegionID
            cursor.getInt(offset + 33), // ObjCityRegionID
            cursor.getInt(offset + 34), // ObjCountyRegionID
            cursor.getInt(offset + 35), // ObjTownRegionID
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ObjAddress
            cursor.getInt(offset + 37), // AnimalSecondType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // AnimalSecondTypeName
            cursor.getInt(offset + 39), // ProductFirstType
            cursor.getInt(offset + 40), // ProductSecondType
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ProductFirstTypeName
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ProductTypeName
            cursor.getDouble(offset + 43), // Amount
            cursor.getInt(offset + 44), // AmountUnitType
            cursor.getDouble(offset + 45), // Equivalent
            cursor.getInt(offset + 46), // BeginProvinceRegionID
            cursor.getInt(offset + 47), // BeginCityRegionID
            cursor.getInt(offset + 48), // BeginCountyRegionID
            cursor.getInt(offset + 49), // BeginTownRegionID
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // BeginAddress
            cursor.getInt(offset + 51), // BeginPlaceType
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // BeginPlaceName
            cursor.getInt(offset + 53), // EndProvinceRegionID
            cursor.getInt(offset + 54), // EndCityRegionID
            cursor.getInt(offset + 55), // EndCountyRegionID
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // EndAddress
            cursor.getInt(offset + 57), // EndPlaceType
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // EndPlaceName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // EndCountyRegionIDName
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // EndCityRegionIDName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // EndProvinceRegionIDName
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // RejectionReason
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // ObjAgencyIDName
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // SourceQuarantineFlagNum
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // CarrierName
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // CarrierTel
            cursor.getInt(offset + 67), // TransportType
            cursor.getInt(offset + 68), // VehicleID
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // LicensePlate
            cursor.getInt(offset + 70), // IsSplit
            cursor.getInt(offset + 71), // Status
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // Remarks
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // TraffickerSign
            cursor.getInt(offset + 74), // ReviewerSSOUserID
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // Disinfection
            cursor.getInt(offset + 76), // ValidityPeriodType
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // TimeUpdated
            cursor.getInt(offset + 78), // UpdatedBy
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // TimeCreated
            cursor.getInt(offset + 80), // CreatedBy
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81) // ObjPrincipal
        );
        // A new instance is built on every call, so reading the same row twice here gives two
        // distinct objects.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        // Overwrites every field of an existing entity, id included, using the same offsets as the
        // constructor path. A loaded object is refreshed in place instead of being replaced, and
        // any unsaved changes it held are discarded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeclarationID(cursor.getInt(offset + 1));
        entity.setCertificateStatus(cursor.getInt(offset + 2));
        // String columns use the same isNull guard as in the constructor path, so a NULL column
        // sets the field to null rather than keeping its old value.
        entity.setBatchGroupCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeclarationGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSourceQCProductID(cursor.getInt(offset + 5));
        entity.setSourceQCType(cursor.getInt(offset + 6));
        entity.setOwnerID(cursor.getInt(offset + 7));
        entity.setOwnerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOwnerTel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCertificateType(cursor.getInt(offset + 10));
        entity.setDeclarationCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProductionAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductionUnitRegionCode(cursor.getInt(offset + 13));
        entity.setProductionUnitProvinceID(cursor.getInt(offset + 14));
        entity.setProductionUnitCityID(cursor.getInt(offset + 15));
        entity.setProductionUnitCountyID(cursor.getInt(offset + 16));
        entity.setProductionUnitProvinceIDName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProductionUnitCityIDName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProductionUnitCountyIDName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProductionUnitPlaceType(cursor.getInt(offset + 20));
        entity.setProductionUnitName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProductionUnitAddress(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSourceObjAddress(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setImageJson(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsSpecial(cursor.getInt(offset + 25));
        entity.setVehicleStatus(cursor.getInt(offset + 26));
        entity.setObjAgencyID(cursor.getInt(offset + 27));
        entity.setObjID(cursor.getInt(offset + 28));
        entity.setObjType(cursor.getInt(offset + 29));
        entity.setObjName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setObjTel(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setObjProvinceRegionID(cursor.getInt(offset + 32));
        entity.setObjCityRegionID(cursor.getInt(offset + 33));
        entity.setObjCountyRegionID(cursor.getInt(offset + 34));
        entity.setObjTownRegionID(cursor.getInt(offset + 35));
        entity.setObjAddress(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAnimalSecondType(cursor.getInt(offset + 37));
        entity.setAnimalSecondTypeName(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setProductFirstType(cursor.getInt(offset + 39));
        entity.setProductSecondType(cursor.getInt(offset + 40));
        entity.setProductFirstTypeName(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setProductTypeName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // Doubles are read with getDouble at offsets 43 and 45, matching the REAL columns; reading
        // them with getInt would drop the fractional part.
        entity.setAmount(cursor.getDouble(offset + 43));
        entity.setAmountUnitType(cursor.getInt(offset + 44));
        entity.setEquivalent(cursor.getDouble(offset + 45));
        entity.setBeginProvinceRegionID(cursor.getInt(offset + 46));
        entity.setBeginCityRegionID(cursor.getInt(offset + 47));
        entity.setBeginCountyRegionID(cursor.getInt(offset + 48));
        entity.setBeginTownRegionID(cursor.getInt(offset + 49));
        entity.setBeginAddress(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setBeginPlaceType(cursor.getInt(offset + 51));
        entity.setBeginPlaceName(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setEndProvinceRegionID(cursor.getInt(offset + 53));
        entity.setEndCityRegionID(cursor.getInt(offset + 54));
        entity.setEndCountyRegionID(cursor.getInt(offset + 55));
        // END_ADDRESS is read from offset 56, right after END_COUNTY_REGION_ID at 55, because the
        // end location has no town column; this matches bind position 57.
        entity.setEndAddress(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setEndPlaceType(cursor.getInt(offset + 57));
        entity.setEndPlaceName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        // The three end-region names are read county, city, province at offsets 59 to 61, the same
        // order in which they were bound.
        entity.setEndCountyRegionIDName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setEndCityRegionIDName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setEndProvinceRegionIDName(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setRejectionReason(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setObjAgencyIDName(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setSourceQuarantineFlagNum(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setCarrierName(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setCarrierTel(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setTransportType(cursor.getInt(offset + 67));
        entity.setVehicleID(cursor.getInt(offset + 68));
        entity.setLicensePlate(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setIsSplit(cursor.getInt(offset + 70));
        entity.setStatus(cursor.getInt(offset + 71));
        entity.setRemarks(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setTraffickerSign(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setReviewerSSOUserID(cursor.getInt(offset + 74));
        entity.setDisinfection(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setValidityPeriodType(cursor.getInt(offset + 76));
        entity.setTimeUpdated(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setUpdatedBy(cursor.getInt(offset + 78));
        entity.setTimeCreated(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setCreatedBy(cursor.getInt(offset + 80));
        // ObjPrincipal at offset 81 is the last column; after this line no field keeps its
        // previous value.
        entity.setObjPrincipal(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductBean entity, long rowId) {
        // Receives the row id SQLite reports after an insert. Since _id is INTEGER PRIMARY KEY,
        // that id is the new row's key. Writing it into the entity lets a later update or delete
        // of the same object target that row. Example: if the largest id ever used in the table is
        // 41, inserting an entity with a null id gives it 42, which is stored here and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductBean entity) {
        // A null entity yields a null key instead of an exception, and so does an entity that has
        // never been inserted, because its boxed id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductBean entity) {
        // Unlike getKey, this calls entity.getId() directly, so it requires a non-null entity. It
        // returns true once an id is present, whether set by updateKeyAfterInsert, by readEntity
        // or by a caller.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls go through for this entity type; updates find their row
        // by the _id key, which is why an entity needs a non-null id before it is updated.
        return true;
    }
    
}
