/*
 * Owns one OkHttp WebSocket for a WebSocketConnection and matches binary replies to the requests
 * waiting on them. connect opens the socket and blocks on the connection's connLock and
 * connCondition until the listener's onOpen or onFailure signals, or three seconds pass. Outgoing
 * packets are written as raw bytes; incoming frames are parsed as TransportData, turned into
 * ImPackets and routed by package id: a sync waiter gets the result and a signal, an async request
 * gets its callback, and anything without an entry goes to notifyMessage as a server push.
 * Requests queued while disconnected are sent by flushQueue once the socket opens.
 */
package com.pelravan.zaly.network.websocket;

import android.support.annotation.Nullable;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.PendingRequest;
import com.bralavex.proto.core.Net.TransportData;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 这条管道是长链接，发送消息需要调用 sendAsync 和 sendSync 方法
 */
public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private OkHttpClient client;
    private WebSocket webSocket;
    private WebSocketConnection connection;
    // 判断websocket是否连接上
    private AtomicBoolean connected = new AtomicBoolean(false);
    // Set on failure: this socket will not open, so connect does not wait for it.
    private volatile boolean failed = false;
    /**
     * Written by sending threads and read by OkHttp's listener thread, hence a concurrent map;
     * addPending caps it at 100 entries.
     */
    private final Map<Long, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Holds at most 100 requests; enqueue refuses more.
     */
    private final BlockingQueue<PendingRequest> sendQueue = new LinkedBlockingQueue<>(100);

    public WebSocketManager(WebSocketConnection conn) {
        this.connection = conn;
    }

    public void connect() throws Exception {
        final long connectTime = System.currentTimeMillis();
        // Built only on the first connect call of this manager; a new manager is made for each
        // connection attempt.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(3, TimeUnit.SECONDS)//设置写的超时时间
                    .connectTimeout(3, TimeUnit.SECONDS)//设置连接超时时间
                    .build();
        }
        // Created once per manager; a second connect call on the same manager only waits again.
        if (webSocket == null) {
            String url = connection.getUrl();
            DuckLogReporter.info(url);
            Request request = new Request.Builder().url(url).build();
            webSocket = client.newWebSocket(request, new Listener(connectTime));
        }

        // 等待连接打开，最多3秒
        connection.connLock.lock();
        try {
            // await returns on the onOpen or onFailure signal or after 3 seconds, and is skipped
            // when either came first. No exception is thrown on timeout, so callers check
            // isDisconnected afterwards.
            if (isDisconnected() && !failed) {
                connection.connCondition.await(3, TimeUnit.SECONDS);
            }
        } finally {
            connection.connLock.unlock();
        }
    }

    // 发送数据
    public boolean send(ImPacket packet) {
        try {
            DuckLogReporter.info("ws send package = " + packet);
            // Returns false when OkHttp refuses the message, for example while the socket is
            // closing, or when an exception is caught here.
            return webSocket.send(ByteString.of(packet.getBytes()));
        } catch (Exception e) {
            DuckLog.report(TAG, e);
        }
        return false;
    }

    // 分发服务端返回的数据
    private void dispatchMessage(ImPacket packet) {
        DuckLogReporter.info("ws get package from server=" + packet);
        if (packet != null) {
            // 获取等待中的请求
            PendingRequest lp = pendingRequests.get(packet.getPackageId());
            DuckLogReporter.info("ws get lock package from map lp =" + lp);
            if (lp != null) {
                // A sync entry stays in the map so doSendSync can read its result after waking;
                // doSendSync removes it.
                if (lp.isSync()) {
                    lp.setResult(packet);
                    connection.signalWaiter(lp.getLock(), lp.getCondition());
                } else {
                    // An async entry is removed before its callback runs, so a repeated reply with
                    // the same id is treated as a push.
                    pendingRequests.remove(packet.getPackageId());
                    connection.notifyResult(packet, lp.getCallback(), true);
                }
            } else{
                pendingRequests.remove(packet.getPackageId());
                // No entry for this id: the packet is handed on as a server-initiated message.
                connection.notifyMessage(packet);
            }
        }
    }

    // 将缓冲消息发送出去
    private void flushQueue() {
        try {
            if (sendQueue != null && sendQueue.size() > 0) {
                for (PendingRequest pr : sendQueue) {
                    if (pr != null && pr.getPacket() != null) {
                        // A queued packet with an id below 1 never got one from the counter; it is
                        // numbered here so its reply can be matched.
                        if (pr.getPacket().getPackageId() < 1) {
                            long packageId = connection.packetIdCounter.incrementAndGet();
                            pr.getPacket().setPackageId(packageId);
                            pr.setPackageId(packageId);
                        }
                        // 发送消息
                        send(pr.getPacket());
                        // 记录等待回包的请求
                        addPending(pr);
                    }
                }
            }
        } catch (Exception e) {
            DuckLog.report(TAG, e);
        }
    }

    // 记录等待回包的请求
    public boolean addPending(PendingRequest pending) {
        // Once 100 entries are waiting, new requests are not recorded, so their replies are
        // dispatched as pushes.
        if (pendingRequests.size() < 100) {
            pendingRequests.put(pending.getPackageId(), pending);
        }
        return false;
    }

    // 将信息压入到缓冲流中
    public boolean enqueue(PendingRequest pending) {
        // Returns false when 100 requests are already queued.
        if (sendQueue.size() < 100) {
            return sendQueue.add(pending);
        }
        return false;
    }

    public boolean isConnected() {
        return connected.get();
    }

    public boolean isDisconnected() {
        return !isConnected();
    }

    /**
     * 关闭连接
     */
    public boolean close() {
        try {
            // 1000 is the WebSocket normal-closure code; OkHttp returns false if a close was
            // already started or the socket is closed.
            return webSocket.close(1000, "time out");
        } catch (Exception e) {
            DuckLog.report(e);
        }
        return false;
    }

    private class Listener extends WebSocketListener {
        /**
         * Used only to log how long the socket took to open.
         */
        long connectTime = System.currentTimeMillis();

        public Listener(long connectTime) {
            this.connectTime = connectTime;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            DuckLogReporter.info("open ws connection cost=" + (System.currentTimeMillis() - connectTime) + " ms");
            // 标记连接
            connected.set(true);
            // 唤醒等待连接的线程
            connection.connLock.lock();
            connection.connCondition.signal();
            connection.connLock.unlock();
            // 将消息队列里面的数据发送
            flushQueue();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            DuckLogReporter.info(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            DuckLogReporter.info("ws receive message transportData="+bytes.toString());
            TransportData transportData;
            try {
                transportData = TransportData.parseFrom(bytes.toByteArray());
                ImPacket packet = new ImPacket();
                // The server's package id is copied so dispatchMessage can match the reply to its
                // request.
                packet.setPackageId(transportData.getPackageId());
                packet.setAction(transportData.getAction());
                transportData.getAction().equals("im.cts.sync");
                packet.setHeaders(transportData.getHeaderMap());
                packet.setBody(transportData.getBody());
                DuckLogReporter.info("ws receive message package="+packet);
                dispatchMessage(packet);
            } catch (Throwable e) {
                e.printStackTrace();
                DuckLog.report(TAG, e);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            // The peer has started closing; only the current manager's close reaches the
            // connection's onError, which closes this side and tells the listener.
            connected.set(false);
            DuckLogReporter.info("ws on onClosing reason=" + reason + code);
            if (connection.isCurrent(WebSocketManager.this)) {
                connection.onError(null);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            DuckLogReporter.info("ws on onClosed t=" + reason + code);
            // Cleared again here so the state holds even when onClosing did not run first.
            connected.set(false);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
            super.onFailure(webSocket, t, response);
            connected.set(false);
            // Set before the signal below so connect, if it checks afterwards, does not start
            // waiting on a socket that will never open.
            failed = true;
            DuckLogReporter.info("ws on failure t=" + t);
            if (connection.isCurrent(WebSocketManager.this)) {
                // A socket that failed will not open: connect stops waiting for it.
                connection.signalWaiter(connection.connLock, connection.connCondition);
                connection.onError(t);
            }
        }
    }

    public PendingRequest getPending(long pendingId) {
        // Read by doSendSync after its wait to pick up the result dispatchMessage stored.
        return pendingRequests.get(pendingId);
    }
    public PendingRequest removePending(long pendingId) {
        return pendingRequests.remove(pendingId);
    }
}
