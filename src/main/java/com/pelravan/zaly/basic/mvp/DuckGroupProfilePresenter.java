/*
 * Backs the group profile screen: loading the group's profile and its first page of members,
 * inviting friends, quitting or dissolving the group, and muting it. Each method takes the Site as
 * a parameter on every call and hands an AsyncTaskManager.BaseTask to AsyncTaskManager.execute.
 * The task's executeTask calls the site's account API, and the profile, members and mute requests
 * also write the results to local group, member and user tables. onSuccess and onFailure forward
 * results to mView only when it is not null, and the totalCount field carries state from the
 * members task to its success callback.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.Payload;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupProfileContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiGroupDelete;
import com.bralavex.proto.site.ApiGroupInvite;
import com.bralavex.proto.site.ApiGroupMembers;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiGroupQuit;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.util.ArrayList;
import java.util.List;

public class DuckGroupProfilePresenter extends BasePresenter<DuckGroupProfileContract.View>
        implements DuckGroupProfileContract.Presenter {

    /**
     * Total member count from the latest members response. executeTask writes it before returning
     * the page, and onSuccess reads it, so it travels beside the member list rather than inside
     * it.
     */
    int totalCount;

    /**
     * 获取群资料信息
     * @param site    当前站点
     * @param groupId  群ID
     */
    @Override
    public void loadGroupProfile(Site site, String groupId) {
        AsyncTaskManager.execute("api.group.profile",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupProfile.ApiGroupProfileResponse>() {
            @Override
            protected ApiGroupProfile.ApiGroupProfileResponse executeTask(Void... voids) {
                // Stores the group and the current user's member row the same way
                // DuckGroupMessagePresenter.loadGroupProfile does, using the response's member
                // type for both. Unlike that method, this one also passes the response on to the
                // view.
                ApiGroupProfile.ApiGroupProfileResponse response = SiteClient.create(site).getAccountApi().getGroupProfile(groupId);

                //保存该group到数据库中，对于新加入的群
                SiteGroup group = new SiteGroup(response);
                group.setSiteId(site.getSiteId());
                group.setMemberType(response.getMemberTypeValue());
                SiteGroupManager.save(group);
                SiteSetting siteSetting = new SiteSetting();
                siteSetting.setKey(response.getProfile().getId());
                siteSetting.setType(response.getMemberTypeValue());
                siteSetting.setSiteId(site.getSiteId());
                // The member row's value is the current site user id, not any user from the
                // response, and its update time starts at 0.
                siteSetting.setValue(site.getSiteUserId());
                siteSetting.setUpdateTime(0L);
                //保存该群成员
                SiteGroupMemberManager.save(siteSetting);
                return response;
            }

            @Override
            protected void onSuccess(ApiGroupProfile.ApiGroupProfileResponse response) {

                if(mView != null ){
                    mView.onLoadGroupProfieSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
               if(mView != null){
                   mView.onLoadGroupProfieFailed(e);
               }
            }

        });
    }

    /**
     * 邀请朋友加入群中
     * @param site 当前站点
     * @param groupID 群ID
     * @param userIDs 朋友的ID
     */
    @Override
    public void inviteFriendToGroup(Site site,String groupID, List<String> userIDs) {
        AsyncTaskManager.execute("api.group.invite",
                new AsyncTaskManager.BaseTask<Void, Void, Payload<ApiGroupInvite.ApiGroupInviteResponse>>() {
                    @Override
                    protected Payload<ApiGroupInvite.ApiGroupInviteResponse> executeTask(Void... voids) {

                        // Returns a Payload rather than a bare response, so onSuccess decides the
                        // outcome from the Payload's data.
                        return SiteClient.create(site)
                                .getAccountApi().inviteMembers(userIDs, groupID);

                    }

                    @Override
                    protected void onSuccess(Payload<ApiGroupInvite.ApiGroupInviteResponse> response) {

                        // A Payload with data counts as success. Without data, its name and value
                        // are sent to the failure callback instead, and errors that reach
                        // onFailure are not reported to the view.
                        if (response.getData() != null) {
                            if (mView != null) {
                                mView.onInviteFriendsToGroupSuccess(response.getData());
                            }

                        } else {

                            if (mView != null) {
                                mView.onInviteFriendsToGroupFailed(response.getName(), response.getValue());
                            }
                        }

                    }

                    @Override
                    protected void onFailure(TaskException e) {

                    }

                });
    }

    @Override
    public void quitGroup(Site site, String groupId) {

        AsyncTaskManager.execute("api.group.quit",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupQuit.ApiGroupQuitResponse>() {
                    @Override
                    protected ApiGroupQuit.ApiGroupQuitResponse executeTask(Void... voids) {


                        // Only asks the site to take the current user out of the group; no local
                        // group or member rows change here.
                        return SiteClient.create(site).getAccountApi().quitGroup(groupId);
                    }

                    @Override
                    protected void onSuccess(ApiGroupQuit.ApiGroupQuitResponse response) {

                        // A null response leaves the view without any call.
                        if (mView != null && response != null) {
                            mView.onQuitGroupSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {

                        if (mView != null) {
                            mView.onQuitGroupSuccessFailed(e);
                        }
                    }
                });
    }

    /**
     * 解散群操作
     *
     * @param site    当前site
     * @param groupId 群ID
     */
    @Override
    public void dissolveGroup(Site site, String groupId) {
        AsyncTaskManager.execute("api.group.delete",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupDelete.ApiGroupDeleteResponse>() {
                    @Override
                    protected ApiGroupDelete.ApiGroupDeleteResponse executeTask(Void... voids) {

                        // Deletes the group on the site only; local rows are left as they are, and
                        // the view hears of success only for a non-null response.
                        return SiteClient.create(site).getAccountApi().deleteGroup(groupId);

                    }

                    @Override
                    protected void onSuccess(ApiGroupDelete.ApiGroupDeleteResponse response) {

                        if (mView != null && response != null) {
                            mView.onDissolveGroupSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {

                        if (mView != null) {
                            mView.onDissolveGroupFailed(e);
                        }
                    }
                });
    }

    /**
     * 查询群成员
     * @param site    当前站点
     * @param groupId   群ID
     * @param havaPermissionInvite    是否拥有邀请权限
     */
    @Override
    public void loadGroupMembers(Site site,String groupId, boolean havaPermissionInvite) {
        AsyncTaskManager.execute("api.group.members",
                new AsyncTaskManager.BaseTask<Void, Void, List<SiteSetting>>() {
                    @Override
                    protected List<SiteSetting> executeTask(Void... voids) {
                        ApiGroupMembers.ApiGroupMembersResponse response = SiteClient.create(site)
                                .getAccountApi().getGroupMembers(groupId, 0, havaPermissionInvite ? 9 : 10);
                        List<SiteSetting> groupMembers = new ArrayList<>();
                        if (response != null) {
                            totalCount = response.getTotalCount();
                            // Each returned profile is saved twice: once as a member row keyed by
                            // group id with the user id and member type, and once as a SiteUser
                            // for this site. The same member rows are returned in the order the
                            // response lists them.
                            for (ApiGroupMembers.ApiGroupMembersUserProfile profile : response.getListList()) {
                                SiteSetting siteSetting = new SiteSetting();
                                siteSetting.setSiteId(site.getSiteId());
                                siteSetting.setKey(groupId);
                                siteSetting.setValue(profile.getProfile().getUserId());
                                siteSetting.setType(profile.getTypeValue());

                                //保存该群成员
                                SiteGroupMemberManager.save(siteSetting);
                                SiteUser siteUser = new SiteUser(profile.getProfile());
                                siteUser.setSiteId(site.getSiteId());
                                SiteUserManager.saveSiteUser(siteUser, site);
                                groupMembers.add(siteSetting);
                            }

                        }
                        return groupMembers;
                    }

                    @Override
                    protected void onSuccess(List<SiteSetting> response) {

                        // An empty page, which includes the null-response case, produces no view
                        // call.
                        if (mView != null && response != null && !response.isEmpty()) {
                            mView.onLoadGroupMembersSuccess(response, totalCount);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {

                        if (mView != null) {
                            mView.onLoadGroupMembersFailed(e);
                        }
                    }
                });
    }

    /**
     * 设置全员禁言
     */
    @Override
    public void setGroupMute(Site site, String groupId, boolean isMute) {
        AsyncTaskManager.execute("api.group.update",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdate.ApiGroupUpdateResponse>() {
                    @Override
                    protected ApiGroupUpdate.ApiGroupUpdateResponse executeTask(Void... voids) {

                        // Sends the single mute flag for the whole group to the site.
                        ApiGroupUpdate.ApiGroupUpdateResponse response =
                                SiteClient.create(site).getAccountApi().setGroupMute(groupId, isMute);

                        // The local group is rebuilt from the update response, which replaces the
                        // stored copy. The response carries no mute flag, so the one just set is
                        // kept.
                        if (response != null) {

                            //更新该群信息  siteGroup
                            SiteGroup siteGroup = new SiteGroup(response);
                            siteGroup.setSiteId(site.getSiteId());
                            siteGroup.setMemberType(response.getMemberTypeValue());
                            siteGroup.setIsMute(isMute);
                            SiteGroupManager.save(siteGroup);
                        }
                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {

                        // Unlike quit and dissolve, success is reported whenever the task
                        // completes, even if the response was null and nothing was saved.
                        if (mView != null) {
                            mView.onSetGroupMuteSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {

                        if (mView != null) {
                            mView.onSetGroupMuteFailed(e);
                        }
                    }
                });
    }
}
