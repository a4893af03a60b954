/*
 * Holds one site notice in seven fields and repeats them under a second set of accessor names.
 * Each alias reads or writes the same field as its counterpart, so a value set through one name is
 * visible through the other. Only content is null-guarded on read; title and the ids come back
 * exactly as stored.
 */
package com.pelravan.zaly.db.model;

import com.alibaba.fastjson.JSON;

/**
 * 站点通知信息
 */
public class SiteNotice {
    private Long rowId;
    private Long siteId;
    private String title;
    private int noticeType;
    private String content;
    private int status;
    private long createTime;

    /**
     * Takes every field in declaration order; rowId and siteId are boxed Longs and may be null,
     * unlike the primitive type, status and time fields.
     */
    public SiteNotice(Long rowId, Long siteId, String title, int noticeType, String content, int status, long createTime) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.title = title;
        this.noticeType = noticeType;
        this.content = content;
        this.status = status;
        this.createTime = createTime;
    }


    public SiteNotice() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getContent() {
        // Turns a null content into an empty string, so neither this getter nor getLatestMessage,
        // which delegates here, ever returns null.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * SiteRoomDao stores rooms as SiteNotice rows: the names below are the room names for the
     * same fields (title is the chat room id, noticeType the room type, content the latest
     * message, status the unread count, createTime the latest time).
     */
    public Long getId() {
        return rowId;
    }

    public void setId(Long rowId) {
        this.rowId = rowId;
    }

    public String getChatRoomId() {
        return title;
    }

    public void setChatRoomId(String title) {
        this.title = title;
    }

    /**
     * Getter-only second alias of title with no matching setter; it always returns the same value
     * as getChatRoomId.
     */
    public String getChatId() {
        return title;
    }

    public int getRoomType() {
        return noticeType;
    }

    public void setRoomType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getLatestMessage() {
        return getContent();
    }

    public void setLatestMessage(String content) {
        this.content = content;
    }

    public int getUnreadCount() {
        return status;
    }

    public void setUnreadCount(int status) {
        this.status = status;
    }

    public long getLatestTime() {
        return createTime;
    }

    public void setLatestTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // fastjson builds the text from the public getters, so the output also lists alias
        // properties such as chatRoomId and unreadCount beside title and status, and content
        // appears as an empty string rather than null.
        return JSON.toJSONString(this);
    }
}
