/*
 * Maps SiteUser objects onto rows of the SITE_USER SQLite table for greenDAO's AbstractDao, which
 * calls these hooks to insert, load, refresh and update. createTable builds the table and a unique
 * index on site and user id, and dropTable removes the table. bindValues writes ten values into
 * slots 1 to 10, and the readEntity methods read them back from a cursor offset in the same order.
 * The isMute flag is stored as an integer and read back as a boolean.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SiteUserDao extends AbstractDao<SiteUser, Long> {

    /**
     * Must match the quoted table name written into the SQL below.
     */
    public static final String TABLENAME = "SITE_USER";

    /**
     * Properties of entity SiteUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give the column positions used in binding and reading; rowId is the only
         * key, named "id" as a property.
         */
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property userId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property loginName = new Property(3, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property nickname = new Property(4, String.class, "nickname", false, "NICKNAME");
        public final static Property avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property realNickname = new Property(6, String.class, "realNickname", false, "REAL_NICKNAME");
        public final static Property availableType = new Property(7, int.class, "availableType", false, "AVAILABLE_TYPE");
        public final static Property relation = new Property(8, int.class, "relation", false, "RELATION");
        public final static Property isMute = new Property(9, boolean.class, "isMute", false, "IS_MUTE");
    }


    public SiteUserDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix applies to the index, so with false a repeated call fails on an existing
        // schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"USER_ID\" TEXT NOT NULL ," + // 2: userId
                "\"LOGIN_NAME\" TEXT," + // 3: loginName
                "\"NICKNAME\" TEXT," + // 4: nickname
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"REAL_NICKNAME\" TEXT," + // 6: realNickname
                "\"AVAILABLE_TYPE\" INTEGER NOT NULL ," + // 7: availableType
                "\"RELATION\" INTEGER NOT NULL ," + // 8: relation
                "\"IS_MUTE\" INTEGER NOT NULL );"); // 9: isMute
        // Allows one row per SITE_ID and USER_ID pair: saving the same userId twice for siteId 3
        // violates the constraint, while the same userId under another site is accepted.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_USER_SITE_ID_USER_ID_DESC" +
                " ON \"SITE_USER\" (\"SITE_ID\" ASC,\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteUser entity) {
        // Bindings survive on a reused statement, so clearing makes each skipped nullable slot
        // NULL instead of the previous user's value.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        // A null key leaves slot 1 NULL so AUTOINCREMENT picks the _id.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        // userId must be non-null, since bindString rejects null and USER_ID is NOT NULL.
        stmt.bindString(3, entity.getUserId());

        // Login name, nickname, avatar and real nickname are the nullable text columns; each is
        // bound only when present.
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String realNickname = entity.getRealNickname();
        if (realNickname != null) {
            stmt.bindString(7, realNickname);
        }
        stmt.bindLong(8, entity.getAvailableType());
        stmt.bindLong(9, entity.getRelation());
        // The flag is stored as 1 for true and 0 for false in the INTEGER column.
        stmt.bindLong(10, entity.getMute() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteUser entity) {
        // Same binding for the platform statement type; keep both versions in step.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getUserId());

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String realNickname = entity.getRealNickname();
        if (realNickname != null) {
            stmt.bindString(7, realNickname);
        }
        stmt.bindLong(8, entity.getAvailableType());
        stmt.bindLong(9, entity.getRelation());
        stmt.bindLong(10, entity.getMute() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of _id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SiteUser readEntity(Cursor cursor, int offset) {
        // Columns 0 and 3 to 6 may be NULL and are tested first; the rest are NOT NULL and read
        // directly. IS_MUTE becomes true for any non-zero value, so a stored 2 reads as true and 0
        // as false.
        SiteUser entity = new SiteUser(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
                cursor.getLong(offset + 1), // siteId
                cursor.getString(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickname
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // realNickname
                cursor.getInt(offset + 7), // availableType
                cursor.getInt(offset + 8), // relation
                cursor.getShort(offset + 9) != 0 // isMute
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SiteUser entity, int offset) {
        // Refills every field of an existing entity from the same layout, so refreshed data
        // replaces what the object held.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRealNickname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvailableType(cursor.getInt(offset + 7));
        entity.setRelation(cursor.getInt(offset + 8));
        // The mute flag is restored through setMute2, using the same non-zero rule as above.
        entity.setMute2(cursor.getShort(offset + 9) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SiteUser entity, long rowId) {
        // _id aliases the SQLite row id passed in; storing it lets later updates and deletes find
        // the row.
        entity.setRowId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SiteUser entity) {
        // Null-safe, returning null for a null entity.
        if (entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteUser entity) {
        // Needs a non-null entity; true once a load or an insert has set the row id.
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the new key back through updateKeyAfterInsert
        // after an insert.
        return true;
    }

}
