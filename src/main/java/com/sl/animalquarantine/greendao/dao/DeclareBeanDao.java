/*
 * Maps DeclareBean objects to the 78-column DECLARE_BEAN table for greenDAO. Each Properties entry
 * has an ordinal that serves three roles: its column position in createTable, its parameter number
 * minus one in bindValues, and its column offset in readEntity. The ordinals 0 to 77 must
 * therefore stay aligned across all four places. Boxed Java types give nullable columns that are
 * bound only when set and read back as null. The six primitive-typed properties give NOT NULL
 * columns that are always bound and read without a null check.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sl.animalquarantine.greendao.DeclareBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DECLARE_BEAN".
 *
 * DECLARATION_GUID is UNIQUE, as in PRODUCT_BEAN: insertOrReplace of a bean with a stored guid replaces that row.
*/
public class DeclareBeanDao extends AbstractDao<DeclareBean, Long> {

    /**
     * greenDAO's DaoConfig reads this constant to build its statements, so it must equal the name
     * used in createTable and dropTable.
     */
    public static final String TABLENAME = "DECLARE_BEAN";

    /**
     * Properties of entity DeclareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only Id has the primary-key flag set, and queries refer to columns through these
         * constants.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DeclarationID is an ordinary nullable column, distinct from the local _id key.
         */
        public final static Property DeclarationID = new Property(1, Integer.class, "DeclarationID", false, "DECLARATION_ID");
        public final static Property CertificateType = new Property(2, Integer.class, "CertificateType", false, "CERTIFICATE_TYPE");
        /**
         * A plain insert that repeats a non-null guid already in the table fails with a constraint
         * error. Any number of rows may hold a null guid, because SQLite treats each NULL as
         * distinct.
         */
        public final static Property DeclarationGuid = new Property(3, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        /**
         * Typed int.class rather than Integer.class, so the column is NOT NULL, bindValues always
         * binds it, and readEntity reads it with no isNull check.
         */
        public final static Property VehicleStatus = new Property(4, int.class, "VehicleStatus", false, "VEHICLE_STATUS");
        public final static Property AgencyID = new Property(5, Integer.class, "AgencyID", false, "AGENCY_ID");
        public final static Property DeclarationCode = new Property(6, String.class, "DeclarationCode", false, "DECLARATION_CODE");
        public final static Property OwnerID = new Property(7, Integer.class, "OwnerID", false, "OWNER_ID");
        public final static Property OwnerName = new Property(8, String.class, "OwnerName", false, "OWNER_NAME");
        public final static Property IsBatch = new Property(9, Integer.class, "IsBatch", false, "IS_BATCH");
        public final static Property BatchGroupCode = new Property(10, String.class, "BatchGroupCode", false, "BATCH_GROUP_CODE");
        /**
         * This is primitive like VehicleStatus, so a DeclareBean always carries a value here.
         */
        public final static Property CertificateStatus = new Property(11, int.class, "CertificateStatus", false, "CERTIFICATE_STATUS");
        public final static Property OwnerTel = new Property(12, String.class, "OwnerTel", false, "OWNER_TEL");
        public final static Property AnimalSecondType = new Property(13, Integer.class, "AnimalSecondType", false, "ANIMAL_SECOND_TYPE");
        public final static Property AnimalThirdType = new Property(14, Integer.class, "AnimalThirdType", false, "ANIMAL_THIRD_TYPE");
        public final static Property AnimalTypeName = new Property(15, String.class, "AnimalTypeName", false, "ANIMAL_TYPE_NAME");
        public final static Property IsEliminate = new Property(16, Integer.class, "IsEliminate", false, "IS_ELIMINATE");
        public final static Property Amount = new Property(17, Integer.class, "Amount", false, "AMOUNT");
        public final static Property AmountUnitType = new Property(18, Integer.class, "AmountUnitType", false, "AMOUNT_UNIT_TYPE");
        public final static Property SourceProvinceRegionID = new Property(19, Integer.class, "SourceProvinceRegionID", false, "SOURCE_PROVINCE_REGION_ID");
        public final static Property SourceCityRegionID = new Property(20, Integer.class, "SourceCityRegionID", false, "SOURCE_CITY_REGION_ID");
        public final static Property SourceCountyRegionID = new Property(21, Integer.class, "SourceCountyRegionID", false, "SOURCE_COUNTY_REGION_ID");
        public final static Property SourceTownRegionID = new Property(22, Integer.class, "SourceTownRegionID", false, "SOURCE_TOWN_REGION_ID");
        public final static Property SourceAddress = new Property(23, String.class, "SourceAddress", false, "SOURCE_ADDRESS");
        public final static Property BeginPlaceType = new Property(24, Integer.class, "BeginPlaceType", false, "BEGIN_PLACE_TYPE");
        public final static Property BeginPlaceName = new Property(25, String.class, "BeginPlaceName", false, "BEGIN_PLACE_NAME");
        public final static Property EndProvinceRegionID = new Property(26, Integer.class, "EndProvinceRegionID", false, "END_PROVINCE_REGION_ID");
        public final static Property EndCityRegionID = new Property(27, Integer.class, "EndCityRegionID", false, "END_CITY_REGION_ID");
        public final static Property EndCountyRegionID = new Property(28, Integer.class, "EndCountyRegionID", false, "END_COUNTY_REGION_ID");
        public final static Property EndAddress = new Property(29, String.class, "EndAddress", false, "END_ADDRESS");
        public final static Property EndPlaceType = new Property(30, Integer.class, "EndPlaceType", false, "END_PLACE_TYPE");
        public final static Property EndPlaceName = new Property(31, String.class, "EndPlaceName", false, "END_PLACE_NAME");
        public final static Property EndCountryGuid = new Property(32, String.class, "EndCountryGuid", false, "END_COUNTRY_GUID");
        public final static Property EndObjType = new Property(33, Integer.class, "EndObjType", false, "END_OBJ_TYPE");
        public final static Property EndObjectID = new Property(34, Integer.class, "EndObjectID", false, "END_OBJECT_ID");
        public final static Property EffectType = new Property(35, Integer.class, "EffectType", false, "EFFECT_TYPE");
        public final static Property CarrierName = new Property(36, String.class, "CarrierName", false, "CARRIER_NAME");
        public final static Property CarrierTel = new Property(37, String.class, "CarrierTel", false, "CARRIER_TEL");
        public final static Property TransportType = new Property(38, Integer.class, "TransportType", false, "TRANSPORT_TYPE");
        public final static Property VehicleID = new Property(39, Integer.class, "VehicleID", false, "VEHICLE_ID");
        /**
         * The LicensePlate column also exists in BATCH_BEAN under the same name, but no constraint
         * here links the two tables.
         */
        public final static Property LicensePlate = new Property(40, String.class, "LicensePlate", false, "LICENSE_PLATE");
        public final static Property Status = new Property(41, Integer.class, "Status", false, "STATUS");
        public final static Property Remarks = new Property(42, String.class, "Remarks", false, "REMARKS");
        /**
         * Stored as one TEXT value; this DAO neither parses nor checks its contents.
         */
        public final static Property ImageJson = new Property(43, String.class, "ImageJson", false, "IMAGE_JSON");
        public final static Property TraffickerSign = new Property(44, String.class, "TraffickerSign", false, "TRAFFICKER_SIGN");
        public final static Property ValidityPeriodType = new Property(45, Integer.class, "ValidityPeriodType", false, "VALIDITY_PERIOD_TYPE");
        public final static Property Disinfection = new Property(46, String.class, "Disinfection", false, "DISINFECTION");
        public final static Property ReviewerSSOUserID = new Property(47, Integer.class, "ReviewerSSOUserID", false, "REVIEWER_SSOUSER_ID");
        public final static Property TimeUpdated = new Property(48, String.class, "TimeUpdated", false, "TIME_UPDATED");
        public final static Property UpdatedBy = new Property(49, Integer.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(50, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property CreatedBy = new Property(51, Integer.class, "CreatedBy", false, "CREATED_BY");
        public final static Property DeclaraUserName = new Property(52, String.class, "DeclaraUserName", false, "DECLARA_USER_NAME");
        public final static Property DeclaraUserTel = new Property(53, String.class, "DeclaraUserTel", false, "DECLARA_USER_TEL");
        public final static Property FarmerCount = new Property(54, Integer.class, "FarmerCount", false, "FARMER_COUNT");
        public final static Property DeclarationEarmarkCount = new Property(55, Integer.class, "DeclarationEarmarkCount", false, "DECLARATION_EARMARK_COUNT");
        /**
         * The region names at ordinals 56 to 62 are separate TEXT columns. Nothing in this DAO
         * keeps them in step with the region id columns at ordinals 19 to 22 and 26 to 28.
         */
        public final static Property SourceProvinceRegionName = new Property(56, String.class, "SourceProvinceRegionName", false, "SOURCE_PROVINCE_REGION_NAME");
        public final static Property SourceCityRegionName = new Property(57, String.class, "SourceCityRegionName", false, "SOURCE_CITY_REGION_NAME");
        public final static Property SourceCountyRegionName = new Property(58, String.class, "SourceCountyRegionName", false, "SOURCE_COUNTY_REGION_NAME");
        public final static Property SourceTownRegionName = new Property(59, String.class, "SourceTownRegionName", false, "SOURCE_TOWN_REGION_NAME");
        public final static Property EndProvinceRegionName = new Property(60, String.class, "EndProvinceRegionName", false, "END_PROVINCE_REGION_NAME");
        public final static Property EndCityRegionName = new Property(61, String.class, "EndCityRegionName", false, "END_CITY_REGION_NAME");
        public final static Property EndCountyRegionName = new Property(62, String.class, "EndCountyRegionName", false, "END_COUNTY_REGION_NAME");
        public final static Property AmountUnitName = new Property(63, String.class, "AmountUnitName", false, "AMOUNT_UNIT_NAME");
        public final static Property BeginPlaceFull = new Property(64, String.class, "BeginPlaceFull", false, "BEGIN_PLACE_FULL");
        public final static Property EndPlaceFull = new Property(65, String.class, "EndPlaceFull", false, "END_PLACE_FULL");
        public final static Property AnimalSecondTypeName = new Property(66, String.class, "AnimalSecondTypeName", false, "ANIMAL_SECOND_TYPE_NAME");
        public final static Property AnimalThirdTypeName = new Property(67, String.class, "AnimalThirdTypeName", false, "ANIMAL_THIRD_TYPE_NAME");
        public final static Property StatusName = new Property(68, String.class, "StatusName", false, "STATUS_NAME");
        public final static Property AgencyName = new Property(69, String.class, "AgencyName", false, "AGENCY_NAME");
        /**
         * This is the only double property, stored as a NOT NULL REAL column and bound with
         * bindDouble.
         */
        public final static Property AveragePrice = new Property(70, double.class, "AveragePrice", false, "AVERAGE_PRICE");
        /**
         * This is one of six primitive properties, along with VehicleStatus (4), CertificateStatus
         * (11), AveragePrice (70), OwnerCertificateType (74) and VehcileType (75). Each maps to a
         * NOT NULL column.
         */
        public final static Property DeclarationPersonType = new Property(71, int.class, "DeclarationPersonType", false, "DECLARATION_PERSON_TYPE");
        public final static Property Jurisdiction = new Property(72, String.class, "Jurisdiction", false, "JURISDICTION");
        public final static Property RejectionReason = new Property(73, String.class, "RejectionReason", false, "REJECTION_REASON");
        public final static Property OwnerCertificateType = new Property(74, int.class, "OwnerCertificateType", false, "OWNER_CERTIFICATE_TYPE");
        public final static Property VehcileType = new Property(75, int.class, "VehcileType", false, "VEHCILE_TYPE");
        public final static Property IDCardNum = new Property(76, String.class, "IDCardNum", false, "IDCARD_NUM");
        /**
         * The last ordinal is 77, so a row spans 78 columns and bindValues uses parameters 1 to
         * 78.
         */
        public final static Property LicenseNum = new Property(77, String.class, "LicenseNum", false, "LICENSE_NUM");
    }


    /**
     * Plain constructor without a session; DaoSession uses the two-argument form below.
     */
    public DeclareBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession calls this with a config that already holds that session's identity scope.
     */
    public DeclareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is an empty string when ifNotExists is false, so a CREATE on an existing table
        // makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the ordinal order of Properties, and the trailing comments
        // give each column's ordinal. INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite row
        // id and stops ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"DECLARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_ID\" INTEGER," + // 1: DeclarationID
                "\"CERTIFICATE_TYPE\" INTEGER," + // 2: CertificateType
                "\"DECLARATION_GUID\" TEXT UNIQUE ," + // 3: DeclarationGuid
                "\"VEHICLE_STATUS\" INTEGER NOT NULL ," + // 4: VehicleStatus
                "\"AGENCY_ID\" INTEGER," + // 5: AgencyID
                "\"DECLARATION_CODE\" TEXT," + // 6: DeclarationCode
                "\"OWNER_ID\" INTEGER," + // 7: OwnerID
                "\"OWNER_NAME\" TEXT," + // 8: OwnerName
                "\"IS_BATCH\" INTEGER," + // 9: IsBatch
                "\"BATCH_GROUP_CODE\" TEXT," + // 10: BatchGroupCode
                "\"CERTIFICATE_STATUS\" INTEGER NOT NULL ," + // 11: CertificateStatus
                "\"OWNER_TEL\" TEXT," + // 12: OwnerTel
                "\"ANIMAL_SECOND_TYPE\" INTEGER," + // 13: AnimalSecondType
                "\"ANIMAL_THIRD_TYPE\" INTEGER," + // 14: AnimalThirdType
                "\"ANIMAL_TYPE_NAME\" TEXT," + // 15: AnimalTypeName
                "\"IS_ELIMINATE\" INTEGER," + // 16: IsEliminate
                "\"AMOUNT\" INTEGER," + // 17: Amount
                "\"AMOUNT_UNIT_TYPE\" INTEGER," + // 18: AmountUnitType
                "\"SOURCE_PROVINCE_REGION_ID\" INTEGER," + // 19: SourceProvinceRegionID
                "\"SOURCE_CITY_REGION_ID\" INTEGER," + // 20: SourceCityRegionID
                "\"SOURCE_COUNTY_REGION_ID\" INTEGER," + // 21: SourceCountyRegionID
                "\"SOURCE_TOWN_REGION_ID\" INTEGER," + // 22: SourceTownRegionID
                "\"SOURCE_ADDRESS\" TEXT," + // 23: SourceAddress
                "\"BEGIN_PLACE_TYPE\" INTEGER," + // 24: BeginPlaceType
                "\"BEGIN_PLACE_NAME\" TEXT," + // 25: BeginPlaceName
                "\"END_PROVINCE_REGION_ID\" INTEGER," + // 26: EndProvinceRegionID
                "\"END_CITY_REGION_ID\" INTEGER," + // 27: EndCityRegionID
                "\"END_COUNTY_REGION_ID\" INTEGER," + // 28: EndCountyRegionID
                "\"END_ADDRESS\" TEXT," + // 29: EndAddress
                "\"END_PLACE_TYPE\" INTEGER," + // 30: EndPlaceType
                "\"END_PLACE_NAME\" TEXT," + // 31: EndPlaceName
                "\"END_COUNTRY_GUID\" TEXT," + // 32: EndCountryGuid
                "\"END_OBJ_TYPE\" INTEGER," + // 33: EndObjType
                "\"END_OBJECT_ID\" INTEGER," + // 34: EndObjectID
                "\"EFFECT_TYPE\" INTEGER," + // 35: EffectType
                "\"CARRIER_NAME\" TEXT," + // 36: CarrierName
                "\"CARRIER_TEL\" TEXT," + // 37: CarrierTel
                "\"TRANSPORT_TYPE\" INTEGER," + // 38: TransportType
                "\"VEHICLE_ID\" INTEGER," + // 39: VehicleID
                "\"LICENSE_PLATE\" TEXT," + // 40: LicensePlate
                "\"STATUS\" INTEGER," + // 41: Status
                "\"REMARKS\" TEXT," + // 42: Remarks
                "\"IMAGE_JSON\" TEXT," + // 43: ImageJson
                "\"TRAFFICKER_SIGN\" TEXT," + // 44: TraffickerSign
                "\"VALIDITY_PERIOD_TYPE\" INTEGER," + // 45: ValidityPeriodType
                "\"DISINFECTION\" TEXT," + // 46: Disinfection
                "\"REVIEWER_SSOUSER_ID\" INTEGER," + // 47: ReviewerSSOUserID
                "\"TIME_UPDATED\" TEXT," + // 48: TimeUpdated
                "\"UPDATED_BY\" INTEGER," + // 49: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 50: TimeCreated
                "\"CREATED_BY\" INTEGER," + // 51: CreatedBy
                "\"DECLARA_USER_NAME\" TEXT," + // 52: DeclaraUserName
                "\"DECLARA_USER_TEL\" TEXT," + // 53: DeclaraUserTel
                "\"FARMER_COUNT\" INTEGER," + // 54: FarmerCount
                "\"DECLARATION_EARMARK_COUNT\" INTEGER," + // 55: DeclarationEarmarkCount
                "\"SOURCE_PROVINCE_REGION_NAME\" TEXT," + // 56: SourceProvinceRegionName
                "\"SOURCE_CITY_REGION_NAME\" TEXT," + // 57: SourceCityRegionName
                "\"SOURCE_COUNTY_REGION_NAME\" TEXT," + // 58: SourceCountyRegionName
                "\"SOURCE_TOWN_REGION_NAME\" TEXT," + // 59: SourceTownRegionName
                "\"END_PROVINCE_REGION_NAME\" TEXT," + // 60: EndProvinceRegionName
                "\"END_CITY_REGION_NAME\" TEXT," + // 61: EndCityRegionName
                "\"END_COUNTY_REGION_NAME\" TEXT," + // 62: EndCountyRegionName
                "\"AMOUNT_UNIT_NAME\" TEXT," + // 63: AmountUnitName
                "\"BEGIN_PLACE_FULL\" TEXT," + // 64: BeginPlaceFull
                "\"END_PLACE_FULL\" TEXT," + // 65: EndPlaceFull
                "\"ANIMAL_SECOND_TYPE_NAME\" TEXT," + // 66: AnimalSecondTypeName
                "\"ANIMAL_THIRD_TYPE_NAME\" TEXT," + // 67: AnimalThirdTypeName
                "\"STATUS_NAME\" TEXT," + // 68: StatusName
                "\"AGENCY_NAME\" TEXT," + // 69: AgencyName
                "\"AVERAGE_PRICE\" REAL NOT NULL ," + // 70: AveragePrice
                "\"DECLARATION_PERSON_TYPE\" INTEGER NOT NULL ," + // 71: DeclarationPersonType
                "\"JURISDICTION\" TEXT," + // 72: Jurisdiction
                "\"REJECTION_REASON\" TEXT," + // 73: RejectionReason
                "\"OWNER_CERTIFICATE_TYPE\" INTEGER NOT NULL ," + // 74: OwnerCertificateType
                "\"VEHCILE_TYPE\" INTEGER NOT NULL ," + // 75: VehcileType
                "\"IDCARD_NUM\" TEXT," + // 76: IDCardNum
                "\"LICENSE_NUM\" TEXT);"); // 77: LicenseNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns dropping a missing table into a no-op, which DevOpenHelper relies on
        // when it rebuilds the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DECLARE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeclareBean entity) {
        // All 78 parameters are reset to NULL. Each nullable field below is bound only when
        // non-null, so without this a reused statement would keep the previous entity's value in
        // that slot.
        stmt.clearBindings();
 
        // Parameter 1 is _id. An entity with a null id leaves this slot NULL, and SQLite then
        // assigns the next id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are unboxed and widened to long for bindLong. The parameter number is
        // always the property ordinal plus one, so ordinal 1 goes to parameter 2.
        Integer DeclarationID = entity.getDeclarationID();
        if (DeclarationID != null) {
            stmt.bindLong(2, DeclarationID);
        }
 
        Integer CertificateType = entity.getCertificateType();
        if (CertificateType != null) {
            stmt.bindLong(3, CertificateType);
        }
 
        // Parameter 4 feeds DECLARATION_GUID, the value the UNIQUE constraint compares across
        // rows.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(4, DeclarationGuid);
        }
        // Bound with no null check because getVehicleStatus returns a primitive. Ordinal 4 goes to
        // parameter 5, between the guid and AgencyID.
        stmt.bindLong(5, entity.getVehicleStatus());
 
