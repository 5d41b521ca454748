/*
 * Maps FarmerBean objects to rows of the SQLite table FARMER_BEAN through greenDAO's AbstractDao,
 * keyed by a nullable Long row id. Properties gives each field a fixed ordinal and column name.
 * That same order is used by createTable to declare columns, by bindValues to fill statement
 * parameters 1 to 29, and by both readEntity methods to read cursor columns offset+0 to offset+28.
 * After an insert, updateKeyAfterInsert copies the database-assigned row id back into the entity,
 * and getKey and hasKey then read it. Adding, removing or reordering a field means editing every
 * one of these places in step.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sl.animalquarantine.greendao.FarmerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FARMER_BEAN".
*/
public class FarmerBeanDao extends AbstractDao<FarmerBean, Long> {

    /**
     * Must equal the quoted table name written into createTable and dropTable, which spell it out
     * instead of using this constant.
     */
    public static final String TABLENAME = "FARMER_BEAN";

    /**
     * Properties of entity FarmerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column "_id". It is a boxed Long,
         * so null means the entity has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the column's position. It is also the cursor offset read by readEntity
         * and, plus one, the parameter index bound in bindValues. For example, MyID has ordinal 1,
         * is read at offset+1 and is bound at parameter 2.
         */
        public final static Property MyID = new Property(1, int.class, "MyID", false, "MY_ID");
        public final static Property DeclarationGuid = new Property(2, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        /**
         * Its column is declared UNIQUE in createTable, so inserting a second row with the same
         * non-null value fails in SQLite. SQLite allows several rows with NULL in a UNIQUE column.
         */
        public final static Property DeclarationAndFarmerGuid = new Property(3, String.class, "DeclarationAndFarmerGuid", false, "DECLARATION_AND_FARMER_GUID");
        public final static Property ObjID = new Property(4, int.class, "ObjID", false, "OBJ_ID");
        public final static Property ObjName = new Property(5, String.class, "ObjName", false, "OBJ_NAME");
        /**
         * The column is spelled "SSOUSER_ID", so hand-written SQL must use that exact name or,
         * better, this Property's columnName.
         */
        public final static Property SSOUserID = new Property(6, int.class, "SSOUserID", false, "SSOUSER_ID");
        public final static Property ObjType = new Property(7, int.class, "ObjType", false, "OBJ_TYPE");
        public final static Property UnifiedCode = new Property(8, String.class, "UnifiedCode", false, "UNIFIED_CODE");
        public final static Property LinkMan = new Property(9, String.class, "LinkMan", false, "LINK_MAN");
        public final static Property PhoneNum = new Property(10, String.class, "PhoneNum", false, "PHONE_NUM");
        public final static Property Principal = new Property(11, String.class, "Principal", false, "PRINCIPAL");
        public final static Property PrincipalTel = new Property(12, String.class, "PrincipalTel", false, "PRINCIPAL_TEL");
        public final static Property ReviewStatus = new Property(13, int.class, "ReviewStatus", false, "REVIEW_STATUS");
        public final static Property RegisteredTownID = new Property(14, int.class, "RegisteredTownID", false, "REGISTERED_TOWN_ID");
        public final static Property ObjectStatus = new Property(15, int.class, "ObjectStatus", false, "OBJECT_STATUS");
        public final static Property IsBlacklist = new Property(16, int.class, "IsBlacklist", false, "IS_BLACKLIST");
        public final static Property HomeAddress = new Property(17, String.class, "HomeAddress", false, "HOME_ADDRESS");
        public final static Property ImageJson = new Property(18, String.class, "ImageJson", false, "IMAGE_JSON");
        public final static Property RegisteredAddress = new Property(19, String.class, "RegisteredAddress", false, "REGISTERED_ADDRESS");
        public final static Property Address = new Property(20, String.class, "Address", false, "ADDRESS");
        public final static Property Amount = new Property(21, int.class, "Amount", false, "AMOUNT");
        public final static Property FarmerSign = new Property(22, String.class, "FarmerSign", false, "FARMER_SIGN");
        public final static Property TownName = new Property(23, String.class, "TownName", false, "TOWN_NAME");
        public final static Property DeclarationAndFarmerID = new Property(24, int.class, "DeclarationAndFarmerID", false, "DECLARATION_AND_FARMER_ID");
        public final static Property CountyCode = new Property(25, String.class, "CountyCode", false, "COUNTY_CODE");
        public final static Property TimeCreated = new Property(26, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property BindFarmObjID = new Property(27, int.class, "BindFarmObjID", false, "BIND_FARM_OBJ_ID");
        public final static Property IsBigFarm = new Property(28, int.class, "IsBigFarm", false, "IS_BIG_FARM");
    }


    /**
     * Builds the DAO without a session, from a DaoConfig that describes this table.
     */
    public FarmerBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the first constructor, but also hands the DaoSession to AbstractDao.
     */
    public FarmerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes the statement fail if the table already exists. "IF NOT EXISTS "
        // makes it a no-op instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each primitive int field becomes INTEGER NOT NULL and each String becomes nullable TEXT.
        // "_id" uses AUTOINCREMENT, so SQLite assigns an increasing id when the inserted key is
        // NULL. Columns appear in ordinal order, 0 to 28.
        db.execSQL("CREATE TABLE " + constraint + "\"FARMER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MY_ID\" INTEGER NOT NULL ," + // 1: MyID
                "\"DECLARATION_GUID\" TEXT," + // 2: DeclarationGuid
                "\"DECLARATION_AND_FARMER_GUID\" TEXT UNIQUE ," + // 3: DeclarationAndFarmerGuid
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 4: ObjID
                "\"OBJ_NAME\" TEXT," + // 5: ObjName
                "\"SSOUSER_ID\" INTEGER NOT NULL ," + // 6: SSOUserID
                "\"OBJ_TYPE\" INTEGER NOT NULL ," + // 7: ObjType
                "\"UNIFIED_CODE\" TEXT," + // 8: UnifiedCode
                "\"LINK_MAN\" TEXT," + // 9: LinkMan
                "\"PHONE_NUM\" TEXT," + // 10: PhoneNum
                "\"PRINCIPAL\" TEXT," + // 11: Principal
                "\"PRINCIPAL_TEL\" TEXT," + // 12: PrincipalTel
                "\"REVIEW_STATUS\" INTEGER NOT NULL ," + // 13: ReviewStatus
                "\"REGISTERED_TOWN_ID\" INTEGER NOT NULL ," + // 14: RegisteredTownID
                "\"OBJECT_STATUS\" INTEGER NOT NULL ," + // 15: ObjectStatus
                "\"IS_BLACKLIST\" INTEGER NOT NULL ," + // 16: IsBlacklist
                "\"HOME_ADDRESS\" TEXT," + // 17: HomeAddress
                "\"IMAGE_JSON\" TEXT," + // 18: ImageJson
                "\"REGISTERED_ADDRESS\" TEXT," + // 19: RegisteredAddress
                "\"ADDRESS\" TEXT," + // 20: Address
                "\"AMOUNT\" INTEGER NOT NULL ," + // 21: Amount
                "\"FARMER_SIGN\" TEXT," + // 22: FarmerSign
                "\"TOWN_NAME\" TEXT," + // 23: TownName
                "\"DECLARATION_AND_FARMER_ID\" INTEGER NOT NULL ," + // 24: DeclarationAndFarmerID
                "\"COUNTY_CODE\" TEXT," + // 25: CountyCode
                "\"TIME_CREATED\" TEXT," + // 26: TimeCreated
                "\"BIND_FARM_OBJ_ID\" INTEGER NOT NULL ," + // 27: BindFarmObjID
                "\"IS_BIG_FARM\" INTEGER NOT NULL );"); // 28: IsBigFarm
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true,
        // nothing happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FARMER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FarmerBean entity) {
        // The statement is compiled once and reused for many entities. Clearing first resets every
        // parameter to NULL. Without it, a String left unbound below would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite generates a new row id. A
        // non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound. SQL parameters are 1-based, so the index is the
        // Properties ordinal plus one, here 1 + 1 = 2.
        stmt.bindLong(2, entity.getMyID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        // A null String is simply not bound, so the cleared parameter stores NULL in the TEXT
        // column.
        if (DeclarationGuid != null) {
            stmt.bindString(3, DeclarationGuid);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        // A duplicate non-null value here makes the insert fail on the column's UNIQUE constraint.
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(4, DeclarationAndFarmerGuid);
        }
        // Binding an int through bindLong widens it to long. This is lossless, so the stored
        // INTEGER equals the field value.
        stmt.bindLong(5, entity.getObjID());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(6, ObjName);
        }
        stmt.bindLong(7, entity.getSSOUserID());
        stmt.bindLong(8, entity.getObjType());
 
        String UnifiedCode = entity.getUnifiedCode();
        if (UnifiedCode != null) {
            stmt.bindString(9, UnifiedCode);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(10, LinkMan);
        }
 
        String PhoneNum = entity.getPhoneNum();
        if (PhoneNum != null) {
            stmt.bindString(11, PhoneNum);
        }
 
        String Principal = entity.getPrincipal();
        if (Principal != null) {
            stmt.bindString(12, Principal);
        }
 
        String PrincipalTel = entity.getPrincipalTel();
        if (PrincipalTel != null) {
            stmt.bindString(13, PrincipalTel);
        }
        // Parameters 14 to 17 are the four consecutive NOT NULL int columns, ordinals 13 to 16.
        stmt.bindLong(14, entity.getReviewStatus());
        stmt.bindLong(15, entity.getRegisteredTownID());
        stmt.bindLong(16, entity.getObjectStatus());
        stmt.bindLong(17, entity.getIsBlacklist());
 
        String HomeAddress = entity.getHomeAddress();
        if (HomeAddress != null) {
            stmt.bindString(18, HomeAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(19, ImageJson);
        }
 
        String RegisteredAddress = entity.getRegisteredAddress();
        if (RegisteredAddress != null) {
            stmt.bindString(20, RegisteredAddress);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(21, Address);
        }
        // Amount is ordinal 21, so it binds at parameter 22.
        stmt.bindLong(22, entity.getAmount());
 
        String FarmerSign = entity.getFarmerSign();
        if (FarmerSign != null) {
            stmt.bindString(23, FarmerSign);
        }
 
        String TownName = entity.getTownName();
        if (TownName != null) {
            stmt.bindString(24, TownName);
        }
        stmt.bindLong(25, entity.getDeclarationAndFarmerID());
 
        String CountyCode = entity.getCountyCode();
        if (CountyCode != null) {
            stmt.bindString(26, CountyCode);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(27, TimeCreated);
        }
        stmt.bindLong(28, entity.getBindFarmObjID());
        // Parameter 29 is the last one, matching the 29 columns (ordinals 0 to 28) declared in
        // createTable.
        stmt.bindLong(29, entity.getIsBigFarm());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FarmerBean entity) {
        // Clears bindings for the same reason as the other overload: reused statements would
        // otherwise keep stale Strings when a field is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMyID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(3, DeclarationGuid);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(4, DeclarationAndFarmerGuid);
        }
        stmt.bindLong(5, entity.getObjID());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(6, ObjName);
        }
        stmt.bindLong(7, entity.getSSOUserID());
        stmt.bindLong(8, entity.getObjType());
 
