/*
 * Exposes the IM layer through static calls: the connection lifecycle goes to ImConnectionManager,
 * outgoing user and group messages go to ImMessageSender, and heartbeat tuning reaches into an
 * existing connection's syncer. The Site overloads first turn a Site into a ConnTarget with
 * ServerAddressConverter, while the heartbeat methods build the target from the site's host and
 * user id. No state is kept in this class.
 */
package com.pelravan.zaly.network.im;

import com.pelravan.zaly.bean.IErrorCode;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.im.Conn.HeartBeat;
import com.pelravan.zaly.network.im.Conn.ImConnection;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.util.ServerAddressConverter;
import com.bralavex.proto.core.MessageOuterClass;

public class ImFacade {

    public static IErrorCode connect(ConnTarget target) {
        return ImConnectionManager.buildConnection(target);
    }

    /**
     * disconnect, closeConnection and reconnect all end in removeConnection; reconnect does not
     * open a new connection itself.
     */
    public static void disconnect(ConnTarget address) {
        ImConnectionManager.removeConnection(address);
    }

    public static void disconnect(Site site) {
        disconnect(ServerAddressConverter.toServerAddress(site));
    }

    public static void closeConnection(ConnTarget address) {
        ImConnectionManager.removeConnection(address);
    }

    /**
     * Asks the manager to check every known connection; the Site overload checks only that site's
     * connection.
     */
    public static void start() {
        ImConnectionManager.checkAll();
    }

    public static void start(Site site) {
        ImConnectionManager.checkConnection(ServerAddressConverter.toServerAddress(site));
    }

    public static void stop() {
        ImConnectionManager.closeAll();
    }

    public static void reconnect(ConnTarget target) {
        ImConnectionManager.removeConnection(target);
    }

    // ------------------------ send to ---------------------------//
    public static boolean sendText(ConnTarget target, String toUserId, String userId, MessageOuterClass.TextMessage text, String msgId) {
        // Returns true unconditionally, so the result says nothing about delivery; the other send
        // methods return true the same way.
        ImMessageSender.sendTextToUser(target, userId, toUserId, text, msgId);
        return true;
    }

    // send image message to user
    public static boolean sendImage(ConnTarget target, String toUserId, String userId, MessageOuterClass.ImageMessage image, String msgId) {
        ImMessageSender.sendImageToUser(target, toUserId, userId, image, msgId);
        return true;
    }

    //send audio message to user
    public static boolean sendAudio(ConnTarget target, String toUserId, String userId, MessageOuterClass.AudioMessage audio, String msgId) {
        ImMessageSender.sendAudioToUser(target, toUserId, userId, audio, msgId);
        return true;
    }

    // -------------------------send to group ---------------------------//
    // send text message to group
    public static boolean sendTextToRoom(ConnTarget target, String toUserId, String userId, String msgId, MessageOuterClass.TextMessage text) {
        ImMessageSender.sendTextToGroup(target, msgId, userId, toUserId, text);
        return true;
    }

    // send image message to group
    public static boolean sendImageToRoom(ConnTarget target, String toGroupId, String userId, String msgId, MessageOuterClass.ImageMessage image) {
        ImMessageSender.sendImageToGroup(target, msgId, userId, toGroupId, image);
        return true;
    }

    //send audio message to group
    public static boolean sendAudioToRoom(ConnTarget target, String msgId, String toUserId, MessageOuterClass.AudioMessage audio, String userId) {
        // The parameter order here is target, msgId, toUserId, audio, userId, which differs from
        // the other room senders, so callers must match it.
        ImMessageSender.sendAudioToGroup(target, msgId, userId, toUserId, audio);
        return true;
    }

    /**
     * set heartbeat=1s
     */
    public static void setFastHeartbeat(Site site) {
        // Looks up only an existing connection for the site's host and user; when there is none,
        // the call does nothing.
        ImConnection connection = ImConnectionManager.getExistingConnection(new ConnTarget(site.getSiteHost(), site.getSiteUserId()));
        if (null == connection) {
            return;
        }
        HeartBeat heartBeat = connection.getSyncer();
        heartBeat.setInterval(1000);
        // Restarting makes the new interval take effect at once and keeps the connection's
        // persistent mode.
        heartBeat.restart(connection.isPersistent());
    }

    //setSlowHeartbeat =5s
    public static void setSlowHeartbeat(Site site) {
        ImConnection connection = ImConnectionManager.getExistingConnection(new ConnTarget(site.getSiteHost(), site.getSiteUserId()));

        if (null == connection) return;
        HeartBeat heartBeat = connection.getSyncer();
        // Only the interval changes here; no restart is issued.
        heartBeat.setInterval(5000);
    }

}