        Integer AgencyID = entity.getAgencyID();
        if (AgencyID != null) {
            stmt.bindLong(6, AgencyID);
        }
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(7, DeclarationCode);
        }
 
        Integer OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(8, OwnerID);
        }
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(9, OwnerName);
        }
 
        // IsBatch is an Integer rather than a boolean, so it is stored and read back as whatever
        // number was set, at parameter 10.
        Integer IsBatch = entity.getIsBatch();
        if (IsBatch != null) {
            stmt.bindLong(10, IsBatch);
        }
 
        String BatchGroupCode = entity.getBatchGroupCode();
        if (BatchGroupCode != null) {
            stmt.bindString(11, BatchGroupCode);
        }
        // Primitive again: ordinal 11 goes to parameter 12 and is always bound, matching the NOT
        // NULL CERTIFICATE_STATUS column.
        stmt.bindLong(12, entity.getCertificateStatus());
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(13, OwnerTel);
        }
 
        Integer AnimalSecondType = entity.getAnimalSecondType();
        if (AnimalSecondType != null) {
            stmt.bindLong(14, AnimalSecondType);
        }
 
        Integer AnimalThirdType = entity.getAnimalThirdType();
        if (AnimalThirdType != null) {
            stmt.bindLong(15, AnimalThirdType);
        }
 
        String AnimalTypeName = entity.getAnimalTypeName();
        if (AnimalTypeName != null) {
            stmt.bindString(16, AnimalTypeName);
        }
 
        Integer IsEliminate = entity.getIsEliminate();
        if (IsEliminate != null) {
            stmt.bindLong(17, IsEliminate);
        }
 
        // Amount and AmountUnitType sit at ordinals 17 and 18, which are parameters 18 and 19. As
        // with the other Integer fields, a null value leaves the column NULL.
        Integer Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindLong(18, Amount);
        }
 
        Integer AmountUnitType = entity.getAmountUnitType();
        if (AmountUnitType != null) {
            stmt.bindLong(19, AmountUnitType);
        }
 
        // The four source region ids take ordinals 19 to 22 and therefore parameters 20 to 23.
        Integer SourceProvinceRegionID = entity.getSourceProvinceRegionID();
        if (SourceProvinceRegionID != null) {
            stmt.bindLong(20, SourceProvinceRegionID);
        }
 
        Integer SourceCityRegionID = entity.getSourceCityRegionID();
        if (SourceCityRegionID != null) {
            stmt.bindLong(21, SourceCityRegionID);
        }
 
        Integer SourceCountyRegionID = entity.getSourceCountyRegionID();
        if (SourceCountyRegionID != null) {
            stmt.bindLong(22, SourceCountyRegionID);
        }
 
        Integer SourceTownRegionID = entity.getSourceTownRegionID();
        if (SourceTownRegionID != null) {
            stmt.bindLong(23, SourceTownRegionID);
        }
 
        String SourceAddress = entity.getSourceAddress();
        if (SourceAddress != null) {
            stmt.bindString(24, SourceAddress);
        }
 
        // Begin place type and begin place name alternate an integer bind and a text bind, at
        // parameters 25 and 26.
        Integer BeginPlaceType = entity.getBeginPlaceType();
        if (BeginPlaceType != null) {
            stmt.bindLong(25, BeginPlaceType);
        }
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(26, BeginPlaceName);
        }
 
        // The destination ids stop after the county column: ordinals 26 to 28 bind to parameters
        // 27 to 29, and EndAddress follows at 30.
        Integer EndProvinceRegionID = entity.getEndProvinceRegionID();
        if (EndProvinceRegionID != null) {
            stmt.bindLong(27, EndProvinceRegionID);
        }
 
        Integer EndCityRegionID = entity.getEndCityRegionID();
        if (EndCityRegionID != null) {
            stmt.bindLong(28, EndCityRegionID);
        }
 
        Integer EndCountyRegionID = entity.getEndCountyRegionID();
        if (EndCountyRegionID != null) {
            stmt.bindLong(29, EndCountyRegionID);
        }
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(30, EndAddress);
        }
 
        Integer EndPlaceType = entity.getEndPlaceType();
        if (EndPlaceType != null) {
            stmt.bindLong(31, EndPlaceType);
        }
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(32, EndPlaceName);
        }
 
        // EndCountryGuid is text, so it goes through bindString at parameter 33, unlike the
        // neighbouring integer ids.
        String EndCountryGuid = entity.getEndCountryGuid();
        if (EndCountryGuid != null) {
            stmt.bindString(33, EndCountryGuid);
        }
 
        Integer EndObjType = entity.getEndObjType();
        if (EndObjType != null) {
            stmt.bindLong(34, EndObjType);
        }
 
        Integer EndObjectID = entity.getEndObjectID();
        if (EndObjectID != null) {
            stmt.bindLong(35, EndObjectID);
        }
 
        Integer EffectType = entity.getEffectType();
        if (EffectType != null) {
            stmt.bindLong(36, EffectType);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(37, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(38, CarrierTel);
        }
 
        Integer TransportType = entity.getTransportType();
        if (TransportType != null) {
            stmt.bindLong(39, TransportType);
        }
 
        Integer VehicleID = entity.getVehicleID();
        if (VehicleID != null) {
            stmt.bindLong(40, VehicleID);
        }
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(41, LicensePlate);
        }
 
        // Status is a nullable Integer, separate from the primitive CertificateStatus bound at
        // parameter 12.
        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(42, Status);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(43, Remarks);
        }
 
        // The JSON text is bound as an ordinary string at parameter 44. Parameter binding keeps it
        // as one value, so it needs no escaping.
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(44, ImageJson);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(45, TraffickerSign);
        }
 
        Integer ValidityPeriodType = entity.getValidityPeriodType();
        if (ValidityPeriodType != null) {
            stmt.bindLong(46, ValidityPeriodType);
        }
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(47, Disinfection);
        }
 
        Integer ReviewerSSOUserID = entity.getReviewerSSOUserID();
        if (ReviewerSSOUserID != null) {
            stmt.bindLong(48, ReviewerSSOUserID);
        }
 
        // Timestamps are Strings, bound as TEXT in whatever format the entity holds; SQLite does
        // not check them.
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(49, TimeUpdated);
        }
 
        Integer UpdatedBy = entity.getUpdatedBy();
        if (UpdatedBy != null) {
            stmt.bindLong(50, UpdatedBy);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(51, TimeCreated);
        }
 
        Integer CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindLong(52, CreatedBy);
        }
 
        String DeclaraUserName = entity.getDeclaraUserName();
        if (DeclaraUserName != null) {
            stmt.bindString(53, DeclaraUserName);
        }
 
        String DeclaraUserTel = entity.getDeclaraUserTel();
        if (DeclaraUserTel != null) {
            stmt.bindString(54, DeclaraUserTel);
        }
 
        // FarmerCount and DeclarationEarmarkCount are stored as given, at parameters 55 and 56.
        // This DAO does not derive them from other tables.
        Integer FarmerCount = entity.getFarmerCount();
        if (FarmerCount != null) {
            stmt.bindLong(55, FarmerCount);
        }
 
        Integer DeclarationEarmarkCount = entity.getDeclarationEarmarkCount();
        if (DeclarationEarmarkCount != null) {
            stmt.bindLong(56, DeclarationEarmarkCount);
        }
 
        // The block of name columns runs from ordinal 56 to 69, so it uses parameters 57 to 70,
        // each bound as text when present.
        String SourceProvinceRegionName = entity.getSourceProvinceRegionName();
        if (SourceProvinceRegionName != null) {
            stmt.bindString(57, SourceProvinceRegionName);
        }
 
        String SourceCityRegionName = entity.getSourceCityRegionName();
        if (SourceCityRegionName != null) {
            stmt.bindString(58, SourceCityRegionName);
        }
 
        String SourceCountyRegionName = entity.getSourceCountyRegionName();
        if (SourceCountyRegionName != null) {
            stmt.bindString(59, SourceCountyRegionName);
        }
 
        String SourceTownRegionName = entity.getSourceTownRegionName();
        if (SourceTownRegionName != null) {
            stmt.bindString(60, SourceTownRegionName);
        }
 
        String EndProvinceRegionName = entity.getEndProvinceRegionName();
        if (EndProvinceRegionName != null) {
            stmt.bindString(61, EndProvinceRegionName);
        }
 
        String EndCityRegionName = entity.getEndCityRegionName();
        if (EndCityRegionName != null) {
            stmt.bindString(62, EndCityRegionName);
        }
 
        String EndCountyRegionName = entity.getEndCountyRegionName();
        if (EndCountyRegionName != null) {
            stmt.bindString(63, EndCountyRegionName);
        }
 
        String AmountUnitName = entity.getAmountUnitName();
        if (AmountUnitName != null) {
            stmt.bindString(64, AmountUnitName);
        }
 
        String BeginPlaceFull = entity.getBeginPlaceFull();
        if (BeginPlaceFull != null) {
            stmt.bindString(65, BeginPlaceFull);
        }
 
        String EndPlaceFull = entity.getEndPlaceFull();
        if (EndPlaceFull != null) {
            stmt.bindString(66, EndPlaceFull);
        }
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(67, AnimalSecondTypeName);
        }
 
        String AnimalThirdTypeName = entity.getAnimalThirdTypeName();
        if (AnimalThirdTypeName != null) {
            stmt.bindString(68, AnimalThirdTypeName);
        }
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(69, StatusName);
        }
 
        String AgencyName = entity.getAgencyName();
        if (AgencyName != null) {
            stmt.bindString(70, AgencyName);
        }
        // Parameters 71 and 72 are bound unconditionally from primitives, a double for
        // AveragePrice and an int for DeclarationPersonType, matching their NOT NULL columns.
        stmt.bindDouble(71, entity.getAveragePrice());
        stmt.bindLong(72, entity.getDeclarationPersonType());
 
        String Jurisdiction = entity.getJurisdiction();
        if (Jurisdiction != null) {
            stmt.bindString(73, Jurisdiction);
        }
 
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(74, RejectionReason);
        }
        // Ordinals 74 and 75 are the last primitives and are bound to parameters 75 and 76 every
        // time.
        stmt.bindLong(75, entity.getOwnerCertificateType());
        stmt.bindLong(76, entity.getVehcileType());
 
        // IDCardNum and LicenseNum are text at parameters 77 and 78, the only fields after the
        // last primitive.
        String IDCardNum = entity.getIDCardNum();
        if (IDCardNum != null) {
            stmt.bindString(77, IDCardNum);
        }
 
        // This is the final parameter, 78, for ordinal 77. A property added later needs the next
        // parameter number here and the next column in createTable and readEntity.
        String LicenseNum = entity.getLicenseNum();
        if (LicenseNum != null) {
            stmt.bindString(78, LicenseNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeclareBean entity) {
        // Adapts the Android SQLiteStatement so this overload shares the binding order above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; with offset 5, that is
        // cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeclareBean readEntity(Cursor cursor, int offset) {
        // Creates an empty entity with the no-argument constructor and hands it to the
        // three-argument readEntity.
        DeclareBean entity = new DeclareBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeclareBean entity, int offset) {
        // Every field of the given entity is overwritten from the row, so a reused entity keeps
        // nothing from before. Field n comes from column offset plus n.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each nullable column is tested with isNull first, because getInt returns a primitive and
        // cannot give null. The conditional then boxes the int into an Integer.
        entity.setDeclarationID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCertificateType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDeclarationGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull test here: the NOT NULL column always has a value, and the setter takes a
        // primitive int.
        entity.setVehicleStatus(cursor.getInt(offset + 4));
        entity.setAgencyID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDeclarationCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOwnerID(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOwnerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsBatch(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setBatchGroupCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Column offset+11 is read unconditionally for the primitive CertificateStatus.
        entity.setCertificateStatus(cursor.getInt(offset + 11));
        entity.setOwnerTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAnimalSecondType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setAnimalThirdType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setAnimalTypeName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsEliminate(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setAmount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setAmountUnitType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // With offset 0, the source region ids come from columns 19 to 22, in the same order they
        // were bound at parameters 20 to 23.
        entity.setSourceProvinceRegionID(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setSourceCityRegionID(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSourceCountyRegionID(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setSourceTownRegionID(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSourceAddress(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBeginPlaceType(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setBeginPlaceName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEndProvinceRegionID(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setEndCityRegionID(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setEndCountyRegionID(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setEndAddress(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEndPlaceType(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setEndPlaceName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEndCountryGuid(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEndObjType(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setEndObjectID(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setEffectType(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setCarrierName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCarrierTel(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setTransportType(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setVehicleID(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setLicensePlate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStatus(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setRemarks(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // Returned as the raw text that was stored, unparsed.
        entity.setImageJson(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTraffickerSign(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setValidityPeriodType(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setDisinfection(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setReviewerSSOUserID(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setTimeUpdated(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setUpdatedBy(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setTimeCreated(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCreatedBy(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setDeclaraUserName(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setDeclaraUserTel(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // Counts come back as stored, or null when the column is NULL; they are not recomputed.
        entity.setFarmerCount(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setDeclarationEarmarkCount(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setSourceProvinceRegionName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setSourceCityRegionName(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setSourceCountyRegionName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setSourceTownRegionName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setEndProvinceRegionName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setEndCityRegionName(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setEndCountyRegionName(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setAmountUnitName(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setBeginPlaceFull(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setEndPlaceFull(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setAnimalSecondTypeName(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setAnimalThirdTypeName(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setStatusName(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setAgencyName(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // Read with getDouble and no null check, since AVERAGE_PRICE is a NOT NULL REAL column.
        entity.setAveragePrice(cursor.getDouble(offset + 70));
        entity.setDeclarationPersonType(cursor.getInt(offset + 71));
        entity.setJurisdiction(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setRejectionReason(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        // Columns 74 and 75 hold the last two primitive properties and are read with getInt
        // directly.
        entity.setOwnerCertificateType(cursor.getInt(offset + 74));
        entity.setVehcileType(cursor.getInt(offset + 75));
        // Column offset+76 feeds IDCardNum; with offset 0, the final two text columns are 76 and
        // 77.
        entity.setIDCardNum(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // Column offset+77 is the last one, so an entity read at offset 10 uses columns 10 to 87.
        entity.setLicenseNum(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeclareBean entity, long rowId) {
        // Copies SQLite's row id into the entity. Because _id is an INTEGER PRIMARY KEY, the row
        // id and _id are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeclareBean entity) {
        // Returns null both for a null entity and for one never inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeclareBean entity) {
        // This calls getId on the entity directly, so the argument must not be null. An id set by
        // hand counts as a key even if no row has it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO write back generated ids through updateKeyAfterInsert
        // after an insert.
        return true;
    }
    
}