        String UnifiedCode = entity.getUnifiedCode();
        if (UnifiedCode != null) {
            stmt.bindString(9, UnifiedCode);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(10, LinkMan);
        }
 
        String PhoneNum = entity.getPhoneNum();
        if (PhoneNum != null) {
            stmt.bindString(11, PhoneNum);
        }
 
        String Principal = entity.getPrincipal();
        if (Principal != null) {
            stmt.bindString(12, Principal);
        }
 
        String PrincipalTel = entity.getPrincipalTel();
        if (PrincipalTel != null) {
            stmt.bindString(13, PrincipalTel);
        }
        stmt.bindLong(14, entity.getReviewStatus());
        stmt.bindLong(15, entity.getRegisteredTownID());
        stmt.bindLong(16, entity.getObjectStatus());
        stmt.bindLong(17, entity.getIsBlacklist());
 
        String HomeAddress = entity.getHomeAddress();
        if (HomeAddress != null) {
            stmt.bindString(18, HomeAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(19, ImageJson);
        }
 
        String RegisteredAddress = entity.getRegisteredAddress();
        if (RegisteredAddress != null) {
            stmt.bindString(20, RegisteredAddress);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(21, Address);
        }
        stmt.bindLong(22, entity.getAmount());
 
        String FarmerSign = entity.getFarmerSign();
        if (FarmerSign != null) {
            stmt.bindString(23, FarmerSign);
        }
 
        String TownName = entity.getTownName();
        if (TownName != null) {
            stmt.bindString(24, TownName);
        }
        stmt.bindLong(25, entity.getDeclarationAndFarmerID());
 
        String CountyCode = entity.getCountyCode();
        if (CountyCode != null) {
            stmt.bindString(26, CountyCode);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(27, TimeCreated);
        }
        stmt.bindLong(28, entity.getBindFarmObjID());
        stmt.bindLong(29, entity.getIsBigFarm());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, which is non-zero
        // when other columns come first. The key is the first of them, and a NULL there yields
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FarmerBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the FarmerBean constructor's parameter order, and column offset+n
        // must be ordinal n. With offset 0, for instance, TownName is read from column 23 and
        // IsBigFarm from column 28.
        FarmerBean entity = new FarmerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // MyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DeclarationGuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // DeclarationAndFarmerGuid
            cursor.getInt(offset + 4), // ObjID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ObjName
            cursor.getInt(offset + 6), // SSOUserID
            cursor.getInt(offset + 7), // ObjType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UnifiedCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LinkMan
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PhoneNum
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Principal
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PrincipalTel
            cursor.getInt(offset + 13), // ReviewStatus
            cursor.getInt(offset + 14), // RegisteredTownID
            cursor.getInt(offset + 15), // ObjectStatus
            cursor.getInt(offset + 16), // IsBlacklist
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // HomeAddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ImageJson
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // RegisteredAddress
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Address
            cursor.getInt(offset + 21), // Amount
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // FarmerSign
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // TownName
            cursor.getInt(offset + 24), // DeclarationAndFarmerID
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // CountyCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // TimeCreated
            cursor.getInt(offset + 27), // BindFarmObjID
            cursor.getInt(offset + 28) // IsBigFarm
        );
        // Returns a fresh instance. The three-argument readEntity overload below fills an existing
        // one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FarmerBean entity, int offset) {
        // Overwrites every field of the given entity from the row, in the same column order as the
        // constructor call above. This refreshes an object in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyID(cursor.getInt(offset + 1));
        entity.setDeclarationGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeclarationAndFarmerGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setObjID(cursor.getInt(offset + 4));
        entity.setObjName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSSOUserID(cursor.getInt(offset + 6));
        entity.setObjType(cursor.getInt(offset + 7));
        entity.setUnifiedCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLinkMan(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoneNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrincipal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrincipalTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReviewStatus(cursor.getInt(offset + 13));
        entity.setRegisteredTownID(cursor.getInt(offset + 14));
        entity.setObjectStatus(cursor.getInt(offset + 15));
        entity.setIsBlacklist(cursor.getInt(offset + 16));
        entity.setHomeAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImageJson(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRegisteredAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAmount(cursor.getInt(offset + 21));
        entity.setFarmerSign(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTownName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDeclarationAndFarmerID(cursor.getInt(offset + 24));
        entity.setCountyCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTimeCreated(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBindFarmObjID(cursor.getInt(offset + 27));
        // The last column, offset+28. Reading past it would need a matching column in createTable
        // and a matching parameter 30 in bindValues.
        entity.setIsBigFarm(cursor.getInt(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FarmerBean entity, long rowId) {
        // rowId is the id SQLite assigned when inserting. Storing it on the entity lets later
        // update, delete and getKey calls find the same row.
        entity.setId(rowId);
        // The same id is returned boxed as the key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FarmerBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FarmerBean entity) {
        // Unlike getKey, there is no null check, so the entity must not be null. A null id means
        // the entity has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this entity can be updated after they are
        // inserted.
        return true;
    }
    
}
