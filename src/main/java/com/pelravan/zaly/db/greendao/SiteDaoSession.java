/*
 * Builds a working set of the nine DAOs over one database for a single session. The constructor
 * clones each DaoConfig from the master's map and gives each copy an identity scope of the
 * requested type. It then builds the matching DAO from that copy and this session, and registers
 * each DAO under an entity class so the session's generic entity methods can find it. The getters
 * return the fixed DAO instances created here.
 */
package com.pelravan.zaly.db.greendao;

import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.db.model.SiteUserFriend;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO instance per entity of the schema.
 */
public class SiteDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's own identity scope.
     */
    private final DaoConfig roomConfig;
    private final DaoConfig userConfig;
    private final DaoConfig pluginConfig;
    private final DaoConfig userFriendConfig;
    private final DaoConfig groupConfig;
    private final DaoConfig u2MessageConfig;
    private final DaoConfig groupMessageConfig;
    private final DaoConfig groupMemberConfig;
    private final DaoConfig siteConfig;

    /**
     * Created once in the constructor and returned to every caller of this session.
     */
    private final SiteRoomDao roomDao;
    private final SiteUserDao userDao;
    private final SitePluginDao pluginDao;
    private final SiteUserFriendDao userFriendDao;
    private final SiteGroupDao groupDao;
    private final SiteU2MessageDao u2MessageDao;
    private final SiteGroupMessageDao groupMessageDao;
    private final SiteGroupMemberDao groupMemberDao;
    private final SiteDao siteDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes, because a missing entry
     * makes get return null and the clone call throw; SiteDaoMaster's constructor registers all
     * nine.
     */
    public SiteDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched; without it, initIdentityScope would set
        // one cache on a config that every session shares, so entities loaded in one session would
        // show up in another.
        roomConfig = daoConfigMap.get(SiteRoomDao.class).clone();
        // With IdentityScopeType.None no cache is kept, and every load builds a new entity object.
        roomConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(SiteUserDao.class).clone();
        userConfig.initIdentityScope(type);

        pluginConfig = daoConfigMap.get(SitePluginDao.class).clone();
        pluginConfig.initIdentityScope(type);

        userFriendConfig = daoConfigMap.get(SiteUserFriendDao.class).clone();
        userFriendConfig.initIdentityScope(type);

        groupConfig = daoConfigMap.get(SiteGroupDao.class).clone();
        groupConfig.initIdentityScope(type);

        u2MessageConfig = daoConfigMap.get(SiteU2MessageDao.class).clone();
        u2MessageConfig.initIdentityScope(type);

        groupMessageConfig = daoConfigMap.get(SiteGroupMessageDao.class).clone();
        groupMessageConfig.initIdentityScope(type);

        groupMemberConfig = daoConfigMap.get(SiteGroupMemberDao.class).clone();
        groupMemberConfig.initIdentityScope(type);

        siteConfig = daoConfigMap.get(SiteDao.class).clone();
        siteConfig.initIdentityScope(type);

        // Each DAO gets its own config copy and a reference back to this session.
        roomDao = new SiteRoomDao(roomConfig, this);
        userDao = new SiteUserDao(userConfig, this);
        pluginDao = new SitePluginDao(pluginConfig, this);
        userFriendDao = new SiteUserFriendDao(userFriendConfig, this);
        groupDao = new SiteGroupDao(groupConfig, this);
        u2MessageDao = new SiteU2MessageDao(u2MessageConfig, this);
        groupMessageDao = new SiteGroupMessageDao(groupMessageConfig, this);
        groupMemberDao = new SiteGroupMemberDao(groupMemberConfig, this);
        siteDao = new SiteDao(siteConfig, this);

        // registerDao maps an entity class to the DAO that this session's generic insert, update,
        // delete and load calls use for objects of that class.
        registerDao(SiteNotice.class, roomDao);
        registerDao(SiteUser.class, userDao);
        registerDao(SitePlugin.class, pluginDao);
        registerDao(SiteUserFriend.class, userFriendDao);
        registerDao(SiteGroup.class, groupDao);
        registerDao(SiteU2Message.class, u2MessageDao);
        registerDao(SiteGroupMessage.class, groupMessageDao);
        registerDao(SiteSetting.class, groupMemberDao);
        registerDao(Site.class, siteDao);
    }

    public SiteRoomDao getRoomDao() {
        return roomDao;
    }

    public SiteUserDao getUserDao() {
        return userDao;
    }

    public SitePluginDao getPluginDao() {
        return pluginDao;
    }

    public SiteUserFriendDao getUserFriendDao() {
        return userFriendDao;
    }

    public SiteGroupDao getGroupDao() {
        return groupDao;
    }

    public SiteU2MessageDao getU2MessageDao() {
        return u2MessageDao;
    }

    public SiteGroupMessageDao getGroupMessageDao() {
        return groupMessageDao;
    }

    public SiteGroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }

    public SiteDao getSiteDao() {
        return siteDao;
    }

}
