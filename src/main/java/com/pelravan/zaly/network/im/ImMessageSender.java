/*
 * Builds protobuf requests for IM actions and wraps each in an ImPacket named by its action. Each
 * packet goes over the site's connection from ImConnectionManager. Most calls go through dispatch,
 * which queues an AsyncSendTask on TaskExecutor; the task looks up or builds the connection and
 * sends without waiting. sendSync instead blocks the caller's thread for a reply. syncIm uses it
 * for HTTP sites and passes the reply to the connection's receiver through
 * ImConnectionManager.sendMessage.
 */
package com.pelravan.zaly.network.im;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.bean.state.SiteEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.network.task.TaskExecutor;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.network.im.Conn.ImConnection;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ImCtsMessage;
import com.bralavex.proto.site.ImCtsPing;
import com.bralavex.proto.site.ImCtsSync;
import com.bralavex.proto.site.ImCtsUpdatePointer;

import java.util.Map;
import java.util.Random;

/**
 * im内容发送者
 */
public class ImMessageSender {
    private static final String logTag = "ImMessageSender";

    private ImMessageSender() {
    }

    /**
     * Builds a one-to-one text message. The argument order here is sender then recipient, while
     * the image and audio versions take recipient then sender.
     */
    public static boolean sendTextToUser(ConnTarget site, String fromUserId, String toUserId,
                                         MessageOuterClass.TextMessage text, String msgId) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setType(MessageOuterClass.MessageType.MessageText)
                .setText(text).setMsgId(msgId).setFromUserId(fromUserId).setToUserId(toUserId)
                .setRoomType(MessageOuterClass.MessageRoomType.MessageRoomU2);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    /**
     * The recipient comes before the sender in this signature.
     */
    public static boolean sendImageToUser(ConnTarget site, String toUserId, String fromUserId,
                                          MessageOuterClass.ImageMessage image, String msgId) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setType(MessageOuterClass.MessageType.MessageImage)
                .setImage(image).setFromUserId(fromUserId).setRoomType(MessageOuterClass.MessageRoomType.MessageRoomU2)
                .setToUserId(toUserId).setMsgId(msgId);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    public static boolean sendAudioToUser(ConnTarget site, String toUserId, String fromUserId,
                                          MessageOuterClass.AudioMessage audio, String msgId) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setType(MessageOuterClass.MessageType.MessageAudio)
                .setAudio(audio).setFromUserId(fromUserId).setRoomType(MessageOuterClass.MessageRoomType.MessageRoomU2)
                .setToUserId(toUserId).setMsgId(msgId);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    /**
     * Group sends take the message id first and set a group id instead of a user id.
     */
    public static boolean sendTextToGroup(ConnTarget site, String msgId, String fromUserId, String toGroupId,
                                          MessageOuterClass.TextMessage text) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setMsgId(msgId).setFromUserId(fromUserId).setToGroupId(toGroupId)
                .setRoomType(MessageOuterClass.MessageRoomType.MessageRoomGroup)
                .setType(MessageOuterClass.MessageType.MessageText).setText(text);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    public static boolean sendImageToGroup(ConnTarget site, String msgId, String fromUserId, String toGroupId,
                                           MessageOuterClass.ImageMessage image) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setMsgId(msgId).setRoomType(MessageOuterClass.MessageRoomType.MessageRoomGroup).
                        setFromUserId(fromUserId).setToGroupId(toGroupId)
                .setType(MessageOuterClass.MessageType.MessageImage).setImage(image);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    public static boolean sendAudioToGroup(ConnTarget site, String msgId, String fromUserId, String toGroupId,
                                           MessageOuterClass.AudioMessage audio) {
        MessageOuterClass.Message.Builder msg = MessageOuterClass.Message.newBuilder()
                .setType(MessageOuterClass.MessageType.MessageAudio)
                .setAudio(audio).setFromUserId(fromUserId).setRoomType(MessageOuterClass.MessageRoomType.MessageRoomGroup)
                .setToGroupId(toGroupId).setMsgId(msgId);
        return ImMessageSender.sendMessage(site, "im.cts.message", msg.build());
    }

    /**
     * Wraps the message in an ImCtsMessageRequest and queues it. true means it was queued; false
     * comes only when dispatch threw NetException.
     */
    public static boolean sendMessage(ConnTarget site, String cmd, MessageOuterClass.Message msg) {
        ImCtsMessage.ImCtsMessageRequest req = ImCtsMessage.ImCtsMessageRequest.newBuilder().setMessage(msg)
                .build();
        boolean res = true;
        try {
            ImMessageSender.dispatch(site, "im.cts.message", req);
        } catch (NetException ne) {
            res = false;
            ne.printStackTrace();
        }
        return res;
    }

