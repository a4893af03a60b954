/*
 * Maps Site objects to rows of the SQLite table SITE through greenDAO's AbstractDao, which calls
 * the methods here. createTable and dropTable manage the schema, including a unique index over
 * code and user id. When a Site is inserted or updated, bindValues copies its 22 fields into
 * statement parameters. When rows are queried, readEntity rebuilds Site objects from cursor
 * columns, and after an insert updateKeyAfterInsert stores the new row id. Every method depends on
 * one column order: the property with ordinal n is the n-th table column, statement parameter n+1
 * and cursor column offset+n, so a change to one must be made in all.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.Site;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 说明: SITE Dao类
 */
public class SiteDao extends AbstractDao<Site, Long> {

    /**
     * Must equal the quoted table name written into the SQL strings below; changing only this
     * constant leaves createTable, dropTable and the index still using SITE.
     */
    public static final String TABLENAME = "SITE";

    /**
     * Properties of entity Site.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. Only id is flagged as the key, mapped to the _id column. The ordinal must match
         * the column's position in createTable, its parameter index minus one in bindValues, and
         * its offset in readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property code = new Property(1, String.class, "code", false, "CODE");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property logo = new Property(3, String.class, "logo", false, "LOGO");
        public final static Property masters = new Property(4, String.class, "masters", false, "MASTERS");
        public final static Property serverAddressForApi = new Property(5, String.class, "serverAddressForApi", false, "SERVER_ADDRESS_FOR_API");
        public final static Property serverAddressForIm = new Property(6, String.class, "serverAddressForIM", false, "SERVER_ADDRESS_FOR_IM");
        public final static Property enableCreateGroup = new Property(7, boolean.class, "enableCreateGroup", false, "ENABLE_CREATE_GROUP");
        public final static Property enableAddFriend = new Property(8, boolean.class, "enableAddFriend", false, "ENABLE_ADD_FRIEND");
        public final static Property enableTmpChat = new Property(9, boolean.class, "enableTmpChat", false, "ENABLE_TMP_CHAT");
        public final static Property enableInvitationCode = new Property(10, boolean.class, "enableInvitationCode", false, "ENABLE_INVITATION_CODE");
        public final static Property enableRealName = new Property(11, boolean.class, "enableRealName", false, "ENABLE_REAL_NAME");
        public final static Property loginPluginId = new Property(12, int.class, "loginPluginId", false, "LOGIN_PLUGIN_ID");
        public final static Property accountSafePluginId = new Property(13, int.class, "accountSafePluginId", false, "ACCOUNT_SAFE_PLUGIN_ID");
        public final static Property enableWidgetWeb = new Property(14, boolean.class, "enableWidgetWeb", false, "ENABLE_WIDGET_WEB");
        public final static Property idPubkBase64 = new Property(15, String.class, "idPubkBase64", false, "ID_PUBK_BASE64");
        public final static Property isMute = new Property(16, boolean.class, "isMute", false, "IS_MUTE");
        public final static Property userId = new Property(17, String.class, "userId", false, "USER_ID");
        public final static Property sessionId = new Property(18, String.class, "sessionId", false, "SESSION_ID");
        public final static Property status = new Property(19, int.class, "status", false, "STATUS");
        public final static Property updateTime = new Property(20, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property siteVersion = new Property(21, String.class, "siteVersion", false, "SITE_VERSION");
    }


    /**
     * Hands the table metadata and the owning session to AbstractDao, which supplies the
     * statements and cursors passed to the methods below.
     */
    public SiteDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index, so the whole call can be
        // repeated on a database that already has them; with ifNotExists false on an existing
        // table, the first execSQL fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields (booleans, ints, longs) are NOT NULL, because their getters
        // cannot yield null; text columns other than CODE accept NULL, which bindValues produces
        // by leaving a parameter unbound. Booleans are kept as INTEGER 0 or 1. The unique index
        // rejects a second row with the same CODE and USER_ID pair, but SQLite treats NULLs as
        // distinct there, so several rows may share a code while USER_ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SITE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT NOT NULL ," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"LOGO\" TEXT," + // 3: logo
                "\"MASTERS\" TEXT," + // 4: masters
                "\"SERVER_ADDRESS_FOR_API\" TEXT," + // 5: serverAddressForApi
                "\"SERVER_ADDRESS_FOR_IM\" TEXT," + // 6: serverAddressForIm
                "\"ENABLE_CREATE_GROUP\" INTEGER NOT NULL ," + // 7: enableCreateGroup
                "\"ENABLE_ADD_FRIEND\" INTEGER NOT NULL ," + // 8: enableAddFriend
                "\"ENABLE_TMP_CHAT\" INTEGER NOT NULL ," + // 9: enableTmpChat
                "\"ENABLE_INVITATION_CODE\" INTEGER NOT NULL ," + // 10: enableInvitationCode
                "\"ENABLE_REAL_NAME\" INTEGER NOT NULL ," + // 11: enableRealName
                "\"LOGIN_PLUGIN_ID\" INTEGER NOT NULL ," + // 12: loginPluginId
                "\"ACCOUNT_SAFE_PLUGIN_ID\" INTEGER NOT NULL ," + // 13: accountSafePluginId
                "\"ENABLE_WIDGET_WEB\" INTEGER NOT NULL ," + // 14: enableWidgetWeb
                "\"ID_PUBK_BASE64\" TEXT," + // 15: idPubkBase64
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 16: isMute
                "\"USER_ID\" TEXT," + // 17: userId
                "\"SESSION_ID\" TEXT," + // 18: sessionId
                "\"STATUS\" INTEGER NOT NULL ," + // 19: status
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 20: updateTime
                "\"SITE_VERSION\" TEXT);"); // 21: siteVersion
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_CODE_USER_ID_DESC ON \"SITE\"" +
                " (\"CODE\" ASC,\"USER_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its unique index; with ifExists false, dropping
        // a missing table is an error rather than a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Site entity) {
        // A statement keeps its earlier bindings until cleared, so clearing first makes every
        // parameter skipped below NULL instead of a value left from a previous Site.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT _id column assigns the next row
        // id on insert; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check: getCode() must return a non-null string, matching the NOT
        // NULL CODE column.
        stmt.bindString(2, entity.getCode());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        String masters = entity.getMasters();
        if (masters != null) {
            stmt.bindString(5, masters);
        }

        String serverAddressForApi = entity.getServerAddressForApi();
        if (serverAddressForApi != null) {
            stmt.bindString(6, serverAddressForApi);
        }

        String serverAddressForIm = entity.getServerAddressForIM();
        if (serverAddressForIm != null) {
            stmt.bindString(7, serverAddressForIm);
        }
        // Each boolean is stored as 1 for true and 0 for false, and readEntity turns any nonzero
        // value back into true. Example: enableCreateGroup true binds 1 to parameter 8, and
        // reading column offset+7 later gives 1, so true again.
        stmt.bindLong(8, entity.getEnableCreateGroup() ? 1L : 0L);
        stmt.bindLong(9, entity.getEnableAddFriend() ? 1L : 0L);
        stmt.bindLong(10, entity.getEnableTmpChat() ? 1L : 0L);
        stmt.bindLong(11, entity.getEnableInvitationCode() ? 1L : 0L);
        stmt.bindLong(12, entity.getEnableRealName() ? 1L : 0L);
        // Int and long fields are bound as they are and never skipped, because their columns are
        // NOT NULL.
        stmt.bindLong(13, entity.getLoginPluginId());
        stmt.bindLong(14, entity.getAccountSafePluginId());
        stmt.bindLong(15, entity.getEnableWidgetWeb() ? 1L : 0L);

        String idPubkBase64 = entity.getIdPubkBase64();
        if (idPubkBase64 != null) {
            stmt.bindString(16, idPubkBase64);
        }
        stmt.bindLong(17, entity.getIsMute() ? 1L : 0L);

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(18, userId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(19, sessionId);
        }
        stmt.bindLong(20, entity.getStatus());
        stmt.bindLong(21, entity.getUpdateTime());

        // siteVersion has ordinal 21, the last column, and binds to parameter 22, because
        // parameter numbers are 1-based, one above the ordinal.
        String siteVersion = entity.getSiteVersion();
        if (siteVersion != null) {
            stmt.bindString(22, siteVersion);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Site entity) {
        // Same binding as the DatabaseStatement overload, done for Android's SQLiteStatement. The
        // two must keep identical parameter order and null handling, or rows written through one
        // path would read back differently from the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getCode());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        String masters = entity.getMasters();
        if (masters != null) {
            stmt.bindString(5, masters);
        }

        String serverAddressForApi = entity.getServerAddressForApi();
        if (serverAddressForApi != null) {
            stmt.bindString(6, serverAddressForApi);
        }

        String serverAddressForIm = entity.getServerAddressForIM();
        if (serverAddressForIm != null) {
            stmt.bindString(7, serverAddressForIm);
        }
        stmt.bindLong(8, entity.getEnableCreateGroup() ? 1L : 0L);
        stmt.bindLong(9, entity.getEnableAddFriend() ? 1L : 0L);
        stmt.bindLong(10, entity.getEnableTmpChat() ? 1L : 0L);
        stmt.bindLong(11, entity.getEnableInvitationCode() ? 1L : 0L);
        stmt.bindLong(12, entity.getEnableRealName() ? 1L : 0L);
        stmt.bindLong(13, entity.getLoginPluginId());
        stmt.bindLong(14, entity.getAccountSafePluginId());
        stmt.bindLong(15, entity.getEnableWidgetWeb() ? 1L : 0L);

        String idPubkBase64 = entity.getIdPubkBase64();
        if (idPubkBase64 != null) {
            stmt.bindString(16, idPubkBase64);
        }
        stmt.bindLong(17, entity.getIsMute() ? 1L : 0L);

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(18, userId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(19, sessionId);
        }
        stmt.bindLong(20, entity.getStatus());
        stmt.bindLong(21, entity.getUpdateTime());

        String siteVersion = entity.getSiteVersion();
        if (siteVersion != null) {
            stmt.bindString(22, siteVersion);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at
        // offset+0; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Site readEntity(Cursor cursor, int offset) {
        // Passes all 22 columns to the constructor in ordinal order. Nullable text columns are
        // checked with isNull so NULL becomes null, while NOT NULL columns such as CODE are read
        // directly. Reordering the constructor's parameters without changing this list would
        // silently move values between fields of the same type.
        Site entity = new Site(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // masters
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serverAddressForApi
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serverAddressForIm
                cursor.getShort(offset + 7) != 0, // enableCreateGroup
                cursor.getShort(offset + 8) != 0, // enableAddFriend
                cursor.getShort(offset + 9) != 0, // enableTmpChat
                cursor.getShort(offset + 10) != 0, // enableInvitationCode
                cursor.getShort(offset + 11) != 0, // enableRealName
                cursor.getInt(offset + 12), // loginPluginId
                cursor.getInt(offset + 13), // accountSafePluginId
                cursor.getShort(offset + 14) != 0, // enableWidgetWeb
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // idPubkBase64
                cursor.getShort(offset + 16) != 0, // isMute
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sessionId
                cursor.getInt(offset + 19), // status
                cursor.getLong(offset + 20), // updateTime
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // siteVersion
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Site entity, int offset) {
        // Refills an existing Site instead of creating one, using the same column reads as the
        // constructor form; all 22 setters run, so every field is overwritten, with null wherever
        // a nullable column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMasters(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServerAddressForApi(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServerAddressForIM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEnableCreateGroup(cursor.getShort(offset + 7) != 0);
        entity.setEnableAddFriend(cursor.getShort(offset + 8) != 0);
        entity.setEnableTmpChat(cursor.getShort(offset + 9) != 0);
        entity.setEnableInvitationCode(cursor.getShort(offset + 10) != 0);
        entity.setEnableRealName(cursor.getShort(offset + 11) != 0);
        entity.setLoginPluginId(cursor.getInt(offset + 12));
        entity.setAccountSafePluginId(cursor.getInt(offset + 13));
        entity.setEnableWidgetWeb(cursor.getShort(offset + 14) != 0);
        entity.setIdPubkBase64(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsMute(cursor.getShort(offset + 16) != 0);
        entity.setUserId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSessionId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.getInt(offset + 19));
        entity.setUpdateTime(cursor.getLong(offset + 20));
        entity.setSiteVersion(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Site entity, long rowId) {
        // Runs after an insert with the row id SQLite produced, and storing it on the entity lets
        // later updates and deletes find the row. Example: inserting a Site with a null id into an
        // empty table gives rowId 1, so getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Site entity) {
        // A null entity gives a null key instead of throwing.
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
    public boolean hasKey(Site entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; a Site whose id is null
        // counts as having no key.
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
