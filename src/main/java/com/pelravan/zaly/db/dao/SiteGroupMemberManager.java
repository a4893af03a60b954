/*
 * Stores group members as SiteSetting rows, keyed by site, groupId and userId, through one static
 * dao. save looks the three keys up with findMember, then updates the row it finds or inserts a
 * new one. The list queries skip rows with an empty userId and order by memberType descending, so
 * higher types come first.
 */
package com.pelravan.zaly.db.dao;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SiteGroupMemberDao;
import com.pelravan.zaly.db.model.SiteSetting;

import java.util.List;

public class SiteGroupMemberManager {
    private static SiteGroupMemberDao dao = DuckChatApp.getInstance().getDaoSession().getGroupMemberDao();

    public static void save(SiteSetting member) {
        // findMember uses unique(), so this throws if the three keys already match more than one
        // row.
        SiteSetting memberFromDb = findMember(member.getGroupId(), member.getSiteId(), member.getUserId());
        if (memberFromDb == null) {
            // Nulls the id so insert lets the database assign a key.
            member.setId(null);
            dao.insert(member);
        } else {
            member.setId(memberFromDb.getId());
            dao.update(member);
        }
    }

    /**
     * Same query as listMembers but capped: 9 rows when sign is true, otherwise 10.
     */
    public static List<SiteSetting> listMembersLimited(long siteId, String groupId, boolean sign) {
        return dao.queryBuilder()
                .where(SiteGroupMemberDao.Properties.siteId.eq(siteId))
                .where(SiteGroupMemberDao.Properties.groupId.eq(groupId))
                .where(SiteGroupMemberDao.Properties.userId.notEq(""))
                .orderDesc(SiteGroupMemberDao.Properties.memberType)
                .limit(sign ? 9 : 10)
                .build().list();
    }

    /**
     * Returns the full member list of one group, higher memberType first, so rows with type 2 come
     * ahead of lower types.
     */
    public static List<SiteSetting> listMembers(long siteId, String groupId) {
        return dao.queryBuilder()
                .where(SiteGroupMemberDao.Properties.siteId.eq(siteId))
                .where(SiteGroupMemberDao.Properties.groupId.eq(groupId))
                .where(SiteGroupMemberDao.Properties.userId.notEq(""))
                .orderDesc(SiteGroupMemberDao.Properties.memberType)
                .build().list();
    }

    /**
     * Returns only rows with memberType 2 (admin).
     */
    public static List<SiteSetting> listAdmins(long siteId, String groupId) {
        return dao.queryBuilder()
                .where(SiteGroupMemberDao.Properties.siteId.eq(siteId))
                .where(SiteGroupMemberDao.Properties.groupId.eq(groupId))
                .where(SiteGroupMemberDao.Properties.userId.notEq(""))
                .where(SiteGroupMemberDao.Properties.memberType.eq(2))
                .orderDesc(SiteGroupMemberDao.Properties.memberType)
                .build().list();
    }

    /**
     * Removes every member row of one site; entities already loaded stay attached to the session.
     */
    public static void deleteBySite(long siteId) {
        dao.queryBuilder().where(SiteGroupMemberDao.Properties.siteId.eq(siteId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static void deleteAll() {
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns null when no row matches, and throws if several do.
     */
    public static SiteSetting findMember(String groupId, long siteId, String userId) {
        return dao.queryBuilder()
                .where(SiteGroupMemberDao.Properties.groupId.eq(groupId))
                .where(SiteGroupMemberDao.Properties.siteId.eq(siteId))
                .where(SiteGroupMemberDao.Properties.userId.eq(userId))
                .build().unique();
    }

    /**
     * Deletes only rows of this site and group whose userId is in ids; members of other groups
     * with the same userId stay.
     */
    public static void deleteByIds(long siteId, String groupId, List<String> ids) {
        dao.queryBuilder().where(SiteGroupMemberDao.Properties.siteId.eq(siteId), SiteGroupMemberDao.Properties.groupId.eq(groupId),
                SiteGroupMemberDao.Properties.userId.in(ids)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
