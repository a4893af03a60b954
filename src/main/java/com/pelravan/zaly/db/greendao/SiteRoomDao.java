/*
 * Maps SiteNotice objects onto rows of the SITE_ROOM SQLite table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, loads, refreshes or updates entities. createTable
 * builds the table plus a unique index, and dropTable removes the table. bindValues fills
 * statement slots 1 to 7, and both readEntity forms read the same seven columns from a cursor
 * offset. Column order in createTable, the Properties ordinals and these indexes must therefore
 * change together.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteNotice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SiteRoomDao extends AbstractDao<SiteNotice, Long> {

    public static final String TABLENAME = "SITE_ROOM";

    /**
     * Properties of entity SiteNotice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions used when binding and reading; only this
         * property is the key, and its property name is "id" although the entity's accessors are
         * getRowId and setRowId.
         */
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property chatRoomId = new Property(2, String.class, "chatRoomId", false, "CHAT_ROOM_ID");
        public final static Property roomType = new Property(3, int.class, "roomType", false, "ROOM_TYPE");
        public final static Property msgId = new Property(4, String.class, "msgId", false, "MSG_ID");
        public final static Property unreadNum = new Property(5, int.class, "unreadNum", false, "UNREAD_NUM");
        public final static Property latestTime = new Property(6, long.class, "latestTime", false, "LATEST_TIME");
    }


    public SiteRoomDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the index too, so with ifNotExists false a second call fails
        // once the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_ROOM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"CHAT_ROOM_ID\" TEXT NOT NULL ," + // 2: chatRoomId
                "\"ROOM_TYPE\" INTEGER NOT NULL ," + // 3: roomType
                "\"MSG_ID\" TEXT," + // 4: msgId
                "\"UNREAD_NUM\" INTEGER NOT NULL ," + // 5: unreadNum
                "\"LATEST_TIME\" INTEGER NOT NULL );"); // 6: latestTime
        // Allows one row per SITE_ID and CHAT_ROOM_ID pair: inserting siteId 3 with the same
        // CHAT_ROOM_ID text twice violates the constraint on the second insert.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_ROOM_SITE_ID_CHAT_ROOM_ID_DESC ON \"SITE_ROOM\"" +
                " (\"SITE_ID\" ASC,\"CHAT_ROOM_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_ROOM\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteNotice entity) {
        // Bindings stay on a reused statement, so clearing first makes every slot skipped below
        // NULL rather than a value left over from an earlier entity.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        // A null key leaves slot 1 NULL, so AUTOINCREMENT picks the _id on insert.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        // The title goes into CHAT_ROOM_ID; notice type, content, status and create time then go
        // into ROOM_TYPE, MSG_ID, UNREAD_NUM and LATEST_TIME. Title must be non-null, because
        // bindString rejects null and the column is NOT NULL.
        stmt.bindString(3, entity.getTitle());
        stmt.bindLong(4, entity.getNoticeType());

        String msgId = entity.getContent();
        // Apart from the key, MSG_ID is the only nullable column, so content is the only field
        // checked here.
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteNotice entity) {
        // Same binding for the platform statement type; keep it identical to the version above.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindLong(4, entity.getNoticeType());

        String msgId = entity.getContent();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of _id; NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SiteNotice readEntity(Cursor cursor, int offset) {
        // Only the nullable columns 0 and 4 are tested with isNull; the others are read directly
        // because the schema forbids NULL in them.
        SiteNotice entity = new SiteNotice(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
                cursor.getLong(offset + 1), // siteId
                cursor.getString(offset + 2), // chatRoomId
                cursor.getInt(offset + 3), // roomType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgId
                cursor.getInt(offset + 5), // unreadNum
                cursor.getLong(offset + 6) // latestTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SiteNotice entity, int offset) {
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setNoticeType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SiteNotice entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so it aliases the SQLite row id passed in; storing it
        // lets later updates and deletes find this row.
        entity.setRowId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SiteNotice entity) {
        if (entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteNotice entity) {
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the new key back through updateKeyAfterInsert
        // after an insert.
        return true;
    }

}
