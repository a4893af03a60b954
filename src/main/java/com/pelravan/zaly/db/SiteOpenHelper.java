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
        super.onCreate(db);
    }

    /**
     * Drops and recreates every site table, as greenDAO's DevOpenHelper does.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        SiteDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
