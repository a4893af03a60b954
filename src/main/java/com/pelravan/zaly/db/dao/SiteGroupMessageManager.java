/*
 * Stores group messages per site through one static dao. save inserts with no duplicate check.
 * updateMessage and findMessage locate a message by site and msgId, and the list methods page or
 * filter messages by group, newest serverMsgTime first. updateMessage, findMessage,
 * listGroupMessages and deleteByGroup catch any exception, log it with DuckLog and return false or
 * null, so callers see a failure the same way as a missing row; the other methods let exceptions
 * through.
 */
package com.pelravan.zaly.db.dao;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteGroupMessageDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;

import java.util.List;

public class SiteGroupMessageManager {
    private static SiteGroupMessageDao dao = DuckChatApp.getInstance().getDaoSession().getGroupMessageDao();

    /**
     * Rejects null messages and messages with siteId 0, and returns true only when insert yields a
     * positive row id.
     */
    public static boolean save(SiteGroupMessage groupMessage) {
        boolean result = false;
        if (groupMessage == null || groupMessage.getSiteId() == 0) {
            return false;
        }
        long rowid = dao.insert(groupMessage);
        if (rowid > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Updates the status and receive time of the first row that matches site and msgId.
     * serverMsgTime is written only when it is above 0, so passing 0 keeps the stored time.
     * Returns false when no row matches or the query fails.
     */
    public static boolean updateMessage(long siteId, String messageId,long serverMsgTime, int messageState, long receiveMsgTime) {
        try {

            List<SiteGroupMessage> messages = dao.queryBuilder()
                    .where(SiteGroupMessageDao.Properties.siteId.eq(siteId),
                            SiteGroupMessageDao.Properties.msgId.eq(messageId))
                    .limit(1)
                    .list();

            if (messages != null && messages.size() > 0) {
                SiteGroupMessage message = messages.get(0);
                message.setMsgStatus(messageState);
                message.setReceiveMsgTime(receiveMsgTime);
                if(serverMsgTime > 0){
                    message.setServerMsgTime(serverMsgTime);
                }
                dao.update(message);
                return true;
            }
        } catch (Exception e) {
             DuckLog.error(e);
        }

        return false;
    }

    /**
     * 根据 msgId 和站点查找消息
     */
    public static SiteGroupMessage findMessage(String msgId, long siteId) {
        try {

            // Takes at most one row, so when a msgId appears more than once the first row the
            // query yields is returned; null when there is none or on error.
            List<SiteGroupMessage> messages = dao.queryBuilder()
                    .where(SiteGroupMessageDao.Properties.siteId.eq(siteId), SiteGroupMessageDao.Properties.msgId.eq(msgId))
                    .limit(1)
                    .list();
            if (messages != null && messages.size() > 0) {
                return messages.get(0);
            }
        } catch (Exception e) {
             DuckLog.error(e);
        }

        return null;
    }

    /**
     * Newest first by serverMsgTime: offset 0 with limit 20 gives the 20 latest messages, and
     * offset 20 gives the next 20. Returns null rather than an empty list on error.
     */
    public static List<SiteGroupMessage> listGroupMessages(Site site, SiteGroup group, int offset, int limit) {
        try {
            return dao.queryBuilder()
                    .where(SiteGroupMessageDao.Properties.siteId.eq(site.getSiteId())
                            , SiteGroupMessageDao.Properties.groupId.eq(group.getGroupId()))
                    .orderDesc(SiteGroupMessageDao.Properties.serverMsgTime)
                    .offset(offset)
                    .limit(limit)
                    .list();
        } catch (Exception e) {
             DuckLog.error(e);
        }
        return null;
    }

    /**
     * Matches groupId alone, so rows with that groupId are removed from every site.
     */
    public static void deleteByGroup(String groupId) {
        try {
            dao.queryBuilder()
                    .where(SiteGroupMessageDao.Properties.groupId.eq(groupId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
             DuckLog.error(e);
        }
    }

    /**
     * Writes the entity by its key as it stands.
     */
    public static void update(SiteGroupMessage message, long sendTime) {
        dao.update(message);
    }

    public static void deleteBySite(long siteId) {
        dao.queryBuilder().where(SiteGroupMessageDao.Properties.siteId.eq(siteId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static void deleteAll() {
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns all messages of one group with msgType 3, newest serverMsgTime first, with no
     * paging.
     */
    public static List<SiteGroupMessage> listPendingMessages(long siteId, String groupId) {
        return dao.queryBuilder().orderDesc(SiteGroupMessageDao.Properties.serverMsgTime)
                .where(SiteGroupMessageDao.Properties.siteId.eq(siteId))
                .where(SiteGroupMessageDao.Properties.groupId.eq(groupId))
                .where(SiteGroupMessageDao.Properties.msgType.eq(3))
                .build().list();
    }

    /**
     * Deletes by primary key, the row id assigned at insert.
     */
    public static void deleteById(long rowId) {
        dao.deleteByKey(rowId);
    }
}
