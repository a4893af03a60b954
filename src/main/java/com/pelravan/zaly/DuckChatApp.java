package com.pelravan.zaly;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.text.emoji.EmojiCompat;
import android.support.text.emoji.bundled.BundledEmojiCompatConfig;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.printer.LogPrinter;
import com.pelravan.zaly.basic.friendsync.FriendSync;
import com.pelravan.zaly.db.SiteOpenHelper;
import com.pelravan.zaly.db.greendao.SiteDaoMaster;
import com.pelravan.zaly.db.greendao.SiteDaoSession;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.push.PushManager;
import com.pelravan.zaly.service.DuckProxyService;
import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Application entry point. It keeps a static handle to itself and owns the greenDAO session and
 * the per-site preferences.
 */
public class DuckChatApp extends Application {
    public static String TAG = "DuckChatApp";
    public static DuckChatApp instance;
    private SiteDaoSession daoSession;

    @Override
    public void onCreate() {
        // Set instance before anything else so getInstance() already works for code called during
        // startup. Utils.init must precede every blankj helper below, including the SPUtils read
        // in getCurrentSiteId.
        super.onCreate();
        instance = this;
        Utils.init(this);
        initDeviceKey();
        initEmoji();
        initBugly();
        initDatabase();
        PushManager.initByVendor(this);
        com.maning.librarycrashmonitor.MCrashMonitor.init(this,false,new com.maning.librarycrashmonitor.listener.CrashCallBack(){
            @Override
            public void onCrash(File file) {
            }
        });
        DuckLog.addPrinter(new LogPrinter());
        // getDaoSession() is null here if initDatabase failed, because its exception is only
        // logged.
        FriendSync.syncFriends(getCurrentSiteId());
        startProxyService();
    }

