/*
 * Builds a database file holding the current tables through SiteDaoMaster, inserts one site and
 * one message, stamps the file one schema version lower and closes it. It then opens the same file
 * through SiteOpenHelper and reads both rows back through a new session. The raw handle and the
 * helper are never open at the same time.
 */
package com.pelravan.zaly.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralavex.proto.site.ApiSiteConfig;
import com.pelravan.zaly.db.greendao.SiteDaoMaster;
import com.pelravan.zaly.db.greendao.SiteDaoSession;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteU2Message;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A database of the previous schema version keeps its sites and messages when SiteOpenHelper
 * opens it (its own file, not the app's).
 */
@RunWith(RobolectricTestRunner.class)
public class SiteOpenHelperUpgradeTest {

    @Test
    public void upgradeKeepsSitesAndMessages() {
        Context context = RuntimeEnvironment.getApplication();
        String name = "upgrade-test-database";
        // Opened as a raw SQLiteDatabase so the schema version can be set by hand below.
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        Database old = new StandardDatabase(raw);
        // false asks greenDAO for plain CREATE TABLE without IF NOT EXISTS.
        SiteDaoMaster.createAllTables(old, false);
        SiteDaoSession oldSession = new SiteDaoMaster(old).newSession();
        Site site = new Site(ApiSiteConfig.ApiSiteConfigResponse.newBuilder().setConfig(
                com.bralavex.proto.core.Site.PublicSiteConfig.newBuilder().setName("s")
                        .setSiteIdPubkBase64("pubk").setServerAddressForApi("http://127.0.0.1:8080")).build());
        site.setSiteUserId("me");
        // Rows go in through this session's DAOs, so the app's own database is untouched.
        oldSession.getSiteDao().insert(site);
        oldSession.getU2MessageDao().insert(SiteU2Message.create(site, "bob", "m1", 2));
        // One below the current version, so SiteOpenHelper sees an older file: with a
        // SCHEMA_VERSION of 5 the file would say 4.
        raw.setVersion(SiteDaoMaster.SCHEMA_VERSION - 1);
        // Closed so the helper opens the file itself.
        raw.close();

        SiteOpenHelper helper = new SiteOpenHelper(context, name, null);
        // getWritableDb is the call that opens the file, and with it runs the helper's version
        // handling.
        SiteDaoSession session = new SiteDaoMaster(helper.getWritableDb()).newSession();
        // The file holds one site and one message, so get(0) is the row inserted above.
        assertEquals("me", session.getSiteDao().loadAll().get(0).getSiteUserId());
        assertEquals("m1", session.getU2MessageDao().loadAll().get(0).getMsgId());
        helper.close();
    }
}
