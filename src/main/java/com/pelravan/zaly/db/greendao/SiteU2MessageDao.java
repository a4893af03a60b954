/*
 * Maps SiteU2Message objects onto rows of the SITE_U2_MESSAGE SQLite table for greenDAO's
 * AbstractDao, which calls these hooks on insert, load, refresh and update. createTable makes the
 * fourteen-column table and a unique index on site and message id, and dropTable removes the
 * table. bindValues writes each field into statement slot ordinal plus one. The two readEntity
 * methods read the columns back from a cursor offset in the same order, so the schema, the
 * Properties ordinals and these indexes must be edited together. The generated _id is copied onto
 * the entity after insert by updateKeyAfterInsert.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteU2Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * SiteU2MessageDao store SiteU2Message info into database table
 */
public class SiteU2MessageDao extends AbstractDao<SiteU2Message, Long> {

    /**
     * Must equal the quoted table name in the SQL below, which is written out rather than built
     * from this constant.
     */
    public static final String TABLENAME = "SITE_U2_MESSAGE";

    /**
     * Properties of entity SiteU2Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 are the column positions for binding and cursor reads; only rowId is
         * the key, under the property name "id".
         */
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property msgId = new Property(2, String.class, "msgId", false, "MSG_ID");
        public final static Property fromUserId = new Property(3, String.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property toUserId = new Property(4, String.class, "toUserId", false, "TO_USER_ID");
        public final static Property chatRoomId = new Property(5, String.class, "chatRoomId", false, "CHAT_ROOM_ID");
        public final static Property toDeviceId = new Property(6, String.class, "toDeviceId", false, "TO_DEVICE_ID");
        public final static Property content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property msgType = new Property(8, int.class, "msgType", false, "MSG_TYPE");
        public final static Property msgStatus = new Property(9, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property sendMsgTime = new Property(10, long.class, "sendMsgTime", false, "SEND_MSG_TIME");
        public final static Property serverMsgTime = new Property(11, long.class, "serverMsgTime", false, "SERVER_MSG_TIME");
        public final static Property receiveMsgTime = new Property(12, long.class, "receiveMsgTime", false, "RECEIVE_MSG_TIME");
        public final static Property pointer = new Property(13, long.class, "pointer", false, "POINTER");
    }


    public SiteU2MessageDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is reused for the index, so calling with false on an existing schema fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_U2_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"MSG_ID\" TEXT NOT NULL ," + // 2: msgId
                "\"FROM_USER_ID\" TEXT NOT NULL ," + // 3: fromUserId
                "\"TO_USER_ID\" TEXT NOT NULL ," + // 4: toUserId
                "\"CHAT_ROOM_ID\" TEXT NOT NULL ," + // 5: chatRoomId
                "\"TO_DEVICE_ID\" TEXT," + // 6: toDeviceId
                "\"CONTENT\" TEXT," + // 7: content
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 8: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 9: msgStatus
                "\"SEND_MSG_TIME\" INTEGER NOT NULL ," + // 10: sendMsgTime
                "\"SERVER_MSG_TIME\" INTEGER NOT NULL ," + // 11: serverMsgTime
                "\"RECEIVE_MSG_TIME\" INTEGER NOT NULL ," + // 12: receiveMsgTime
                "\"POINTER\" INTEGER NOT NULL );"); // 13: pointer
        // Allows one row per SITE_ID and MSG_ID pair: storing a message with siteId 3 and an msgId
        // already saved for site 3 violates the constraint, while the same msgId under siteId 4 is
        // accepted.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_U2_MESSAGE_SITE_ID_MSG_ID_DESC" +
                " ON \"SITE_U2_MESSAGE\" (\"SITE_ID\" ASC,\"MSG_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_U2_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritDoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteU2Message entity) {
        // Cleared first because a reused statement keeps old bindings; without this, a null
        // toDeviceId or content would inherit the previous message's value instead of NULL.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        // A null key leaves slot 1 NULL so AUTOINCREMENT assigns the _id on insert.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        // msgId, fromUserId, toUserId and chatRoomId are bound unchecked: each must be non-null,
        // since bindString rejects null and these columns are NOT NULL.
        stmt.bindString(3, entity.getMsgId());
        stmt.bindString(4, entity.getFromUserId());
        stmt.bindString(5, entity.getToUserId());
        stmt.bindString(6, entity.getChatRoomId());

