/*
 * Stores and queries chat sites through one static greenDAO SiteDao, taken from the application's
 * DaoSession when the class loads, so the application instance must already exist. A status of -2
 * marks a site as deleted: markSiteDeleted sets it, listDeletedSites reads it, and the lookups by
 * host, code or session skip it. saveSite keys sites by API host and can record the chosen id
 * under key_current_site_id in shared preferences. Several readers call detachAll first, so they
 * get rows as stored rather than instances cached in the DAO's identity scope.
 */
package com.pelravan.zaly.db.dao;

import android.text.TextUtils;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.im.ImFacade;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class SiteManager {
    private static SiteDao siteDao = DuckChatApp.getInstance().getDaoSession().getSiteDao();

    /**
     * Upserts by API host. A new host is inserted, and the same host with the same site user id is
     * updated in place, keeping its id. A host now tied to another user id loses its old row
     * before a fresh insert. Each branch resets addTime to now and returns the row id. The id is
     * nulled before an insert so the database assigns it and greenDAO writes it back onto site.
     */
    public static long saveSite(Site site, boolean isDefault) {
        // check if exists
        Site oldSite = findSiteByHost(site.getSiteHost());
        long siteId = 0;
        if (oldSite == null) {
            // 新站点
            site.setId(null);
            site.setAddTime(System.currentTimeMillis());// 加入数据库的时间
            siteId = siteDao.insert(site);
            if (isDefault) {
                SPUtils.getInstance().put("key_current_site_id", site.getId().longValue());
            }
        } else if (TextUtils.equals(oldSite.getSiteUserId(), site.getSiteUserId())) {
            // 站点存在，更新
            site.setId(oldSite.getId());
            site.setAddTime(System.currentTimeMillis());// 加入数据库的时间
            siteDao.update(site);
            if (isDefault) {
                SPUtils.getInstance().put("key_current_site_id", site.getId().longValue());
            }
            siteId = site.getId();
        } else {
            // userid不一致时，删除旧站点后重新插入
            siteDao.deleteByKey(oldSite.getId());
            site.setId(null);
            site.setAddTime(System.currentTimeMillis());
            siteId = siteDao.insert(site);
            if (isDefault) {
                SPUtils.getInstance().put("key_current_site_id", site.getId().longValue());
            }
        }
        return siteId;
    }

    /**
     * Requires status exactly 1 and a non-empty sessionId; in SQL a null sessionId also fails the
     * notEq test.
     */
    public static List<Site> listActiveSites() {
        return siteDao.queryBuilder().where(SiteDao.Properties.sessionId.notEq(""))
                .where(SiteDao.Properties.status.eq(1)).build().list();
    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    public static List<Site> listSitesSafely(){
        List<Site> sites = null;
        try {
            sites = listActiveSites();
        }catch (Exception e){
            DuckLog.logException(e);
        }
        return sites;
    }
    /**
     * detachAll empties the identity scope, so load reads the stored row instead of a cached
     * instance.
     */
    public static Site getSite(long siteId) {
        siteDao.detachAll();
        return siteDao.load(siteId);
    }

    /**
     * Returns the first non-deleted match, or 0 when the host is unknown.
     */
    public static long getSiteIdByHost(String siteHost) {
        List<Site> list = siteDao.queryBuilder().where(SiteDao.Properties.serverAddressForApi.eq(siteHost)).
                where(SiteDao.Properties.status.notEq(-2)).build().list();
        if (!list.isEmpty()) {
            return list.get(0).getId();
        }
        return 0;
    }

    public static String getSiteName(long siteId) {
        Site site = siteDao.load(siteId);
        if (site != null) {
            return site.getSiteName();
        } else {
            return "";
        }
    }

    public static Site findSiteByHost(String siteHost) {
        siteDao.detachAll();
        List<Site> list = siteDao.queryBuilder().where(SiteDao.Properties.serverAddressForApi.eq(siteHost)).
                where(SiteDao.Properties.status.notEq(-2)).build().list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The site whose code (the digest of its public key) is given; deleted sites (-2) are skipped.
     */
    public static Site findSiteByCode(String code) {
        siteDao.detachAll();
        List<Site> list = siteDao.queryBuilder().where(SiteDao.Properties.code.eq(code)).
                where(SiteDao.Properties.status.notEq(-2)).build().list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * unique() returns null when nothing matches and throws if more than one non-deleted site with
     * a session shares the host.
     */
    public static Site findConnectedSite(String siteHost) {
        siteDao.detachAll();
        return siteDao.queryBuilder().where(SiteDao.Properties.serverAddressForApi.eq(siteHost)).
                where(SiteDao.Properties.sessionId.notEq("")).
                where(SiteDao.Properties.status.notEq(-2)).build().unique();
    }

    /**
     * Unlike listActiveSites, any status other than -2 passes; results come in ascending id order.
     */
    public static List<Site> listConnectedSites() {
        siteDao.detachAll();
        return siteDao.queryBuilder().orderAsc(SiteDao.Properties.id)
                .where(SiteDao.Properties.sessionId.isNotNull())
                .where(SiteDao.Properties.sessionId.notEq(""))
                .where(SiteDao.Properties.status.notEq(-2))
                .build().list();
    }

    public static List<Site> listDeletedSites() {
        siteDao.detachAll();
        return siteDao.queryBuilder().where(SiteDao.Properties.status.eq(-2)).build().list();
    }

    /**
     * Soft delete: the row stays with status -2 and the site's connection is closed.
     */
    public static void markSiteDeleted(long siteId) {
        Site site = SiteManager.getSite(siteId);
        if (site != null) {
            site.setSiteStatus(-2);
            siteDao.update(site);
            ImFacade.closeConnection(new ConnTarget(site.getSiteAddress(), siteId));
        }
    }

    /**
     * The connection is closed before the row goes, while its address can still be read; the key
     * is deleted even when no row was loaded.
     */
    public static void removeSite(long siteId) {
        Site site = SiteManager.getSite(siteId);
        if (site != null) {
            ImFacade.closeConnection(new ConnTarget(site.getSiteAddress(), siteId));
        }
        siteDao.deleteByKey(siteId);
        siteDao.detachAll();
    }

    public static void clearSites() {
        // This bulk delete leaves loaded entities in the identity scope, so detachAll follows to
        // drop them.
        siteDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        siteDao.detachAll();
    }

    /**
     * limit(1) keeps unique() from failing when several sites qualify; the one with the largest
     * updateTime wins.
     */
    public static Site getLatestSite() {
        return siteDao.queryBuilder().where(SiteDao.Properties.sessionId.notEq(""))
                .where(SiteDao.Properties.status.notEq(-2))
                .orderDesc(SiteDao.Properties.updateTime).limit(1).build().unique();
    }

    public static int countSitesWithExtra() {
        return siteDao.queryBuilder().where(SiteDao.Properties.sessionId.notEq(""))
                .where(SiteDao.Properties.sessionId.isNotNull())
                .where(SiteDao.Properties.status.notEq(-2))
                .build().list().size();
    }

    public static void updateSite(Site site) {
        siteDao.update(site);
    }

}
