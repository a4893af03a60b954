/*
 * Maps SiteGroup objects to rows of the SQLite table SITE_GROUP through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema and a unique index over group id and site id.
 * bindValues fills insert and update parameters from the 17 fields, readEntity rebuilds objects
 * from cursor columns, and updateKeyAfterInsert records the generated row id. The property with
 * ordinal n is table column n, statement parameter n+1 and cursor column offset+n, so all these
 * places must change together.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 说明: SITE_GROUP Dao类
 */
public class SiteGroupDao extends AbstractDao<SiteGroup, Long> {

    /**
     * Must equal the quoted table name in the SQL strings below; changing only this constant
     * leaves the schema statements using SITE_GROUP.
     */
    public static final String TABLENAME = "SITE_GROUP";

    /**
     * Properties of entity SiteGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals here fix each column's position in createTable, its parameter index minus one
         * in bindValues, and its offset in readEntity. siteId is typed as boxed Long, but its
         * column is NOT NULL and bindValues unboxes it, so it must be set before an entity is
         * written.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property groupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property nameInLatin = new Property(4, String.class, "nameInLatin", false, "NAME_IN_LATIN");
        public final static Property avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property describe = new Property(6, String.class, "describe", false, "DESCRIBE");
        public final static Property describeType = new Property(7, int.class, "describeType", false, "DESCRIBE_TYPE");
        public final static Property canGuestReadMessage = new Property(8, boolean.class, "canGuestReadMessage", false, "CAN_GUEST_READ_MESSAGE");
        public final static Property canAddFriendFromGroup = new Property(9, boolean.class, "canAddFriendFromGroup", false, "CAN_ADD_FRIEND_FROM_GROUP");
        public final static Property status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property speakers = new Property(11, String.class, "speakers", false, "SPEAKERS");
        public final static Property admins = new Property(12, String.class, "admins", false, "ADMINS");
        public final static Property userType = new Property(13, int.class, "userType", false, "USER_TYPE");
        public final static Property timeCreate = new Property(14, long.class, "timeCreate", false, "TIME_CREATE");
        public final static Property isMute = new Property(15, boolean.class, "isMute", false, "IS_MUTE");
        public final static Property permissionJoin = new Property(16, int.class, "permissionJoin", false, "PERMISSION_JOIN");
    }


    /**
     * Takes the same SiteDaoSession type as SiteDao and passes the table metadata and session to
     * AbstractDao.
     */
    public SiteGroupDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is applied to both the table and its index, so the call can be repeated on a
        // database that already has them; without it, an existing table makes the first execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SITE_ID and GROUP_ID are both NOT NULL, so the unique index on (GROUP_ID, SITE_ID)
        // rejects every duplicate pair, and a group id may appear once per site id. Example: rows
        // (g1, site 1) and (g1, site 2) coexist, but inserting a second (g1, site 1) fails.
        // Booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_GROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"GROUP_ID\" TEXT NOT NULL ," + // 2: groupId
                "\"NAME\" TEXT," + // 3: name
                "\"NAME_IN_LATIN\" TEXT," + // 4: nameInLatin
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"DESCRIBE\" TEXT," + // 6: describe
                "\"DESCRIBE_TYPE\" INTEGER NOT NULL ," + // 7: describeType
                "\"CAN_GUEST_READ_MESSAGE\" INTEGER NOT NULL ," + // 8: canGuestReadMessage
                "\"CAN_ADD_FRIEND_FROM_GROUP\" INTEGER NOT NULL ," + // 9: canAddFriendFromGroup
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"SPEAKERS\" TEXT," + // 11: speakers
                "\"ADMINS\" TEXT," + // 12: admins
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 13: userType
                "\"TIME_CREATE\" INTEGER NOT NULL ," + // 14: timeCreate
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 15: isMute
                "\"PERMISSION_JOIN\" INTEGER NOT NULL );"); // 16: permissionJoin
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_GROUP_GROUP_ID_SITE_ID_DESC ON \"SITE_GROUP\"" +
                " (\"GROUP_ID\" ASC,\"SITE_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its unique index; with ifExists false, a
        // missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_GROUP\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteGroup entity) {
        // Earlier bindings stay on a statement until cleared, so this makes every parameter
        // skipped below NULL instead of a value left from a previous SiteGroup.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the next _id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // siteId and groupId are bound without null checks; both must be non-null, and a null Long
        // siteId fails when unboxed for bindLong.
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getGroupId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String nameInLatin = entity.getNameInLatin();
        if (nameInLatin != null) {
            stmt.bindString(5, nameInLatin);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
        // Int and long fields are bound directly and never skipped, since their columns are NOT
        // NULL.
        stmt.bindLong(8, entity.getDescribeType());
        // True binds 1 and false binds 0, and readEntity maps any nonzero value back to true.
        // Example: canGuestReadMessage true binds 1 to parameter 9, read back at offset+8.
        stmt.bindLong(9, entity.getCanGuestReadMessage() ? 1L : 0L);
        stmt.bindLong(10, entity.getCanAddFriendFromGroup() ? 1L : 0L);
        stmt.bindLong(11, entity.getStatus());

        String speakers = entity.getSpeakers();
        if (speakers != null) {
            stmt.bindString(12, speakers);
        }
        String admins = entity.getAdmins();
        if (admins != null) {
            stmt.bindString(13, admins);
        }
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getTimeCreate());
        stmt.bindLong(16, entity.getIsMute() ? 1L : 0L);
        // permissionJoin has ordinal 16, the last column, so it binds to 1-based parameter 17.
        stmt.bindLong(17, entity.getPermissionJoin());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteGroup entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; both must
        // keep the same parameter order and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getGroupId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String nameInLatin = entity.getNameInLatin();
        if (nameInLatin != null) {
            stmt.bindString(5, nameInLatin);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
        stmt.bindLong(8, entity.getDescribeType());
        stmt.bindLong(9, entity.getCanGuestReadMessage() ? 1L : 0L);
        stmt.bindLong(10, entity.getCanAddFriendFromGroup() ? 1L : 0L);
        stmt.bindLong(11, entity.getStatus());

        String speakers = entity.getSpeakers();
        if (speakers != null) {
            stmt.bindString(12, speakers);
        }
        String admins = entity.getAdmins();
        if (admins != null) {
            stmt.bindString(13, admins);
        }
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getTimeCreate());
        stmt.bindLong(16, entity.getIsMute() ? 1L : 0L);
        stmt.bindLong(17, entity.getPermissionJoin());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset; a NULL _id gives null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SiteGroup readEntity(Cursor cursor, int offset) {
        // Passes all 17 columns to the constructor in ordinal order. siteId and groupId are read
        // without isNull checks because their columns are NOT NULL, while nullable text columns
        // map NULL to null.
        SiteGroup entity = new SiteGroup(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // siteId
                cursor.getString(offset + 2), // groupId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameInLatin
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // describe
                cursor.getInt(offset + 7), // describeType
                cursor.getShort(offset + 8) != 0, // canGuestReadMessage
                cursor.getShort(offset + 9) != 0, // canAddFriendFromGroup
                cursor.getInt(offset + 10), // status
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // speakers
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // admins
                cursor.getInt(offset + 13), // userType
                cursor.getLong(offset + 14), // timeCreate
                cursor.getShort(offset + 15) != 0, // isMute
                cursor.getInt(offset + 16) // permissionJoin
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SiteGroup entity, int offset) {
        // Refills an existing SiteGroup with the same reads as the constructor form; all 17
        // setters run, so no field keeps a value from before the call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setGroupId(cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameInLatin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescribe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescribeType(cursor.getInt(offset + 7));
        entity.setCanGuestReadMessage(cursor.getShort(offset + 8) != 0);
        entity.setCanAddFriendFromGroup(cursor.getShort(offset + 9) != 0);
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setSpeakers(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAdmins(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserType(cursor.getInt(offset + 13));
        entity.setTimeCreate(cursor.getLong(offset + 14));
        entity.setIsMute(cursor.getShort(offset + 15) != 0);
        entity.setPermissionJoin(cursor.getInt(offset + 16));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SiteGroup entity, long rowId) {
        // Stores the row id SQLite produced on the entity so later updates and deletes find the
        // row. Example: the first insert into an empty table gives rowId 1, and getId() then
        // returns 1.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SiteGroup entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SiteGroup entity) {
        // Dereferences entity, so unlike getKey it must not receive null; a null id means the
        // entity has no key.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
