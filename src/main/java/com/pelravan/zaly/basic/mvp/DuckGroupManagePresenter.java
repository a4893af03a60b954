/*
 * Sends group-management changes for one site to the server and mirrors the results in the local
 * database: renaming a group, removing members, setting admins and changing the join permission.
 * Each operation is one AsyncTaskManager task whose executeTask makes the request and writes the
 * local copy, and whose onSuccess and onFailure report to the view held in mView. The rename,
 * admin and join-permission operations share the task name "api.group.update" and one storage
 * step: the returned group becomes a SiteGroup, gets the site id and is saved with
 * saveAndKeepState. A null result reaches no success callback, and a null mView receives nothing.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupManageContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.core.Net.DataWriteType;
import com.bralavex.proto.site.ApiGroupRemoveMember.ApiGroupRemoveMemberResponse;
import com.bralavex.proto.site.ApiGroupUpdate.ApiGroupUpdateResponse;

import java.util.List;

/**
 * 描述：群管理页面
 */
public class DuckGroupManagePresenter extends BasePresenter<DuckGroupManageContract.View>
        implements DuckGroupManageContract.Presenter {


    /**
     * Renames the group on the server and stores the group the server returns, so the local record
     * follows the response rather than the groupName argument.
     */
    @Override
    public void changeGroupName(final Site site, final String groupId, final String groupName) {
        AsyncTaskManager.execute("api.group.update", new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdateResponse>() {
            @Override
            protected ApiGroupUpdateResponse executeTask(Void... voids) {
                ApiGroupUpdateResponse response = SiteClient.create(site)
                        .getAccountApi()
                        .updateGroupName(groupId, groupName);
                SiteGroup group = new SiteGroup(response);
                // The site id is set on the group before saving so the stored row belongs to this
                // site.
                group.setSiteId(site.getSiteId());
                SiteGroupManager.saveAndKeepState(group);
                return response;
            }

            @Override
            protected void onSuccess(ApiGroupUpdateResponse result) {
                if (mView != null) {
                    // When the result is null the view is told nothing, neither success nor
                    // failure.
                    if(result != null){
                        mView.onChangeGroupNameSuccess(result);
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onChangeGroupNameFailed(e);
                }
            }
        });
    }

    /**
     * Removes the listed users from the group on the server, then deletes their cached member
     * rows.
     */
    @Override
    public void removeGroupMembers(final Site site, final String groupID, final List<String> UserID) {
        AsyncTaskManager.execute("api.group.removeMember", new AsyncTaskManager.BaseTask<Void, Void, ApiGroupRemoveMemberResponse>() {
            @Override
            protected ApiGroupRemoveMemberResponse executeTask(Void... voids) {
                ApiGroupRemoveMemberResponse response = SiteClient.create(site)
                        .getAccountApi()
                        .removeMembers(groupID,UserID);
                // Deletion runs only after the request returns a non-null response; if the request
                // throws or returns null, the cached member rows stay as they were.
                if(response != null){
                    // The deletion is limited to this site and group and covers the same list of
                    // user ids that was sent to the server.
                    SiteGroupMemberManager.deleteByIds(site.getSiteId(), groupID, UserID);
                }
                return response;
            }

            @Override
            protected void onSuccess(ApiGroupRemoveMemberResponse result) {
                if (mView != null) {
                    // As with the rename, a null result leaves the view without any callback.
                    if(result != null){
                        mView.onRemoveGroupMembersSuccess(result);
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onRemoveGroupMembersFailed(e);
                }
            }
        });
    }

    /**
     * Sends the given user ids as the group's admins and stores the updated group returned by the
     * server.
     */
    @Override
    public void setGroupAdmins(final Site site, final String groupID, final List<String> UserID) {
        AsyncTaskManager.execute("api.group.update", new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdateResponse>() {
            @Override
            protected ApiGroupUpdateResponse executeTask(Void... voids) {
                // Admins are sent with WriteUpdate. The returned group is stored like a renamed one;
                // cached member types stay as they were until the members are loaded again.
                ApiGroupUpdateResponse response = SiteClient.create(site)
                        .getAccountApi()
                        .updateGroupAdmins(groupID,UserID, DataWriteType.WriteUpdate);
                SiteGroup group = new SiteGroup(response);
                group.setSiteId(site.getSiteId());
                SiteGroupManager.saveAndKeepState(group);
                return response;
            }

            @Override
            protected void onSuccess(ApiGroupUpdateResponse result) {
                if (mView != null) {
                    if(result != null){
                        mView.onSetGroupAdminsSuccess(result);
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onSetGroupAdminsFailed(e);
                }
            }
        });
    }

    /**
     * Sets which join permission type the group uses and stores the group the server returns.
     */
    @Override
    public void setGroupPermissJoin(final Site site, final String groupId,
                                    final Group.GroupJoinPermissionType joinPermissionType) {
        AsyncTaskManager.execute("api.group.update", new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdateResponse>() {
            @Override
            protected ApiGroupUpdateResponse executeTask(Void... voids) {
                // Like setGroupAdmins, the returned group, with the new join permission, is stored.
                ApiGroupUpdateResponse response = SiteClient.create(site)
                        .getAccountApi()
                        .updateGroupJoinPermission(groupId, joinPermissionType);
                SiteGroup group = new SiteGroup(response);
                group.setSiteId(site.getSiteId());
                SiteGroupManager.saveAndKeepState(group);
                return response;
            }

            @Override
            protected void onSuccess(ApiGroupUpdateResponse result) {
                if (mView != null) {
                    if(result != null){
                        mView.onSetGroupPermissJoinSuccess(result);
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onSetGroupPermissJoinFailed(e);
                }
            }
        });
    }

}
