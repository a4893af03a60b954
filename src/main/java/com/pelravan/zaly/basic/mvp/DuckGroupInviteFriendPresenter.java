/*
 * Loads two lists of users for the invite-to-group screen, each through one AsyncTaskManager task:
 * friends the server reports as invitable into a group, and the group's current members. Each
 * executeTask calls the site API, stores every returned profile as a SiteUser and wraps it in a
 * DuckGroupMemberBean. Then onSuccess sends an empty list to onLoadEmpty and any other list to the
 * matching success callback, while onFailure passes the TaskException on. mView is checked before
 * every callback, so nothing is reported while no view is held.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupInviteFriendContract;
import com.pelravan.zaly.bean.DuckGroupMemberBean;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.User.PublicUserProfile;
import com.bralavex.proto.site.ApiGroupInvitableFriends.ApiGroupInvitableFriendsResponse;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersResponse;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersUserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：邀请好友加入群
 */
public class DuckGroupInviteFriendPresenter extends BasePresenter<DuckGroupInviteFriendContract.View>
        implements DuckGroupInviteFriendContract.Presenter {



    /**
     * 请求当前用户好友，好友未加入群，如果请求结果为空，显示默认额空
     */
    @Override
    public void loadFriendUNJoinGroup(final Site site, final String groupID, final int offset, final int count) {
        AsyncTaskManager.execute("api.group.invitableFriends", new AsyncTaskManager.BaseTask<Void, Void, List<DuckGroupMemberBean>>() {
            @Override
            protected List<DuckGroupMemberBean> executeTask(Void... voids) {
                // offset and count go unchanged into the invitable-friends request, so paging is
                // left to the caller.
                ApiGroupInvitableFriendsResponse response = SiteClient.create(site)
                        .getAccountApi()
                        .getInvitableFriends(offset, count, groupID);

                List<DuckGroupMemberBean> listData = new ArrayList<>();
                for (PublicUserProfile user : response.getListList()) {
                    SiteUser siteUser = new SiteUser(user);
                    // Every user from this response gets relation 1 before being stored; the
                    // members stored in loadGroupMembers do not have their relation set here.
                    siteUser.setRelation(1);
                    // The user is written to the database inside the task, before and apart from
                    // any view callback, so the stored copy exists even when mView is null at
                    // onSuccess.
                    SiteUserManager.saveSiteUser(siteUser, site);

                    DuckGroupMemberBean memberBean = new DuckGroupMemberBean();
                    memberBean.setUser(siteUser);
                    listData.add(memberBean);
                }
                return listData;
            }

            @Override
            protected void onSuccess(List<DuckGroupMemberBean> result) {
                if (mView != null) {
                    // A response with no users yields an empty list here, which goes to
                    // onLoadEmpty instead of the success callback.
                    if(result.isEmpty()){
                        mView.onLoadEmpty();
                        return;
                    }
                    mView.onLoadFriendUNJoinGroupSuccsess(result);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadFriendUNJoinGroupFailed(e);
                }
            }
        });
    }

    @Override
    public void loadGroupMembers(final Site site, final String groupId, final int index, final int offset, final int count) {
        AsyncTaskManager.execute("api.group.members", new AsyncTaskManager.BaseTask<Void, Void, List<DuckGroupMemberBean>>() {
            @Override
            protected List<DuckGroupMemberBean> executeTask(Void... voids) {
                // offset and count are sent as the page of members to fetch.
                ApiGroupMembersResponse groupMembersResponse = SiteClient.create(site)
                        .getAccountApi().getGroupMembers(groupId, offset, count);
                List<DuckGroupMemberBean> membersList = new ArrayList<>();
                for (ApiGroupMembersUserProfile apiGroupMembersUserProfile : groupMembersResponse.getListList()) {
                    PublicUserProfile userProfile = apiGroupMembersUserProfile.getProfile();
                    SiteUser siteUser = new SiteUser(userProfile);
                    SiteUserManager.saveSiteUser(siteUser, site);

                    //将群组和用户的关系保存下
                    SiteSetting membersSetting = new SiteSetting();
                    // The relation row is scoped to the site id and keyed by group id, with the
                    // member's user id as value and the member type's number as type.
                    membersSetting.setKey(groupId);
                    membersSetting.setSiteId(site.getSiteId());
                    membersSetting.setType(apiGroupMembersUserProfile.getType().getNumber());
                    membersSetting.setValue(siteUser.getUserId());
                    // A relation is saved for every returned member, the current user included;
                    // only the returned list is filtered.
                    SiteGroupMemberManager.save(membersSetting);

                    //过滤自己
                    DuckGroupMemberBean memberBean = new DuckGroupMemberBean();
                    // The bean carries the relation row, so the view receives each member's type
                    // together with the user.
                    memberBean.setMember(membersSetting);
                    // The current user is recognised by the site's own user id. Example: a page of
                    // three members that includes the current user gives a list of two; a page
                    // holding only the current user gives an empty list and onLoadEmpty.
                    if(!siteUser.getUserId().equals(site.getSiteUserId())){
                        memberBean.setUser(siteUser);
                        membersList.add(memberBean);
                    }
                }
                return membersList;
            }

            @Override
            protected void onSuccess(List<DuckGroupMemberBean> result) {
                if (mView != null) {
                    if(result.isEmpty()){
                        mView.onLoadEmpty();
                        return;
                    }
                    mView.onLoadGroupMenmersSuccess(result);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadGroupMenmersFailed(e);
                }
            }
        });
    }

}
