/*
 * Maps SiteSetting objects onto rows of the SITE_GROUP_MEMBER table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads copy an entity into a compiled
 * statement, and readKey and the two readEntity overloads rebuild objects from a cursor. One
 * column position links four places: the Property ordinal, the order of columns in CREATE TABLE,
 * the bind index (ordinal plus one) and the cursor offset. Reordering any one of them means
 * reordering all four. The entity's rowId is the primary key: SQLite assigns it when it is null,
 * and updateKeyAfterInsert copies it back.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SITE_GROUP_MEMBER".
*/
public class SiteGroupMemberDao extends AbstractDao<SiteSetting, Long> {
    public static final String TABLENAME = "SITE_GROUP_MEMBER";

    /**
     * Properties of the group member entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; each ordinal is the cursor offset used by readEntity
         * and one less than the bind index used by bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property groupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property userId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property memberType = new Property(4, int.class, "memberType", false, "MEMBER_TYPE");
        public final static Property timeJoin = new Property(5, long.class, "timeJoin", false, "TIME_JOIN");
    }


    public SiteGroupMemberDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both statements below share this prefix, so with ifNotExists the table and its index are
        // each skipped when already present and this can run against an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_GROUP_MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_ID\" INTEGER," + // 1: siteId
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"USER_ID\" TEXT NOT NULL ," + // 3: userId
                "\"MEMBER_TYPE\" INTEGER NOT NULL ," + // 4: memberType
                "\"TIME_JOIN\" INTEGER NOT NULL );"); // 5: timeJoin
        // SQLite treats NULLs in a unique index as distinct, so rows with the same USER_ID and a
        // NULL SITE_ID or GROUP_ID never collide; with siteId 5, groupId "g" and userId "u", a
        // second insert of that same triple fails.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_GROUP_MEMBER_SITE_ID_GROUP_ID_USER_ID_DESC ON \"SITE_GROUP_MEMBER\"" +
                " (\"SITE_ID\" ASC,\"GROUP_ID\" ASC,\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_GROUP_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteSetting entity) {
        // The compiled statement is reused across entities; clearing first resets every parameter
        // to NULL, so an optional value left unbound below cannot inherit the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null rowId leaves _id NULL, so the AUTOINCREMENT key hands out a new id on insert.
        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(2, siteId);
        }
 
        // The entity's key is stored in GROUP_ID, its value in USER_ID, its type in MEMBER_TYPE
        // and its updateTime in TIME_JOIN; both readEntity overloads reverse exactly this mapping.
        String groupId = entity.getKey();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
        // USER_ID is NOT NULL and is bound without a check, so getValue() must return a non-null
        // string here.
        stmt.bindString(4, entity.getValue());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteSetting entity) {
        // Same binding as the DatabaseStatement overload, for the plain Android statement type; a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(2, siteId);
        }
 
        String groupId = entity.getKey();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
        stmt.bindString(4, entity.getValue());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the first column of this entity's range, so the key sits at offset + 0; a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SiteSetting readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 4, as when other columns
        // precede these in a join, siteId comes from column 5 and timeJoin from column 9. Only the
        // three nullable columns are null-checked.
        SiteSetting entity = new SiteSetting(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // siteId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.getString(offset + 3), // userId
            cursor.getInt(offset + 4), // memberType
            cursor.getLong(offset + 5) // timeJoin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SiteSetting entity, int offset) {
        // Refreshes an existing object in place using the same column mapping as the constructor
        // call above.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SiteSetting entity, long rowId) {
        // Receives the row id SQLite generated on insert and stores it in the entity, so the
        // caller's object now carries its database key.
        entity.setRowId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SiteSetting entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteSetting entity) {
        // Unlike getKey this dereferences the entity, so the argument must be non-null; greenDAO's
        // save uses this to choose an update over an insert.
        return entity.getRowId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into entities, which is the
        // path through updateKeyAfterInsert.
        return true;
    }
    
}
