/*
 * Defines the schema of nine site-related tables and builds DAO sessions over one database.
 * createAllTables and dropAllTables run each DAO's table statement in a fixed order. OpenHelper
 * calls createAllTables when Android first creates the database file at SCHEMA_VERSION. The
 * constructor registers one DaoConfig per DAO class into the inherited daoConfigMap, and each
 * newSession call hands that map to a SiteDaoSession, which copies the configs for its own use.
 */
package com.pelravan.zaly.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
 */
public class SiteDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base master; a stored database with a lower
     * version makes the helper run its upgrade callback instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 5;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables that already exist are left untouched, so this can be run
        // again on an existing database.
        SiteRoomDao.createTable(db, ifNotExists);
        SiteUserDao.createTable(db, ifNotExists);
        SitePluginDao.createTable(db, ifNotExists);
        SiteUserFriendDao.createTable(db, ifNotExists);
        SiteGroupDao.createTable(db, ifNotExists);
        SiteU2MessageDao.createTable(db, ifNotExists);
        SiteGroupMessageDao.createTable(db, ifNotExists);
        SiteGroupMemberDao.createTable(db, ifNotExists);
        SiteDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        SiteRoomDao.dropTable(db, ifExists);
        SiteUserDao.dropTable(db, ifExists);
        SitePluginDao.dropTable(db, ifExists);
        SiteUserFriendDao.dropTable(db, ifExists);
        SiteGroupDao.dropTable(db, ifExists);
        SiteU2MessageDao.dropTable(db, ifExists);
        SiteGroupMessageDao.dropTable(db, ifExists);
        SiteGroupMemberDao.dropTable(db, ifExists);
        SiteDao.dropTable(db, ifExists);
    }

    /**
     * Abstract, so it is used through a subclass; it fixes the version at SCHEMA_VERSION and
     * creates every table on a fresh database.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a fresh database has no tables yet, so a plain CREATE TABLE is
            // expected to succeed.
            createAllTables(db, false);
        }
    }


    public SiteDaoMaster(SQLiteDatabase db) {
        // Wraps the Android handle in greenDAO's Database interface and delegates to the main
        // constructor.
        this(new StandardDatabase(db));
    }

    public SiteDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SiteRoomDao.class);
        registerDaoClass(SiteUserDao.class);
        registerDaoClass(SitePluginDao.class);
        registerDaoClass(SiteUserFriendDao.class);
        registerDaoClass(SiteGroupDao.class);
        registerDaoClass(SiteU2MessageDao.class);
        registerDaoClass(SiteGroupMessageDao.class);
        registerDaoClass(SiteGroupMemberDao.class);
        registerDaoClass(SiteDao.class);
    }

    @Override
    public SiteDaoSession newSession() {
        // Default sessions cache loaded entities per session, so repeated loads of one key within
        // a session return the same object.
        return new SiteDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public SiteDaoSession newSession(IdentityScopeType type) {
        return new SiteDaoSession(db, type, daoConfigMap);
    }

}
