package com.pelravan.zaly.network.connection;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;

/**
 * Base of the transports: holds the error listener and the push receiver, hands results and pushes
 * on, and builds the site URL.
 */
public abstract class Connection implements Connectable {
    protected ConnectionCallback listener;
    protected MessageCallback messageCallback;

    @Override
    public abstract ImPacket sendSync(ImPacket packet);

    @Override
    public abstract void sendAsync(ImPacket packet);

    @Override
    public abstract boolean isConnected();

    protected abstract void onError(Throwable t);

    @Override
    public void connect() throws Exception {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void setConnectionCallback(ConnectionCallback callback) {
        this.listener = callback;
    }

    @Override
    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }

    /**
     * The result of an asynchronous send; no caller passes a callback, so a failure is only logged.
     */
    public void notifyResult(ImPacket result, ResponseCallback callback, boolean success) {
        if (!success) {
            DuckLogReporter.warn("async request failed result=" + result + " error=" + result.getError());
        }
    }

    public void notifyResult(ImPacket result, ResponseCallback callback, Throwable t) {
        DuckLogReporter.warn("async request failed result=" + result + " error=" + result.getError());
        DuckLog.report(t);
    }

    /**
     * A packet the site pushed (no request waits for it) goes to the message callback.
     */
    public void notifyMessage(ImPacket packet) {
        if (messageCallback != null && packet != null) {
            messageCallback.onMessage(packet.getAction(), packet);
        }
    }

    protected String buildUrl(String action, ConnTarget target, ServerProtocol protocol) {
        String scheme;
        if (protocol == ServerProtocol.Websocket) {
            scheme = "wss".equals(target.getScheme()) ? "wss" : "ws";
        } else {
            scheme = "https".equals(target.getScheme()) ? "https" : "http";
        }
        return scheme + "://" + target.getHostName() + ":" + target.getPort() + "/";
    }
}
