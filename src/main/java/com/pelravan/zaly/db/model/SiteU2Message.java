/*
 * Carries one chat message from one user id to another: ids, sender and receiver, chat room,
 * content, type, status, three timestamps and a pointer. The static create method builds an
 * outgoing message for the site's own user, the full constructor fills every field, and a Parcel
 * constructor restores one. Many accessors are alternate names that read or write msgId,
 * chatRoomId, msgType, msgStatus, serverMsgTime or receiveMsgTime, so several names always reflect
 * one stored value. writeToParcel and the Parcel constructor share a fixed field order.
 */
package com.pelravan.zaly.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralavex.proto.core.MessageOuterClass;

public class SiteU2Message implements Parcelable {

    private Long rowId;
    private Long siteId;

    private String msgId;
    private String fromUserId;
    private String toUserId;
    private String chatRoomId;
    private String toDeviceId;
    private String content;
    private int msgType;
    private int msgStatus;
    private long sendMsgTime;
    private long serverMsgTime;
    private long receiveMsgTime;
    private long pointer;

    /**
     * Builds an outgoing message: the sender is the site's user id, and chatRoomId serves as both
     * receiver and room. Send and server times come from two separate clock reads and can differ
     * by a millisecond; status starts as MessageStatusUnsent. rowId, content, toDeviceId,
     * receiveMsgTime and pointer stay unset, so content reads as an empty string until assigned.
     */
    public static SiteU2Message create(Site site, String chatRoomId, String msgId, int msgType) {
        SiteU2Message siteU2Message = new SiteU2Message();
        siteU2Message.setSiteId(site.getSiteId());
        siteU2Message.setMsgId(msgId);
        siteU2Message.setFromUserId(site.getSiteUserId());
        siteU2Message.setToUserId(chatRoomId);
        siteU2Message.setChatRoomId(chatRoomId);
        siteU2Message.setSendMsgTime(System.currentTimeMillis());
        siteU2Message.setServerMsgTime(System.currentTimeMillis());
        siteU2Message.setMsgType(msgType);
        siteU2Message.setMsgStatus(MessageOuterClass.MessageStatus.MessageStatusUnsent.getNumber());
        return siteU2Message;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getMsgId() {
        // A null msgId reads as an empty string, and getMessageId and getRemark delegate here, so
        // all three return "" rather than null.
        return msgId == null ? "" : msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getChatRoomId() {
        // A null chatRoomId reads as an empty string; getU2OwnerId, getChatSessionId, getFriendId
        // and getRoomId all delegate here and share that behaviour.
        return chatRoomId == null ? "" : chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public long getSendMsgTime() {
        return sendMsgTime;
    }

    public void setSendMsgTime(long sendMsgTime) {
        this.sendMsgTime = sendMsgTime;
    }

    public long getServerMsgTime() {
        return serverMsgTime;
    }

    public void setServerMsgTime(long serverMsgTime) {
        this.serverMsgTime = serverMsgTime;
    }

    public long getReceiveMsgTime() {
        return receiveMsgTime;
    }

    public void setReceiveMsgTime(long receiveMsgTime) {
        this.receiveMsgTime = receiveMsgTime;
    }

    public String getToDeviceId() {
        return toDeviceId;
    }

    /**
     * Whatever is passed, under the parameter name shown, is stored as toDeviceId.
     */
    public void setToDeviceId(String clientMsgId) {
        this.toDeviceId = clientMsgId;
    }

    public long getPointer() {
        return pointer;
    }

    public void setPointer(long pointer) {
        this.pointer = pointer;
    }

    public Long getId() {
        return rowId;
    }

    public String getMessageId() {
        return getMsgId();
    }

    /** The peer of the chat: chatRoomId, under the names callers use. */
    public String getU2OwnerId() {
        return getChatRoomId();
    }

    public void setChatUserId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatSessionId() {
        return getChatRoomId();
    }

    public String getFriendId() {
        return getChatRoomId();
    }

    public String getRoomId() {
        return getChatRoomId();
    }

    /** The room keeps the id of its latest message (SITE_ROOM.MSG_ID). */
    public String getRemark() {
        return getMsgId();
    }

    public void setType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return msgStatus;
    }

    public void setStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * A third setter for msgStatus, alongside setStatus and setMsgStatus, all writing the same
     * field.
     */
    public void setRecvFlag(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * getMsgTime and getTimestamp both return serverMsgTime; setMsgTime, setTimeServer and
     * setServerMsgTime all overwrite it.
     */
    public long getMsgTime() {
        return serverMsgTime;
    }

    public void setMsgTime(long serverMsgTime) {
        this.serverMsgTime = serverMsgTime;
    }

    public void setTimeServer(long serverMsgTime) {
        this.serverMsgTime = serverMsgTime;
    }

    public long getTimestamp() {
        return serverMsgTime;
    }

    /**
     * setReceiptTime and setTimeReceived both write receiveMsgTime, which create leaves at 0.
     */
    public void setReceiptTime(long receiveMsgTime) {
        this.receiveMsgTime = receiveMsgTime;
    }

    public void setTimeReceived(long receiveMsgTime) {
        this.receiveMsgTime = receiveMsgTime;
    }

    public SiteU2Message() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null strings appear as null here even where the getters would
        // return an empty string.
        return "SiteU2Message{" +
                "id=" + rowId +
                ", siteId=" + siteId +
                ", msgId='" + msgId + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", chatRoomId='" + chatRoomId + '\'' +
                ", toDeviceId='" + toDeviceId + '\'' +
                ", content='" + content + '\'' +
                ", msgType=" + msgType +
                ", msgStatus=" + msgStatus +
                ", sendMsgTime=" + sendMsgTime +
                ", serverMsgTime=" + serverMsgTime +
                ", receiveMsgTime=" + receiveMsgTime +
                ", pointer=" + pointer +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes rowId and siteId, so both must be non-null when parceling; create
        // leaves rowId null until it is assigned.
        dest.writeLong(this.rowId);
        dest.writeLong(this.siteId);
        dest.writeString(this.msgId);
        dest.writeString(this.fromUserId);
        dest.writeString(this.toUserId);
        dest.writeString(this.chatRoomId);
        dest.writeString(this.toDeviceId);
        dest.writeString(this.content);
        dest.writeInt(this.msgType);
        dest.writeInt(this.msgStatus);
        dest.writeLong(this.sendMsgTime);
        dest.writeLong(this.serverMsgTime);
        dest.writeLong(this.receiveMsgTime);
        dest.writeLong(this.pointer);
    }

    /**
     * Reads fields back in the order writeToParcel writes them, both ids as primitive longs, so a
     * restored message always has non-null rowId and siteId.
     */
    protected SiteU2Message(Parcel in) {
        this.rowId = in.readLong();
        this.siteId = in.readLong();
        this.msgId = in.readString();
        this.fromUserId = in.readString();
        this.toUserId = in.readString();
        this.chatRoomId = in.readString();
        this.toDeviceId = in.readString();
        this.content = in.readString();
        this.msgType = in.readInt();
        this.msgStatus = in.readInt();
        this.sendMsgTime = in.readLong();
        this.serverMsgTime = in.readLong();
        this.receiveMsgTime = in.readLong();
        this.pointer = in.readLong();
    }

    /**
     * Lets Android rebuild messages and message arrays from a Parcel.
     */
    public static final Parcelable.Creator<SiteU2Message> CREATOR = new Parcelable.Creator<SiteU2Message>() {
        @Override
        public SiteU2Message createFromParcel(Parcel source) {
            return new SiteU2Message(source);
        }

        @Override
        public SiteU2Message[] newArray(int size) {
            return new SiteU2Message[size];
        }
    };

    /**
     * Sets all fourteen fields in declaration order with no null handling; the getters apply the
     * empty-string defaults on read.
     */
    public SiteU2Message(Long rowId, Long siteId, String msgId, String fromUserId, String toUserId, String chatRoomId, String toDeviceId, String content, int msgType, int msgStatus, long sendMsgTime, long serverMsgTime, long receiveMsgTime, long pointer) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.msgId = msgId;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.chatRoomId = chatRoomId;
        this.toDeviceId = toDeviceId;
        this.content = content;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.sendMsgTime = sendMsgTime;
        this.serverMsgTime = serverMsgTime;
        this.receiveMsgTime = receiveMsgTime;
        this.pointer = pointer;
    }
}
