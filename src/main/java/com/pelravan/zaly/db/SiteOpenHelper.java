/*
 * Opens the site database with the generated greenDAO schema. onCreate leaves table creation to
 * the generated master. onUpgrade ignores the old and new version numbers and always hands the
 * same nine site dao tables to MigrationHelper, whose listener creates and drops every table
 * through SiteDaoMaster.
 */
package com.pelravan.zaly.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelravan.zaly.db.greendao.SiteDao;
import com.pelravan.zaly.db.greendao.SiteDaoMaster;
import com.pelravan.zaly.db.greendao.SiteGroupDao;
import com.pelravan.zaly.db.greendao.SiteGroupMemberDao;
import com.pelravan.zaly.db.greendao.SiteGroupMessageDao;
import com.pelravan.zaly.db.greendao.SitePluginDao;
import com.pelravan.zaly.db.greendao.SiteRoomDao;
import com.pelravan.zaly.db.greendao.SiteU2MessageDao;
import com.pelravan.zaly.db.greendao.SiteUserDao;
import com.pelravan.zaly.db.greendao.SiteUserFriendDao;

import org.greenrobot.greendao.database.Database;

public class SiteOpenHelper extends SiteDaoMaster.OpenHelper {
    public SiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        // Creates all tables through the generated master's helper.
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // migrate existing tables, recreating them through the dao master
        com.github.yuweiguocn.library.greendao.MigrationHelper.migrate(db, new com.github.yuweiguocn.library.greendao.MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Passes ifNotExists through, so when it is set, creating tables that already
                // exist does not fail.
                SiteDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Counterpart of the create step; when ifExists is set, tables that are missing
                // are skipped.
                SiteDaoMaster.dropAllTables(db, ifExists);
            }
        }, SiteDao.class,
                SiteGroupDao.class,
                SiteGroupMemberDao.class,
                SiteGroupMessageDao.class,
                SitePluginDao.class,
                SiteRoomDao.class,
                SiteU2MessageDao.class,
                SiteUserDao.class,
                SiteUserFriendDao.class);
    }
}