    private void initBugly() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Bugly.setAppChannel(getApplicationContext(), isOemModel() ? "OEM" : "OFFICIAL");
        Beta.autoInit = !isOemModel();
        Beta.autoCheckUpgrade = !isOemModel();
    }

    /**
     * The device key pair, made once and kept: PKCS#8 private and X.509 public key, base64 in PEM
     * armour, as KeyUtils reads them. Sites and the platform get the public key (devicePubkPem).
     */
    private void initDeviceKey() {
        if (!getPrivateKey().isEmpty()) {
            return;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            setPrivateKey("-----BEGIN PRIVATE KEY-----\n" + Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT) + "-----END PRIVATE KEY-----");
            setPublicKey("-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----");
        } catch (Exception e) {
            DuckLog.error(e);
        }
    }

    private void initEmoji() {
        EmojiCompat.Config config = new BundledEmojiCompatConfig(this);
        EmojiCompat.init(config);
    }

    public void startProxyService() {
        // From Android O on, a background app must start the service as a foreground service. The
        // service then has to call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, new Intent(this, DuckProxyService.class));
        } else {
            startService(new Intent(this, DuckProxyService.class));
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run before any class from a secondary dex is loaded, which is why it sits here
        // ahead of onCreate.
        MultiDex.install(this);
    }

    public static DuckChatApp getInstance() {
        return instance;
    }


    private void initDatabase() {
        try {
            SiteOpenHelper openHelper =
                    new SiteOpenHelper(this, "duckchat-database", null);

            //通过 OpenHelper 拿到操作数据库的权限
            SQLiteDatabase db = openHelper.getWritableDatabase();

            //通过权限把 db 放在映射大管家中，大管家就管理着它，其他人通过大管家就可以拿到 db 了
            SiteDaoMaster siteDaoMaster = new SiteDaoMaster(db);
            daoSession = siteDaoMaster.newSession();
            //在 QueryBuilder 类中内置两个 Flag 用于控制是否在 Logcat 中打印 Log 信息
            //这里将其置为：false，即不在 Logcat 中打印 SQL 语句
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        } catch (Exception e) {
            DuckLog.error(e);
        }
    }

    public void startImClient() {
        // Starts the IM client on a new thread so the caller is not blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImFacade.start();
            }
        }).start();

    }

    /**
     * Returns 0 when nothing is stored. If reading fails, for example because the key holds
     * another type, the stored value is reset to 0.
     */
    public long getCurrentSiteId() {
        try {
            return SPUtils.getInstance().getLong("key_current_site_id", 0);
        } catch (Exception e) {
            setCurrentSiteId(0);
            return 0;
        }
    }

    public void setCurrentSiteId(long siteId) {
        SPUtils.getInstance().put("key_current_site_id", siteId);
    }

    public String getPublicKey() {
        return SPUtils.getInstance().getString("PUBLIC_KEY").trim();
    }

    public void setPublicKey(String publicKey) {
        SPUtils.getInstance().put("PUBLIC_KEY", publicKey);
    }

    public String getPrivateKey() {
        return SPUtils.getInstance().getString("PRIMARY_KEY").trim();
    }

    public void setPrivateKey(String privateKey) {
        SPUtils.getInstance().put("PRIMARY_KEY", privateKey);
    }

    public SiteDaoSession getDaoSession() {
        return daoSession;
    }

    public void setSiteConnectionState(long siteId, int state) {
        CacheMemoryUtils.getInstance().put(String.valueOf(siteId), state);
    }

    public int getSiteConnectionState(long siteId) {
        return CacheMemoryUtils.getInstance().get(String.valueOf(siteId), 103);
    }

    /**
     * The count is stored as a string in the memory-plus-disk cache. A negative stored value is
     * rewritten as 0 when read.
     */
    public int getNewFriendBubble(long siteId) {
        int num = Integer.parseInt(CacheDoubleUtils.getInstance().getString("new_friend_bubble_" + siteId, "0"));
        if (num < 0) {
            setNewFriendBubble(0, siteId);
            num = 0;
        }
        return num;
    }

    public void setNewFriendBubble(int num, long siteId) {
        CacheDoubleUtils.getInstance().put("new_friend_bubble_" + siteId, String.valueOf(num));
    }

    public void incrementNewFriendBubble(long siteId) {
        int num = getNewFriendBubble(siteId);
        CacheDoubleUtils.getInstance().put("new_friend_bubble_" + siteId, String.valueOf(num + 1));
    }

    /**
     * Floors at 0, so decrementing an empty bubble leaves 0.
     */
    public void decrementNewFriendBubble(long siteId) {
        int num = getNewFriendBubble(siteId) - 1;
        if (num < 0) {
            num = 0;
        }
        CacheDoubleUtils.getInstance().put("new_friend_bubble_" + siteId, String.valueOf(num));
    }

    private int proxyPort = -1;

    /**
     * Picks a port lazily in [40000, 50000) and keeps it for the process lifetime. Math.random()
     * is below 1, so the highest value is 49999.
     */
    public int getProxyPort() {
        if (proxyPort == -1) {
            proxyPort = (int) (40000 + (Math.random() * 10000));
        }
        AppLog.log(String.valueOf(proxyPort));
        return proxyPort;
    }

    /**
     * Replaces the port. URLs already built from the old one by FormatUtils keep pointing at it.
     */
    public int regenerateProxyPort() {
        proxyPort = (int) (40000 + (Math.random() * 10000));
        AppLog.log(String.valueOf(proxyPort));
        return proxyPort;
    }

    public int getAudioPlayType() {
        return SPUtils.getInstance().getInt("audio_play_type", 1);
    }

    public void resetAudioPlayType() {
        SPUtils.getInstance().put("audio_play_type", 1);
    }

    public void setAudioPlayTypeSecondary() {
        SPUtils.getInstance().put("audio_play_type", 3);
    }

    public void setNoResponsibility(boolean noResponsibility) {
        SPUtils.getInstance().put("app_no_responsibility", noResponsibility);
    }


    public boolean isNoResponsibility() {
        return SPUtils.getInstance().getBoolean("app_no_responsibility", false);
    }

    /**
     * Compared case-insensitively against the app_model string resource.
     */
    public boolean isOemModel() {
        return "OEM".equalsIgnoreCase(getString(R.string.app_model));
    }
}
