/*
 * Plain holder for one chat-list row built around a SiteNotice; any part never set reads back as
 * null, so a row with only a group has a null user.
 */
package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SiteUser;

/**
 * One chat-list row: the room, with its group or its user.
 */
public class RoomBean {
    private SiteNotice room;
    private SiteGroup group;
    private SiteUser user;

    public SiteNotice getRoom() {
        return room;
    }

    public void setRoom(SiteNotice room) {
        this.room = room;
    }

    public SiteGroup getGroup() {
        return group;
    }

    public void setGroup(SiteGroup group) {
        this.group = group;
    }

    public SiteUser getUser() {
        return user;
    }

    public void setUser(SiteUser user) {
        this.user = user;
    }
}
