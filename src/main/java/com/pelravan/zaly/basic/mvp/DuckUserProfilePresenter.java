/*
 * Loads and changes a friend's profile on the server for a given Site and mirrors each result into
 * the local user table. Every method starts an AsyncTaskManager task that calls the friend API
 * through a fresh SiteClient in executeTask. The task turns the returned profile into a SiteUser
 * with its mute flag and relation value, upserts it, and returns it to onSuccess. For the profile
 * and update calls, onSuccess reaches mView only when both the view and the result are non-null,
 * so a null response produces no callback. The Site is passed on each call rather than stored.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckUserProfileContract;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiFriendDelete;
import com.bralavex.proto.site.ApiFriendProfile;
import com.bralavex.proto.site.ApiFriendUpdate;

public class DuckUserProfilePresenter extends BasePresenter<DuckUserProfileContract.View>
        implements DuckUserProfileContract.Presenter {

    @Override
    public void loadUserProfile(final Site site, final String userId) {
        AsyncTaskManager.<Void, Void, SiteUser>execute("api.friend.profile", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... voids) {
                // A response with a profile is copied into a SiteUser along with the profile's
                // mute and relation values. The user is then upserted for this site before being
                // returned.
                ApiFriendProfile.ApiFriendProfileResponse profileResponse = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                if (profileResponse != null && profileResponse.getProfile() != null) {
                    SiteUser siteUser = new SiteUser(profileResponse.getProfile().getProfile());
                    siteUser.setMute2(profileResponse.getProfile().getMute());
                    siteUser.setRelation(profileResponse.getProfile().getRelationValue());
                    SiteUserManager.upsertSiteUser(siteUser, site);
                    return siteUser;
                }
                return null;
            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null && siteUser != null) {
                    mView.onLoadUserProfileSuccess(siteUser);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {

            }
        });
    }

    @Override
    public void updateFriendProfileNickName(final Site site, final String userId, final String nickName) {
        // Shares the task key "api.friend.update" with updateFriendProfileMute. updateRemark sends
        // the new nickname as the remark for userId.
        AsyncTaskManager.<Void, Void, SiteUser>execute("api.friend.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... voids) throws Exception, NetException {
                ApiFriendUpdate.ApiFriendUpdateResponse friendUpdateResponse = SiteClient.create(site).getFriendApi().
                        updateRemark(userId, nickName);
                if (friendUpdateResponse != null && friendUpdateResponse.getProfile() != null) {
                    SiteUser siteUser = new SiteUser(friendUpdateResponse.getProfile().getProfile());
                    // This path sets the site id on the SiteUser before the upsert, then copies
                    // relation and mute from the response.
                    siteUser.setSiteId(site.getId());
                    siteUser.setRelation(friendUpdateResponse.getProfile().getRelationValue());
                    siteUser.setMute2(friendUpdateResponse.getProfile().getMute());
                    SiteUserManager.upsertSiteUser(siteUser, site);
                    return siteUser;
                }
                return null;
            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null && siteUser != null) {
                    mView.onUpdateFriendProfileSuccess(siteUser);
                }
            }

            @Override
            protected void onFailure(com.pelravan.zaly.network.exceptions.TaskException exception) {

            }
        });
    }

    @Override
    public void updateFriendProfileMute(final Site site, final String userId, final boolean mute) {
        AsyncTaskManager.<Void, Void, SiteUser>execute("api.friend.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... voids) throws Exception, NetException {
                // updateMute sends the flag, but the mute value stored locally comes from the
                // reply's profile, not from the mute argument.
                ApiFriendUpdate.ApiFriendUpdateResponse friendUpdateResponse = SiteClient.create(site).getFriendApi().
                        updateMute(userId, mute);
                if (friendUpdateResponse != null && friendUpdateResponse.getProfile() != null) {
                    SiteUser siteUser = new SiteUser(friendUpdateResponse.getProfile().getProfile());
                    siteUser.setMute2(friendUpdateResponse.getProfile().getMute());
                    siteUser.setRelation(friendUpdateResponse.getProfile().getRelationValue());
                    SiteUserManager.upsertSiteUser(siteUser, site);
                    return siteUser;
                }
                return null;
            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null && siteUser != null) {
                    mView.onUpdateFriendProfileSuccess(siteUser);
                }
            }

            @Override
            protected void onFailure(com.pelravan.zaly.network.exceptions.TaskException exception) {

            }
        });
    }

    @Override
    public void deleteFriend(final Site site, final String toUserId) {
        AsyncTaskManager.<Void, Void, ApiFriendDelete.ApiFriendDeleteResponse>execute("api.friend.delete", new AsyncTaskManager.BaseTask<Void, Void, ApiFriendDelete.ApiFriendDeleteResponse>() {
            @Override
            protected ApiFriendDelete.ApiFriendDeleteResponse executeTask(Void... voids) {
                // After a non-null delete response, the stored SiteUser for this site and user is
                // loaded, its relation is set to 0, and it is upserted again.
                ApiFriendDelete.ApiFriendDeleteResponse deleteResponse = SiteClient.create(site).getFriendApi().deleteFriend(toUserId);
                if (deleteResponse != null) {
                    SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), toUserId);
                    siteUser.setRelation(0);
                    SiteUserManager.upsertSiteUser(siteUser, site);
                }
                return deleteResponse;
            }

            @Override
            protected void onSuccess(ApiFriendDelete.ApiFriendDeleteResponse apiFriendDeleteResponse) {
                // The view is told of success whenever the task succeeds, whatever the response
                // holds.
                if (mView != null) {
                    mView.onDeleteFriendSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                // Unlike the other tasks here, a failed delete is reported to the view through
                // onDeleteFriendError.
                if (mView != null) {
                    mView.onDeleteFriendError();
                }
            }
        });
    }

}
