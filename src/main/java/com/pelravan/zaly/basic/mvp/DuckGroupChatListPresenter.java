/*
 * Fetches a page of groups from the site's account API, converts each public group profile to a
 * local SiteGroup, and saves all of them before the view is told. The static response2GroupList
 * does the conversion. While converting, it also stores one SiteSetting row and one SiteUser for
 * every admin and for the owner of each group, so group roles are kept locally alongside the
 * groups.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupChatListContract;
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
import com.bralavex.proto.core.Group;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiGroupList;

import java.util.ArrayList;
import java.util.List;

public class DuckGroupChatListPresenter extends BasePresenter<DuckGroupChatListContract.View>
        implements DuckGroupChatListContract.Presenter {

    @Override
    public void getGroupList(final Site duckSite, final int offset, final int size) {
        AsyncTaskManager.execute("api.group.list",
                new AsyncTaskManager.BaseTask<Void, Void, List<SiteGroup>>() {
                    @Override
                    protected List<SiteGroup> executeTask(Void... params) {
                        ApiGroupList.ApiGroupListResponse response = SiteClient.create(duckSite).getAccountApi()
                                .getGroupList(offset, size);
                        if (response != null) {
                            // The static converter saves role rows and users itself; saveAll here
                            // stores only the group records.
                            List<SiteGroup> siteGroups = DuckGroupChatListPresenter
                                    .response2GroupList(response, duckSite);
                            SiteGroupManager.saveAll(siteGroups);
                            return siteGroups;
                        }
                        return null;
                    }

                    @Override
                    protected void onSuccess(List<SiteGroup> result) {
                        if (mView != null) {
                            // An empty page gets its own view callback instead of a success with
                            // an empty list.
                            if (result.isEmpty()) {
                                mView.onGetGroupListEmpty();
                            } else {
                                mView.onGetGroupListSuccess(result);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onGetGroupListFailed(taskException);
                        }
                    }
                });
    }

    @Override
    public void getGroupListFromDb(final Site site, final int offset, final int size) {
    }

    /**
     * Maps each public group profile to a SiteGroup for the site. memberType is set to 2 if the
     * site user is an admin, 3 if owner, and left unset otherwise. A SiteSetting row and the user
     * are saved per admin entry and for the owner.
     */
    public static List<SiteGroup> response2GroupList(ApiGroupList.ApiGroupListResponse response, Site site) {
        List<SiteGroup> list = new ArrayList<>();
        // Groups keep the order of the response list.
        for (Group.PublicGroupProfile profile : response.getListList()) {
            SiteGroup siteGroup = new SiteGroup();
            siteGroup.setName(profile.getName());
            siteGroup.setGroupId(profile.getId());
            siteGroup.setAvatar(profile.getAvatar());
            siteGroup.setTimeCreate(profile.getTimeCreate());
            // The description body and its format type both come from the nested description
            // message.
            siteGroup.setDescription(profile.getDescription().getBody());
            siteGroup.setDescriptionType(profile.getDescription().getTypeValue());
            siteGroup.setNameInLatin(profile.getNameInLatin());
            siteGroup.setCanGuestReadMessage(profile.getCanGuestReadMessage());
            // Mute state is looked up in a map keyed by group id, separate from the profile, and
            // defaults to false when the id is absent.
            siteGroup.setIsMute(response.getListIsMuteOrDefault(profile.getId(), false));
            siteGroup.setSiteId(site.getSiteId());

            // 查询admin (2: 管理员)
            for (User.PublicUserProfile admin : profile.getAdminsList()) {
                // The role check compares against this site's own user id. If that user is listed
                // as an admin and is also the owner, the owner check below overwrites 2 with 3.
                if (site.getSiteUserId().equals(admin.getUserId())) {
                    siteGroup.setMemberType(2);
                }

                // Saved once for every admin in the list, whether or not that admin is the site
                // user, keyed by the group id and the admin's user id with type 2.
                SiteSetting setting = new SiteSetting();
                setting.setSiteId(site.getSiteId());
                setting.setKey(profile.getId());
                setting.setValue(admin.getUserId());
                setting.setType(2);
                SiteGroupMemberManager.save(setting);
                // The user is saved with saveSiteUser, not the upsertSiteUser used in the other
                // presenters.
                SiteUserManager.saveSiteUser(new SiteUser(admin), site);
            }

            // 查询 owner (3: 群主)
            User.PublicUserProfile owner = profile.getOwner();
            if (site.getSiteUserId().equals(owner.getUserId())) {
                siteGroup.setMemberType(3);
            }
            // The owner row is written once per group, in addition to the admin rows. For example,
            // a group with two admins yields three SiteSetting rows and three user saves.
            SiteSetting setting = new SiteSetting();
            setting.setSiteId(site.getSiteId());
            setting.setKey(profile.getId());
            setting.setValue(owner.getUserId());
            setting.setType(3);
            SiteGroupMemberManager.save(setting);
            SiteUserManager.saveSiteUser(new SiteUser(owner), site);
            // The group is added whatever memberType it ended with, so groups where the site user
            // is neither admin nor owner are included with memberType unset.
            list.add(siteGroup);
        }
        return list;
    }
}
