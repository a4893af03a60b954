/*
 * Connects to one Site and hands out the API objects that use that connection. create turns the
 * site's host and port into a ConnTarget. The private constructor then picks an HTTP, WebSocket or
 * Zaly transport from the target's protocol and registers this object for that transport's message
 * and error callbacks. Every getter builds a new API object over the same transport and Site. A
 * missing or unsupported protocol leaves the transport null, and each getter turns any constructor
 * failure into a logged null result.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.zaly.network.connection.ConnectionCallback;
import com.pelravan.zaly.network.connection.MessageCallback;
import com.pelravan.zaly.network.http.HttpConnection;
import com.pelravan.zaly.network.websocket.WebSocketConnection;
import com.pelravan.zaly.network.connection.zaly.ZalyTransport;

/**
 * 用来链接site，并且创建请求网络的各个接口
 */
public class SiteClient implements ConnectionCallback, MessageCallback {
    private final String TAG = SiteClient.class.getSimpleName();
    private Site site;
    private Connectable transport;

    private SiteClient(ConnTarget connTarget, Site site) {
        this.site = site;
        // With no target or no protocol, the site is still kept but no transport is created or
        // registered. getFileApi and getFriendApi then return null, because their constructors
        // call connect.
        if (connTarget == null || connTarget.getProtocol() == null) {
            return;
        }

        switch (connTarget.getProtocol()) {
            case HTTP:
                transport = new HttpConnection(connTarget);
                break;
            case Websocket:
                transport = new WebSocketConnection(connTarget);
                break;
            case Zaly:
                transport = new ZalyTransport(connTarget);
                break;
            default:
                DuckLog.logMessage("unsupport server protocol = " + connTarget.getProtocol());
                break;
        }

        // Callbacks are attached only when a transport was built. The default branch above logs
        // the protocol and leaves the transport null.
        if (transport != null) {
            transport.setMessageCallback(this);
            transport.setConnectionCallback(this);
        }
    }

    public static SiteClient create(Site site) {
        ConnTarget connTarget = new ConnTarget(site.getSiteHost(), site.getSitePort());
        return new SiteClient(connTarget, site);
    }

    @Override
    public void onMessage(String sessionId, ImPacket packet) {

    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is ignored. Otherwise it is printed and passed to
        // DuckLogReporter.report.
        if (throwable != null) {
            throwable.printStackTrace();
            DuckLogReporter.report(throwable);
        }
    }

    public Connectable getTransport() {
        return transport;
    }

    /**
     * Nothing is cached: each getter call constructs a new object, and any exception from that
     * constructor is logged under TAG and becomes null.
     */
    public SiteApi getSiteApi() {
        try {
            return new SiteApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    public PushApi getPushApi() {
        try {
            return new PushApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    public GroupApi getAccountApi() {
        try {
            return new GroupApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    public UserApi getUserApi() {
        try {
            return new UserApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    public PluginApi getPluginApi() {
        try {
            return new PluginApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    /**
     * Every call runs FileApi's constructor again, including its connect on the shared transport.
     */
    public FileApi getFileApi() {
        try {
            return new FileApi(this, site);
        } catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }

    public FriendApi getFriendApi() {
        try{
            return new FriendApi(this,site);
        }catch (Exception e) {
            DuckLog.logError(TAG, e);
        }
        return null;
    }
}
