/*
 * Persists SitePlugin objects in the SITE_PLUGIN table through greenDAO. createTable and dropTable
 * manage the schema, and bindValues copies the twelve fields into a compiled statement by
 * position. readKey and readEntity rebuild objects from cursor rows at the same positions. Each
 * field's position is shared by its Property ordinal, the column order in CREATE TABLE, the bind
 * index minus one and the cursor offset, so all four change together. Four text columns and id are
 * nullable; the boolean is stored as an INTEGER 1 or 0. SQLite assigns the id when it is null, and
 * updateKeyAfterInsert writes it back.
 */
package com.pelravan.zaly.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelravan.zaly.db.model.SitePlugin;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SITE_PLUGIN".
*/
public class SitePluginDao extends AbstractDao<SitePlugin, Long> {
    public static final String TABLENAME = "SITE_PLUGIN";

    /**
     * Properties of entity SitePlugin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; each later ordinal is both the cursor offset and the
         * bind index minus one.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property siteId = new Property(1, Long.class, "siteId", false, "SITE_ID");
        public final static Property usageTypes = new Property(2, int.class, "usageTypes", false, "USAGE_TYPES");
        public final static Property pluginId = new Property(3, int.class, "pluginId", false, "PLUGIN_ID");
        public final static Property pluginName = new Property(4, String.class, "pluginName", false, "PLUGIN_NAME");
        public final static Property pluginLogo = new Property(5, String.class, "pluginLogo", false, "PLUGIN_LOGO");
        public final static Property pluginOrder = new Property(6, int.class, "pluginOrder", false, "PLUGIN_ORDER");
        public final static Property landingPageUrl = new Property(7, String.class, "landingPageUrl", false, "LANDING_PAGE_URL");
        /**
         * Kept in an INTEGER column as 1 for true and 0 for false, because SQLite has no separate
         * boolean type.
         */
        public final static Property landingPageWithProxy = new Property(8, boolean.class, "landingPageWithProxy", false, "LANDING_PAGE_WITH_PROXY");
        public final static Property loadingType = new Property(9, int.class, "loadingType", false, "LOADING_TYPE");
        public final static Property permissionType = new Property(10, int.class, "permissionType", false, "PERMISSION_TYPE");
        public final static Property userSessionId = new Property(11, String.class, "userSessionId", false, "USER_SESSION_ID");
    }


    public SitePluginDao(DaoConfig config, SiteDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by both statements below, so with ifNotExists the table and its index are each
        // left alone when they already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_PLUGIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_ID\" INTEGER NOT NULL ," + // 1: siteId
                "\"USAGE_TYPES\" INTEGER NOT NULL ," + // 2: usageTypes
                "\"PLUGIN_ID\" INTEGER NOT NULL ," + // 3: pluginId
                "\"PLUGIN_NAME\" TEXT," + // 4: pluginName
                "\"PLUGIN_LOGO\" TEXT," + // 5: pluginLogo
                "\"PLUGIN_ORDER\" INTEGER NOT NULL ," + // 6: pluginOrder
                "\"LANDING_PAGE_URL\" TEXT," + // 7: landingPageUrl
                "\"LANDING_PAGE_WITH_PROXY\" INTEGER NOT NULL ," + // 8: landingPageWithProxy
                "\"LOADING_TYPE\" INTEGER NOT NULL ," + // 9: loadingType
                "\"PERMISSION_TYPE\" INTEGER NOT NULL ," + // 10: permissionType
                "\"USER_SESSION_ID\" TEXT);"); // 11: userSessionId
        // A pluginId may repeat across sites or usage types, but each (siteId, usageTypes,
        // pluginId) triple only once: rows (1, 2, 7) and (1, 3, 7) coexist, while a second (1, 2,
        // 7) is rejected. All three columns are NOT NULL, so no row escapes the check through a
        // NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SITE_PLUGIN_SITE_ID_USAGE_TYPES_PLUGIN_ID_DESC ON \"SITE_PLUGIN\"" +
                " (\"SITE_ID\" ASC,\"USAGE_TYPES\" ASC,\"PLUGIN_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_PLUGIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SitePlugin entity) {
        // The compiled statement is reused; clearing resets every parameter to NULL, so an
        // optional text left unbound below cannot carry over from the previous plugin.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, so the AUTOINCREMENT key gives the row a new id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SITE_ID, USAGE_TYPES and PLUGIN_ID form the unique index and are bound without null
        // checks; together they decide whether an insert conflicts with an existing row.
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindLong(3, entity.getUsageTypes());
        stmt.bindLong(4, entity.getPluginId());
 
        // Each optional text (pluginName, pluginLogo, landingPageUrl, userSessionId) is bound only
        // when non-null; otherwise its parameter keeps the NULL set by clearBindings.
        String pluginName = entity.getPluginName();
        if (pluginName != null) {
            stmt.bindString(5, pluginName);
        }
 
        String pluginLogo = entity.getPluginLogo();
        if (pluginLogo != null) {
            stmt.bindString(6, pluginLogo);
        }
        stmt.bindLong(7, entity.getPluginOrder());
 
        String landingPageUrl = entity.getLandingPageUrl();
        if (landingPageUrl != null) {
            stmt.bindString(8, landingPageUrl);
        }
        // true is bound as 1 and false as 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(9, entity.isLandingPageWithProxy() ? 1L: 0L);
        stmt.bindLong(10, entity.getLoadingType());
        stmt.bindLong(11, entity.getPermissionType());
 
        String userSessionId = entity.getUserSessionId();
        if (userSessionId != null) {
            stmt.bindString(12, userSessionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SitePlugin entity) {
        // Same sequence as the DatabaseStatement overload, for the plain Android statement type;
        // both must stay in step with the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSiteId());
        stmt.bindLong(3, entity.getUsageTypes());
        stmt.bindLong(4, entity.getPluginId());
 
        String pluginName = entity.getPluginName();
        if (pluginName != null) {
            stmt.bindString(5, pluginName);
        }
 
        String pluginLogo = entity.getPluginLogo();
        if (pluginLogo != null) {
            stmt.bindString(6, pluginLogo);
        }
        stmt.bindLong(7, entity.getPluginOrder());
 
        String landingPageUrl = entity.getLandingPageUrl();
        if (landingPageUrl != null) {
            stmt.bindString(8, landingPageUrl);
        }
        stmt.bindLong(9, entity.isLandingPageWithProxy() ? 1L: 0L);
        stmt.bindLong(10, entity.getLoadingType());
        stmt.bindLong(11, entity.getPermissionType());
 
        String userSessionId = entity.getUserSessionId();
        if (userSessionId != null) {
            stmt.bindString(12, userSessionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of the entity's range; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SitePlugin readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 0, landingPageWithProxy
        // comes from column 8, where a stored 1 becomes true through getShort(...) != 0, and
        // userSessionId comes from column 11. Only id and the four text columns are null-checked.
        SitePlugin entity = new SitePlugin(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // siteId
            cursor.getInt(offset + 2), // usageTypes
            cursor.getInt(offset + 3), // pluginId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pluginName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pluginLogo
            cursor.getInt(offset + 6), // pluginOrder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // landingPageUrl
            cursor.getShort(offset + 8) != 0, // landingPageWithProxy
            cursor.getInt(offset + 9), // loadingType
            cursor.getInt(offset + 10), // permissionType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // userSessionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SitePlugin entity, int offset) {
        // Refreshes an existing object in place with the same mapping as the constructor call
        // above, including the nonzero-means-true rule for the boolean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteId(cursor.getLong(offset + 1));
        entity.setUsageTypes(cursor.getInt(offset + 2));
        entity.setPluginId(cursor.getInt(offset + 3));
        entity.setPluginName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPluginLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPluginOrder(cursor.getInt(offset + 6));
        entity.setLandingPageUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLandingPageWithProxy(cursor.getShort(offset + 8) != 0);
        entity.setLoadingType(cursor.getInt(offset + 9));
        entity.setPermissionType(cursor.getInt(offset + 10));
        entity.setUserSessionId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SitePlugin entity, long rowId) {
        // Copies the row id SQLite generated on insert into the entity, so the caller's object
        // carries its key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SitePlugin entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SitePlugin entity) {
        // Needs a non-null entity; a non-null id is what greenDAO's save uses to pick update
        // instead of insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into entities through
        // updateKeyAfterInsert.
        return true;
    }
    
}
