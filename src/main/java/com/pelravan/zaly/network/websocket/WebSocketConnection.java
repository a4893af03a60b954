/*
 * Sends packets over one WebSocket owned by a WebSocketManager, which each connect call replaces.
 * Every outgoing packet gets a fresh id from packetIdCounter and is recorded as a PendingRequest
 * under that id, so the manager can match the reply: async requests finish through their callback,
 * sync requests block on their own lock and condition until the manager signals or ten seconds
 * pass. connLock and connCondition are shared with the manager, which signals them when the socket
 * opens or fails so that connect stops waiting. onError closes the socket and forwards the error
 * to the listener.
 */
package com.pelravan.zaly.network.websocket;

import android.accounts.NetworkErrorException;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.zaly.network.connection.Connection;
import com.pelravan.zaly.network.connection.PendingRequest;
import com.pelravan.zaly.network.connection.ResponseCallback;
import com.pelravan.zaly.network.error.RequestError;
import com.pelravan.zaly.network.error.SimpleErrorCode;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WebSocketConnection extends Connection implements Connectable {
    private final static String TAG = "WebSocketConnection";

    private ConnTarget config;
    private WebSocketManager manager;
    /**
     * Also used by the manager's flushQueue to number queued packets; incrementAndGet makes the
     * first id 1, so an id below 1 means not yet numbered.
     */
    public AtomicLong packetIdCounter = new AtomicLong(0);
    /**
     * Held briefly to check connection state, and by WebSocketManager.connect while it waits on
     * connCondition.
     */
    public final Lock connLock = new ReentrantLock();
    public final Condition connCondition = connLock.newCondition();

    public WebSocketConnection(ConnTarget config) {
        this.config = config;
    }

    @Override
    public void sendAsync(ImPacket packet) {
        doSendAsync(packet, null);
    }

    /**
     * 异步发送，结果通过回调通知
     */
    private void doSendAsync(ImPacket packet, ResponseCallback callback) {
        if (packet == null) {
            ImPacket result = new ImPacket();
            result.setError(RequestError.ERROR_PARAMS);
            notifyResult(result, callback, false);
            return;
        }

        try {
            PendingRequest pending = new PendingRequest();
            pending.setCallback(callback);
            pending.setSync(false);

            // tryLock with no timeout: if another thread holds the lock, the async send fails at
            // once with "ws.conn.lock" instead of blocking.
            if (connLock.tryLock()) {
                try {
                    // 设置 id，给服务端传递的数据
                    packet.setPackageId(packetIdCounter.incrementAndGet());
                    pending.setPackageId(packet.getPackageId());
                    // Unlike sendSync, this path does not reconnect: a missing or closed socket
                    // fails the request and reports a NetworkErrorException to the listener.
                    if (manager == null || manager.isDisconnected()) {
                        ImPacket result = new ImPacket();
                        result.setError(new SimpleErrorCode("network.unConn", "this socket can't conn"));
                        result.setAction(packet.getAction());
                        notifyResult(result, callback, false);
                        listener.onError(new NetworkErrorException("this socket can't conn " + packet.getAction()));
                        return;
                    }
                } finally {
                    connLock.unlock();
                }
                // 发送成功后记录等待回包的请求
                manager.addPending(pending);
                // If the socket refuses the packet, its pending entry is removed again so it does
                // not stay in the map.
                if (!manager.send(packet)) {
                    manager.removePending(packet.getPackageId());
                }
            } else {
                // 获取连接锁失败
                ImPacket result = new ImPacket();
                result.setError(new SimpleErrorCode("ws.conn.lock", "get conn lock error"));
                notifyResult(result, callback, false);
            }
        } catch (Exception e) {
            DuckLog.report(e);
        }
    }

    @Override
    public synchronized ImPacket sendSync(ImPacket packet) {
        return doSendSync(packet);
    }

    private ImPacket doSendSync(ImPacket packet) {
        if (packet == null) {
            return null;
        }
        long packetId = packetIdCounter.incrementAndGet();
        try {
            packet.setPackageId(packetId);
            PendingRequest pending = new PendingRequest();
            pending.setSync(true);
            // Each blocking request gets its own lock and condition, which dispatchMessage signals
            // when the reply with this id arrives.
            Lock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            pending.setLock(lock);
            pending.setCondition(condition);
            pending.setPackageId(packetId);
            // 没有连接或连接已断开时先重连
            if (manager == null || manager.isDisconnected()) {
                // connect waits up to 3 seconds for the new socket to open or fail.
                connect();
            }

            // Another thread holds connLock only for a moment (connect's wait releases it), so
            // this waits up to the 3 seconds that connect waits.
            if (connLock.tryLock(3, TimeUnit.SECONDS)) {
                DuckLogReporter.info("ws get lock packageId = " + pending.getPackageId());
                try {
                    // Checked again after connect: if the socket is still not open, an error
                    // packet is returned and the listener is told.
                    if (manager == null || manager.isDisconnected()) {
                        ImPacket result = new ImPacket();
                        result.setError(new SimpleErrorCode("network.unConn", "this socket can't conn"));
                        listener.onError(new NetworkErrorException("this socket can't conn " + packet.getAction()));
                        return result;
                    }
                } finally {
                    connLock.unlock();
                }
                // 释放连接锁后发送并等待回包
                DuckLogReporter.info("ws get prepare to send pack = " + packet);
                // The entry is recorded and the waiter's lock held before sending, so a fast reply
                // is neither taken for a push nor signalled before the wait starts.
                lock.lock();
                try {
                    manager.addPending(pending);
                    manager.send(packet);
                    // awaitSignal locks this already-held ReentrantLock again and waits up to 10
                    // seconds; await releases every hold while waiting, so the receiving thread
                    // can take the lock and signal.
                    awaitSignal(lock, condition);
                } finally {
                    lock.unlock();
                }
                // The entry is still in the map here; if no reply came within 10 seconds,
                // dispatchMessage never set its result.
                PendingRequest pr = manager.getPending(packet.getPackageId());
                if (pr != null) {
                    return pr.getResult();
                }
            } else {
                DuckLogReporter.info("ws cant get lock packageId = " + pending.getPackageId());
                // When connLock cannot be had within 3 seconds, the request is queued for
                // flushQueue to send after the next open, and this call returns null.
                manager.enqueue(pending);
            }
        } catch (Exception e) {
            DuckLog.report(e);
        } finally {
            // The pending entry is dropped when the blocking send ends, so a reply arriving later
            // for this id is dispatched as a server push.
            manager.removePending(packetId);
        }
        return null;
    }

    @Override
    public void connect() throws Exception {
        // The old socket is closed first; its callbacks are then ignored because isCurrent no
        // longer matches its manager.
        disconnect();
        manager = new WebSocketManager(this);
        manager.connect();
    }

    @Override
    public void disconnect() {
        try {
            if (manager != null) {
                manager.close();
            }
        } catch (Exception e) {
            DuckLogReporter.warn("websocket dissonnect by close method error");
        }
    }

    @Override
    public boolean isConnected() {
        return manager != null && manager.isConnected();
    }

    /**
     * False for a manager that connect has replaced; its socket's close must not reach this connection.
     */
    boolean isCurrent(WebSocketManager m) {
        return manager == m;
    }

    @Override
    protected void onError(Throwable t) {
        DuckLogReporter.warn("disconnectWithError t=" + t);
        // Closing the socket first means the listener is told only after the connection has begun
        // to shut down.
        disconnect();
        try {
            if (listener != null) {
                listener.onError(t);
            }
        } catch (Exception e) {
            DuckLogReporter.warn("disconnect socket connection error,e=" + e.getMessage());
        }
    }

    /**
     * The wait ends on a signal, after 10 seconds, or on interruption, which is only reported; the
     * caller cannot tell these apart.
     */
    protected void awaitSignal(Lock lock, Condition condition) {
        try {
            lock.lock();
            condition.await(10000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            DuckLog.report(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Wakes one thread waiting on the condition; the lock must be held to signal.
     */
    protected void signalWaiter(Lock lock, Condition condition) {
        lock.lock();
        condition.signal();
        lock.unlock();
    }

    public String getUrl() {
        // A null action: the WebSocket URL comes from the ConnTarget alone.
        return buildUrl(null, this.config, ServerProtocol.Websocket);
    }
}
