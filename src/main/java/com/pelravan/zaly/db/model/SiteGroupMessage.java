/*
 * Holds one stored group message (local row id, site id, sender, group, content, type, status,
 * three timestamps and a pointer) and carries it between Android components as a Parcelable.
 * Several accessors are aliases that read or write the same field, so callers using different
 * names share one value: getUserId and getSiteUserId read fromUserId, setToGroupId and getRoomId
 * use groupId, getMsgTime, getTime and setTimeServer use serverMsgTime. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them, or every later field is
 * read from the wrong bytes.
 */
package com.pelravan.zaly.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Group message row kept per site and group (table SITE_GROUP_MESSAGE), passed between components
 * as a Parcelable. Same shape as SiteU2Message, with the group in place of the peer.
 */
public class SiteGroupMessage implements Parcelable {

    /**
     * Boxed so it can be null, and the parcel code uses writeValue/readValue for it so that null
     * survives the round trip, which writeLong could not do.
     */
    private Long id;
    private Long siteId;

    /**
     * May be null; getMsgId and getContent turn null into "" for readers, while the parcel keeps
     * the null as is.
     */
    private String msgId;
    private String fromUserId;
    private String groupId;
    private String content;
    private int msgType;
    private int msgStatus;
    private long sendMsgTime;
    private long serverMsgTime;
    private long receiveMsgTime;
    private long pointer;

    /**
     * Leaves id and siteId null, the strings null and every number zero.
     */
    public SiteGroupMessage() {

    }

    /**
     * Arguments follow the field declaration order, which is also the parcel order.
     */
    public SiteGroupMessage(Long id, Long siteId, String msgId, String fromUserId, String groupId, String content, int msgType, int msgStatus, long sendMsgTime, long serverMsgTime, long receiveMsgTime, long pointer) {
        this.id = id;
        this.siteId = siteId;
        this.msgId = msgId;
        this.fromUserId = fromUserId;
        this.groupId = groupId;
        this.content = content;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.sendMsgTime = sendMsgTime;
        this.serverMsgTime = serverMsgTime;
        this.receiveMsgTime = receiveMsgTime;
        this.pointer = pointer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    /**
     * msgId and content read as empty strings when null.
     */
    public String getMsgId() {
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

    /**
     * Same value as getFromUserId; getSiteUserId below returns it too.
     */
    public String getUserId() {
        return fromUserId;
    }

    public String getSiteUserId() {
        return fromUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Writes the same field as setGroupId, so whichever is called last wins.
     */
    public void setToGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The room of a group message is its group id.
     */
    public String getRoomId() {
        return groupId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The room preview text is the content. */
    public String getSiteServer() {
        // Goes through getContent, so a null content reads as "" here as well.
        return getContent();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Alias of setMsgType.
     */
    public void setType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * getStatus and setStatus share msgStatus with getMsgStatus and setMsgStatus.
     */
    public int getStatus() {
        return msgStatus;
    }

    public void setStatus(int msgStatus) {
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

    /**
     * Alias of setServerMsgTime.
     */
    public void setTimeServer(long serverMsgTime) {
        this.serverMsgTime = serverMsgTime;
    }

    /**
     * Both getMsgTime and getTime report the server time, not the send or receive time.
     */
    public long getMsgTime() {
        return serverMsgTime;
    }

    public long getTime() {
        return serverMsgTime;
    }

    public long getReceiveMsgTime() {
        return receiveMsgTime;
    }

    public void setReceiveMsgTime(long receiveMsgTime) {
        this.receiveMsgTime = receiveMsgTime;
    }

    /**
     * Alias of setReceiveMsgTime.
     */
    public void setTimeReceived(long receiveMsgTime) {
        this.receiveMsgTime = receiveMsgTime;
    }

    public long getPointer() {
        return pointer;
    }

    public void setPointer(long pointer) {
        this.pointer = pointer;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match SiteGroupMessage(Parcel).
        dest.writeValue(this.id);
        // writeValue writes a type tag before the value, so a null siteId comes back as null.
        dest.writeValue(this.siteId);
        // writeString accepts null and readString returns it as null.
        dest.writeString(this.msgId);
        dest.writeString(this.fromUserId);
        dest.writeString(this.groupId);
        dest.writeString(this.content);
        dest.writeInt(this.msgType);
        dest.writeInt(this.msgStatus);
        dest.writeLong(this.sendMsgTime);
        dest.writeLong(this.serverMsgTime);
        dest.writeLong(this.receiveMsgTime);
        dest.writeLong(this.pointer);
    }

    protected SiteGroupMessage(Parcel in) {
        // readValue returns whatever was written, including null; the cast matches the writeValue
        // of a Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.siteId = (Long) in.readValue(Long.class.getClassLoader());
        this.msgId = in.readString();
        this.fromUserId = in.readString();
        this.groupId = in.readString();
        this.content = in.readString();
        this.msgType = in.readInt();
        this.msgStatus = in.readInt();
        this.sendMsgTime = in.readLong();
        this.serverMsgTime = in.readLong();
        this.receiveMsgTime = in.readLong();
        this.pointer = in.readLong();
    }

    /**
     * Android finds this field by its name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<SiteGroupMessage> CREATOR = new Parcelable.Creator<SiteGroupMessage>() {
        @Override
        public SiteGroupMessage createFromParcel(Parcel source) {
            return new SiteGroupMessage(source);
        }

        @Override
        public SiteGroupMessage[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the platform to fill.
            return new SiteGroupMessage[size];
        }
    };
}
