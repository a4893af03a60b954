/*
 * Supplies the contacts view with friends and pending friend applications, each on a background
 * task keyed by a fixed tag. The network friend load fetches a page and the site's friend version.
 * It writes every friend to both the site user table and the friend table, stamped with that
 * version, and returns the built list. If anything in that path throws, it falls back to the
 * stored site members, so the view still gets a success callback. A separate cache-only load and
 * the apply-list request share the same view-guarded callback pattern.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.ContactsContract;
import com.pelravan.zaly.db.dao.SiteUserFriendManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.db.model.SiteUserFriend;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiFriendApplyList;
import com.bralavex.proto.site.ApiFriendList;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends BasePresenter<ContactsContract.View>
        implements ContactsContract.Presenter {

    @Override
    public void loadFriendList(final Site site, final int offset, final int size) {
        // Any list load under this tag is cancelled before starting. The cache load below runs
        // under its own tag, so it is not cancelled here.
        AsyncTaskManager.cancelTasks("api.friend.list");
        AsyncTaskManager.execute("api.friend.list",
                new AsyncTaskManager.BaseTask<Void, Void, List<SiteUser>>() {
                    @Override
                    protected List<SiteUser> executeTask(Void... params) {
                        try {
                            // Two separate SiteClient instances are created for the page request
                            // and the version request; the version is read once and reused for
                            // every friend saved in this load.
                            ApiFriendList.ApiFriendListResponse response = SiteClient.create(site).getFriendApi()
                                    .getFriendList(offset, size);
                            int siteFriendVersion = SiteClient.create(site).getFriendApi().getFriendVersion(0);

                            List<SiteUser> siteUsers = new ArrayList<>();
                            // Each friend is written twice: as a SiteUser through upsert, which is
                            // also the returned object, and as a SiteUserFriend row carrying the
                            // relation and version.
                            for (User.FriendUserProfile ele : response.getFriendsList()) {
                                SiteUser siteUser = new SiteUser(ele.getProfile());
                                siteUser.setSiteId(site.getSiteId());
                                siteUser.setRelation(ele.getRelationValue());
                                SiteUserManager.upsertSiteUser(siteUser, site);
                                siteUsers.add(siteUser);

                                SiteUserFriend userFriend = new SiteUserFriend(ele.getProfile());
                                userFriend.setSiteId(site.getSiteId());
                                userFriend.setRelation(ele.getRelationValue());
                                userFriend.setVersion(siteFriendVersion);
                                SiteUserFriendManager.save(userFriend);
                            }
                            return siteUsers;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback ignores offset and size and returns every stored member
                            // for the site. For example, a call for offset 20, size 20 that fails
                            // can return the full cached list.
                            return SiteUserManager.listMembersOfSite(site.getSiteId());
                        }
                    }

                    @Override
                    protected void onSuccess(List<SiteUser> result) {
                        if (mView != null) {
                            mView.onLoadFriendListSuccess(result, site);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onLoadFriendListFailed(taskException);
                        }
                    }
                });
    }

    @Override
    public void loadFriendApplyList(final Site site) {
        // No cancelTasks runs before this request. The window is fixed at offset 0 with 100
        // entries, so applications past the first 100 are never requested here.
        AsyncTaskManager.execute("api.friend.applyList",
                new AsyncTaskManager.BaseTask<Void, Void, ApiFriendApplyList.ApiFriendApplyListResponse>() {
                    @Override
                    protected ApiFriendApplyList.ApiFriendApplyListResponse executeTask(Void... params) {
                        ApiFriendApplyList.ApiFriendApplyListResponse response = SiteClient.create(site)
                                .getFriendApi().getApplyList(0, 100);
                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiFriendApplyList.ApiFriendApplyListResponse result) {
                        // A null response calls neither view callback.
                        if (mView != null && result != null) {
                            mView.onLoadFriendApplyListSuccess(result, site);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onLoadFriendApplyListFailed(taskException);
                        }
                    }
                });
    }

    @Override
    public void loadFriendListFromCache(final Site site) {
        // Runs under its own tag, so the network list load's cancel does not touch it. It reports
        // through the same success callback as the network load, so the view handles both alike.
        AsyncTaskManager.execute("db.load.friend",
                new AsyncTaskManager.BaseTask<Void, Void, List<SiteUser>>() {
                    @Override
                    protected List<SiteUser> executeTask(Void... params) {
                        // Only local storage is read here, so this usually finishes before a
                        // network load started at the same time.
                        return SiteUserManager.listMembersOfSite(site.getSiteId());
                    }

                    @Override
                    protected void onSuccess(List<SiteUser> result) {
                        if (mView != null) {
                            mView.onLoadFriendListSuccess(result, site);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onLoadFriendListFailed(taskException);
                        }
                    }
                });
    }
}
