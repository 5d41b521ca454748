/*
 * Maps EarmarkBean objects to and from rows of the EARMARK_BEAN table for greenDAO's AbstractDao,
 * which calls these hooks to create SQL, bind values and read cursors. The column order is shared
 * by Properties, createTable, bindValues and readEntity: property ordinal i is cursor column
 * offset + i and bind index i + 1, so all four must change together. Nullable strings and the Long
 * id are left unbound when null, while primitive fields are always bound. A bean inserted without
 * an id gets its SQLite row id written back through updateKeyAfterInsert.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sl.animalquarantine.greendao.EarmarkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EARMARK_BEAN".
 *
 * No column is UNIQUE, so rows are matched only by "_id": a bean without an id is always
 * inserted as a new row.
*/
public class EarmarkBeanDao extends AbstractDao<EarmarkBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EARMARK_BEAN";

    /**
     * Properties of entity EarmarkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by readEntity and bindValues, and the true
         * flag marks "_id" as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeclarationAndFarmerGuid = new Property(1, String.class, "DeclarationAndFarmerGuid", false, "DECLARATION_AND_FARMER_GUID");
        public final static Property DeclarationEarmarkID = new Property(2, int.class, "DeclarationEarmarkID", false, "DECLARATION_EARMARK_ID");
        public final static Property ObjID = new Property(3, int.class, "ObjID", false, "OBJ_ID");
        public final static Property DeclarationGuid = new Property(4, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        public final static Property ObjSSOUserID = new Property(5, int.class, "ObjSSOUserID", false, "OBJ_SSOUSER_ID");
        /**
         * Earmark is the one long-typed field besides the id, so it is read with getLong rather
         * than getInt.
         */
        public final static Property Earmark = new Property(6, long.class, "Earmark", false, "EARMARK");
        public final static Property Status = new Property(7, int.class, "Status", false, "STATUS");
        public final static Property StatusRemarks = new Property(8, String.class, "StatusRemarks", false, "STATUS_REMARKS");
        public final static Property TimeUpdated = new Property(9, String.class, "TimeUpdated", false, "TIME_UPDATED");
        public final static Property UpdatedBy = new Property(10, int.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(11, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property CreatedBy = new Property(12, int.class, "CreatedBy", false, "CREATED_BY");
    }


    public EarmarkBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EarmarkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "EARMARK_BEAN" (,
        // and an existing table is then left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-backed columns are NOT NULL because bindValues always binds them, and String
        // columns stay nullable because their nulls are left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"EARMARK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_AND_FARMER_GUID\" TEXT," + // 1: DeclarationAndFarmerGuid
                "\"DECLARATION_EARMARK_ID\" INTEGER NOT NULL ," + // 2: DeclarationEarmarkID
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 3: ObjID
                "\"DECLARATION_GUID\" TEXT," + // 4: DeclarationGuid
                "\"OBJ_SSOUSER_ID\" INTEGER NOT NULL ," + // 5: ObjSSOUserID
                "\"EARMARK\" INTEGER NOT NULL ," + // 6: Earmark
                "\"STATUS\" INTEGER NOT NULL ," + // 7: Status
                "\"STATUS_REMARKS\" TEXT," + // 8: StatusRemarks
                "\"TIME_UPDATED\" TEXT," + // 9: TimeUpdated
                "\"UPDATED_BY\" INTEGER NOT NULL ," + // 10: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 11: TimeCreated
                "\"CREATED_BY\" INTEGER NOT NULL );"); // 12: CreatedBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "EARMARK_BEAN", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EARMARK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EarmarkBean entity) {
        // Resets every parameter to NULL, so a null field skipped below is stored as NULL rather
        // than keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" as NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(2, DeclarationAndFarmerGuid);
        }
        // Bind indices are 1-based, one above the property ordinal: for example ObjID, ordinal 3,
        // binds at index 4.
        stmt.bindLong(3, entity.getDeclarationEarmarkID());
        stmt.bindLong(4, entity.getObjID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(5, DeclarationGuid);
        }
        stmt.bindLong(6, entity.getObjSSOUserID());
        stmt.bindLong(7, entity.getEarmark());
        stmt.bindLong(8, entity.getStatus());
 
        String StatusRemarks = entity.getStatusRemarks();
        if (StatusRemarks != null) {
            stmt.bindString(9, StatusRemarks);
        }
 
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(10, TimeUpdated);
        }
        stmt.bindLong(11, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(12, TimeCreated);
        }
        stmt.bindLong(13, entity.getCreatedBy());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EarmarkBean entity) {
        // Wraps the raw SQLite statement so both overloads share the single binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset, which is non-zero when this entity's columns start
        // later in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EarmarkBean readEntity(Cursor cursor, int offset) {
        EarmarkBean entity = new EarmarkBean();
        // Delegates to the filling overload so that new and reused beans are read in the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EarmarkBean entity, int offset) {
        // Only nullable columns get an isNull check and map NULL to null, while NOT NULL columns
        // are read directly as primitives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeclarationAndFarmerGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeclarationEarmarkID(cursor.getInt(offset + 2));
        entity.setObjID(cursor.getInt(offset + 3));
        entity.setDeclarationGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjSSOUserID(cursor.getInt(offset + 5));
        // getLong keeps earmark values that are outside the int range.
        entity.setEarmark(cursor.getLong(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setStatusRemarks(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeUpdated(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.getInt(offset + 10));
        entity.setTimeCreated(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreatedBy(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EarmarkBean entity, long rowId) {
        // Stores the row id that SQLite assigned, so the bean can later be found, updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EarmarkBean entity) {
        // A null entity yields a null key instead of throwing an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EarmarkBean entity) {
        // Requires a non-null entity, and a bean with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity.
        return true;
    }
    
}
