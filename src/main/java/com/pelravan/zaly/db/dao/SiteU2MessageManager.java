/*
 * Persists one-to-one chat messages per site through a static greenDAO SiteU2MessageDao.
 * saveMessage fills in the chat peer from the owning site's user before inserting.
 * updateMessageState later applies delivery receipts to the row found by site id and message id.
 * The listing methods page or filter by chatRoomId. The delete methods run bulk deletes, except
 * deleteMessage, which removes one row by its local key. saveMessage and updateMessageState log
 * any exception and return false instead of throwing.
 */
package com.pelravan.zaly.db.dao;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteU2MessageDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteU2Message;

import java.util.List;

public class SiteU2MessageManager {
    private static SiteU2MessageDao siteU2MessageDao = DuckChatApp.getInstance().getDaoSession().getU2MessageDao();

    /**
     * Returns true only when the insert yields a positive row id. A null message or site id ends
     * in false, and so do a missing site or a null owner id, the last two through a caught
     * exception.
     */
    public static boolean saveMessage(SiteU2Message message) {
        // current site id
        try {
            if (message != null && message.getSiteId() != null) {
                // The chat peer is worked out against the user of the site named by message.getSiteId().
                Site curSite = SiteManager.getSite(message.getSiteId());
                // The peer is set only for messages owned by the site's user: with site user a, a
                // message from a to b gets chat user b, and one from b to a gets b as well.
                if (message.getU2OwnerId().equals(curSite.getSiteUserId())) {
                    if (message.getFromUserId().equals(curSite.getSiteUserId())) {
                        message.setChatUserId(message.getToUserId());
                    } else {
                        message.setChatUserId(message.getFromUserId());
                    }
                }
                if (siteU2MessageDao.insert(message) > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
        return false;
    }

    /**
     * Updates the first row matching site and message id. Receipt time and flag are always
     * overwritten, while msgTime is written only when positive, so passing 0 keeps the stored
     * time. Returns false when no row matches.
     */
    public static boolean updateMessageState(long siteId, String msgId,
                                             long msgTime, int recvFlag, long receiptTime) {
        try {
            List<SiteU2Message> list = siteU2MessageDao.queryBuilder()
                    .where(SiteU2MessageDao.Properties.siteId.eq(siteId),
                            SiteU2MessageDao.Properties.msgId.eq(msgId)).list();
            if (list != null && list.size() > 0) {
                SiteU2Message u2Message = list.get(0);
                u2Message.setReceiptTime(receiptTime);
                u2Message.setRecvFlag(recvFlag);
                if (msgTime > 0) {
                    u2Message.setMsgTime(msgTime);
                }
                siteU2MessageDao.update(u2Message);
                return true;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
        return false;
    }

    public static SiteU2Message getMessage(long siteId, String msgId) {
        List<SiteU2Message> list = siteU2MessageDao.queryBuilder()
                .where(SiteU2MessageDao.Properties.siteId.eq(siteId),
                        SiteU2MessageDao.Properties.msgId.eq(msgId)).limit(1).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Pages the conversation newest first by serverMsgTime: offsize 20 with size 20 returns the
     * 21st to 40th newest messages whose chatRoomId equals u2OwnerId.
     */
    public static List<SiteU2Message> listMessages(Site site, String u2OwnerId, int offsize, int size) {
        return siteU2MessageDao.queryBuilder().where(SiteU2MessageDao.Properties.siteId.eq(site.getId()), SiteU2MessageDao.Properties.chatRoomId.eq(u2OwnerId))
                .orderDesc(SiteU2MessageDao.Properties.serverMsgTime)
                .offset(offsize).limit(size)
                .list();
    }

    public static void updateMessage(SiteU2Message message, long receiveFrom) {
        siteU2MessageDao.update(message);
    }

    /**
     * Bulk delete by site; entities already loaded stay in the DAO's identity scope.
     */
    public static void deleteMessagesForSite(long siteId) {
        siteU2MessageDao.queryBuilder().where(SiteU2MessageDao.Properties.siteId.eq(siteId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void clearMessages() {
        siteU2MessageDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<SiteU2Message> listPendingMessages(long siteId, String sendTo) {
        // sendTo is matched against the chat peer (chatRoomId), and only image messages (type 3) are returned, newest first.
        return siteU2MessageDao.queryBuilder().orderDesc(SiteU2MessageDao.Properties.serverMsgTime).where(SiteU2MessageDao.Properties.siteId.eq(siteId)).where(SiteU2MessageDao.Properties.chatRoomId.eq(sendTo)).
                where(SiteU2MessageDao.Properties.msgType.eq(3))
                .build().list();
    }

    public static void deleteMessage(long localU2MsgId) {
        siteU2MessageDao.deleteByKey(localU2MsgId);
    }

    /**
     * Deletes across every site, since only chatRoomId is matched; failures are logged and
     * swallowed.
     */
    public static void deleteMessagesByOwner(String u2OwnerId) {
        try {
            siteU2MessageDao.queryBuilder().where(SiteU2MessageDao.Properties.chatRoomId.eq(u2OwnerId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            DuckLog.logException(e);
        }
    }
}
