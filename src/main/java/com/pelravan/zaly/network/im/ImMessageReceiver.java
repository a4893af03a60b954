/*
 * Handles packets pushed from an IM server for one site connection: pongs and news notices trigger
 * a sync request, and message batches are stored and announced. A batch is walked message by
 * message. Chat messages are built, saved through the site message managers, posted as events and
 * folded into the room summary, while the highest pointer seen for each target is gathered in a
 * map. After the batch the pointers are handed to ImMessageSender, and a sync-end marker makes the
 * connection reset its sync.
 */
package com.pelravan.zaly.network.im;

import android.os.Bundle;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.basic.event.EventPoster;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.bean.state.FlagEvent;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.MessageCallback;
import com.pelravan.zaly.network.im.Conn.ImConnection;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.bralavex.proto.client.ImStcMessage;
import com.bralavex.proto.client.ImStcPong;
import com.bralavex.proto.core.MessageOuterClass;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImMessageReceiver implements MessageCallback {
    private ConnTarget target;
    private ImConnection connection;
    private String userId;

    public ImMessageReceiver(ConnTarget target, ImConnection connection) {
        this.connection = connection;
        this.target = target;
        this.userId = target.getUserId();
        // A site id of 0 is filled in from the host. This writes into the shared ConnTarget, so
        // other holders of the same object see the new id too.
        if (this.target.getSiteId() == 0) {
            this.target.setSiteId(SiteManager.getSiteIdByHost(target.getHost()));
        }
    }

    @Override
    public void onMessage(String sn, ImPacket packet) {
        try {
            // Actions not listed are ignored, and any exception from a handler is logged here
            // rather than thrown back to the caller.
            switch (packet.getAction()) {
                case "im.stc.pong":
                    handlePong(packet);
                    break;
                case "im.stc.message":
                    syncMessages(packet);
                    break;
                case "im.stc.news"://收到消息通知后，发起同步请求
                    requestSync();
                    break;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }

    /**
     * Processes one pushed batch and saves its pointers afterwards, even when processing fails
     * partway.
     */
    private void syncMessages(ImPacket packet) {
        boolean syncOver = false;
        // Stays null if unpacking fails before the map is created, and savePointers is then called
        // with null.
        Map<String, Long> pointers = null;
        try {
            ImStcMessage.ImStcMessageRequest resp = packet.getBody().unpack(ImStcMessage.ImStcMessageRequest.class);
            List<MessageOuterClass.Message> list = resp.getListList();
            AppLog.info("this sync " + list.size() + " message");
            if (null != list) {
                pointers = new HashMap<>();
                // save message to database
                for (MessageOuterClass.Message msg : list) {
                    switch (msg.getType()) {
                        case MessageEventFriendRequest:
                            // Friend requests set u2Pointer directly, replacing any value gathered
                            // so far, unlike the max rule in updatePointer.
                            pointers.put("u2Pointer", msg.getPointer());
                            onNewFriend(msg);
                            break;
                        case MessageEventStatus:
                            updateMessageStatus(msg);
                            break;
                        case MessageEventSyncEnd:
                            syncOver = true;
                            break;
                        case MessageText:
                            MessageOuterClass.TextMessage textMsg = msg.getText();
                            saveChatMessage(msg, textMsg, pointers);
                            break;
                        case MessageImage:
                            MessageOuterClass.ImageMessage img = msg.getImage();
                            saveChatMessage(msg, img, pointers);
                            break;
                        case MessageAudio:
                            // Any room type other than U2 counts as a group for the download
                            // request.
                            boolean isGroupAudio = MessageOuterClass.MessageRoomType.MessageRoomU2 != msg.getRoomType();
                            MessageOuterClass.AudioMessage audio = msg.getAudio();
                            // The download is launched before the message is saved, so it may
                            // finish after the chat event has been posted.
                            downloadAudio(isGroupAudio, audio, msg.getMsgId());
                            saveChatMessage(msg, audio, pointers);
                            break;
                        case MessageWeb:
                            MessageOuterClass.WebMessage web = msg.getWeb();
                            saveChatMessage(msg, web, pointers);
                            break;
                        case MessageWebNotice:
                            MessageOuterClass.WebNoticeMessage webNotice = msg.getWebNotice();
                            saveChatMessage(msg, webNotice, pointers);
                            break;
                        case MessageDocument:
                            MessageOuterClass.DocumentMessage document = msg.getDocument();
                            saveChatMessage(msg, document, pointers);
                            break;
                        case MessageNotice:
                            MessageOuterClass.Notice notice = msg.getNotice();
                            saveChatMessage(msg, notice, pointers);
                            break;
                    }
                }

                // The site id travels in the Bundle so listeners can tell which site changed.
                // Events are skipped for a batch holding just one sync-end message, but an empty
                // batch still posts them.
                Bundle conData = new Bundle();
                conData.putLong("key_site_id", target.getSiteId());
                //如果只是一条sync_end消息就不用再发送消息通知
                if (!(list.size() == 1 && list.get(0).getType() == MessageOuterClass.MessageType.MessageEventSyncEnd)) {
                    // 通知底部菜单
                    EventBus.getDefault().post(new FlagEvent(501, conData));
                    EventBus.getDefault().postSticky(new BottomMenuEvent(BottomMenuEvent.MENU_ROOM, conData));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        // Runs even after an exception, so pointers gathered before the failure are still handed
        // off.
        savePointers(pointers);

        // The reset waits until the pointers have been handed off.
        if (syncOver) {
            closeConnection();
        }
    }

    private void onNewFriend(MessageOuterClass.Message msg) {
        // Raises the new-friend bubble count for this site and posts sticky bottom-menu events, so
        // a subscriber that registers later still receives them.
        Bundle conData = new Bundle();
        conData.putLong("key_site_id", target.getSiteId());
        // 添加好友请求
        DuckChatApp.getInstance().incrementNewFriendBubble(target.getSiteId());
        // 通知底部菜单
        EventBus.getDefault().postSticky(new BottomMenuEvent(BottomMenuEvent.MENU_CONTACTS, conData));
        EventBus.getDefault().postSticky(new BottomMenuEvent(1124, conData));
        try {
            DuckLog.log("new-friend", "add new friend notice " + msg.toString());
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }

    private void updateMessageStatus(MessageOuterClass.Message message) {
        MessageOuterClass.StatusMessage status = message.getStatus();
        long timeServer = message.getTimeServer(); // 确认的时间是服务端的推送时间
        long pointer = message.getPointer();
        String msgId = status.getMsgId();
        MessageOuterClass.MessageStatus msgStatus = status.getStatus();
        MessageOuterClass.MessageRoomType roomType = message.getRoomType();
        if (MessageOuterClass.MessageRoomType.MessageRoomGroup == roomType) {
            // Other room types update no row, yet the status event below is still posted with the
            // message id.
            SiteGroupMessageManager.updateMessage(target.getSiteId(), msgId, timeServer, msgStatus.getNumber(), timeServer);
        } else if (MessageOuterClass.MessageRoomType.MessageRoomU2 == roomType) {
            SiteU2MessageManager.updateMessageState(target.getSiteId(), msgId, timeServer, msgStatus.getNumber(), timeServer);
        }
        Bundle conData = new Bundle();
        conData.putString("key_msg_id", msgId);
        EventPoster.postMessageStatus(conData);
    }

    private void saveChatMessage(MessageOuterClass.Message pMsg, Message wMsg, Map<String, Long> pointers) {
        // The build methods already write the row, and a null return means the save failed; in
        // that case no event is posted and the room summary is left alone. Otherwise the event is
        // posted before the room summary is updated.
        try {
            MessageOuterClass.MessageRoomType roomType = pMsg.getRoomType();
            if (MessageOuterClass.MessageRoomType.MessageRoomU2 == roomType) {
                SiteU2Message msg = buildU2Message(pMsg, wMsg, pointers);
                if (null != msg) {
                    Bundle conData = new Bundle();
                    conData.putParcelable("key_u2_msg", msg);
                    EventPoster.postU2Message(conData);
                    saveU2Message(msg);
                }
            } else if (MessageOuterClass.MessageRoomType.MessageRoomGroup == roomType) {
                SiteGroupMessage msg = buildGroupMessage(pMsg, wMsg, pointers);
                if (null != msg) {
                    Bundle conData = new Bundle();
                    conData.putParcelable("key_group_msg", msg);
                    EventPoster.postGroupMessage(conData);
                    saveGroupMessage(msg);
                }
            }
        } catch (Exception e) {
            // Failures are reported with the target address and swallowed, so the rest of the
            // batch is still processed.
            DuckLogReporter.report("im.stc.message.error", "address=" + target);
            e.printStackTrace();
            DuckLog.logException(e);
        }
    }

    // Save Group chat message
    private void saveGroupMessage(SiteGroupMessage groupMessage) {
        // Errors while updating the room summary are only logged; the message row is already
        // stored by then.
        try {
            // 更新最新状态
            SiteRoomManager.updateFromGroupMessage(groupMessage, target.getSiteId());
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }

    // Save U2 chat message
    private void saveU2Message(SiteU2Message u2Message) {
        try {
            // 更新最新状态
            SiteRoomManager.updateFromU2Message(u2Message, target.getSiteId());
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }

    /**
     * Builds the row for a one-to-one message, saves it and returns it, or returns null when
     * SiteU2MessageManager.saveMessage reports failure.
     */
    private SiteU2Message buildU2Message(MessageOuterClass.Message pMsg, Message wMsg, Map<String, Long> pointers) throws Exception {
        String msgId = pMsg.getMsgId();
        String fromUserId = pMsg.getFromUserId();
        String toUserId = pMsg.getToUserId();
        SiteU2Message msg = new SiteU2Message();
        msg.setMsgId(msgId);
        msg.setFromUserId(fromUserId);
        msg.setToUserId(toUserId);
        // The chat partner is whoever is not this user: with userId "a", a message from "a" to "b"
        // and one from "b" to "a" both land in the chat with "b".
        if (userId.equals(fromUserId)) {
            msg.setChatUserId(toUserId);
        } else {
            msg.setChatUserId(fromUserId);
        }
        // The typed payload is stored as its protobuf JSON text.
        msg.setContent(new JsonFormat().printToString(wMsg));
        msg.setTimeServer(pMsg.getTimeServer());
        msg.setTimeReceived(System.currentTimeMillis());
        msg.setSiteId(target.getSiteId());
        msg.setPointer(pMsg.getPointer());
        msg.setType(pMsg.getTypeValue());
        msg.setStatus(4);
        // The pointer is raised before the save, so it advances even when saveMessage returns
        // false.
        updatePointer("u2Pointer", pMsg.getPointer(), pointers);

        if (!SiteU2MessageManager.saveMessage(msg)) {
            return null;
        }
        return msg;
    }

    /**
     * Builds and saves a group row the same way, returning null when the save fails.
     */
    private SiteGroupMessage buildGroupMessage(MessageOuterClass.Message pMsg, Message wMsg, Map<String, Long> pointers) throws Exception {
        String msgId = pMsg.getMsgId();
        String fromUserId = pMsg.getFromUserId();
        String toGroupId = pMsg.getToGroupId();
        SiteGroupMessage msg = new SiteGroupMessage();
        msg.setSiteId(target.getSiteId());
        msg.setMsgId(msgId);
        msg.setToGroupId(toGroupId);
        msg.setContent(new JsonFormat().printToString(wMsg));
        msg.setType(pMsg.getTypeValue());
        if (null != fromUserId) {
            msg.setFromUserId(fromUserId);
        }
        msg.setTimeServer(pMsg.getTimeServer());
        msg.setTimeReceived(System.currentTimeMillis());
        msg.setSiteId(target.getSiteId());
        msg.setPointer(pMsg.getPointer());
        msg.setStatus(4);


        // Messages flagged to share the U2 pointer advance "u2Pointer", while others advance a
        // pointer keyed by their group id; a null group id is skipped by updatePointer.
        if (pMsg.getTreatPointerAsU2Pointer()) {
            updatePointer("u2Pointer", pMsg.getPointer(), pointers);
        } else {
            updatePointer(toGroupId, pMsg.getPointer(), pointers);
        }

        if (!SiteGroupMessageManager.save(msg)) {
            return null;
        }
        return msg;
    }

    private void updatePointer(String tarId, long pointer, Map<String, Long> pointers) {
        if (null == pointers) return;
        if (null == tarId) return;
        try {
            // Keeps the largest pointer per key: with 10 stored, an incoming 7 leaves 10 and an
            // incoming 12 stores 12, while an absent key takes the incoming value.
            Long point = pointers.get(tarId);
            if (null == point) {
                point = pointer;
            } else {
                point = Math.max(point, pointer);
            }
            pointers.put(tarId, point);
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
    }

    /**
     * receive heart beat
     */
    private void handlePong(ImPacket pong) {
        try {
            // The pong's random string is handed to the manager, together with the target, to
            // request a sync; a body that fails to parse is only logged and nothing is sent.
            ImStcPong.ImStcPongRequest pongResp = pong.getBody().unpack(ImStcPong.ImStcPongRequest.class);
            String ping = pongResp.getRandom();
            ImConnectionManager.requestSync(target, ping);
        } catch (InvalidProtocolBufferException e) {
            DuckLog.logError("deal pong error");
        }
    }

    private void requestSync() {
        // News notices carry no content here, so the receiver just asks the sender to sync this
        // target.
        ImMessageSender.syncIm(target);
    }

    private void savePointers(Map<String, Long> pointers) {
        // Hands the batch's map, possibly null, to ImMessageSender.updatePointer with this target.
        ImMessageSender.updatePointer(target, pointers);
    }

    private void closeConnection() {
        // Called when a batch contains the sync-end marker.
        connection.resetSync();
    }

    /**
     * Starts a new thread for each audio message, so the batch never waits on the network.
     */
    private void downloadAudio(final boolean isGroup, final MessageOuterClass.AudioMessage audio, final String msgId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 下载音频
                String url = audio.getUrl();
                File audioDir = new File(AppDirs.getAudioDir(), "");
                File savedFile = new File(AppDirs.getAudioDir(), url);
                try {
                    // Comparing canonical paths keeps the file inside the audio directory. A url
                    // like "../x" resolves outside the directory and is rejected, and an empty url
                    // resolves to the directory itself, which lacks the trailing separator and is
                    // rejected too.
                    String basePath = audioDir.getCanonicalPath();
                    if (!savedFile.getCanonicalPath().startsWith(basePath + File.separator)) {
                        DuckLog.logError("invalid audio file name");
                        return;
                    }
                } catch (IOException e) {
                    DuckLog.logException(e);
                    return;
                }
                if (!savedFile.exists()) {// 如果文件已存在，则不需要在此下载
                    // The site is looked up by this target's id, and the whole file is read into
                    // memory before it is written.
                    byte[] data = SiteClient.create(SiteManager.getSite(target.getSiteId()))
                            .getFileApi().downloadFile(url, isGroup, msgId).getFile().toByteArray();
                    FileIOUtils.writeFileFromBytesByChannel(savedFile, data, true);
                }
            }
        }).start();
    }
}
