/*
 * Keeps one room row per site and chat room id, holding the latest message, its time and an unread
 * count. Each updateFrom method builds a fresh SiteNotice and passes it to saveRoom, which inserts
 * it or overwrites the row that findRoom locates. The message methods read the stored count
 * through getUnreadCount and add one, while the site and system methods set it to 0. countUnread
 * sums the counts of a site, leaving out favorite users and muted groups.
 */
package com.pelravan.zaly.db.dao;

import android.text.TextUtils;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteRoomDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SiteU2Message;

import java.util.ArrayList;
import java.util.List;

public class SiteRoomManager {
    private static SiteRoomDao dao = DuckChatApp.getInstance().getDaoSession().getRoomDao();

    /**
     * Returns all rooms of a site, most recent latestTime first.
     */
    public static List<SiteNotice> listRooms(long siteId) {
        return dao.queryBuilder()
                .where(SiteRoomDao.Properties.siteId.eq(siteId))
                .orderDesc(SiteRoomDao.Properties.latestTime)
                .build()
                .list();
    }

    public static void deleteById(long id) {
        dao.deleteByKey(id);
    }

    /**
     * Deletes the site's room with this chat room id; entities already loaded stay attached to the
     * session.
     */
    public static void deleteRoom(long siteId, String id) {
        dao.queryBuilder()
                .where(SiteRoomDao.Properties.siteId.eq(siteId))
                .where(SiteRoomDao.Properties.chatRoomId.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Messages from the site's own user leave the room unchanged. Otherwise the sender's room
     * takes the message id and message time, and its unread count rises by one, e.g. 4 becomes 5.
     */
    public static void updateFromU2Message(SiteU2Message message, long siteId) {
        if (message.getFromUserId().equals(SiteManager.getSite(siteId).getSiteUserId())) {
            return;
        }

        SiteNotice notice = new SiteNotice();
        notice.setRoomType(1);
        notice.setLatestMessage(message.getMsgId());
        notice.setChatRoomId(message.getFromUserId());
        notice.setSiteId(siteId);
        notice.setUnreadCount(getUnreadCount(notice.getChatRoomId(), siteId) + 1);
        notice.setLatestTime(message.getMsgTime());
        saveRoom(notice, siteId);
    }

    /**
     * Writes a group room, type 0, keyed by groupId. Unlike the one-to-one path there is no
     * own-user check, and latestMessage takes the content rather than the id.
     */
    public static void updateFromGroupMessage(SiteGroupMessage message, long siteId) {
        SiteNotice notice = new SiteNotice();
        notice.setRoomType(0);
        notice.setLatestMessage(message.getContent());
        notice.setChatRoomId(message.getGroupId());
        notice.setSiteId(siteId);
        // getUnreadCount gives 0 for a new room, so the first message starts the count at 1.
        notice.setUnreadCount(getUnreadCount(notice.getChatRoomId(), siteId) + 1);
        notice.setLatestTime(message.getMsgTime());
        saveRoom(notice, siteId);
    }

    /**
     * Returns early when the site is unknown or the title equals the site's own user id. Otherwise
     * writes a type 1 room keyed by title, with the unread count reset to 0 and the current time.
     */
    public static void updateFromSite(long siteId, String title, String content) {
        Site site = SiteManager.getSite(siteId);
        if (site == null) {
            return;
        }
        if (title.equals(site.getSiteUserId())) {
            return;
        }

        SiteNotice notice = new SiteNotice();
        notice.setRoomType(1);
        notice.setLatestMessage(content);
        notice.setChatRoomId(title);
        notice.setSiteId(siteId);
        notice.setUnreadCount(0);
        notice.setLatestTime(System.currentTimeMillis());
        saveRoom(notice, siteId);
    }

    /**
     * Works like updateFromSite but with room type 0 and no site lookup or own-user check.
     */
    public static void updateFromSystem(long siteId, String title, String content) {
        SiteNotice notice = new SiteNotice();
        notice.setRoomType(0);
        notice.setLatestMessage(content);
        notice.setChatRoomId(title);
        notice.setSiteId(siteId);
        notice.setUnreadCount(0);
        notice.setLatestTime(System.currentTimeMillis());
        saveRoom(notice, siteId);
    }

    /**
     * unique() throws if the site has two rows with this chat room id; saveRoom keeps it to one by
     * updating rows it finds.
     */
    public static SiteNotice findRoom(long siteId, String id) {
        return dao.queryBuilder()
                .where(SiteRoomDao.Properties.siteId.eq(siteId))
                .where(SiteRoomDao.Properties.chatRoomId.eq(id))
                .build().unique();
    }

    /**
     * 统计站点未读数，不计入 listFavoriteUserIds 与 listFlaggedGroupIds 中的会话
     */
    public static int countUnread(long siteId) {
        int unreadCount = 0;
        // The excluded ids are the favorite user ids plus the muted group ids, the latter gathered
        // across all sites.
        final List<String> appendIds = new ArrayList<>();
        appendIds.addAll(SiteUserManager.listFavoriteUserIds());
        appendIds.addAll(SiteGroupManager.listFlaggedGroupIds());

        List<SiteNotice> rooms = dao.queryBuilder()
                .where(SiteRoomDao.Properties.siteId.eq(siteId))
                .where(SiteRoomDao.Properties.chatRoomId.notIn(appendIds))
                .orderDesc(SiteRoomDao.Properties.latestTime)
                .build()
                .list();
        // Sums the counts per room; for example, rooms with 3, 2 and an excluded 4 give 5.
        for (SiteNotice item : rooms) {
            unreadCount += item.getUnreadCount();
        }
        appendIds.clear();
        rooms.clear();

        return unreadCount;
    }

    public static void deleteBySite(long siteId) {
        dao.queryBuilder().where(SiteRoomDao.Properties.siteId.eq(siteId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteAll() {
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Does nothing when the room does not exist.
     */
    public static void clearUnread(long siteId, String id) {
        SiteNotice room = findRoom(siteId, id);
        if (room != null) {
            room.setUnreadCount(0);
            dao.update(room);
        }
    }

    /**
     * A new room with an empty chat room id is dropped. For an existing room, the stored
     * latestTime is kept when the latest message is unchanged, so a repeat does not move the room
     * up in listRooms. The stored id is reused so that update replaces that row.
     */
    public static void saveRoom(SiteNotice room, long siteId) {
        SiteNotice item = findRoom(siteId, room.getChatRoomId());
        if (item == null) {
            if (TextUtils.isEmpty(room.getChatRoomId())) {
                return;
            }
            dao.insert(room);
        } else {
            if (item.getLatestMessage().equals(room.getLatestMessage())) {
                room.setLatestTime(item.getLatestTime());
            }
            room.setId(item.getId());
            dao.update(room);
        }
    }

    /**
     * Returns 0 when the site has no room with this id.
     */
    public static int getUnreadCount(String id, long siteId) {
        SiteNotice room = findRoom(siteId, id);
        if (room == null) {
            return 0;
        }
        return room.getUnreadCount();
    }
}
