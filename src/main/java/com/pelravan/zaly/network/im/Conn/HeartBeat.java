/*
 * Runs one background thread per HeartBeat that checks that a connection is still alive, by one of
 * two modes fixed at start. In ping mode the thread sends a ping and waits for onPong, called from
 * another thread, to signal the shared lock and condition. In the other mode it triggers an IM
 * sync and then sleeps. Each round first looks up the live ImConnection through
 * ImConnectionManager and compares its transport's hash with expectedHash; a mismatch means the
 * transport was replaced, and this heartbeat stops itself. Each round also stamps lastBeatTime,
 * which isAlive compares against a 15 s limit.
 */
package com.pelravan.zaly.network.im.Conn;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.bean.state.SiteEvent;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.exceptions.TimeCloseException;
import com.pelravan.zaly.network.im.ImMessageSender;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class HeartBeat {

    /**
     * Delay in ms that the thread reads at each sleep in sync mode and when no connection is
     * found; a round after a received pong sleeps a fixed 10 s instead.
     */
    private int interval = 5 * 1000;

    private String tag = "im.heartBeat";
    private HeartBeatThread heartBeatThread;
    private ConnTarget connection;

    private long lastBeatTime;

    private volatile boolean pongReceived = false;
    private Lock lock;
    private Condition condition;

    /**
     * Hash of the transport this heartbeat was built for; every round checks it against the
     * transport currently cached for the ConnTarget.
     */
    private int expectedHash; // 期望连接传输对象的hashcode

    public HeartBeat(ConnTarget connection, int expectedHash) {
        tag = connection.getTag() + ".heartBeat";
        this.connection = connection;
        lock = new ReentrantLock();
        condition = lock.newCondition();
        this.expectedHash = expectedHash;
    }

    /**
     * The signal is sent while the lock is held, which Condition requires, so a ping round blocked
     * in await wakes at once instead of running out its 3500 ms.
     */
    public void onPong(String msg) {
        lock.lock();
        try {
            pongReceived = true;
            condition.signal();
        } finally {
            lock.unlock();
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Any previous thread is flagged and interrupted but not joined. The interrupt wakes it from
     * sleep or await so that it sees running false and ends, while the new thread starts right
     * away.
     */
    public void start(boolean pingMode) {
        if (heartBeatThread != null) {
            heartBeatThread.running = false;
            heartBeatThread.interrupt();
        }
        heartBeatThread = new HeartBeatThread(pingMode);
        heartBeatThread.start();
    }

    public void restart(boolean pingMode) {
        stop();
        start(pingMode);
    }

    /**
     * This may run on the heartbeat thread itself (the TimeCloseException path), where it
     * interrupts its own thread and clears the reference.
     */
    public void stop() {
        try {
            if (heartBeatThread != null) {
                heartBeatThread.running = false;
                heartBeatThread.interrupt();
                heartBeatThread = null;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }

    /**
     * With a last beat at t, a check at t+14999 gives true and one at t+15000 gives false; before
     * the first round lastBeatTime is 0, so the result is false.
     */
    public boolean isAlive() {
        long delta = System.currentTimeMillis() - lastBeatTime;
        if (delta >= 15 * 1000) {
            return false;
        } else {
            return true;
        }
    }

    private class HeartBeatThread extends Thread {
        private boolean pingMode = false;
        private boolean running = true;

        public HeartBeatThread(boolean pingMode) {
            this.pingMode = pingMode;
        }

        @Override
        public void run() {
            while (running) {
                // A ping round lasts at most 3500 ms of waiting plus a 10 s sleep, which is 13.5
                // s, so isAlive stays true between healthy ping rounds.
                lastBeatTime = System.currentTimeMillis();
                ImConnection conn = null;
                try {
                    conn = ImConnectionManager.getExistingConnection(connection);
                    if (pingMode) {
                        ping(conn);
                    } else {
                        sync(conn);
                    }

                } catch (TimeCloseException tce) {
                    DuckLog.logException(tce);
                    running = false;
                    HeartBeat.this.stop();

                } catch (Exception e) {
                    DuckLog.logException(e);
                    if (conn != null) {
                        conn.onError(e);
                    }
                    running = false;
                }
            }
        }

        private void ping(ImConnection conn) throws Exception, TimeCloseException {
            if (conn != null && conn.getTransport() != null) {
                int hashCode = conn.getTransport().hashCode();
                if (expectedHash != hashCode) {
                    throw new TimeCloseException("heart beat for ping hashcode error. " + expectedHash + "!=" + hashCode);
                }

                // onPong sets this from another thread (hence volatile) and signals the wait below;
                // it is cleared before the ping goes out, so a fast pong is not lost.
                pongReceived = false;
                ImMessageSender.ping(connection);
                lock.lock();
                try {
                    // This waits up to 3500 ms for the pong unless it has already come.
                    if (!pongReceived) {
                        condition.await(3500, TimeUnit.MILLISECONDS);
                    }
                } finally {
                    lock.unlock();
                }
                // On timeout, closed is posted unless lastPostedType is already 4. The exception
                // then ends the loop through the generic handler.
                if (!pongReceived) {
                    // 心跳超时，通知用户网络不好
                    if (SiteEvent.lastPostedType != 4) {
                        SiteEvent.postSiteClosed(connection.getSiteId());
                    }
                    throw new Exception("pong timeout");
                } else {
                    // A received pong posts opened unless lastPostedType is already 3.
                    if (SiteEvent.lastPostedType != 3) {
                        SiteEvent.postSiteOpened(connection.getSiteId());
                    }
                }
                DuckLogReporter.info(tag, "ping get pong,its a beautiful girl code=" + hashCode);
                try {
                    // An interrupted sleep is only logged; the loop then exits if running was
                    // cleared, or else starts the next round.
                    sleep(10 * 1000);
                } catch (InterruptedException e) {
                    DuckLog.logException(e);
                }
            } else {
                // With no connection or transport (not cached yet, or dropped) the next round
                // comes after the interval, not at once: a heartbeat whose connection is gone
                // would otherwise spin and log without end.
                DuckLog.warn("ping heartbeat for null connection");
                sleep(interval);
            }
        }

        /**
         * A hash mismatch ends this (replaced) heartbeat quietly, as in ping, rather than failing the
         * connection that replaced it.
         */
        private void sync(ImConnection conn) throws Exception, TimeCloseException {
            if (conn != null && conn.getTransport() != null) {
                int hashCode = conn.getTransport().hashCode();
                if (expectedHash != hashCode) {
                    throw new TimeCloseException("heart beat for http sync hashcode error. " + expectedHash + "!=" + hashCode);
                }
                // The lock is held through both the sync and the sleep, so an onPong call blocks
                // until this round ends.
                lock.lock();
                try {
                    ImMessageSender.syncIm(connection);
                    sleep(interval);
                } finally {
                    lock.unlock();
                }
            } else {
                DuckLog.warn("sync heartbeat for null connection");
                sleep(interval);
            }
        }
    }

}
