/*
 * Loads one user's profile for a site, preferring the copy in the local store and falling back to
 * a network request whose result is then stored. fetchProfile reads the local SiteUser on the
 * calling thread and queues ProfileTask. On the background side, requestProfile fetches only when
 * that lookup found nothing. onTaskFinish then passes the task's user, whether local, fetched or
 * null, to the optional callback.
 */
package com.pelravan.zaly.basic.profile;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiFriendProfile;

public class ProfileLoader {
    private static final String TAG = "ProfileLoader";

    /**
     * A raw type and optional: the no-argument constructor leaves it null, so no one is told the
     * result and a fetched user is only written to the store.
     */
    private ProfileCallback callback;

    public ProfileLoader() {
    }

    public ProfileLoader(ProfileCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns this so the call can be chained after construction; each call queues its own task
     * under the same task name.
     */
    public ProfileLoader fetchProfile(Site site, String userId) {
        SiteUser user = SiteUserManager.getSiteUser(site.getSiteId().longValue(), userId);
        ProfileTask profileTask = new ProfileTask(site, userId, user);
        AsyncTaskManager.execute("api.friend.profile", profileTask);
        return this;
    }

    private class ProfileTask extends AsyncTaskManager.BaseTask {

        private String userId;
        private Site site;
        private SiteUser user;

        public ProfileTask(Site site,
                           String userId,
                           SiteUser user) {
            this.site = site;
            this.userId = userId;
            this.user = user;
        }

        @Override
        protected Object executeTask(Object[] objects) throws Exception, NetException {
            return requestProfile((Void[]) objects);
        }

        @Override
        protected void onSuccess(Object o) {
            onFetched((Void) o);
        }

        @Override
        protected void onFailure(TaskException ex) {
            DuckLog.logException(ex);
        }

        /**
         * The callback is driven from here rather than from onSuccess. It receives this.user,
         * which stays null when there was no local copy and the request either returned no profile
         * or threw before assigning it.
         */
        @Override
        protected void onTaskFinish() {
            if (callback != null) {
                callback.doAfter(this.user);
            }
        }

        protected Void requestProfile(Void... params) {
            if (user != null) {
                return null;
            }
            ApiFriendProfile.ApiFriendProfileResponse resp = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
            if (resp != null && resp.getProfile() != null) {
                // The inner getProfile() is the public profile nested inside the friend profile;
                // the mute flag and relation value come from the outer profile and are set before
                // the upsert.
                user = new SiteUser(resp.getProfile().getProfile());
                user.setMuted(resp.getProfile().getMute());
                user.setRelation(resp.getProfile().getRelationValue());
                SiteUserManager.upsertSiteUser(user, site);
            }
            return null;
        }

        protected void onFetched(Void resp) {
            DuckLog.log(TAG, "api.friend.profile success");
        }
    }

}
