/*
 * Keeps each site's friend rows through a static greenDAO SiteUserFriendDao. save and
 * saveSiteUserFriend both delegate to saveFriend, and the delete methods drop stale, per-site or
 * all rows.
 */
package com.pelravan.zaly.db.dao;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteUserFriendDao;
import com.pelravan.zaly.db.model.SiteUserFriend;

import java.util.List;

public class SiteUserFriendManager {

    private static SiteUserFriendDao siteUserFriendDao = DuckChatApp.getInstance().getDaoSession().getUserFriendDao();

    /**
     * 注意返回类型
     */
    public static boolean saveFriend(SiteUserFriend friend) {
        if (friend == null) {
            return false;
        }
        // insertOrReplace returns the row id, so true means a nonzero id was written; a null
        // friend returns false without touching the table.
        return siteUserFriendDao.insertOrReplace(friend) != 0;
    }

    public static boolean save(SiteUserFriend friend) {
        return saveFriend(friend);
    }

    public static boolean saveSiteUserFriend(SiteUserFriend friend) {
        return saveFriend(friend);
    }

    /**
     * Keeps only rows of the given version: after a sync stamps version 5, a row still on 4 is
     * deleted, one entity at a time.
     */
    public static void deleteFriendsExcept(long siteId, int version) {
        List<SiteUserFriend> friendList = siteUserFriendDao.queryBuilder().where(SiteUserFriendDao.Properties.SiteId.eq(siteId))
                .where(SiteUserFriendDao.Properties.Version.notEq(version))
                .build().list();
        for (SiteUserFriend friend : friendList) {
            siteUserFriendDao.delete(friend);
        }
    }

    public static void deleteFriendsForSite(long siteId) {
        siteUserFriendDao.queryBuilder().where(SiteUserFriendDao.Properties.SiteId.eq(siteId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void clearSiteUserFriends() {
        siteUserFriendDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
