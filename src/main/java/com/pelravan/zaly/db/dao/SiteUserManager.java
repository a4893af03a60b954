package com.pelravan.zaly.db.dao;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteUserDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.ducklog.DuckLog;
import com.bralavex.proto.core.User;

import java.util.ArrayList;
import java.util.List;

public class SiteUserManager {
    private static SiteUserDao siteUserDao = DuckChatApp.getInstance().getDaoSession().getUserDao();

    /**
     * Sets the site id on siteUser itself. On update the stored localData is carried over, so it
     * survives a profile refresh. The writers here are synchronized: screens loading at once look
     * up and store the same new user, and the second insert would break the unique key.
     */
    public static synchronized boolean saveSiteUser(SiteUser siteUser, Site site) {
        siteUser.setSiteId(site.getId());
        SiteUser oldUser = getSiteUser(site.getId(), siteUser.getUserId());
        if (oldUser == null) {
            siteUserDao.insert(siteUser);
        } else {
            siteUser.setId(oldUser.getId());
            siteUser.setLocalData(oldUser.getLocalData());
            siteUserDao.update(siteUser);
        }
        return true;
    }

    /**
     * Same as saveSiteUser, except localData comes from siteUser and replaces the stored value.
     */
    public static synchronized boolean upsertSiteUser(SiteUser siteUser, Site site) {
        siteUser.setSiteId(site.getId());
        SiteUser oldUser = getSiteUser(site.getId(), siteUser.getUserId());
        if (oldUser == null) {
            siteUserDao.insert(siteUser);
        } else {
            siteUser.setId(oldUser.getId());
            siteUserDao.update(siteUser);
        }
        return true;
    }


    /**
     * unique() throws if the same user id is stored twice for one site.
     */
    public static SiteUser getSiteUser(long siteId, String userId) {
        return siteUserDao.queryBuilder().where(SiteUserDao.Properties.siteId.eq(siteId),
                SiteUserDao.Properties.userId.eq(userId)).build().unique();
    }

    public static synchronized void saveUserProfile(long siteId, User.PublicUserProfile profile) {
        try {
            SiteUser user = new SiteUser(profile);
            user.setSiteId(siteId);
            SiteUser oldUser = getSiteUser(siteId, user.getUserId());
            if (oldUser != null) {
                user.setId(oldUser.getId());
            }
            // save() updates when the entity carries a key and inserts otherwise; the key of an
            // existing row for this site and user id is carried over above.
            siteUserDao.save(user);
        }catch (Exception e){
            DuckLog.logException(e);
        }
    }

    public static void deleteUsersForSite(long siteId) {
        siteUserDao.queryBuilder().where(SiteUserDao.Properties.siteId.eq(siteId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void clearSiteUsers() {
        siteUserDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Covers all sites, so one user id can appear more than once.
     */
    public static List<String> listFavoriteUserIds() {
        List<String> favoriteUserIds = new ArrayList<>();
        List<SiteUser> favoriteUsers = siteUserDao.queryBuilder().where(SiteUserDao.Properties.isMute.eq(true)).build().list();
        for (SiteUser siteUser : favoriteUsers) {
            favoriteUserIds.add(siteUser.getUserId());
        }
        return favoriteUserIds;
    }

    /**
     * Only users with relation 1 are returned.
     */
    public static List<SiteUser> listMembersOfSite(long siteId){
        return siteUserDao.queryBuilder().where(SiteUserDao.Properties.siteId.eq(siteId)).
                where(SiteUserDao.Properties.relation.eq(1))
                .build().list();
    }
}
