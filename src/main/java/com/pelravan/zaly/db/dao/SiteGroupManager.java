/*
 * Stores and reads the chat groups of each site through one static greenDAO dao, taken from the
 * app's session when the class loads. save looks a group up by site and groupId and either inserts
 * it or updates the row it found, so that pair acts as the key. saveAll and markHidden go through
 * save, and saveAndKeepState repeats the same path. queryGroups returns only groups with status 0,
 * so groups set to -1 or -2 drop out of it.
 */
package com.pelravan.zaly.db.dao;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteGroupDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;

import java.util.ArrayList;
import java.util.List;

public class SiteGroupManager {
    /**
     * Fetched once when the class loads, so the app's dao session must exist before any method
     * here runs.
     */
    private static SiteGroupDao dao = DuckChatApp.getInstance().getDaoSession().getGroupDao();

    /**
     * Saves the groups one by one, each with its own lookup; an empty list does nothing.
     */
    public static void saveAll(List<SiteGroup> groups) {
        for (SiteGroup group : groups) {
            save(group);
        }
    }

    /**
     * Returns a page of one site's groups that have a non-empty groupId and status 0, sorted by
     * name; offset 20 with limit 10 returns the 21st to 30th groups.
     */
    public static List<SiteGroup> queryGroups(Site site, int offset, int limit) {
        return dao.queryBuilder()
                .where(SiteGroupDao.Properties.siteId.eq(site.getSiteId()))
                .where(SiteGroupDao.Properties.groupId.notEq(""))
                .where(SiteGroupDao.Properties.status.eq(0))
                .orderAsc(SiteGroupDao.Properties.name)
                .offset(offset)
                .limit(limit)
                .build()
                .list();
    }

    public static void save(SiteGroup group) {
        // Clears the dao's cached entities so the lookup below reads stored rows rather than
        // objects held in the session.
        dao.detachAll();

        // Matches on site and groupId. The stored row's id is reused, so update replaces that row
        // instead of adding a second one.
        SiteGroup groupFromDb = findBySiteAndCode(group.getSiteId(), group.getGroupId());
        if (groupFromDb == null) {
            // A new group gets a null id so the database assigns one.
            group.setId(null);
            dao.insert(group);
        } else {
            group.setId(groupFromDb.getId());
            dao.update(group);
        }
    }

    /**
     * Follows the same lookup as save, but copies an existing row's localState onto the incoming
     * group so the update keeps the stored value rather than the incoming one.
     */
    public static void saveAndKeepState(SiteGroup group) {
        dao.detachAll();

        SiteGroup groupFromDb = findBySiteAndCode(group.getSiteId(), group.getGroupId());
        if (groupFromDb == null) {
            group.setId(null);
            dao.insert(group);
        } else {
            group.setId(groupFromDb.getId());
            group.setLocalState(groupFromDb.getLocalState());
            dao.update(group);
        }
    }

    /**
     * 将群组状态设为 -1 后保存
     */
    public static void markHidden(SiteGroup group) {
        group.setStatus(-1);
        save(group);
    }

    /**
     * 将群组状态设为 -2 后更新
     */
    public static void markClosed(SiteGroup group) {
        // Unlike markHidden, this writes straight by the group's own id, without the site and
        // groupId lookup.
        group.setStatus(-2);
        dao.update(group);
    }

    public static SiteGroup findByCode(String code) {
        // Looks in the current site; unique() throws if more than one of its rows has this groupId.
        return dao.queryBuilder()
                .where(SiteGroupDao.Properties.groupId.eq(code))
                .where(SiteGroupDao.Properties.siteId.eq(DuckChatApp.getInstance().getCurrentSiteId()))
                .build().unique();
    }

    /**
     * Returns the first row when several share the site and groupId, and null when none does, so
     * it does not throw on duplicates the way findByCode can.
     */
    public static SiteGroup findBySiteAndCode(long siteId, String code) {
        List<SiteGroup> list = dao.queryBuilder()
                .where(SiteGroupDao.Properties.groupId.eq(code))
                .where(SiteGroupDao.Properties.siteId.eq(siteId))
                .build()
                .list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public static void deleteBySite(long siteId) {
        // Deletes in SQL only; entities already loaded stay attached to the session.
        dao.queryBuilder()
                .where(SiteGroupDao.Properties.siteId.eq(siteId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static void deleteAll() {
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Collects the groupIds of muted groups with no site filter, so it covers every site;
     * SiteRoomManager.countUnread leaves these rooms out of its total.
     */
    public static List<String> listFlaggedGroupIds() {
        List<String> appendIds = new ArrayList<>();
        List<SiteGroup> flagged = dao.queryBuilder().where(SiteGroupDao.Properties.isMute.eq(true)).build().list();
        for (SiteGroup item : flagged) {
            appendIds.add(item.getGroupId());
        }
        return appendIds;
    }
}
