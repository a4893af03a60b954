/*
 * Sends a friend application and loads a single user's profile, each on a background task.
 * applyFriend turns the site's reply into one of the three codes in its existing comment, and
 * onSuccess maps the two non-failure codes to separate view callbacks. When the site reports the
 * two users are already friends, the locally stored user's relation is updated. loadUserProfile
 * prefers the local user and goes to the friend API only when none is stored. After saving, it
 * reads the row back so the view receives the stored copy.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckApplyFriendContract;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.bralavex.proto.site.ApiFriendApply;
import com.bralavex.proto.site.ApiFriendProfile;

public class DuckApplyFriendPresenter extends BasePresenter<DuckApplyFriendContract.View>
        implements DuckApplyFriendContract.Presenter {

    @Override
    public void applyFriend(final Site site, final String toUserId, final String reason) {
        AsyncTaskManager.execute("api.friend.apply",
                new AsyncTaskManager.BaseTask<Void, Void, Integer>() {
                    @Override
                    protected Integer executeTask(Void... params) throws InvalidProtocolBufferException {
                        // 19900: 失败, 20021: 申请成功, 19901: 已经是好友
                        int ret = 19900;
                        // A packet marked as success counts as applied only if its body unpacks to
                        // a non-null apply response. Otherwise ret keeps the failure code.
                        ImPacket packet = SiteClient.create(site).getFriendApi().applyFriend(toUserId, reason);
                        if (packet != null && packet.isSuccess()) {
                            ApiFriendApply.ApiFriendApplyResponse response = (ApiFriendApply.ApiFriendApplyResponse) packet.getBody()
                                    .unpack(ApiFriendApply.ApiFriendApplyResponse.class);
                            if (response != null) {
                                ret = 20021;
                            }
                        } else if (packet.getErrorCode().equals("error.friend.is")) {
                            SiteUser siteUser = SiteUserManager.getSiteUser(site.getSiteId(), toUserId);
                            if (siteUser != null) {
                                // The local relation is set to 1 only if the user is already
                                // stored; an unknown user is not created here. The already-friend
                                // code is returned either way.
                                siteUser.setRelation(1);
                                SiteUserManager.upsertSiteUser(siteUser, site);
                            }
                            ret = 19901;
                        }
                        return ret;
                    }

                    @Override
                    protected void onSuccess(Integer result) {
                        if (mView != null) {
                            // 19900 matches neither branch, so that result produces no view
                            // callback; only thrown exceptions reach onFailure.
                            if (result == 20021) {
                                mView.onApplyFriendSuccess();
                            } else if (result == 19901) {
                                mView.onApplyFriendSuccessWithIsFriend();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onApplyFriendFailed(taskException);
                        }
                    }
                });
    }

    @Override
    public void loadUserProfile(final Site site, final String userId) {
        AsyncTaskManager.execute("api.friend.profile",
                new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
                    @Override
                    protected SiteUser executeTask(Void... params) {
                        SiteUser siteUser = SiteUserManager.getSiteUser(site.getSiteId(), userId);
                        if (siteUser == null) {
                            ApiFriendProfile.ApiFriendProfileResponse profile = SiteClient.create(site).getFriendApi()
                                    .getFriendProfile(userId);
                            // The user comes from the nested profile and the mute flag from the
                            // outer profile, matching how ChatRoomPresenter builds users.
                            siteUser = new SiteUser(profile.getProfile().getProfile());
                            siteUser.setSiteId(site.getSiteId());
                            siteUser.setMute2(profile.getProfile().getMute());
                            SiteUserManager.upsertSiteUser(siteUser, site);
                            // Re-reading after the upsert returns the row as stored, not the
                            // object built above.
                            siteUser = SiteUserManager.getSiteUser(site.getSiteId(), userId);
                        }
                        return siteUser;
                    }

                    @Override
                    protected void onSuccess(SiteUser result) {
                        if (mView != null && result != null) {
                            mView.onLoadUserProfileSuccess(result);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onLoadUserProfileFailed(taskException);
                        }
                    }
                });
    }
}
