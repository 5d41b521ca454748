/*
 * Maps BatchBean objects to rows of the BATCH_BEAN SQLite table for greenDAO. Properties gives
 * each field an ordinal that is also its column position. createTable lays out the columns in that
 * order, bindValues writes field n to statement parameter n+1, and readEntity reads field n from
 * cursor column offset+n, so all four must change together. The auto-increment _id is the key: an
 * entity without one is inserted with a NULL id, SQLite assigns the row id, and
 * updateKeyAfterInsert stores it back on the entity.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sl.animalquarantine.greendao.BatchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BATCH_BEAN".
 *
 * DECLARATION_AND_BATCH_GUID is UNIQUE (the entity's @Unique field).
*/
public class BatchBeanDao extends AbstractDao<BatchBean, Long> {

    public static final String TABLENAME = "BATCH_BEAN";

    /**
     * Properties of entity BatchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeclarationGuid = new Property(1, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        public final static Property DeclarationAndBatchGuid = new Property(2, String.class, "DeclarationAndBatchGuid", false, "DECLARATION_AND_BATCH_GUID");
        public final static Property LicensePlate = new Property(3, String.class, "LicensePlate", false, "LICENSE_PLATE");
        public final static Property CarrierName = new Property(4, String.class, "CarrierName", false, "CARRIER_NAME");
        public final static Property CarrierTel = new Property(5, String.class, "CarrierTel", false, "CARRIER_TEL");
        public final static Property Remarks = new Property(6, String.class, "Remarks", false, "REMARKS");
        /**
         * The boxed Integer type keeps these columns nullable, unlike the int-typed properties in
         * DeclareBeanDao, which map to NOT NULL columns.
         */
        public final static Property Amount = new Property(7, Integer.class, "Amount", false, "AMOUNT");
        public final static Property AmountUnitType = new Property(8, Integer.class, "AmountUnitType", false, "AMOUNT_UNIT_TYPE");
        public final static Property UpdatedBy = new Property(9, Integer.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(10, String.class, "TimeCreated", false, "TIME_CREATED");
    }


    public BatchBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor and passes a config that already carries the session's
     * identity scope.
     */
    public BatchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists makes execSQL throw.
        // OpenHelper.onCreate passes false because it runs only on a new database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite allows several NULLs in a UNIQUE column, so batches without a
        // DeclarationAndBatchGuid never conflict. Two rows with the same non-null guid do
        // conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"BATCH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_GUID\" TEXT," + // 1: DeclarationGuid
                "\"DECLARATION_AND_BATCH_GUID\" TEXT UNIQUE ," + // 2: DeclarationAndBatchGuid
                "\"LICENSE_PLATE\" TEXT," + // 3: LicensePlate
                "\"CARRIER_NAME\" TEXT," + // 4: CarrierName
                "\"CARRIER_TEL\" TEXT," + // 5: CarrierTel
                "\"REMARKS\" TEXT," + // 6: Remarks
                "\"AMOUNT\" INTEGER," + // 7: Amount
                "\"AMOUNT_UNIT_TYPE\" INTEGER," + // 8: AmountUnitType
                "\"UPDATED_BY\" INTEGER," + // 9: UpdatedBy
                "\"TIME_CREATED\" TEXT);"); // 10: TimeCreated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BATCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BatchBean entity) {
        // Every parameter is reset to NULL first. Fields that are skipped below because they are
        // null would otherwise keep the value bound for a previous entity when the statement is
        // reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Ordinal 0 maps to parameter 1, the _id column. In the same way, TimeCreated at
            // ordinal 10 maps to parameter 11 below.
            stmt.bindLong(1, id);
        }
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(2, DeclarationGuid);
        }
 
        String DeclarationAndBatchGuid = entity.getDeclarationAndBatchGuid();
        if (DeclarationAndBatchGuid != null) {
            stmt.bindString(3, DeclarationAndBatchGuid);
        }
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(4, LicensePlate);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(5, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(6, CarrierTel);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(7, Remarks);
        }
 
        // Integer values are unboxed and widened to long for bindLong, SQLite's integer binding.
        Integer Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindLong(8, Amount);
        }
 
        Integer AmountUnitType = entity.getAmountUnitType();
        if (AmountUnitType != null) {
            stmt.bindLong(9, AmountUnitType);
        }
 
        Integer UpdatedBy = entity.getUpdatedBy();
        if (UpdatedBy != null) {
            stmt.bindLong(10, UpdatedBy);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(11, TimeCreated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BatchBean entity) {
        // Wraps the raw Android statement so both overloads share one binding order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which sits at offset because the entity's columns start
        // there. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BatchBean readEntity(Cursor cursor, int offset) {
        // Builds an empty BatchBean and then fills it, so the entity class needs a no-argument
        // constructor.
        BatchBean entity = new BatchBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BatchBean entity, int offset) {
        // Every column is checked with isNull, so a NULL stays null instead of becoming a default
        // value. With offset 0, TimeCreated comes from column 10.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeclarationGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeclarationAndBatchGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLicensePlate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCarrierName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCarrierTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemarks(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAmountUnitType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUpdatedBy(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimeCreated(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BatchBean entity, long rowId) {
        // The rowId from SQLite equals _id here, because an INTEGER PRIMARY KEY column aliases the
        // row id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BatchBean entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one that has no id yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BatchBean entity) {
        // This dereferences entity, so it needs a non-null argument. It returns true whenever an
        // id is set, whether an insert assigned it or the caller did.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO call updateKeyAfterInsert after an insert, so the
        // entity receives its new id.
        return true;
    }
    
}
