/*
 * Loads one page of a group's members for the group and member management page, records each
 * member's relation to the group and their profile in the local database, and returns the relation
 * rows sorted by member type, highest first. The work runs in one AsyncTaskManager task: onSuccess
 * sends a null or empty list to the empty callback and any other list to the success callback, and
 * onFailure passes the TaskException on.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupMembersDetailContract;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.User.PublicUserProfile;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersResponse;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersUserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述：对应群和成员管理页面
 */
public class DuckGroupMembersDetailPresenter extends BasePresenter<DuckGroupMembersDetailContract.View>
        implements DuckGroupMembersDetailContract.Presenter {

    /**
     * 网络请求获取群成员数据，按成员类型从高到低排序后返回
     *
     */
    @Override
    public void loadGroupMembersList(final Site site, final String groupId, final int index, final int count) {
        AsyncTaskManager.execute("api.group.members", new AsyncTaskManager.BaseTask<Void, Void, List<SiteSetting>>() {
            @Override
            protected List<SiteSetting> executeTask(Void... voids) {
                ApiGroupMembersResponse groupMembersResponse = SiteClient.create(site)
                        .getAccountApi().getGroupMembers(groupId, index, count);
                List<SiteSetting> membersList = new ArrayList<>();
                // A null response skips the loop, leaving an empty list that onSuccess reports
                // through onLoadGroupMembersEmpty.
                if (groupMembersResponse != null) {
                    for (ApiGroupMembersUserProfile apiGroupMembersUserProfile : groupMembersResponse.getListList()) {
                        //将群组和用户的关系保存下
                        SiteSetting membersSetting = new SiteSetting();
                        membersSetting.setSiteId(site.getSiteId());
                        membersSetting.setKey(groupId);
                        membersSetting.setValue(apiGroupMembersUserProfile.getProfile().getUserId());
                        // getTypeValue gives the member type as its number, which is what the sort
                        // below orders by.
                        membersSetting.setType(apiGroupMembersUserProfile.getTypeValue());
                        SiteGroupMemberManager.save(membersSetting);
                        // The returned list holds only relation rows; the user profiles are saved
                        // separately below and are not part of the result.
                        membersList.add(membersSetting);

                        //将群组成员保存到数据库中
                        PublicUserProfile userProfile = apiGroupMembersUserProfile.getProfile();
                        SiteUser siteUser = new SiteUser(userProfile);
                        // The site id is set on the user itself as well as being passed to
                        // saveSiteUser.
                        siteUser.setSiteId(site.getSiteId());
                        SiteUserManager.saveSiteUser(siteUser, site);
                    }
                }
                // Sorts by type in descending order; Collections.sort is stable, so members of
                // equal type keep the server's order. Example: types 1, 3, 1, 2 come out as 3, 2,
                // 1, 1, with the two type-1 members in their original order.
                Collections.sort(membersList, new Comparator<SiteSetting>() {
                    @Override
                    public int compare(SiteSetting o1, SiteSetting o2) {
                        if (o1.getType() > o2.getType()) {
                            return -1;
                        } else if (o1.getType() == o2.getType()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                return membersList;
            }

            @Override
            protected void onSuccess(List<SiteSetting> result) {
                if (mView != null) {
                    if(result ==null || result.isEmpty()){
                        mView.onLoadGroupMembersEmpty();
                        return;
                    }
                    mView.onLoadGroupMembersSuccess(result);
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

}