    /**
     * HTTP sites ask for up to 20 one-to-one and 20 group messages in a blocking call and ask the
     * server to update the pointer. Other protocols ask for up to 100 of each and send without
     * waiting. The return value is -1 on every path.
     */
    public static int syncIm(ConnTarget site) {
        int retCnt = -1;
        ImPacket ret = null;

        ImCtsSync.ImCtsSyncRequest.Builder req = ImCtsSync.ImCtsSyncRequest.newBuilder();
        if (ServerProtocol.HTTP == site.getProtocol()) {
            req.setU2Count(20);
            req.setGroupCount(20);
            req.setUpdatePointer(true);

            ret = ImMessageSender.sendSync(site, "im.cts.sync", req.build());
            if (ret != null && ret.isSuccess()) {
                // An opened event is posted unless lastPostedType is 3, and a closed one unless it
                // is 4.
                if (SiteEvent.lastPostedType != 3) {
                    SiteEvent.postSiteOpened(site.getSiteId());
                }
            } else {
                if (SiteEvent.lastPostedType != 4) {
                    SiteEvent.postSiteClosed(site.getSiteId());
                }
            }
            // The reply is handed to the connection's receiver even when it is null; a null or
            // action-less packet is simply rejected there.
            ImConnectionManager.sendMessage(site, ret);
        } else {
            req.setU2Count(100);
            req.setGroupCount(100);
            ImMessageSender.sendAsync(site, "im.cts.sync", req.build());
        }

        return retCnt;
    }

    public static void updatePointer(ConnTarget site, Map<String, Long> pointers) {
        ImCtsUpdatePointer.ImCtsUpdatePointerRequest.Builder updatePointer = ImCtsUpdatePointer.ImCtsUpdatePointerRequest.newBuilder();

        // Nothing is sent for a null or empty map.
        if (pointers == null || pointers.size() == 0) {
            return;
        }

        // The key u2Pointer sets the one-to-one pointer and every other key is taken as a group
        // id. For example, {u2Pointer=12, g1=5} sends u2Pointer 12 and groupsPointer g1 -> 5.
        for (String key : pointers.keySet()) {
            if ("u2Pointer".equals(key)) {
                updatePointer.setU2Pointer(pointers.get(key));
            } else {
                updatePointer.putGroupsPointer(key, pointers.get(key));
            }
        }

        ImMessageSender.sendAsync(site, "im.cts.updatePointer", updatePointer.build());
    }

    public static void ping(ConnTarget site) {
        ImCtsPing.ImCtsPingRequest ping;
        // nextInt(1000000) gives 0 to 999999, sent as a decimal string.
        int random = new Random().nextInt(1000000);
        ping = ImCtsPing.ImCtsPingRequest.newBuilder().setRandom(String.valueOf(random)).build();

        sendAsync(site, "im.cts.ping", ping);
    }

    /**
     * A NetException is printed and swallowed, so callers get no failure signal.
     */
    public static void sendAsync(ConnTarget site, String cmd, Message req) {
        try {
            ImMessageSender.dispatch(site, cmd, req);
        } catch (NetException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Only builds the packet and queues the task, keyed by cmd. Connection lookup and the send
     * happen later inside the task.
     */
    public static void dispatch(ConnTarget site, String cmd, Message req) throws NetException {
        ImPacket imReq = ImPacket.create(cmd, req, SiteManager.getSite(site.getSiteId()));
        // Action and body are set explicitly after create, with the body packed as a protobuf Any.
        // A null request leaves the body unset.
        imReq.setAction(cmd);
        if (req != null) {
            imReq.setBody(Any.pack(req));
        }
        TaskExecutor.execute(cmd, new AsyncSendTask(site, imReq));
    }

    /**
     * Runs on the caller's thread and may build and authenticate a connection before waiting for
     * the reply. Returns null when offline or when no connection is returned.
     */
    public static ImPacket sendSync(ConnTarget site, String cmd, Message req) {
        ImPacket imReq = ImPacket.create(cmd, req, SiteManager.getSite(site.getSiteId()));
        imReq.setAction(cmd);
        imReq.setSite(SiteManager.getSite(site.getSiteId()));
        if (req != null) {
            imReq.setBody(Any.pack(req));
        }

        ImConnection conn;
        try {
            conn = ImConnectionManager.getConnection(site);
            if (conn != null) {
                return conn.sendAndWait(imReq);
            }
        } catch (NetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ignores its execute arguments and sends the packet given to its constructor.
     */
    private static class AsyncSendTask extends TaskExecutor.Task<ImPacket, Void, Void> {
        private ImPacket request;
        private ConnTarget site;

        public AsyncSendTask(ConnTarget site, ImPacket imPacket) {
            this.site = site;
            this.request = imPacket;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(ImPacket... imPackets) throws Exception, NetException {
            // getConnection may connect and authenticate here. When offline, its NetException is
            // thrown out of this method.
            ImConnection conn = ImConnectionManager.getConnection(site);

            if (conn != null) {
                conn.send(request);
            }
            return null;
        }

        @Override
        protected void onResult(Void aVoid) {
            DuckLog.debug("Async-Message-Task", "success");
        }

        @Override
        protected void onError(TaskException e) {
            DuckLog.logException("Async-Message-Task", e);
        }
    }
}
