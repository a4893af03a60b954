/*
 * Keeps one ImConnection per site id in a shared static map and keeps those connections alive. A
 * background thread runs a check 10 s after each previous check ends. While the device is offline,
 * it closes and drops every connection, polling once a second until the network returns. It then
 * re-checks every stored site and rebuilds any connection that is missing or dead. buildConnection
 * works on a fresh thread, while getConnection builds on the caller's thread when no entry exists.
 * Both build paths hold the class lock, so builds never overlap.
 */
package com.pelravan.zaly.network.im.Conn;

import android.support.annotation.NonNull;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.bean.IErrorCode;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;
import com.pelravan.zaly.network.error.NetError;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.im.ImMessageSender;
import com.pelravan.zaly.util.NetUtils;
import com.pelravan.zaly.util.ServerAddressConverter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ImConnectionManager {
    private static final String logTag = "ImConnectionManager";
    /**
     * Guards checkAll so that overlapping checks skip instead of queueing.
     */
    private static Lock checkLock;
    /**
     * Keyed by site id. Entries are stored even when their authentication failed.
     */
    public static ConcurrentHashMap<Long, ImConnection> connections = new ConcurrentHashMap<>();

    static {
        checkLock = new ReentrantLock();

        // The first run starts immediately. Because the delay is fixed, a long offline wait inside
        // one run postpones the next check.
        Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "im-manager-check-thread");
            }
        }).scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (NetUtils.isNetworkUnavailable()) {
                    releaseWhenOffline(1000);
                }

                checkAll();
                DuckLogReporter.report(logTag, "check im map = " + connections);
            }
        }, 0, 10, TimeUnit.SECONDS);
    }

    private static void fillSiteId(ConnTarget site) {
        // A site id of 0 counts as unset and is looked up from the host. The passed target is
        // changed in place.
        if (site.getSiteId() == 0) {
            long siteId = SiteManager.getSiteIdByHost(site.getHost());
            site.setSiteId(siteId);
        }
    }

    private static String getSessionId(ConnTarget site) {
        Site dbSite = SiteManager.getSite(site.getSiteId());
        // Null when the site is not in the database; authenticate then runs with a null session.
        return dbSite != null ? dbSite.getSessionId() : null;
    }

    /**
     * Blocks until the network is back. Each pass closes and removes every connection, then sleeps
     * delay ms; with 1000, a 5 s outage gives about five passes.
     */
    private static void releaseWhenOffline(int delay) {
        while (true) {
        if (NetUtils.isNetworkAvailable()) {
            DuckLogReporter.report(logTag, "app has net again,back to check");
            return;
        }
        for (long address : connections.keySet()) {
            DuckLogReporter.report(logTag, "release imconnection address=" + address);
            // remove returns null for an entry another thread has already taken, so only a
            // connection removed here is closed.
            ImConnection conn = connections.remove(address);
            if (conn != null) {
                conn.close();
            }
        }
        try {
            DuckLogReporter.report(logTag, "app has no net sleep " + delay + " ms");
            Thread.currentThread().sleep(delay);
        } catch (InterruptedException e) {
            DuckLog.logException(e);
        }
        }
    }

    /**
     * Only the no-network and missing-address checks are answered synchronously. SUCCESS means a
     * build was started on a new thread, not that it connected.
     */
    public static IErrorCode buildConnection(ConnTarget site) {
        if (NetUtils.isNetworkUnavailable()) {
            return NetError.ERROR_NO_NET;
        }

        if (site == null || site.getAddress() == null) {
            DuckLogReporter.reportError("buildImConnection im connection error ,address = " + site);
            return NetError.IM_ADDRESS_NULL;
        }
        fillSiteId(site);

        IErrorCode authRes = NetError.IM_AUTH_ERROR;
        final String address = site.getAddress();
        // connect-> auth-> success-> sync
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                ImConnection conn;

                // Under getConnection's lock: a send meanwhile (the new heartbeat's first ping) waits for
                // this connection rather than building a second one.
                IErrorCode authRes;
                synchronized (ImConnectionManager.class) {
                    conn = connections.get(site.getSiteId());
                    // The caller found no live connection, but a build that ran meanwhile (the 10 s check and a
                    // screen can both ask) may have stored one: it stays, as a send may already hold it.
                    if (conn != null && conn.getTransport() != null && conn.getTransport().isConnected()) {
                        return;
                    }
                    // A dead or half-built entry is removed and closed before its replacement is
                    // created.
                    conn = connections.remove(site.getSiteId());
                    if (conn != null) {
                        conn.close();
                    }
                    conn = new ImConnection(site);
                    authRes = conn.authenticate(getSessionId(site));
                    // The new connection is stored whatever the auth result, so later lookups
                    // reuse it instead of authenticating again.
                    connections.put(site.getSiteId(), conn);
                }

                // && binds tighter than ||. A sync follows a successful auth, and always follows
                // for HTTP sites. It runs after the lock is released.
                if (authRes != null && authRes.isSuccess() || site.getProtocol() == ServerProtocol.HTTP) {
                    ImMessageSender.syncIm(site);
                }
            }
        });
        return NetError.SUCCESS;
    }

    /**
     * 获取im长连接
     *
     * @return 可能为null，需要判空
     */
    public static ImConnection getConnection(ConnTarget site) throws NetException {

        if (NetUtils.isNetworkUnavailable()) {
            throw new NetException(NetError.ERROR_NO_NET);
        } else {
            ImConnection conn = null;

            if (site != null) {
                // Lock-free fast path. It uses the id as given, so a target whose id is still 0 is
                // only resolved on the slow path below.
                if (connections.containsKey(site.getSiteId())) {
                    conn = connections.get(site.getSiteId());
                    if (conn != null) {
                        return conn;
                    }
                }
                fillSiteId(site);

                synchronized (ImConnectionManager.class) {
                    // Checked again under the lock, because a build may have stored an entry since
                    // the fast path.
                    if (connections.get(site.getSiteId()) != null) {
                        return connections.get(site.getSiteId());
                    }
                    conn = new ImConnection(site);
                    IErrorCode authRes = conn.authenticate(getSessionId(site));

                    if (authRes != null && authRes.isSuccess()) {
                        ImMessageSender.syncIm(site);
                        DuckLog.info("get connection by auth success");
                    } else {
                        DuckLog.error("get connection by auth error");
                    }

                    // As in buildConnection, the entry is stored even after a failed auth; the
                    // result is only logged.
                    connections.put(site.getSiteId(), conn);
                }
            }

            // Null only when site is null.
            return conn;
        }
    }

    /**
     * Lookup only; never creates a connection.
     */
    public static ImConnection getExistingConnection(ConnTarget site) {
        return site != null ? connections.get(site.getSiteId()) : null;
    }

    /**
     * Returns true whenever the check ran without an exception, not whether the connection is
     * alive. A rebuild it triggers finishes later.
     */
    public static boolean checkConnection(ConnTarget site) {
        if (site == null) {
            return false;
        }
        try {
            DuckLogReporter.report("check im connection for site=" + site.getAddress());

            ImConnection conn = getExistingConnection(site);
            if (conn != null) {
                boolean alive = conn.checkAlive();
                if (alive) {
                    DuckLogReporter.report(logTag, "check im status success address=" + site);
                } else {
                    buildConnection(site);
                }
            } else {
                buildConnection(site);
            }
            return true;
        } catch (Exception e) {
            DuckLog.logException(e);
            return false;
        }
    }

    /**
     * Loads all sites from the database and checks each in turn. An empty list ends the run early.
     */
    public static void checkAll() {
        if (checkLock.tryLock()) {
            try {
                List<ConnTarget> address = ServerAddressConverter.toServerAddressList(SiteManager.listSitesSafely());
                if (address == null || address.size() == 0) {
                    return;
                }
                for (ConnTarget target : address) {
                    checkConnection(target);
                }
            } finally {
                checkLock.unlock();
            }
        } else {
            DuckLogReporter.report(logTag, "try to check im connection ,but it's locked");
        }
    }

    /**
     * Returns close()'s result. A site without an entry, or a close that throws, gives false.
     */
    public static boolean removeConnection(ConnTarget site) {
        if (site == null) {
            return false;
        } else {
            try {
                return site != null ? connections.remove(site.getSiteId()).close() : false;
            } catch (Exception e) {
                DuckLog.logException(e);
                return false;
            }
        }
    }

    /**
     * Closes each stored connection, then clears the map.
     */
    public static void closeAll() {
        try {
            Iterator<Long> iterator = connections.keySet().iterator();

            while (iterator.hasNext()) {
                long k = iterator.next();
                ImConnection v = connections.get(k);
                v.close();
            }

            connections.clear();
        } catch (Exception e) {
            DuckLog.logException(e);
        }

    }

    /**
     * Hands a received packet to an existing connection's receiver. It returns false when there is
     * no connection and never builds one.
     */
    public static boolean sendMessage(ConnTarget site, ImPacket message) {
        ImConnection conn = getExistingConnection(site);
        if (conn != null) {
            return conn.handleMessage(message);
        } else {
            return false;
        }
    }

    /**
     * Forwards the request only to the heartbeat of a connection that already exists.
     */
    public static void requestSync(ConnTarget site, String action) {
        ImConnection conn = getExistingConnection(site);
        if (conn != null) {
            conn.requestSync(action);
        }
    }
}
