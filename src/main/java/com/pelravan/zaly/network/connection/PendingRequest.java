/*
 * Tracks one in-flight request by package id. ZalyTransport stores it before writing the request,
 * and its reader thread finds it when the reply arrives. A sync entry carries a lock and condition
 * on which the sender waits.
 */
package com.pelravan.zaly.network.connection;

import com.pelravan.zaly.network.bean.ImPacket;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * A request waiting for the reply with its package id. A sync waiter sleeps on lock/condition
 * until the reply is put in result.
 */
public class PendingRequest {
    private ResponseCallback callback;
    /**
     * True routes the reply to the waiting thread; false hands it to notifyResult.
     */
    private boolean sync;
    private long packageId;
    /**
     * Set only for sync entries; async ones leave lock and condition null.
     */
    private Lock lock;
    private Condition condition;
    /**
     * Volatile so the sender's wait loop sees the reply that the reader thread stores.
     */
    private volatile ImPacket result;
    private ImPacket packet;

    public ResponseCallback getCallback() {
        return callback;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public Lock getLock() {
        return lock;
    }

    public void setLock(Lock lock) {
        this.lock = lock;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public ImPacket getResult() {
        return result;
    }

    public void setResult(ImPacket result) {
        this.result = result;
    }

    public ImPacket getPacket() {
        return packet;
    }
}
