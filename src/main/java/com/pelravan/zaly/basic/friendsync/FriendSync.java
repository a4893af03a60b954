/*
 * Downloads a site's friend list page by page in a background task and stores each friend both as
 * a friend relation and as a site user. It then records the server's friend version and posts an
 * event. syncFriends looks up the site and queues FriendListTask, which first reads the server
 * version and stamps every saved relation with it. After paging, the task passes that version to
 * the friend-version cleanup. Each friend is saved separately, and a failed save is only logged,
 * so one bad entry does not stop the rest.
 */
package com.pelravan.zaly.basic.friendsync;

import android.os.Bundle;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.basic.event.EventPoster;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserFriendManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.db.model.SiteUserFriend;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.User;

import java.util.List;

public class FriendSync {

    /**
     * Serves both as the task name for AsyncTaskManager and as the log tag.
     */
    private static String syncCheckApi = "api.sync.check";
    private static int pageCount = 10;

    /**
     * An id with no stored site queues nothing and posts no event.
     */
    public static void syncFriends(long siteId) {
        Site site = SiteManager.getSite(siteId);
        if (site != null) {
            AsyncTaskManager.execute(syncCheckApi, new FriendListTask(site));
        }
    }

    private static class FriendListTask extends AsyncTaskManager.BaseTask {

        private Site site;

        public FriendListTask(Site site) {
            this.site = site;
        }

        @Override
        protected Object executeTask(Object[] objects) throws Exception, NetException {
            return syncFriendList((Void[]) objects);
        }

        @Override
        protected void onSuccess(Object o) {
            // syncFriendList only ever returns true, and notifySyncDone ignores the value anyway.
            notifySyncDone((Boolean) o);
        }

        /**
         * A failed sync posts no event, so listeners only hear about runs that finished.
         */
        @Override
        protected void onFailure(TaskException ex) {

        }

        /**
         * Reads pages of pageCount (10) from offset 0 until a short or empty page, or until offset
         * reaches 500. Pages start at 0, 10, ..., 490, so there are at most 50 requests and 500
         * friends. Returns true once the pages are stored.
         */
        protected Boolean syncFriendList(Void... params) throws Exception, NetException {
            //最多读取500条
            int maxRecords = 500;

            //获取服务端的参考版本
            int serverVersion = SiteClient.create(site).getFriendApi().getFriendVersion(0);
            DuckLog.log(syncCheckApi, "get server friend version=" + serverVersion);

            // Worked example with 23 friends: offset 0 returns 10, offset 10 returns 10, and
            // offset 20 returns 3, and since 3 < 10 the loop ends. With exactly 20 friends, the
            // third request at offset 20 comes back empty, which also ends the loop.
            int offset = 0;
            int count = pageCount;
            boolean finished = false;
            // A network exception from any page propagates out of executeTask. Friends saved from
            // earlier pages remain stored, and the version step below is skipped.
            while (offset < maxRecords) {
                DuckLog.logArgs(syncCheckApi, "get friend list offset=" + offset + " count=" + count);
                // 分页方式读取好友列表
                List<User.FriendUserProfile> friendList = SiteClient.create(site).getFriendApi()
                        .getFriendList(offset, count).getFriendsList();
                if (friendList != null && friendList.size() > 0) {
                    int friendCount = friendList.size();
                    for (User.FriendUserProfile friend : friendList) {
                        User.PublicUserProfile userProfile = friend.getProfile();
                        // Each friend is saved twice: once as a relation row stamped with
                        // serverVersion and once as a site user with its mute flag. The boolean
                        // results are ignored.
                        FriendSync.saveFriendRelation(site.getSiteId(), friend, userProfile, serverVersion);
                        FriendSync.saveFriendUser(site, friend, userProfile);
                    }
                    if (friendCount < count) {
                        finished = true;
                    }
                } else {
                    finished = true;
                }

                if (finished) {
                    break;
                }
                // 循环读下一页
                offset += count;
            }
            // save the last friend version
            if (serverVersion > 0) {
                // Skipped when the server version is 0 or negative, so in that case no cleanup
                // call is made.
                FriendSync.saveFriendVersion(site.getSiteId(), serverVersion);
            }
            return true;
        }

        protected void notifySyncDone(Boolean response) {
            // The Bundle is empty, so receivers learn only that a sync finished, not what changed.
            EventPoster.postOperateMessage(new Bundle());
        }
    }

    private static boolean saveFriendRelation(long siteId,
                                              User.FriendUserProfile friendUser,
                                              User.PublicUserProfile userProfile, int version) {
        try {
            // Built from the public profile, then given the site id, the numeric value of the
            // relation enum and this run's server version; any exception is logged and reported as
            // false.
            SiteUserFriend friend = new SiteUserFriend(userProfile);
            friend.setSiteId(Long.valueOf(siteId));
            friend.setRelation(friendUser.getRelation().getNumber());
            friend.setVersion(version);
            return SiteUserFriendManager.saveSiteUserFriend(friend);
        } catch (Exception ex) {
            DuckLog.logException(ex);
        }
        return false;
    }

    private static boolean saveFriendUser(Site site, User.FriendUserProfile friendUser,
                                          User.PublicUserProfile userProfile) {
        try {
            // Unlike the relation row, the site user carries the mute flag and is upserted with
            // the whole Site rather than just its id.
            SiteUser friend = new SiteUser(userProfile);
            friend.setSiteId(site.getSiteId());
            friend.setRelation(friendUser.getRelation().getNumber());
            friend.setMute(friendUser.getMute());
            return SiteUserManager.upsertSiteUser(friend, site);
        } catch (Exception ex) {
            DuckLog.logException(ex);
        }
        return false;
    }

    private static void saveFriendVersion(long siteId, int version) {
        try {
            // Errors here are logged and swallowed, so the task still returns true.
            SiteUserFriendManager.deleteFriendsExcept(siteId, version);
        } catch (Exception ex) {
            DuckLog.logException(ex);
        }
    }
}
