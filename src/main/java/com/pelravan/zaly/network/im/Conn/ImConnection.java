/*
 * Holds one site's IM link. On authenticate it builds a transport for the site's protocol,
 * attaches a message receiver and an error listener, connects, sends an im.cts.auth request and,
 * if that succeeds, starts a heartbeat. Transport errors reach the inner listener, which resets
 * the auth state and asks for a reconnect. Reconnects are limited by the time of the last auth
 * attempt and by a try-lock. The transport, heartbeat and auth fields are shared by these paths
 * and by callers that send through the connection. So send, sendAndWait and checkAlive need an
 * earlier authenticate that got as far as creating the transport.
 */
package com.pelravan.zaly.network.im.Conn;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.bean.IErrorCode;
import com.pelravan.zaly.bean.state.GroupEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;
import com.pelravan.zaly.network.connection.ConnectionCallback;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.zaly.network.connection.zaly.ZalyTransport;
import com.pelravan.zaly.network.error.NetError;
import com.pelravan.zaly.network.http.HttpConnection;
import com.pelravan.zaly.network.im.ImMessageReceiver;
import com.pelravan.zaly.network.im.ImMessageSender;
import com.pelravan.zaly.network.websocket.WebSocketConnection;
import com.bralavex.proto.site.ImCtsAuth;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ImConnection {
    private static final String logTag = "ImConnection";
    /**
     * Set to DOING when an auth request starts and SUCCESS when it succeeds. Set to NONE on an
     * auth exception or a transport error. A failed auth that throws nothing leaves it at DOING.
     */
    private AuthStatus authStatus;
    /**
     * Start time of the latest auth attempt, in epoch milliseconds. reconnect skips connecting
     * within 2000 ms of it.
     */
    private long lastAuthTime;
    /**
     * Kept from the last connect so that reconnect can authenticate again with the same session.
     */
    private String sessionId;
    /**
     * Heartbeat bound to the current transport. createSyncer replaces it and close stops it.
     */
    private HeartBeat syncer;
    private ConnTarget site;
    private Lock reconnectLock;
    private ImMessageReceiver messageReceiver;
    private boolean persistent;
    private SyncState syncState;
    /**
     * Replaced on each connect by a new instance for the site's protocol. It stays null until a
     * first connect reaches that point.
     */
    private Connectable transport;
    private ErrorListener errorListener;

    public ImConnection(ConnTarget site) {
        this.reconnectLock = new ReentrantLock();
        this.authStatus = AuthStatus.NONE;
        this.persistent = true;

        this.site = site;
        // HTTP sites are marked non-persistent, and this flag is passed to every heartbeat start.
        if (ServerProtocol.HTTP == site.getProtocol()) {
            this.persistent = false;
        }
        this.syncState = new SyncState();
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    public synchronized Connectable getTransport() {
        return this.transport;
    }

    /**
     * Runs the whole connect-and-auth sequence synchronously on the calling thread and returns the
     * auth result.
     */
    public IErrorCode authenticate(String sessionId) {
        return connect(sessionId);
    }

    private IErrorCode connect(String sessionId) {
        try {
            this.sessionId = sessionId;
            // Without an address nothing is built, and the call ends with IM_AUTH_ERROR, as it
            // does for any exception during setup.
            if (this.site.getAddress() != null) {
                if (this.site.getProtocol() == ServerProtocol.HTTP) {
                    this.transport = new HttpConnection(this.site);
                }
                if (this.site.getProtocol() == ServerProtocol.Zaly) {
                    this.transport = new ZalyTransport(this.site);
                }
                if (this.site.getProtocol() == ServerProtocol.Websocket) {
                    this.transport = new WebSocketConnection(this.site);
                }
                // The receiver and listener are attached before transport connect is called, so
                // the transport has both callbacks from the start.
                this.messageReceiver = new ImMessageReceiver(this.site, this);
                this.transport.setMessageCallback(this.messageReceiver);
                this.errorListener = new ErrorListener(this.site);
                this.transport.setConnectionCallback(this.errorListener);
                this.transport.connect();
                // Auth runs over the transport that was just connected. Only a successful reply
                // starts the heartbeat.
                IErrorCode authRes = doAuth(this.transport, sessionId);
                if (authRes.isSuccess()) {
                    createSyncer();
                }
                return authRes;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }

        return NetError.IM_AUTH_ERROR;
    }

    private void reconnect() {
        // tryLock makes a concurrent caller return at once instead of queueing a second reconnect.
        if (this.reconnectLock.tryLock()) {
            try {
                long elapsedTime = System.currentTimeMillis() - this.lastAuthTime;

                DuckLogReporter.report(site.getAddress(), "ready to reConnect " + 2000 + " ms after");
                // When no auth is under way or done, nothing is reconnected.
                if (this.authStatus == AuthStatus.NONE) {
                    return;
                } else {
                    // Connects again only when more than 2000 ms have passed since the last auth
                    // attempt. For example, an attempt 1500 ms ago skips connect and goes straight
                    // to the 2 s sleep.
                    if (elapsedTime > 2000L) {
                        IErrorCode authRes = connect(this.sessionId);
                        if (authRes.isSuccess()) {
                            return;
                        }
                    }
                    // The sleep happens while the lock is still held, so any other reconnect
                    // request during these 2 s is dropped.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        DuckLog.logException(e);
                    }
                }
            } finally {
                this.reconnectLock.unlock();
            }
        }
    }

    /**
     * Returns false when there is no site or when a shutdown step throws. The entry in the
     * manager's map is not touched here.
     */
    public boolean close() {
        if (this.site == null) {
            return false;
        } else {
            try {
                if (this.transport != null) {
                    this.transport.disconnect();
                }

                if (this.syncer != null) {
                    this.syncer.stop();
                }

                return true;
            } catch (Exception e) {
                DuckLog.logException(e);
                return false;
            }
        }
    }

    /**
     * Hands an inbound packet to the receiver by its action. A null packet, an empty action or an
     * exception from the receiver gives false.
     */
    public boolean handleMessage(ImPacket imPacket) {
        try {
            if (imPacket != null && !org.apache.commons.lang3.StringUtils.isEmpty(imPacket.getAction())) {
                String cmd = imPacket.getAction();
                this.messageReceiver.onMessage(cmd, imPacket);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
            return false;
        }
    }

    /**
     * getSyncer creates a heartbeat first if none exists, so the action is dropped only when no
     * heartbeat can be created.
     */
    public void requestSync(String action) {
        HeartBeat heartBeat = this.getSyncer();
        if (heartBeat != null) {
            heartBeat.onPong(action);
        }

    }

    public void onError(Throwable e) {
        this.errorListener.onError(e);
    }

    /**
     * Requires a transport from an earlier connect. When connected, it makes sure a heartbeat
     * runs: it creates one, restarts a stopped one, or requests a sync if one is already running.
     * When not connected, it only returns false.
     */
    public boolean checkAlive() {
        boolean alive = this.transport.isConnected();
        if (alive) {
            if (this.syncer == null) {
                this.createSyncer();
            } else {
                if (!this.syncer.isAlive()) {
                    this.syncer.start(this.persistent);
                } else {
                    ImMessageSender.syncIm(this.site);
                }
            }
        }

        return alive;
    }

    /**
     * Sends an empty im.cts.auth request and waits for the reply. The reply's error code is the
     * result. A missing reply, or one without an error code, gives IM_AUTH_RESPONSE_NULL.
     */
    private IErrorCode doAuth(Connectable transport, String sessionId) {
        IErrorCode authRes = NetError.IM_AUTH_ERROR;
        try {
            this.authStatus = AuthStatus.DOING;
            this.lastAuthTime = System.currentTimeMillis();
            ImCtsAuth.ImCtsAuthRequest authReq = ImCtsAuth.ImCtsAuthRequest.newBuilder().build();
            ImPacket imReq = ImPacket.create("im.cts.auth", authReq, SiteManager.getSite(this.site.getSiteId()));
            ImPacket res = transport.sendAndWait(imReq);
            if (res != null) {
                if (res.getError() != null) {
                    authRes = res.getError();
                } else {
                    authRes = NetError.IM_AUTH_RESPONSE_NULL;
                }
            } else {
                authRes = NetError.IM_AUTH_RESPONSE_NULL;
            }
            if (authRes != null) {
                if (authRes.isSuccess()) {
                    this.authStatus = AuthStatus.SUCCESS;
                } else {
                    // A session error posts a GroupEvent with code 4 carrying the site id, but
                    // only while DuckActivity.siteConfigAllowed is set.
                    if ("error.session".equals(authRes.getCode())) {
                        if (DuckActivity.siteConfigAllowed) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("key_site_id", this.site.getSiteId());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new GroupEvent(4, bundle));
                        }
                    }
                }
            } else {
                this.authStatus = AuthStatus.NONE;
            }
        } catch (Exception e) {
            // On an exception the result keeps its last value, which is IM_AUTH_ERROR if no reply
            // was read.
            DuckLog.logException(e);
            this.authStatus = AuthStatus.NONE;
        }

        return authRes;
    }

    private void createSyncer() {
        try {
            // The previous heartbeat is stopped before its replacement starts.
            if (this.syncer != null) {
                this.syncer.stop();
            }

            // The transport's hash code ties the heartbeat to this transport instance. A null
            // transport throws here, and the stopped old heartbeat stays in place.
            int id = this.transport.hashCode();
            this.syncer = new HeartBeat(this.site, id);
            this.syncer.start(this.persistent);
        } catch (Exception e) {
            DuckLog.logException(e);
        }

    }

    public HeartBeat getSyncer() {
        if (this.syncer != null) {
            return this.syncer;
        } else {
            this.createSyncer();
            return this.syncer;
        }
    }

    /**
     * Fire-and-forget through the current transport; it needs an earlier connect.
     */
    public void send(ImPacket request) {
        this.transport.sendAsync(request);
    }

    public ImPacket sendAndWait(ImPacket request) {
        return this.transport.sendAndWait(request);
    }

    /**
     * Clears the sync flag and the pending count only.
     */
    public void resetSync() {
        this.syncState.reset();
    }

    /**
     * Attached to each new transport. Any transport error clears the auth status before reconnect
     * is called.
     */
    private class ErrorListener implements ConnectionCallback {
        private ConnTarget site;

        public ErrorListener(ConnTarget site) {
            this.site = site;
        }

        @Override
        public void onError(Throwable e) {
            if (e != null) {
                e.printStackTrace();
            }

            ImConnection.this.authStatus = AuthStatus.NONE;
            ImConnection.this.reconnect();
        }
    }

    /**
     * Sync bookkeeping. reset returns the flag and the count to the values the constructor gives
     * them.
     */
    private class SyncState {
        private String tag;
        private boolean syncing;
        private Lock syncLock;
        private Condition syncDone;
        private int pendingCount;

        SyncState() {
            this.tag = "im.cts.sync";
            this.syncing = false;
            this.syncLock = new ReentrantLock();
            this.syncDone = this.syncLock.newCondition();
            this.pendingCount = 0;
        }

        public void reset() {
            DuckLogReporter.report(this.tag, "im end sync");
            this.syncing = false;
            pendingCount = 0;
        }
    }
}
