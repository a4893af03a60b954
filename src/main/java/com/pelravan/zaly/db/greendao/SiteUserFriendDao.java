/*
 * Maps SiteUserFriend objects to rows of the SITE_USER_FRIEND table. SiteDaoMaster drives
 * createTable and dropTable. The bindValues pair writes an entity's fields into numbered statement
 * parameters, and the readEntity methods read the same columns back from a cursor starting at an
 * offset. The base DAO uses hasKey, getKey and updateKeyAfterInsert to track the auto-increment
 * _id. The column order, parameter numbers, cursor offsets and Properties ordinals must all agree.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteUserFriend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SiteUserFriendDao extends AbstractDao<SiteUserFriend, Long> {

    public static final String TABLENAME = "SITE_USER_FRIEND";

    public SiteUserFriendDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeat run with ifNotExists
        // true creates neither twice.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_USER_FRIEND\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"FRIEND_ID\" TEXT NOT NULL ," + // 2: friendId
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"NICK_NAME_IN_LATIN\" TEXT," + // 4: nickNameInLatin
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"RELATION\" INTEGER NOT NULL ," + // 6: relation
                "\"VERSION\" INTEGER NOT NULL );"); // 7: version
        // Makes each (SITE_ID, FRIEND_ID) pair unique, so a plain INSERT of a second row with the
        // same site and friend id fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_USER_FRIEND_SITE_ID_FRIEND_ID_DESC" +
                " ON \"SITE_USER_FRIEND\"" +
                " (\"SITE_ID\" ASC,\"FRIEND_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_USER_FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteUserFriend entity) {
        // Statements are reused between entities, so clearing first makes every parameter skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getRowId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column pick the next
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSiteId());
        // friendId must not be null: its column is NOT NULL, and bindString does not accept null.
        stmt.bindString(3, entity.getFriendId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String nickNameInLatin = entity.getNickNameInLatin();
        if (nickNameInLatin != null) {
            stmt.bindString(5, nickNameInLatin);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        // Relation and version have no null check and are always bound; both columns are NOT NULL.
        stmt.bindLong(7, entity.getRelation());
        stmt.bindLong(8, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteUserFriend entity) {
        stmt.clearBindings();

        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getFriendId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String nickNameInLatin = entity.getNickNameInLatin();
        if (nickNameInLatin != null) {
            stmt.bindString(5, nickNameInLatin);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getRelation());
        stmt.bindLong(8, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so its columns can
        // start anywhere in a wider result; _id is first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SiteUserFriend readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull so they come back as null; siteId,
        // friendId, relation and version are read directly because their columns are NOT NULL.
        SiteUserFriend entity = new SiteUserFriend(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // siteId
                cursor.getString(offset + 2), // friendId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickNameInLatin
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
                cursor.getInt(offset + 6), // relation
                cursor.getInt(offset + 7) // version
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SiteUserFriend entity, int offset) {
        // Overwrites each field of an object the caller already holds, in the same column order,
        // as used when refreshing it.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setFriendId(cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickNameInLatin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRelation(cursor.getInt(offset + 6));
        entity.setVersion(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(SiteUserFriend entity, long rowId) {
        // Stores the row id that SQLite assigned during the insert on the entity, so a later
        // update or delete of that object targets the same row.
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SiteUserFriend entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteUserFriend entity) {
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base DAO run updates and refreshes on this entity type.
        return true;
    }

    /**
     * Properties of entity SiteUserFriend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in the table and in the cursor reads above;
         * the true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SiteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property FriendId = new Property(2, String.class, "friendId", false, "FRIEND_ID");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property NickNameInLatin = new Property(4, String.class, "nickNameInLatin", false, "NICK_NAME_IN_LATIN");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Relation = new Property(6, int.class, "relation", false, "RELATION");
        public final static Property Version = new Property(7, int.class, "version", false, "VERSION");
    }

}
