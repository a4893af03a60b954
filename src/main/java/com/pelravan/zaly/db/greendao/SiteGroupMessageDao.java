/*
 * Stores SiteGroupMessage objects in the SITE_GROUP_MESSAGE table through greenDAO. createTable
 * and dropTable set up the schema, and bindValues copies the twelve fields into a compiled
 * statement in column order. readKey and readEntity turn cursor rows back into objects. The
 * Property ordinal, the column order in CREATE TABLE, the bind index minus one and the cursor
 * offset all name the same position, so they must change together. Only id and content may be
 * null; every other column is NOT NULL and is bound and read without a null check. SQLite assigns
 * the id when it is left null, and updateKeyAfterInsert copies it back.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SiteGroupMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SITE_GROUP_MESSAGE".
*/
public class SiteGroupMessageDao extends AbstractDao<SiteGroupMessage, Long> {
    public static final String TABLENAME = "SITE_GROUP_MESSAGE";

    /**
     * Properties of entity SiteGroupMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the only key property; ordinal 0 matches _id, the first column created below.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property msgId = new Property(2, String.class, "msgId", false, "MSG_ID");
        public final static Property fromUserId = new Property(3, String.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property groupId = new Property(4, String.class, "groupId", false, "GROUP_ID");
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property msgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property msgStatus = new Property(7, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property sendMsgTime = new Property(8, long.class, "sendMsgTime", false, "SEND_MSG_TIME");
        public final static Property serverMsgTime = new Property(9, long.class, "serverMsgTime", false, "SERVER_MSG_TIME");
        public final static Property receiveMsgTime = new Property(10, long.class, "receiveMsgTime", false, "RECEIVE_MSG_TIME");
        public final static Property pointer = new Property(11, long.class, "pointer", false, "POINTER");
    }


    public SiteGroupMessageDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and the index, so with ifNotExists each is skipped when
        // already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_GROUP_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"MSG_ID\" TEXT NOT NULL UNIQUE ," + // 2: msgId
                "\"FROM_USER_ID\" TEXT NOT NULL ," + // 3: fromUserId
                "\"GROUP_ID\" TEXT NOT NULL ," + // 4: groupId
                "\"CONTENT\" TEXT," + // 5: content
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 6: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 7: msgStatus
                "\"SEND_MSG_TIME\" INTEGER NOT NULL ," + // 8: sendMsgTime
                "\"SERVER_MSG_TIME\" INTEGER NOT NULL ," + // 9: serverMsgTime
                "\"RECEIVE_MSG_TIME\" INTEGER NOT NULL ," + // 10: receiveMsgTime
                "\"POINTER\" INTEGER NOT NULL );"); // 11: pointer
        // MSG_ID is also UNIQUE on its own, so a given msgId can occur only once in the whole
        // table whatever its SITE_ID; a second insert with an existing msgId fails with a
        // constraint error. The index orders rows by SITE_ID, then by MSG_ID descending.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_GROUP_MESSAGE_SITE_ID_MSG_ID_DESC ON \"SITE_GROUP_MESSAGE\"" +
                " (\"SITE_ID\" ASC,\"MSG_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_GROUP_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteGroupMessage entity) {
        // The compiled statement is reused; clearing resets all twelve parameters to NULL, so a
        // content left unbound below cannot keep the previous message's text.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, and the AUTOINCREMENT key supplies a new one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SITE_ID, MSG_ID, FROM_USER_ID and GROUP_ID are NOT NULL and are bound without checks, so
        // siteId, msgId, fromUserId and groupId must all be set before insert or update.
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getMsgId());
        stmt.bindString(4, entity.getFromUserId());
        stmt.bindString(5, entity.getGroupId());
 
        // CONTENT is the one nullable text column: a null content is simply not bound, so the
        // parameter keeps the NULL from clearBindings.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        // Type, status, the three times and pointer are bound as 64-bit integers exactly as the
        // getters return them; readEntity reads them back with getInt for the two int fields and
        // getLong for the rest.
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getMsgStatus());
        stmt.bindLong(9, entity.getSendMsgTime());
        stmt.bindLong(10, entity.getServerMsgTime());
        stmt.bindLong(11, entity.getReceiveMsgTime());
        stmt.bindLong(12, entity.getPointer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteGroupMessage entity) {
        // Mirrors the DatabaseStatement overload for the plain Android statement type; keep the
        // two bind sequences identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindString(3, entity.getMsgId());
        stmt.bindString(4, entity.getFromUserId());
        stmt.bindString(5, entity.getGroupId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getMsgStatus());
        stmt.bindLong(9, entity.getSendMsgTime());
        stmt.bindLong(10, entity.getServerMsgTime());
        stmt.bindLong(11, entity.getReceiveMsgTime());
        stmt.bindLong(12, entity.getPointer());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's range, at offset + 0; a NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SiteGroupMessage readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; with offset 0, msgType comes from column 6 and
        // pointer from column 11. Only id and content are null-checked, matching the two nullable
        // columns.
        SiteGroupMessage entity = new SiteGroupMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // siteId
            cursor.getString(offset + 2), // msgId
            cursor.getString(offset + 3), // fromUserId
            cursor.getString(offset + 4), // groupId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getInt(offset + 6), // msgType
            cursor.getInt(offset + 7), // msgStatus
            cursor.getLong(offset + 8), // sendMsgTime
            cursor.getLong(offset + 9), // serverMsgTime
            cursor.getLong(offset + 10), // receiveMsgTime
            cursor.getLong(offset + 11) // pointer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SiteGroupMessage entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setMsgId(cursor.getString(offset + 2));
        entity.setFromUserId(cursor.getString(offset + 3));
        entity.setGroupId(cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setMsgStatus(cursor.getInt(offset + 7));
        entity.setSendMsgTime(cursor.getLong(offset + 8));
        entity.setServerMsgTime(cursor.getLong(offset + 9));
        entity.setReceiveMsgTime(cursor.getLong(offset + 10));
        entity.setPointer(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SiteGroupMessage entity, long rowId) {
        // Stores the row id SQLite generated on insert in the entity, so the caller's object
        // carries its database key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SiteGroupMessage entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteGroupMessage entity) {
        // Dereferences the entity, so it must be non-null; greenDAO's save uses a present key to
        // choose update over insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into entities, the path
        // through updateKeyAfterInsert.
        return true;
    }
    
}
