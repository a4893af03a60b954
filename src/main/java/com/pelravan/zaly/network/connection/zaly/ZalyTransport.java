package com.pelravan.zaly.network.connection.zaly;

import com.bralavex.proto.core.Net.TransportData;
import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connection;
import com.pelravan.zaly.network.connection.PendingRequest;
import com.pelravan.zaly.network.error.SimpleErrorCode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * zaly:// transport: one TCP connection, each frame a 4-byte big-endian length and that many bytes
 * of TransportData. Replies echo the request's packageId; a frame no request waits for is a push.
 */
public class ZalyTransport extends Connection {
    private final ConnTarget target;
    /**
     * incrementAndGet makes the first id 1, and ids are unique only within this transport
     * instance.
     */
    private final AtomicLong packetIdCounter = new AtomicLong(0);
    /**
     * Concurrent because caller threads put and remove entries while the reader thread looks them
     * up.
     */
    private final Map<Long, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    private Socket socket;
    private DataOutputStream out;
    /**
     * Volatile because the reader loop checks it from another thread; disconnect clears it both to
     * end that loop and to suppress the error report.
     */
    private volatile boolean connected = false;

    public ZalyTransport(ConnTarget target) {
        this.target = target;
    }

    @Override
    public synchronized void connect() throws Exception {
        if (isConnected()) {
            return;
        }
        socket = new Socket();
        socket.connect(new InetSocketAddress(target.getHostName(), target.getPort()), 3000);
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        // Set before the reader starts, since the reader loop exits as soon as it sees false.
        connected = true;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readFrames(in);
            }
        }, "zaly-reader-" + target.getAddress());
        // Daemon, so the blocked reader does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    private void readFrames(DataInputStream in) {
        try {
            while (connected) {
                // readInt reads the 4-byte big-endian length, for example bytes 00 00 01 00 mean a
                // 256-byte frame; end of stream throws EOFException, which ends the loop.
                byte[] frame = new byte[in.readInt()];
                // readFully blocks until the whole frame is in; a partial read would misalign the
                // next length prefix.
                in.readFully(frame);
                // A corrupt frame throws InvalidProtocolBufferException, which is an IOException,
                // so it also ends the loop through the catch below.
                TransportData transportData = TransportData.parseFrom(frame);
                ImPacket packet = new ImPacket();
                packet.setPackageId(transportData.getPackageId());
                packet.setAction(transportData.getAction());
                packet.setHeaders(transportData.getHeaderMap());
                packet.setBody(transportData.getBody());
                dispatch(packet);
            }
        } catch (IOException e) {
            // After disconnect closes the socket, the blocked read throws; connected is already
            // false then, so no error is reported.
            if (connected) {
                onError(e);
            }
        }
    }

    private void dispatch(ImPacket packet) {
        // Looks up the entry by the echoed package id; an id with no entry, such as a push or a
        // reply that arrived after its waiter gave up, is treated as a push.
        PendingRequest pending = pendingRequests.get(packet.getPackageId());
        if (pending == null) {
            notifyMessage(packet);
        } else if (pending.isSync()) {
            // The result is stored and signalled under the waiter's lock, so the waiter either
            // sees the result in its loop check or is already waiting and receives the signal.
            pending.getLock().lock();
            try {
                pending.setResult(packet);
                pending.getCondition().signal();
            } finally {
                pending.getLock().unlock();
            }
        } else {
            // Async entries are removed here, since sendAsync removes them only when the write
            // fails.
            pendingRequests.remove(packet.getPackageId());
            notifyResult(packet, pending.getCallback(), true);
        }
    }

    private void write(ImPacket packet) throws IOException {
        byte[] bytes = packet.getBytes();
        // Serialisation happens outside the monitor; the length and the bytes are then written
        // under the monitor, so frames from concurrent senders cannot interleave. This is the same
        // monitor connect holds.
        synchronized (this) {
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    @Override
    public ImPacket sendSync(ImPacket packet) {
        long packageId = packetIdCounter.incrementAndGet();
        packet.setPackageId(packageId);
        PendingRequest pending = new PendingRequest();
        pending.setSync(true);
        pending.setPackageId(packageId);
        Lock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        pending.setLock(lock);
        pending.setCondition(condition);
        // Registered before the write, so a fast reply is routed to this waiter rather than
        // treated as a push.
        pendingRequests.put(packageId, pending);
        // The lock is held across the write; awaitNanos releases it while waiting, which lets the
        // reader's dispatch take it.
        lock.lock();
        try {
            if (!isConnected()) {
                connect();
            }
            write(packet);
            // A 10-second total budget: awaitNanos returns the time left, so spurious wakeups loop
            // with the remainder, and on timeout the result is null.
            long nanos = TimeUnit.SECONDS.toNanos(10);
            while (pending.getResult() == null && nanos > 0) {
                nanos = condition.awaitNanos(nanos);
            }
            return pending.getResult();
        } catch (Exception e) {
            DuckLog.report(e);
            ImPacket result = new ImPacket();
            result.setAction(packet.getAction());
            result.setError(new SimpleErrorCode("network.unConn", String.valueOf(e.getMessage())));
            onError(e);
            return result;
        } finally {
            lock.unlock();
            // Removing the entry in finally means a reply that arrives after the timeout is later
            // treated as a push.
            pendingRequests.remove(packageId);
        }
    }

    @Override
    public void sendAsync(ImPacket packet) {
        long packageId = packetIdCounter.incrementAndGet();
        packet.setPackageId(packageId);
        // An async entry: sync stays false and no lock is set, so dispatch sends its reply to
        // notifyResult.
        PendingRequest pending = new PendingRequest();
        pending.setPackageId(packageId);
        pendingRequests.put(packageId, pending);
        try {
            if (!isConnected()) {
                connect();
            }
            write(packet);
        } catch (Exception e) {
            // On failure the entry is dropped, and an empty packet carrying only the action is
            // reported with the exception.
            pendingRequests.remove(packageId);
            ImPacket result = new ImPacket();
            result.setAction(packet.getAction());
            notifyResult(result, null, e);
            onError(e);
        }
    }

    @Override
    public boolean isConnected() {
        // All three conditions must hold: the flag is set, a socket exists and that socket has not
        // been closed.
        return connected && socket != null && !socket.isClosed();
    }

    @Override
    public void disconnect() {
        // Cleared before closing, so the reader's failed read exits without calling onError.
        connected = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            DuckLogReporter.warn("zaly disconnect error " + e.getMessage());
        }
    }

    @Override
    protected void onError(Throwable t) {
        // Disconnects first, so a listener that calls connect gets a new socket, because
        // isConnected is then false.
        disconnect();
        if (listener != null) {
            listener.onError(t);
        }
    }
}