        // TO_DEVICE_ID and CONTENT are the two nullable data columns; a null leaves its slot NULL
        // after clearBindings.
        String toDeviceId = entity.getToDeviceId();
        if (toDeviceId != null) {
            stmt.bindString(7, toDeviceId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        // Type and status go into INTEGER columns; the three times and the pointer are bound as
        // 64-bit values, so no range is lost.
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getMsgStatus());
        stmt.bindLong(11, entity.getSendMsgTime());
        stmt.bindLong(12, entity.getServerMsgTime());
        stmt.bindLong(13, entity.getReceiveMsgTime());
        stmt.bindLong(14, entity.getPointer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteU2Message entity) {
        // Same binding for the platform statement type; any change must be made to both versions.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getMsgId());
        stmt.bindString(4, entity.getFromUserId());
        stmt.bindString(5, entity.getToUserId());
        stmt.bindString(6, entity.getChatRoomId());

        String toDeviceId = entity.getToDeviceId();
        if (toDeviceId != null) {
            stmt.bindString(7, toDeviceId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getMsgStatus());
        stmt.bindLong(11, entity.getSendMsgTime());
        stmt.bindLong(12, entity.getServerMsgTime());
        stmt.bindLong(13, entity.getReceiveMsgTime());
        stmt.bindLong(14, entity.getPointer());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at _id in the cursor; NULL yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritDoc
     */
    @Override
    public SiteU2Message readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor order. Columns 0, 6 and 7 may be NULL and are tested
        // with isNull; the NOT NULL columns are read directly, so a text column reads back as a
        // string and never null.
        SiteU2Message entity = new SiteU2Message(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
                cursor.getLong(offset + 1), // siteId
                cursor.getString(offset + 2), // msgId
                cursor.getString(offset + 3), // fromUserId
                cursor.getString(offset + 4), // toUserId
                cursor.getString(offset + 5), // chatRoomId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toDeviceId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
                cursor.getInt(offset + 8), // msgType
                cursor.getInt(offset + 9), // msgStatus
                cursor.getLong(offset + 10), // sendMsgTime
                cursor.getLong(offset + 11), // serverMsgTime
                cursor.getLong(offset + 12), // receiveMsgTime
                cursor.getLong(offset + 13) // pointer
        );
        return entity;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void readEntity(Cursor cursor, SiteU2Message entity, int offset) {
        // Overwrites every field of an existing entity from the same cursor layout, so a refreshed
        // object matches the stored row.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setMsgId(cursor.getString(offset + 2));
        entity.setFromUserId(cursor.getString(offset + 3));
        entity.setToUserId(cursor.getString(offset + 4));
        entity.setChatRoomId(cursor.getString(offset + 5));
        entity.setToDeviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMsgType(cursor.getInt(offset + 8));
        entity.setMsgStatus(cursor.getInt(offset + 9));
        entity.setSendMsgTime(cursor.getLong(offset + 10));
        entity.setServerMsgTime(cursor.getLong(offset + 11));
        entity.setReceiveMsgTime(cursor.getLong(offset + 12));
        entity.setPointer(cursor.getLong(offset + 13));
    }

    /**
     * @inheritDoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SiteU2Message entity, long rowId) {
        // _id aliases the SQLite row id given here; writing it onto the entity lets later updates
        // and deletes target this row.
        entity.setRowId(rowId);
        return rowId;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Long getKey(SiteU2Message entity) {
        // Null-safe: a null entity gives a null key.
        if (entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteU2Message entity) {
        // Needs a non-null entity; true once the row id is set by a load or by
        // updateKeyAfterInsert.
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the new key back through updateKeyAfterInsert
        // after an insert.
        return true;
    }

}
